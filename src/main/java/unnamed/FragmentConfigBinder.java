/*
 * Builds the config screen's view binding from an inflated root view by looking up each required
 * child view by resource id, one after another in a fixed order. Each lookup sits inside the
 * success branch of the one before it, so the first missing view ends the chain. That view's
 * resource name is logged through DebugLogger and null is returned. Only when every lookup
 * succeeds is a ConfigBinding made. The shared BINDER instance is a Kotlin function reference of
 * arity one, so it can be passed wherever a one-argument function from View to binding is
 * expected.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import sk.quarofen.digiclock.config.view.MainMenuItemView;
import sk.quarofen.digiclock.config.view.ReliabilityAlertView;

/**
 * Extends FunctionReferenceImpl, so the instance carries reflective metadata naming
 * ConfigBinding.bind while invoke does the actual work.
 */
final public class FragmentConfigBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Filter {
    /**
     * Arity 1 matches invoke's single View argument, and the signature string names the bind
     * method on ConfigBinding that this reference stands for; one shared instance serves every
     * caller.
     */
    public static final FragmentConfigBinder BINDER = new FragmentConfigBinder(1, ConfigBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigBinding;", 0);
    @Override
    public final Object invoke(Object obj) {
        View rootView = (View) obj;
        // Dereferences the argument so a null root fails at once with a NullPointerException
        // before any lookup runs.
        rootView.getClass();
        // id always holds the id of the lookup in progress, and the shared failure log below reads
        // it, so it must be assigned before each findChildViewById call to name the right view.
        int id = ViewIds.configAdViewCardView;
        MaterialCardView materialCardView = (MaterialCardView) ViewBinder.findChildViewById(id, rootView);
        if (materialCardView != null) {
            id = ViewIds.configAdViewContainer;
            // From here on each lookup runs only if every earlier one found its view; for example,
            // if configItemLocale is absent, id equals ViewIds.configItemLocale when control
            // reaches the final log, and no later ids are tried.
            LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildViewById(id, rootView);
            if (linearLayout != null) {
                id = ViewIds.configItemAboutApp;
                MainMenuItemView mainMenuItemView = (MainMenuItemView) ViewBinder.findChildViewById(id, rootView);
                if (mainMenuItemView != null) {
                    id = ViewIds.configItemAmpmParameters;
                    MainMenuItemView mainMenuItemView2 = (MainMenuItemView) ViewBinder.findChildViewById(id, rootView);
                    if (mainMenuItemView2 != null) {
                        id = ViewIds.configItemBackgroundParameters;
                        MainMenuItemView mainMenuItemView3 = (MainMenuItemView) ViewBinder.findChildViewById(id, rootView);
                        if (mainMenuItemView3 != null) {
                            id = ViewIds.configItemBackupAndRestore;
                            MainMenuItemView mainMenuItemView4 = (MainMenuItemView) ViewBinder.findChildViewById(id, rootView);
                            if (mainMenuItemView4 != null) {
                                id = ViewIds.configItemClickParameters;
                                MainMenuItemView mainMenuItemView5 = (MainMenuItemView) ViewBinder.findChildViewById(id, rootView);
                                if (mainMenuItemView5 != null) {
                                    id = ViewIds.configItemDateColorAndFont;
                                    MainMenuItemView mainMenuItemView6 = (MainMenuItemView) ViewBinder.findChildViewById(id, rootView);
                                    if (mainMenuItemView6 != null) {
                                        id = ViewIds.configItemDateParameters;
                                        MainMenuItemView mainMenuItemView7 = (MainMenuItemView) ViewBinder.findChildViewById(id, rootView);
                                        if (mainMenuItemView7 != null) {
                                            id = ViewIds.configItemLocale;
                                            MainMenuItemView mainMenuItemView8 = (MainMenuItemView) ViewBinder.findChildViewById(id, rootView);
                                            if (mainMenuItemView8 != null) {
                                                id = ViewIds.configItemMoreApps;
                                                MainMenuItemView mainMenuItemView9 = (MainMenuItemView) ViewBinder.findChildViewById(id, rootView);
                                                if (mainMenuItemView9 != null) {
                                                    id = ViewIds.configItemReliabilityAlert;
                                                    ReliabilityAlertView reliabilityAlertView = (ReliabilityAlertView) ViewBinder.findChildViewById(id, rootView);
                                                    if (reliabilityAlertView != null) {
                                                        id = ViewIds.configItemReliabilityAlertCardView;
                                                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBinder.findChildViewById(id, rootView);
                                                        if (materialCardView2 != null) {
                                                            id = ViewIds.configItemScaleAndRotate;
                                                            MainMenuItemView mainMenuItemView10 = (MainMenuItemView) ViewBinder.findChildViewById(id, rootView);
                                                            if (mainMenuItemView10 != null) {
                                                                id = ViewIds.configItemTimeAndDateSystemSettings;
                                                                MainMenuItemView mainMenuItemView11 = (MainMenuItemView) ViewBinder.findChildViewById(id, rootView);
                                                                if (mainMenuItemView11 != null) {
                                                                    id = ViewIds.configItemTimeColorAndFont;
                                                                    MainMenuItemView mainMenuItemView12 = (MainMenuItemView) ViewBinder.findChildViewById(id, rootView);
                                                                    if (mainMenuItemView12 != null) {
                                                                        id = ViewIds.configItemTimeParameters;
                                                                        MainMenuItemView mainMenuItemView13 = (MainMenuItemView) ViewBinder.findChildViewById(id, rootView);
                                                                        if (mainMenuItemView13 != null) {
                                                                            id = ViewIds.configItemUpgradeApp;
                                                                            MainMenuItemView mainMenuItemView14 = (MainMenuItemView) ViewBinder.findChildViewById(id, rootView);
                                                                            if (mainMenuItemView14 != null) {
                                                                                // The root itself is cast rather than looked up, so
                                                                                // a root that is not a ScrollView throws
                                                                                // ClassCastException here, after all the menu items
                                                                                // were found.
                                                                                ScrollView scrollView = (ScrollView) rootView;
                                                                                id = ViewIds.includeNativeAdPlaceholder;
                                                                                // The native ad placeholder is found under the root,
                                                                                // but its attribution text is then searched only
                                                                                // inside the placeholder, so it must be a descendant
                                                                                // of that view.
                                                                                View view = ViewBinder.findChildViewById(id, rootView);
                                                                                if (view != null) {
                                                                                    id = ViewIds.adAttribution;
                                                                                    TextView textView = (TextView) ViewBinder.findChildViewById(id, view);
                                                                                    if (textView != null) {
                                                                                        // The placeholder is cast to LinearLayout, so a
                                                                                        // placeholder of another view type throws
                                                                                        // ClassCastException instead of logging and
                                                                                        // returning null.
                                                                                        LinearLayout linearLayout2 = (LinearLayout) view;
                                                                                        // The sixteen views go in constructor order: nine
                                                                                        // menu items, the reliability alert view and its
                                                                                        // card, then five more menu items; reordering here
                                                                                        // must match ConfigBinding's constructor.
                                                                                        return new ConfigBinding(mainMenuItemView, mainMenuItemView2, mainMenuItemView3, mainMenuItemView4, mainMenuItemView5, mainMenuItemView6, mainMenuItemView7, mainMenuItemView8, mainMenuItemView9, reliabilityAlertView, materialCardView2, mainMenuItemView10, mainMenuItemView11, mainMenuItemView12, mainMenuItemView13, mainMenuItemView14);
                                                                                    }
                                                                                    // Only a missing attribution text reaches this
                                                                                    // branch, and it takes its resources from the
                                                                                    // placeholder view; id here is
                                                                                    // ViewIds.adAttribution.
                                                                                    DebugLogger.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                                                    return null;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every other failed lookup falls through all the nested blocks to here, and
        // getResourceName turns the failing id into its resource name for the message.
        String concat = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        DebugLogger.error(concat);
        return null;
    }
    /**
     * Passes arity, owner class, method name, signature and flags straight to
     * FunctionReferenceImpl.
     */
    public FragmentConfigBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
