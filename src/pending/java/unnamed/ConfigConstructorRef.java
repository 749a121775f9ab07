package unnamed;

import java.io.Serializable;

public final class ConfigConstructorRef extends FunctionReference implements Function4 {
    /**
     * Declared with arity 4 though the constructor takes three values.
     */
    public static final ConfigConstructorRef CONSTRUCTOR = new ConfigConstructorRef(4, ClickConfiguration.class, "<init>(Lsk/quarofen/digiclock/base/data/EnumClickAction;Ljava/lang/String;Lsk/quarofen/digiclock/base/data/ConfigurationDataReadAloud;)V");

    public ConfigConstructorRef(int i, Class cls, String str) {
        super(i, cls, str);
    }

    @Override // unnamed.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Serializable serializable) {
        return new ClickConfiguration((ClickAction) obj, (String) obj2, (ReadAloud) obj3);
    }
}
