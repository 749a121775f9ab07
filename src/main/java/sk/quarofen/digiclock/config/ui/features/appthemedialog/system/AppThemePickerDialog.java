/*
 * Builds a dialog for choosing the app theme and, where the platform offers dynamic colors,
 * whether to use them. Two fields hold the choice. onCreate seeds them from navigation arguments
 * on first creation, or from the saved bundle afterwards. onSaveInstanceState writes them back,
 * and createDialog reads them to check the matching radio buttons. createDialog inflates the
 * layout and looks up each required view; if one is missing it logs the view's name and returns
 * null. Injection happens on attach: a context wrapper is built first, then a lazily created
 * component is fetched once.
 */
package sk.quarofen.digiclock.config.ui.features.appthemedialog.system;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.color.DynamicColors;
import java.io.Serializable;

import sk.quarofen.digiclock.base.data.EnumAppTheme;

import unnamed.AlertParams;
import unnamed.AppThemeArgsProvider;
import unnamed.AppThemePickerDialogArgs;
import unnamed.AppThemePickerEntryPoint;
import unnamed.AppThemeViewModel;
import unnamed.BaseDialogFragment;
import androidx.navigation.NavArgsLazy;
import unnamed.ByteSerializer;
import kotlin.reflect.KClass;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ContextAvailabilityHelper;
import unnamed.DebugLogger;
import unnamed.DialogBuilder;
import unnamed.DismissClickListener;
import unnamed.ErrorReporter;
import unnamed.ExtrasProvider;
import kotlin.Lazy;
import unnamed.FragmentDelegates;
import unnamed.InterpolatorWrapper;
import unnamed.ItemFontPickerBinding;
import unnamed.LayoutIds;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.PlatformCompat;
import unnamed.RadioCheckListener;
import unnamed.ReflectionHolder;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewBinder;
import unnamed.ViewBindingProvider;
import unnamed.ViewIds;
import unnamed.ViewModelFactory;
import unnamed.ViewModelStoreProvider;

