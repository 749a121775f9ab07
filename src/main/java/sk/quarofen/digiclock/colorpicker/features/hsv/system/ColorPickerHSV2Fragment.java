/*
 * Hosts a colour picker screen built on an HSV picker with two preview circles. When the view is
 * created, colour changes from the picker and clicks on the right circle go to callback objects
 * that hold this fragment. The base class pushes colours in through showSelectedColor, which sets
 * both the picker and the right circle, and through showInitialColor, which only paints the left
 * circle. Attaching builds a ComponentContextWrapper once, and the analytics logger is then
 * injected from a lazily created component.
 */
package sk.quarofen.digiclock.colorpicker.features.hsv.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import unnamed.ComponentManager;
import unnamed.BaseColorPickerFragment;
import unnamed.FragmentDelegates;
import unnamed.BindingPropertyReference;
import unnamed.CircleClickCallback;
import unnamed.ColorChangedCallback;
import unnamed.ColorPickerFragmentHsv2Binding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.reflect.KProperty;
import unnamed.FragmentComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.Hsv2BindingBinder;
import unnamed.Hsv2FragmentInjector;
import unnamed.AnalyticsLogger;
import unnamed.LayoutIds;
import unnamed.BindingProperty;
import unnamed.ViewModelFactory;
import unnamed.ComponentContextWrapper;

public final class ColorPickerHSV2Fragment extends BaseColorPickerFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Single property reference given to the binding delegate in getBinding.
     */
    public static final KProperty[] $$delegatedProperties = {new BindingPropertyReference(ColorPickerHSV2Fragment.class,
            "getBinding()Lsk/quarofen/digiclock/colorpicker/databinding/ColorPickerFragmentHsv2Binding;")};
    public final String name;

    public final BindingProperty bindingDelegate;

    public ColorPickerHSV2Fragment() {
        super(LayoutIds.color_picker_fragment_hsv2, (byte) 1);
        this.name = "ColorPickerHSV";
        this.bindingDelegate = FragmentDelegates.viewBinding(this, Hsv2BindingBinder.INSTANCE);
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's wrapper around the default factory, so view models for this fragment can get
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ColorPickerFragmentHsv2Binding getBinding() {
        return (ColorPickerFragmentHsv2Binding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater outC = super.onGetLayoutInflater(bundle);
        // Inflated views get a ComponentContextWrapper for this fragment as their context.
        return outC.cloneInContext(new ComponentContextWrapper(outC, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Picker colour changes and right circle clicks each get their own callback object, both
        // holding this fragment.
        getBinding().hsvPicker.setOnColorChangedListener(new ColorChangedCallback(this, (byte) 11));
        getBinding().previewCircles.setOnRightCircleClickListener(new CircleClickCallback(this, (byte) 10));
    }

    @Override
    public final String getScreenName() {
        return this.name;
    }

    @Override
    public final void showSelectedColor(int i) {
        // Picker and right circle get the same colour so they cannot disagree.
        getBinding().hsvPicker.setColor(i);
        getBinding().previewCircles.setRightCircleColor(i);
    }

    @Override
    public final void showInitialColor(int i) {
        // The initial colour only reaches the left circle; this fragment keeps no copy of it.
        getBinding().previewCircles.setLeftCircleColor(i);
    }

    public ComponentContextWrapper fragmentContextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public volatile ComponentManager componentManager;
    public boolean contextWrapperNeeded = false;

    @Override
    public final Object generatedComponent() {
        // Lazy, thread-safe creation: the volatile read skips the lock after the first call, and
        // the inner null check keeps concurrent callers from creating two managers.
        if (this.componentManager == null) {
            Object obj;
            obj = this.componentLock;
            synchronized(obj){
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context, this returns null unless contextWrapperNeeded was set, in which
        // case the existing wrapper is still returned.
        if (super.getContext() == null && !this.contextWrapperNeeded) {
            return null;
        }
        initContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.fragmentContextWrapper;

        // Throws IllegalStateException if a wrapper already exists for another activity, so one
        // instance cannot be attached to two activities.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || ComponentManager.findActivity(
                        wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Repeats are harmless: initContextWrapper and inject both check their own state before
        // doing work.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // The wrapper is built once, and contextWrapperNeeded is recorded from the same host
        // context at that moment.
        if (this.fragmentContextWrapper == null) {
            Context baseContext = super.getContext();

            this.fragmentContextWrapper = new ComponentContextWrapper(baseContext, this);
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Setting the flag first means a failed lookup is not retried on the next attach.
            this.injected = true;
            // The analytics logger comes from the singleton component's provider, reached by
            // casting the component to this fragment's injector type.
            analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) ((Hsv2FragmentInjector) this.generatedComponent())).singletonComponent.analyticsLoggerProvider.get();
        }
    }
}
