/*
 * Static int ids for the user guide's activity layout and its five page fragment layouts.
 */
package unnamed;

public abstract class GuideResourceIds {
    public static int activity_user_guide = 2131492898;
    public static int fragment_guide_page1 = 2131492960;
    public static int fragment_guide_page2 = 2131492961;
    public static int fragment_guide_page3 = 2131492962;
    public static int fragment_guide_page4 = 2131492963;
    public static int fragment_guide_page5 = 2131492964;
}
