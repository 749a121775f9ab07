/*
 * Resolves android.os.SystemProperties by reflection once, at class load, and keeps its
 * get(String, String) method in GET_METHOD. Callers must handle null when the class or that method
 * cannot be found.
 */
package unnamed;

import java.lang.reflect.Method;

/** Looks up SystemProperties.get(String, String) by reflection. */
public abstract class SystemPropertiesReflection {

    public static final Method GET_METHOD;

    static {
        Method getMethod = null;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            getMethod = systemProperties.getMethod("get", String.class, String.class);
            // These lookups are discarded; if one fails, the exception is printed, but GET_METHOD
            // keeps the get method already found.
            systemProperties.getMethod("getInt", String.class, int.class);
            systemProperties.getMethod("getLong", String.class, long.class);
            systemProperties.getMethod("getBoolean", String.class, boolean.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Assigning in finally sets the final field exactly once on both paths, leaving it
            // null when the class or get lookup failed.
            GET_METHOD = getMethod;
        }
    }

}
