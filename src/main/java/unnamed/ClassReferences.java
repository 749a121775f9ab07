package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** A class seen as a Kotlin class, printed by its qualified Kotlin name (kotlin.String for java.lang.String). */
public final class ClassReferences {
    public final KClass<?> kotlinClass;

    private ClassReferences(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public static ClassReferences of(Class<?> javaClass) {
        return new ClassReferences(Reflection.getOrCreateKotlinClass(javaClass));
    }

    public String asString() {
        String name = kotlinClass.getQualifiedName();
        return name != null ? name : kotlinClass.toString();
    }
}