public final class AppThemePickerDialog extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ComponentContextWrapper fragmentContext;
    public volatile ComponentManager componentManager;
    /**
     * createDialog sets this once every view has been found. The later null checks call
     * FragmentDelegates.fail if it is still unset.
     */
    public ItemFontPickerBinding binding;
    /**
     * This is saved under state_dynamic_colors, and it decides whether Yes or No is checked first.
     */
    public boolean dynamicColorsEnabled;
    public boolean contextCreated = false;
    /**
     * This lock guards only the lazy creation of componentManager in generatedComponent.
     */
    public final Object injectedLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;
    public final NavArgsLazy argsLazy;
    /**
     * Its Boolean value decides whether the system-theme option is shown, and whether
     * THEME_DEFAULT checks that option or the dark one.
     */
    public final InterpolatorWrapper dynamicColorsSupported;
    /**
     * It starts as THEME_DEFAULT until onCreate replaces it from the arguments or the saved state.
     */
    public EnumAppTheme appTheme;

    public AppThemePickerDialog() {
        AppThemeArgsProvider ownerProvider = new AppThemeArgsProvider(this, (byte) 1);
        ViewBindingProvider storeOwnerProvider = new ViewBindingProvider(ownerProvider, (byte) 4);
        // The owner is resolved lazily without synchronization, so it is meant for single-thread
        // access.
        Lazy viewModelOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        KClass viewModelClass = ReflectionHolder.getKotlinClass(AppThemeViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(viewModelOwnerLazy, (byte) 4);
        ViewModelStoreProvider factoryProvider = new ViewModelStoreProvider(viewModelOwnerLazy, (byte) 5);
        ExtrasProvider extrasProvider = new ExtrasProvider(this, viewModelOwnerLazy, (byte) 2);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProvider, extrasProvider, factoryProvider);
        // Navigation arguments are read lazily, on the first getValue call in onCreate.
        this.argsLazy = new NavArgsLazy(ReflectionHolder.getKotlinClass(AppThemePickerDialogArgs.class), new AppThemeArgsProvider(this, (byte) 0));
        ByteSerializer serializer = new ByteSerializer((byte) 1);
        this.dynamicColorsSupported = new InterpolatorWrapper(serializer);
        this.appTheme = EnumAppTheme.THEME_DEFAULT;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones onCreate reads. If a key differs, restoring falls back to
        // the navigation argument for that value.
        bundle.putSerializable("state_app_theme", this.appTheme);
        bundle.putBoolean("state_dynamic_colors", this.dynamicColorsEnabled);
    }

    @Override
    public final Dialog createDialog() {
        // A cached inflater is reused; otherwise one is built through the wrapping
        // onGetLayoutInflater and cached.
        LayoutInflater inflater = this.layoutInflater;
        if (inflater == null) {
            inflater = onGetLayoutInflater(null);
            this.layoutInflater = inflater;
        }
        // The view is inflated without a parent because it becomes the dialog's custom content.
        View view = inflater.inflate(LayoutIds.dialog_app_theme, null, false);

        // Each lookup stores its ID in id before searching, so id names the view that was not
        // found. For example, if the No button is absent, id holds
        // dialogAppThemeRadioDynamicColorsNo when the loop of checks falls through to the error.
        int id = ViewIds.dialogAppThemeDynamicColorsFrame;
        ConstraintLayout layout = (ConstraintLayout) ViewBinder.findChildViewById(id, view);
        if (layout != null) {
            id = ViewIds.dialogAppThemeDynamicColorsRadioGroup;
            RadioGroup group = (RadioGroup) ViewBinder.findChildViewById(id, view);
            if (group != null) {
                id = ViewIds.dialogAppThemeRadioDarkTheme;
                RadioButton darkBtn = (RadioButton) ViewBinder.findChildViewById(id, view);
                if (darkBtn != null) {
                    id = ViewIds.dialogAppThemeRadioDynamicColorsNo;
                    RadioButton noBtn = (RadioButton) ViewBinder.findChildViewById(id, view);
                    if (noBtn != null) {
                        id = ViewIds.dialogAppThemeRadioDynamicColorsYes;
                        RadioButton yesBtn = (RadioButton) ViewBinder.findChildViewById(id, view);
                        if (yesBtn != null) {
                            id = ViewIds.dialogAppThemeRadioGroup;
                            RadioGroup themeGroup = (RadioGroup) ViewBinder.findChildViewById(id, view);
                            if (themeGroup != null) {
                                id = ViewIds.dialogAppThemeRadioLightTheme;
                                RadioButton lightBtn = (RadioButton) ViewBinder.findChildViewById(id, view);
                                if (lightBtn != null) {
                                    id = ViewIds.dialogAppThemeRadioSystemTheme;
                                    RadioButton systemBtn = (RadioButton) ViewBinder.findChildViewById(id, view);
                                    if (systemBtn != null) {
                                        id = ViewIds.dialogAppThemeTitleDynamicColors;
                                        TextView dynamicColorsTitle = (TextView) ViewBinder.findChildViewById(id, view);
                                        if (dynamicColorsTitle != null) {
                                            id = ViewIds.dialogAppThemeTitleTheme;
                                            TextView themeTitle = (TextView) ViewBinder.findChildViewById(id, view);
                                            if (themeTitle != null) {
                                                // Of the ten views found, only the root and four
                                                // others are passed to the binding. The rest are
                                                // only checked to exist.
                                                ItemFontPickerBinding binding = new ItemFontPickerBinding((ScrollView) view, layout, group, themeGroup, systemBtn);
                                                this.binding = binding;
                                                InterpolatorWrapper uo = this.dynamicColorsSupported;
                                                // 0 is View.VISIBLE and 8 is View.GONE, so a false
                                                // value removes the system option and frees its
                                                // space.
                                                int visibility = ((Boolean) uo.getValue()).booleanValue() ? 0 : 8;
                                                systemBtn.setVisibility(visibility);

                                                EnumAppTheme theme = this.appTheme;
                                                // For example, with THEME_DEFAULT and a false value
                                                // the dark button is checked, because the system
                                                // button is hidden.
                                                switch (theme) {
                                                    case THEME_LIGHT:
                                                        id = ViewIds.dialogAppThemeRadioLightTheme;
                                                        break;
                                                    case THEME_DARK:
                                                        id = ViewIds.dialogAppThemeRadioDarkTheme;
                                                        break;
                                                    case THEME_DEFAULT:
                                                        id = ((Boolean) uo.getValue()).booleanValue() ? ViewIds.dialogAppThemeRadioSystemTheme : ViewIds.dialogAppThemeRadioDarkTheme;
                                                        break;
                                                    default:
                                                        // Any other enum constant is reported, and no dialog
                                                        // is returned.
                                                        ErrorReporter.report();
                                                        return null;
                                                }
                                                // The initial choice is checked before the listener
                                                // is attached, so setting it does not fire the
                                                // listener.
                                                themeGroup.check(id);
                                                themeGroup.setOnCheckedChangeListener(new RadioCheckListener(this, (byte) 0));

                                                ItemFontPickerBinding dt = this.binding;
                                                if (dt == null) {
                                                    FragmentDelegates.fail("dialogBinding");
                                                    throw null;
                                                }
                                                // The binding's c field is read as the
                                                // dynamic-colors radio group.
                                                RadioGroup dynamicColorsRadioGroup = (RadioGroup) dt.c;
                                                AppThemeViewModel themeViewModel = getViewModel();
                                                themeViewModel.themeState.getClass();
                                                // The frame is made visible and given a listener
                                                // only when the platform offers dynamic colors.
                                                // Otherwise the frame keeps its layout visibility,
                                                // and dynamicColorsEnabled keeps the value onCreate
                                                // gave it.
                                                if (DynamicColors.isDynamicColorAvailable()) {
                                                    ((ConstraintLayout) dt.b).setVisibility(0);
                                                    // Yes or No is checked from the current flag, again
                                                    // before the listener is attached.
                                                    int dynId = this.dynamicColorsEnabled ? ViewIds.dialogAppThemeRadioDynamicColorsYes : ViewIds.dialogAppThemeRadioDynamicColorsNo;
                                                    dynamicColorsRadioGroup.check(dynId);
                                                    dynamicColorsRadioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, (byte) 1));
                                                }

                                                DialogBuilder w = new DialogBuilder(requireContext());
                                                ItemFontPickerBinding dt1 = this.binding;
                                                if (dt1 == null) {
                                                    FragmentDelegates.fail("dialogBinding");
                                                    throw null;
                                                }
                                                ScrollView scrollView = (ScrollView) dt1.a;
                                                ((AlertParams) w.alertParams).view = scrollView;

                                                w.setPositiveButton(android.R.string.ok, new DismissClickListener());
                                                // The built dialog is returned, so this method
                                                // returns null only on the failure paths.
                                                return w.create();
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
        // This is reached only when a lookup returned null. id still holds that lookup's ID, and
        // getResourceName turns it into a readable resource name for the log.
        StringBuilder error = new StringBuilder("Missing required view with ID: ");
        error.append(view.getResources().getResourceName(id));
        DebugLogger.logError(error.toString());
        return null;
    }

    public final AppThemeViewModel getViewModel() {
        // The first call obtains the ViewModel, and later calls return the same instance.
        return (AppThemeViewModel) this.viewModelLazy.getValue();
    }

    public final void injectContext() {
        // The wrapper is built only once, and later calls keep it.
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new ComponentContextWrapper(context, this);
            // This flag lets getContext keep returning the wrapper after the base context becomes
            // null.
            this.contextCreated = ContextAvailabilityHelper.isGetContextFixEnabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        // The second check inside the lock keeps two racing threads from each building a manager.
        if (this.componentManager == null) {
            Object lock;
            lock = this.injectedLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // This returns null only when there is no base context and the flag is false. Otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        injectContext();
        return this.fragmentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper gz = this.fragmentContext;
        // This throws IllegalStateException with the message when an earlier wrapper belongs to a
        // different activity.
        dagger.hilt.internal.Preconditions.checkState(gz == null || ComponentManager.findActivity(gz) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        // Only the first attach fetches the entry point. The cast fails with ClassCastException if
        // the component does not implement AppThemePickerEntryPoint.
        if (!this.injected) {
            this.injected = true;
            ((AppThemePickerEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        if (!this.injected) {
            this.injected = true;
            ((AppThemePickerEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NavArgsLazy argsLazy = this.argsLazy;
        // A null bundle means first creation, so both values come from the navigation arguments.
        if (bundle == null) {
            AppThemePickerDialogArgs args = (AppThemePickerDialogArgs) argsLazy.getValue();
            this.appTheme = args.appTheme;
            AppThemePickerDialogArgs args2 = (AppThemePickerDialogArgs) argsLazy.getValue();
            this.dynamicColorsEnabled = args2.dynamicColors;
        } else {
            Serializable serializable;
            Class<EnumAppTheme> enumClass = EnumAppTheme.class;
            // From API 34 the saved theme is read through a platform helper. Older versions use
            // the untyped getSerializable and discard any value that is not an EnumAppTheme.
            if (Build.VERSION.SDK_INT >= 34) {
                serializable = PlatformCompat.getSerializableTheme(bundle);
            } else {
                serializable = bundle.getSerializable("state_app_theme");
                serializable = enumClass.isInstance(serializable) ? serializable : null;
            }
            EnumAppTheme theme = (EnumAppTheme) serializable;
            // If the saved theme is missing or of the wrong type, the theme from the navigation
            // arguments is used.
            this.appTheme = (theme == null) ? ((AppThemePickerDialogArgs) argsLazy.getValue()).appTheme : theme;

            AppThemePickerDialogArgs args3 = (AppThemePickerDialogArgs) argsLazy.getValue();
            // If state_dynamic_colors was never saved, the dynamicColors value from the arguments
            // is used.
            this.dynamicColorsEnabled = bundle.getBoolean("state_dynamic_colors", args3.dynamicColors);
        }
    }
}
