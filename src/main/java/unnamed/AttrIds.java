/*
 * Holds integer identifiers for a set of named attributes in public static fields, each given a
 * value once by the static initializer when the class is first used. The class is abstract and has
 * no instance members, so code reads the fields directly, as in AttrIds.font.
 */
package unnamed;

public abstract class AttrIds {
    /**
     * These fields are not final, so any code can reassign them; the values below hold only until
     * that happens.
     */
    public static int alpha;
    public static int font;
    public static int fontProviderAuthority;
    public static int fontProviderCerts;
    public static int fontProviderFallbackQuery;
    public static int fontProviderFetchStrategy;
    public static int fontProviderFetchTimeout;
    public static int fontProviderPackage;
    public static int fontProviderQuery;
    public static int fontProviderSystemFontFamily;
    public static int fontStyle;
    public static int fontVariationSettings;
    public static int fontWeight;
    public static int lStar;
    public static int nestedScrollViewStyle;
    public static int queryPatterns;
    public static int shortcutMatchRequired;
    public static int ttcIndex;

    static {
        // The assignments run in a different order from the declarations, but each of the 18
        // fields is assigned exactly once, so the order has no effect.
        alpha = 2130968626;
        lStar = 2130969335;
        fontProviderAuthority = 2130969202;
        fontProviderCerts = 2130969203;
        fontProviderFetchStrategy = 2130969205;
        fontProviderFetchTimeout = 2130969206;
        fontProviderPackage = 2130969207;
        fontProviderQuery = 2130969208;
        fontProviderFallbackQuery = 2130969204;
        fontProviderSystemFontFamily = 2130969209;
        font = 2130969200;
        fontStyle = 2130969210;
        fontVariationSettings = 2130969211;
        ttcIndex = 2130970109;
        fontWeight = 2130969212;
        nestedScrollViewStyle = 2130969640;
        queryPatterns = 2130969717;
        shortcutMatchRequired = 2130969791;
    }
}
