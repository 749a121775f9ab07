/*
 * Holds layout resource ids for a simple launcher activity, fragment and list item as mutable
 * static ints.
 */
package unnamed;

public abstract class SimpleLauncherLayouts {
    public static int activity_simple_launcher = 2131492897;
    public static int fragment_simple_launcher = 2131492969;
    public static int item_simple_launcher = 2131492981;
}
