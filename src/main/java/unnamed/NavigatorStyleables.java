/*
 * Holds styleable attribute arrays and their index fields for the navigator and nav-host
 * attributes. The index fields are never assigned, so each stays 0, which points at the single
 * entry of its one-element array.
 */
package unnamed;

public abstract class NavigatorStyleables {
    public static int[] DialogFragmentNavigator = {android.R.attr.name};
    public static int[] FragmentNavigator = {android.R.attr.name};
    public static int NavHostFragment_defaultNavHost;

    public static int DialogFragmentNavigator_android_name;
    public static int FragmentNavigator_android_name;

    /**
     * Holds a fixed attribute id rather than a platform android.R.attr constant.
     */
    public static int[] NavHostFragment = {2130969008};
}
