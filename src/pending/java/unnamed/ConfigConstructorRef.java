/*
 * Function reference to the ClickConfiguration constructor, called through Function4, whose invoke
 * builds a new instance from its first three arguments.
 */
package unnamed;

import java.io.Serializable;

public final class ConfigConstructorRef extends FunctionReference implements kotlin.jvm.functions.Function4 {
    /**
     * Declared with arity 4 though the constructor takes three values.
     */
    public static final ConfigConstructorRef CONSTRUCTOR = new ConfigConstructorRef(4, ClickConfiguration.class, "<init>(Lsk/quarofen/digiclock/base/data/EnumClickAction;Ljava/lang/String;Lsk/quarofen/digiclock/base/data/ConfigurationDataReadAloud;)V");

    public ConfigConstructorRef(int i, Class cls, String str) {
        super(i, cls, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object serializable) {
        // The fourth argument is ignored. A first, second or third argument of the wrong type
        // throws ClassCastException.
        return new ClickConfiguration((sk.quarofen.digiclock.base.data.EnumClickAction) obj, (String) obj2, (LaunchApp) obj3);
    }
}
