/*
 * Routes RadioGroup selection changes to one of three screens, chosen by the kind byte given at
 * construction. Kind 0 sets the app theme on an AppThemePickerDialog, and kind 1 switches dynamic
 * colors on the same dialog type. Any other kind passes a background type from a
 * PreferenceBackgroundTypeView on to its ConfigBackgroundFragment. target must have the type its
 * kind expects, or the cast in onCheckedChanged throws ClassCastException.
 */
package unnamed;

import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelKt;
import sk.quarofen.digiclock.base.data.EnumAppTheme;
import sk.quarofen.digiclock.config.ui.features.appthemedialog.system.AppThemePickerDialog;
import sk.quarofen.digiclock.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.digiclock.config.view.PreferenceBackgroundTypeView;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final byte kind;
    public final Object target;

    /**
     * obj is kept untyped and cast only when a change arrives, so a mismatch with b shows up on
     * the first checked change, not here.
     */
    public RadioCheckListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        EnumAppTheme enumAppTheme;
        EnumAppTheme enumAppTheme2 = null;
        switch (this.kind) {
            case 0:
                AppThemePickerDialog appThemePickerDialog = (AppThemePickerDialog) this.target;
                // getClass() throws NullPointerException when no group is passed.
                radioGroup.getClass();
                if (i == ViewIds.dialogAppThemeRadioLightTheme) {
                    enumAppTheme = EnumAppTheme.THEME_LIGHT;
                } else {
                    if (i == ViewIds.dialogAppThemeRadioDarkTheme) {
                        enumAppTheme2 = EnumAppTheme.THEME_DARK;
                    }
                    // Any id other than the light or dark button falls back to THEME_DEFAULT,
                    // including -1 when the group's check is cleared.
                    enumAppTheme = enumAppTheme2 == null ? EnumAppTheme.THEME_DEFAULT : enumAppTheme2;
                }
                // The choice is stored on the dialog first, then read back from there into the
                // appTheme preference.
                appThemePickerDialog.appTheme = enumAppTheme;
                AppThemeViewModel viewModel = appThemePickerDialog.getViewModel();
                EnumAppTheme enumAppTheme3 = appThemePickerDialog.appTheme;
                enumAppTheme3.getClass();
                viewModel.preferences.appTheme.set(enumAppTheme3);
                return;
            case 1:
                AppThemePickerDialog appThemePickerDialog2 = (AppThemePickerDialog) this.target;
                radioGroup.getClass();
                if (i == ViewIds.dialogAppThemeRadioDynamicColorsYes) {
                    appThemePickerDialog2.dynamicColorsEnabled = true;
                    AppThemeViewModel viewModel2 = appThemePickerDialog2.getViewModel();
                    // A CoroutineTaskJob carrying true is launched in the view model's scope, and
                    // dynamicColors.enable() runs at once without waiting for that job.
                    CoroutineUtils2.launch(ViewModelKt.getViewModelScope(viewModel2), null, new CoroutineTaskJob(viewModel2, true, null), 3);
                    appThemePickerDialog2.getViewModel().dynamicColors.enable();
                } else if (i == ViewIds.dialogAppThemeRadioDynamicColorsNo) {
                    appThemePickerDialog2.dynamicColorsEnabled = false;
                    AppThemeViewModel viewModel3 = appThemePickerDialog2.getViewModel();
                    CoroutineUtils2.launch(ViewModelKt.getViewModelScope(viewModel3), null, new CoroutineTaskJob(viewModel3, false, null), 3);
                    // For No, the flag on dynamicColors is cleared directly rather than through a
                    // method call.
                    appThemePickerDialog2.getViewModel().dynamicColors.enabled = false;
                }
                // The activity is recreated after every change to this group, even when the id
                // matches neither button.
                appThemePickerDialog2.requireActivity().recreate();
                return;
            default:
                PreferenceBackgroundTypeView preferenceBackgroundTypeView2 = (PreferenceBackgroundTypeView) this.target;
                int marker = PreferenceBackgroundTypeView.DEFAULT;
                radioGroup.getClass();
                // Each matching id maps to one background type. Nothing is submitted when
                // preferenceClickListener is null or when the id matches none of the three
                // buttons.
                if (i == PreferenceViewIds.preferenceColorBackground) {
                    ViewHolderRef viewHolderRef = preferenceBackgroundTypeView2.preferenceClickListener;
                    if (viewHolderRef != null) {
                        // The click listener must be a FragmentHolder wrapping a
                        // ConfigBackgroundFragment, otherwise these casts throw.
                        ConfigBackgroundFragment configBackgroundFragment = (ConfigBackgroundFragment) ((FragmentHolder) viewHolderRef).fragment;
                        sk.quarofen.digiclock.base.data.EnumBackgroundType backgroundType = sk.quarofen.digiclock.base.data.EnumBackgroundType.BACKGROUND_COLOR;
                        LogTag logTag4 = ConfigBackgroundFragment.Companion;
                        configBackgroundFragment.submitEvent(backgroundType);
                    }
                } else if (i == PreferenceViewIds.preferenceImageBackground) {
                    ViewHolderRef viewHolderRef2 = preferenceBackgroundTypeView2.preferenceClickListener;
                    if (viewHolderRef2 != null) {
                        ConfigBackgroundFragment configBackgroundFragment2 = (ConfigBackgroundFragment) ((FragmentHolder) viewHolderRef2).fragment;
                        sk.quarofen.digiclock.base.data.EnumBackgroundType backgroundType2 = sk.quarofen.digiclock.base.data.EnumBackgroundType.BACKGROUND_IMAGE;
                        LogTag logTag5 = ConfigBackgroundFragment.Companion;
                        configBackgroundFragment2.submitEvent(backgroundType2);
                    }
                } else if (i == PreferenceViewIds.preferenceGradientBackground) {
                    ViewHolderRef viewHolderRef3 = preferenceBackgroundTypeView2.preferenceClickListener;
                    if (viewHolderRef3 != null) {
                        ConfigBackgroundFragment configBackgroundFragment3 = (ConfigBackgroundFragment) ((FragmentHolder) viewHolderRef3).fragment;
                        sk.quarofen.digiclock.base.data.EnumBackgroundType backgroundType3 = sk.quarofen.digiclock.base.data.EnumBackgroundType.BACKGROUND_GRADIENT;
                        LogTag logTag6 = ConfigBackgroundFragment.Companion;
                        configBackgroundFragment3.submitEvent(backgroundType3);
                    }
                }
                return;
        }
    }
}
