/*
 * Fragment-scoped dependency component, built from an activity component and one fragment. It
 * keeps the activity's singleton component, so fragment-level code reaches application singletons
 * through it. It also forwards the ViewModel factory lookup to the activity component. Fragments
 * and views obtain it and cast it to whichever of its many entry-point interfaces they need. The
 * class itself adds only three references and one forwarding method.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Component of one fragment (or of a view inside it): it reaches the singletons through the
 * application component and implements the entry points the fragments cast it to.
 */
public final class FragmentComponentImpl implements ComponentEntryPoint, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        TimeColorEntryPoint, ConfigScaleEntryPoint, WebComponentHolder, DiskComponentHolder, DialogEntryPoint,
        ConfigTimeParametersInjector, XiaomiBatteryOptimizationGuideFragmentInjector, XiaomiAppAutostartGuideFragmentInjector,
        SystemBatteryOptimizationGuideFragmentInjector, SamsungBatteryOptimizationGuideFragmentFrom28AndUpInjector,
        Rgb2FragmentInjector, Hsv2FragmentInjector, GridFragmentInjector, ReliabilityTipsMainFragmentInjector,
        LocalePickerComponent, ScreenSaverConfigComponent, BatteryGuideFragmentEntryPoint, AutostartGuideFragmentEntryPoint,
        AppBatteryOptimizationGuideFragmentEntryPoint, AboutLibsFragmentInjector, WidgetPickerDialogFragmentInjector,
        ReadAloudConfigFragmentInjector, BackupComponent, ApplicationPickerComponent, ComponentHolderDate, ComponentHolder,
        GeneratedEntryPoint, AppThemePickerEntryPoint {
    public final AppComponent singletonComponent;
    public final ActivityComponentManager.ActivityComponent activityComponent;
    public final Fragment fragment;

    /**
     * Reads singletonComponent off the activity component first, so a null activityComponent fails
     * here with a NullPointerException. Every fragment built from the same activity component
     * shares that one singleton component.
     */
    public FragmentComponentImpl(ActivityComponentManager.ActivityComponent activityComponent, Fragment fragment) {
        this.singletonComponent = activityComponent.singletonComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    /**
     * Delegates instead of building a factory of its own, so ViewModels requested from a fragment
     * come from the same factory-of-factories the hosting activity uses.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
