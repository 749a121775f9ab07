package unnamed;

public abstract class ReflectionHolder {
    public static final ReflectionProvider factory;

    static {
        ReflectionProvider reflectionFactory = null;
        try {
            // Uses Kotlin's full reflection implementation when it is on the classpath. If it is
            // missing or unusable, the basic ReflectionProvider is used instead.
            reflectionFactory = (ReflectionProvider) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | IllegalAccessException | InstantiationException ignored) {
        }
        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionProvider();
        }
        factory = reflectionFactory;
    }

    public static ClassHandle getKotlinClass(Class jClass) {
        factory.getClass();
        return new ClassHandle(jClass);
    }
}
