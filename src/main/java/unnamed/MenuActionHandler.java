/*
 * Handles an options menu for one of two screens, chosen by variant. Variant 0 casts target to
 * BaseConfigActivity and serves the config menu; any other value casts it to
 * ReadAloudConfigFragment and serves the accept menu. onCreateMenu inflates the menu,
 * onPrepareMenu sets which items are visible or enabled, and onMenuItemSelected logs and acts on a
 * click. All three methods switch on the same variant, so target must be the matching type or the
 * casts throw ClassCastException.
 */
package unnamed;

import kotlin.Result.Failure;

import android.content.Intent;
import android.os.Build;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.Collections;
import java.util.Map;

import sk.quarofen.digiclock.base.data.EnumAppTheme;
import sk.quarofen.digiclock.config.ui.activity.system.BaseConfigActivity;
import sk.quarofen.digiclock.reliabilitytips.activity.system.ReliabilityTipsActivity;
import sk.quarofen.digiclock.userguide.activity.UserGuideActivity;

public final class MenuActionHandler implements androidx.core.view.MenuProvider {
    /**
     * 0 selects the config-activity branches; every other value selects the read-aloud branches in
     * all three methods.
     */
    public final byte variant;
    public final Object target;

    public MenuActionHandler(Object obj, byte variant) {
        this.variant = variant;
        target = obj;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Stays true, meaning the item is handled, for every recognized id, including upgrade and
        // ads inspector, which do nothing here. Only an unmatched config id or a non-OK accept
        // item clears it, and the click is then reported as not handled.
        boolean z = true;
        switch (variant) {
            case 0: {
                BaseConfigActivity baseConfigActivity = (BaseConfigActivity) target;
                // Resource entry name without its prefix, or the raw id when it can't be resolved
                Object entryName;
                // getResourceEntryName throws NotFoundException for an id with no resource name.
                // The catch stores a Failure marker instead, so the click is still logged and
                // handled.
                try {
                    String resourceEntryName = baseConfigActivity.getResources().getResourceEntryName(menuItem.getItemId());
                    entryName = kotlin.text.StringsKt.removePrefix(resourceEntryName, "menu_item_");
                } catch (Throwable e) {
                    entryName = new Failure(e);
                }
                String fallbackName = String.valueOf(menuItem.getItemId());
                // Example: entry name menu_item_theme is logged as theme, while an id whose lookup
                // failed is logged as its decimal id string.
                String itemName = (String) (entryName instanceof Failure ? fallbackName : entryName);
                AnalyticsLogger analytics = baseConfigActivity.getAnalytics();
                Map<String, String> clickParams = Collections.singletonMap("item", itemName);
                analytics.logEvent("menu_item_click", clickParams);
                // The analytics event above is sent for every click on this menu, before and
                // regardless of which branch below handles it.
                int itemId = menuItem.getItemId();
                if (itemId == ViewIds.menu_item_upgrade_to_premium) {
                    // consumed without further action
                } else if (itemId == ViewIds.menu_item_user_guide) {
                    baseConfigActivity.startActivity(new Intent(baseConfigActivity, UserGuideActivity.class));
                } else if (itemId == ViewIds.menu_item_reliability_tips) {
                    // Tips opened from this menu log a second event, tagged with main_menu as its
                    // start source, before the activity is launched.
                    AnalyticsLogger tipsAnalytics = baseConfigActivity.getAnalytics();
                    Map<String, String> tipsParams = Collections.singletonMap("reliability_tips_start_source", "main_menu");
                    tipsAnalytics.logEvent("reliability_tips_start", tipsParams);
                    baseConfigActivity.startActivity(new Intent(baseConfigActivity, ReliabilityTipsActivity.class));
                } else if (itemId == ViewIds.menu_item_theme) {
                    ThemeState viewModel = (ThemeState) baseConfigActivity.themeState.getValue();
                    AppearanceState appearance = (AppearanceState) OptionalUnwrapper.getDataOrNull((UiState) viewModel.getState());
                    // getDataOrNull gives null unless the view model's state holds data, and in
                    // that case the click is consumed with no theme change.
                    if (appearance != null) {
                        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.stateFlow;
                        Object current;
                        ThemeChange selection;
                        // retry until the new state is stored without a concurrent change in between
                        do {
                            current = uiState.getValue();
                            EnumAppTheme theme = appearance.theme;
                            boolean themeFlag = appearance.themeFlag;
                            // The ThemeChange is built from the appearance read once before the
                            // loop, so each retry only refreshes current for the compareAndSet
                            // comparison.
                            selection = new ThemeChange(theme, themeFlag);
                        } while (!uiState.compareAndSet(current, new WidgetUiState(selection)));
                    }
                } else if (itemId == ViewIds.menu_item_reset) {
                    // The click only opens the dialog; the reset itself is left to its confirm
                    // action, a ConfigActivityAction with code 5.
                    DialogUtils.showConfirmationDialog(baseConfigActivity, StringIds.reset_to_default_title, StringIds.reset_to_default_values, 0, 0,
                            new ConfigActivityAction(baseConfigActivity, (byte) 5), null, null, 108);
                } else if (itemId == ViewIds.menu_item_set_as_screen_saver) {
                    DialogUtils.showConfirmationDialog(baseConfigActivity, StringIds.set_as_screen_saver, StringIds.set_as_screen_saver_desc, StringIds.cont, 0,
                            new ConfigActivityAction(baseConfigActivity, (byte) 6), null, null, 104);
                } else if (itemId == ViewIds.menu_item_allow_notifications) {
                    // The rationale dialog appears only when the platform reports that the user
                    // refused before, and its positive action is ConfigActivityAction code 0.
                    // Otherwise the system permission request goes straight through
                    // requestLauncher.
                    if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(baseConfigActivity, "android.permission.POST_NOTIFICATIONS")) {
                        DialogUtils.showConfirmationDialog(baseConfigActivity, StringIds.notification_permission_permissions_rationale_title,
                                StringIds.notification_permission_permissions_rationale_message,
                                StringIds.notification_update_service_action_notification_settings,
                                android.R.string.cancel, new ConfigActivityAction(baseConfigActivity, (byte) 0), null, null, 96);
                    } else {
                        baseConfigActivity.requestLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                    }
                } else if (itemId == ViewIds.menu_item_about) {
                    IntentBuilder aboutIntentBuilder = new IntentBuilder(baseConfigActivity);
                    aboutIntentBuilder.targetClass = AboutFragment.class;
                    baseConfigActivity.startActivity(aboutIntentBuilder.build());
                } else if (itemId != ViewIds.menu_item_ads_inspector) {
                    z = false;
                }
                return z;
            }
            default:
                if (menuItem.getItemId() != MenuIds.dialog_fullscreen_ok) {
                    z = false;
                } else {
                    // The read-aloud screen (the only user of this variant) saves each choice when it is
                    // checked, so OK closes the screen.
                    ((ReadAloudConfigFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                return z;
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (variant) {
            case 0:
                // Any variant other than 0 gets the accept menu, which matches the default
                // branches of the other two methods.
                menuInflater.inflate(MenuIds.cw_config_menu, menu);
                return;
            default:
                menuInflater.inflate(MenuIds.cw_accept_menu, menu);
                return;
        }
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
        switch (variant) {
            case 0: {
                BaseConfigActivity baseConfigActivity = (BaseConfigActivity) target;
                // Upgrade and ads-inspector items are hidden on every prepare, so their click
                // branches are not reached from the visible menu.
                MenuItem findItem = menu.findItem(ViewIds.menu_item_upgrade_to_premium);
                if (findItem != null) {
                    findItem.setVisible(false);
                }
                MenuItem findItem2 = menu.findItem(ViewIds.menu_item_allow_notifications);
                if (findItem2 != null) {
                    // Shown only on API 33 and above, where POST_NOTIFICATIONS is a runtime
                    // permission, and only while it is not granted (0 is PERMISSION_GRANTED). For
                    // example, API 32 hides it, and API 34 with the permission denied shows it.
                    findItem2.setVisible(Build.VERSION.SDK_INT >= 33
                            && androidx.core.content.ContextCompat.checkSelfPermission(baseConfigActivity, "android.permission.POST_NOTIFICATIONS") != 0);
                }
                MenuItem findItem3 = menu.findItem(ViewIds.menu_item_ads_inspector);
                if (findItem3 != null) {
                    findItem3.setVisible(false);
                }
                return;
            }
            default:
                MenuItem findItem4 = menu.findItem(MenuIds.dialog_fullscreen_ok);
                if (findItem4 != null) {
                    // Enabled once the screen's choice is loaded.
                    findItem4.setEnabled(((UiState) ((ReadAloudConfigFragment) target).getViewModel().getUiStateFlow().getValue()).state instanceof SuccessState);
                }
                return;
        }
    }
}
