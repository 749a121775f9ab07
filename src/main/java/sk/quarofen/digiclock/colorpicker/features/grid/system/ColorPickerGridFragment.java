/*
 * Hosts a colour picker screen built on a colour grid. Once the view exists, the grid's
 * pre-select, deselect and select events and the right preview circle's click are each routed to a
 * callback object that holds this fragment. The base class pushes colours back in through
 * showSelectedColor and showInitialColor. A selected colour updates the grid and the right circle,
 * and the initial colour updates the left circle. The remaining members are Hilt plumbing:
 * attaching builds one ComponentContextWrapper, and inject then fetches the analytics logger from
 * a lazily built component, once per instance.
 */
package sk.quarofen.digiclock.colorpicker.features.grid.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import unnamed.ComponentManager;
import unnamed.BaseColorPickerFragment;
import unnamed.FragmentDelegates;
import unnamed.BindingPropertyReference;
import unnamed.ColorPickerFragmentGridBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.reflect.KProperty;
import unnamed.DeselectCallback;
import unnamed.FragmentComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.GridBindingBinder;
import unnamed.GridColorCallback;
import unnamed.GridFragmentInjector;
import unnamed.AnalyticsLogger;
import unnamed.LayoutIds;
import unnamed.BindingProperty;
import unnamed.ViewModelFactory;
import unnamed.ComponentContextWrapper;

public final class ColorPickerGridFragment extends BaseColorPickerFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Property reference that getBinding passes to the binding delegate; its single entry is index
     * 0.
     */
    public static final KProperty[] $$delegatedProperties = {new BindingPropertyReference(ColorPickerGridFragment.class,
            "getBinding()Lsk/quarofen/digiclock/colorpicker/databinding/ColorPickerFragmentGridBinding;")};
    public final String name;

    public final BindingProperty bindingDelegate;
    /**
     * Keeps the last colour given to showInitialColor, which is also painted on the left preview
     * circle; until then it holds the constructor's value.
     */
    public int leftCircleColor;

    public ColorPickerGridFragment() {
        super(LayoutIds.color_picker_fragment_grid, (byte) 1);
        this.name = "ColorPickerGrid";
        // getBinding reads through this delegate on every call rather than caching the binding in
        // a field here.
        this.bindingDelegate = FragmentDelegates.viewBinding(this, GridBindingBinder.INSTANCE);
        this.leftCircleColor = -16777216;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models created for this fragment can
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ColorPickerFragmentGridBinding getBinding() {
        return (ColorPickerFragmentGridBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater outC = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a ComponentContextWrapper for this fragment, so views
        // inflated through it see that wrapper as their context.
        return outC.cloneInContext(new ComponentContextWrapper(outC, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Four listeners are set: pre-selection, deselection and selection on the grid, and the
        // right circle's click; each callback object is given this fragment.
        getBinding().colorGrid.setOnGridColorPreSelected(new GridColorCallback(this, (byte) 0));
        getBinding().colorGrid.setOnGridColorDeSelected(new DeselectCallback(this, (byte) 9));
        getBinding().colorGrid.setOnGridColorSelected(new GridColorCallback(this, (byte) 1));
        getBinding().previewCircles.setOnRightCircleClickListener(new GridColorCallback(this, (byte) 2));
    }

    @Override
    public final String getScreenName() {
        return this.name;
    }

    @Override
    public final void showSelectedColor(int i) {
        // The grid's selection and the right circle get the same value, so they always show one
        // colour.
        getBinding().colorGrid.setSelectedColor(i);
        getBinding().previewCircles.setRightCircleColor(i);
    }

    @Override
    public final void showInitialColor(int i) {
        this.leftCircleColor = i;
        getBinding().previewCircles.setLeftCircleColor(this.leftCircleColor);
    }

    public ComponentContextWrapper fragmentContextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public volatile ComponentManager componentManager;
    public boolean contextWrapperNeeded = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each building a
        // ComponentManager.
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
        // Null only when there is no host context and the wrapper is not required; once
        // contextWrapperNeeded is true, the wrapper is returned even after the host context is
        // gone.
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

        // Fails with IllegalStateException when an existing wrapper belongs to a different
        // activity, meaning the same instance was attached to a second activity.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || ComponentManager.findActivity(
                        wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Both onAttach overloads run the same two steps; the wrapper's null check and the
        // injected flag turn repeat calls into no-ops.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Built at most once, from the host context, on the first attach or first getContext call.
        if (this.fragmentContextWrapper == null) {
            Context baseContext = super.getContext();

            this.fragmentContextWrapper = new ComponentContextWrapper(baseContext, this);
            // Read by getContext to decide whether to keep returning the wrapper when the host
            // context is null.
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the lookup, so later calls skip injection even if this lookup
            // throws.
            this.injected = true;
            // analyticsLogger is a field inherited from BaseColorPickerFragment; the component is
            // cast to this fragment's injector type and the logger is taken from the singleton
            // component's provider.
            analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) ((GridFragmentInjector) this.generatedComponent())).singletonComponent.analyticsLoggerProvider.get();
        }
    }
}
