/*
 * Picks a stack getter once, when the class loads. It tries each named implementation in order and
 * keeps the first that loads and constructs. If none does, it falls back to a plain
 * BaseStackGetter, and the choice is stored in stackGetter.
 */
package unnamed;

import java.lang.reflect.Constructor;

public abstract class StackGetterFactory {
    public static final String[] stackGetterClassNames =
            new String[] {
                    "com.google.common.flogger.util.StackWalkerStackGetter",
                    "com.google.common.flogger.util.JavaLangAccessStackGetter"
            };
    public static final BaseStackGetter stackGetter;

    static {
        BaseStackGetter getter = null;
        int i = 0;
        // The bound of 2 matches the length of stackGetterClassNames.
        while (i < 2) {
            String classNameVar = stackGetterClassNames[i];
            String name = classNameVar;
            BaseStackGetter getter2 = null;
            try {
                Class<?> stackGetterClass = Class.forName(name);
                Class<? extends BaseStackGetter> stackGetterClassTyped = stackGetterClass.asSubclass(BaseStackGetter.class);
                Constructor<? extends BaseStackGetter> constructor = stackGetterClassTyped.getDeclaredConstructor();
                BaseStackGetter instance = constructor.newInstance();
                getter2 = instance;
            } catch (Throwable stackGetterClass) {};
            if (getter2 != null) {
                getter = getter2;
                break;
            } else {
                i += 1;
            }
        }
        // The fallback guarantees stackGetter is never null.
        if (getter == null) {
            getter = new BaseStackGetter();
        }
        stackGetter = getter;
    }
}
