/*
 * Declares a way to combine two strings into one string.
 */
package unnamed;

public interface StringCombiner {
    public String combine(String a, String b);
}
