/*
 * Holds the integer view, navigation and destination ids that the font picker screens look up, one
 * static field per named element. The fields are public, static and not final, so they are not
 * compile-time constants: code reads the current value at run time, and any code can reassign it.
 * Nothing here computes anything; the class is a table of ids.
 */
package unnamed;

public abstract class FontPickerIds {
    /**
     * Four actions, one from each font source screen (assets, legacy disk, scoped disk and web),
     * all lead to the shared preview dialog.
     */
    public static int actionFromAssetsToPreviewDialog = 2131296329;
    public static int actionFromLegacyToPreviewDialog = 2131296343;
    public static int actionFromScopedToPreviewDialog = 2131296352;
    public static int actionFromWebToPreviewDialog = 2131296356;
    /**
     * Ids for the picker's host screen: the ad area, app bar, bottom navigation and the container
     * that shows each source screen; the navigation rail and toolbar ids follow further down.
     */
    public static int fontPickerAdAttribution = 2131296782;
    public static int fontPickerAdViewContainer = 2131296783;
    public static int fontPickerAppBar = 2131296784;
    public static int fontPickerBottomNavs = 2131296785;
    public static int fontPickerFragmentContainer = 2131296786;
    /**
     * Each source screen has its own list view id, and the disk screens add ids for their
     * permission, folder-selection, empty-list and loading views.
     */
    public static int fontPickerFromAssetsRecyclerView = 2131296787;
    public static int fontPickerFromDiskLegacyMissingPermissionLayout = 2131296788;
    public static int fontPickerFromDiskLegacyRecyclerView = 2131296789;
    public static int fontPickerFromDiskLegacyRequestPermissionsBtn = 2131296790;
    public static int fontPickerFromDiskScopedEmptyListTxt = 2131296791;
    public static int fontPickerFromDiskScopedProgressIndicator = 2131296792;
    public static int fontPickerFromDiskScopedRecyclerView = 2131296793;
    public static int fontPickerFromDiskScopedSelectAnotherFolderBtn = 2131296794;
    public static int fontPickerFromDiskScopedSelectFolderBtn = 2131296795;
    /**
     * Row-level ids inside list items, one set per source; web rows split into family rows and
     * variant rows, and variant rows have their own loading and load-failed views.
     */
    public static int fontPickerItemAssetTitleTxt = 2131296796;
    public static int fontPickerItemDiskLegacyCheckableItem = 2131296797;
    public static int fontPickerItemDiskLegacyIcon = 2131296798;
    public static int fontPickerItemDiskLegacyTitleTxt = 2131296799;
    public static int fontPickerItemDiskScopedCheckableItem = 2131296800;
    public static int fontPickerItemDiskScopedNameTxt = 2131296801;
    public static int fontPickerItemWebFontFamilyDivider = 2131296802;
    public static int fontPickerItemWebFontFamilyTxt = 2131296803;
    public static int fontPickerItemWebFontVariantCheckable = 2131296804;
    public static int fontPickerItemWebFontVariantDivider = 2131296805;
    public static int fontPickerItemWebFontVariantLoadFailed = 2131296806;
    public static int fontPickerItemWebFontVariantProgressIndicator = 2131296807;
    public static int fontPickerItemWebFontVariantTxt = 2131296808;
    public static int fontPickerNavRail = 2131296809;
    /**
     * Ids for the preview dialog's sample texts, its error message and its loading indicator.
     */
    public static int fontPickerPreviewDateTxt = 2131296810;
    public static int fontPickerPreviewDayTxt = 2131296811;
    public static int fontPickerPreviewErrorTxt = 2131296812;
    public static int fontPickerPreviewLoremTxt = 2131296813;
    public static int fontPickerPreviewProgressIndicator = 2131296814;
    public static int fontPickerToolbar = 2131296815;
    /**
     * Ids for the web font list and its filter sheet, which has name search, category and subset
     * groups and a clear control.
     */
    public static int fontPickerWebFontEmptyListTxt = 2131296816;
    public static int fontPickerWebFontFilterBottomSheet = 2131296817;
    public static int fontPickerWebFontFilterClear = 2131296818;
    public static int fontPickerWebFontFilterFontName = 2131296819;
    public static int fontPickerWebFontFilterGroupCategories = 2131296820;
    public static int fontPickerWebFontFilterGroupSubsets = 2131296821;
    public static int fontPickerWebFontFilterSearch = 2131296822;
    public static int fontPickerWebFontFrameLayout = 2131296823;
    public static int fontPickerWebFontListView = 2131296824;
    public static int fontPickerWebFontProgressIndicator = 2131296825;
    public static int fontPickerWebFontSearchFab = 2131296826;
    public static int fontPreviewTextBox = 2131296827;
    /**
     * Snake-case destination ids: one for the preview dialog and one per source screen, matching
     * the four action ids above.
     */
    public static int font_picker_dialog_preview = 2131296828;
    public static int font_picker_from_assets = 2131296829;
    public static int font_picker_from_disk_legacy = 2131296830;
    public static int font_picker_from_disk_scoped = 2131296831;
    public static int font_picker_from_web = 2131296832;
    public static int frameLayout = 2131296861;
    public static int nav_font_picker = 2131297049;
}
