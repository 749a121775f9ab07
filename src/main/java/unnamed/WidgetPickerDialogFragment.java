/*
 * Shows a dialog listing widget sizes for the user to pick, with Hilt field injection supplying
 * its services. When the fragment attaches, the host context is wrapped once in a
 * ComponentContextWrapper and the analytics, repository and helper fields are filled from the
 * singleton component. onCreateDialog then reads the repository's resources to decide which sizes
 * to list. The list is a RecyclerView set as the custom view of a dialog builder, and picking an
 * item is routed to onWidgetSelected through a CallbackAdapter. getContext and the layout inflater
 * both hand out the wrapper, so views and lookups inside see the fragment's component.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class WidgetPickerDialogFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by initializeComponentContext and returned by getContext from then on.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public AnalyticsLogger analytics;
    /**
     * Filled by inject during onAttach; onCreateDialog needs it to read the device resources.
     */
    public WidgetClassResolver productSetupWidgetRepository;
    public WidgetHelperService widgetHelperService;
    /**
     * Read from ContextAvailabilityHelper when the wrapper is built; when true, getContext returns
     * the wrapper even after the host context is gone.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject; this flag makes every call after the first a no-op.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper as context lets views inflated by this fragment
        // reach its component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Dialog onCreateDialog() {
        // Reuses the inflater cached in the layoutInflater field, building and storing one on
        // first use.
        LayoutInflater inflater = layoutInflater;
        if (inflater == null) {
            inflater = onGetLayoutInflater(null);
            layoutInflater = inflater;
        }
        View rootView = inflater.inflate(sk.quarofen.DigiClockWidgetPro.R.layout.dialog_widget_picker, null, false);
        if (rootView != null) {
            // The layout's root is used directly as the list, so it must be a RecyclerView.
            RecyclerView recyclerView = (RecyclerView) rootView;
            Context context = requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            WidgetClassResolver repository = productSetupWidgetRepository;
            // A null repository means the dialog is being built before onAttach ran inject.
            if (repository == null) {
                Preconditions.throwUninitializedPropertyAccessException("productSetupWidgetRepository");
                throw null;
            }
            // These four sizes are listed on every device; only the 4x1 entry carries the extra
            // description string, the others pass null.
            WidgetPickerItem[] defaultItems = new WidgetPickerItem[4];
            defaultItems[0] = new WidgetPickerItem(WidgetSize.WIDGET_2x1, sk.quarofen.DigiClockWidgetPro.R.drawable.widget_2x1_preview,
                    sk.quarofen.DigiClockWidgetPro.R.layout.widget_preview_2x1, sk.quarofen.DigiClockWidgetPro.R.string.app_name_widget12, null);
            defaultItems[1] = new WidgetPickerItem(WidgetSize.WIDGET_2x2, sk.quarofen.DigiClockWidgetPro.R.drawable.widget_2x2_preview,
                    sk.quarofen.DigiClockWidgetPro.R.layout.widget_preview_2x2, sk.quarofen.DigiClockWidgetPro.R.string.app_name_widget22, null);
            defaultItems[2] = new WidgetPickerItem(WidgetSize.WIDGET_4x1, sk.quarofen.DigiClockWidgetPro.R.drawable.widget_4x1_preview,
                    sk.quarofen.DigiClockWidgetPro.R.layout.widget_preview_4x1, sk.quarofen.DigiClockWidgetPro.R.string.app_name_widget14,
                    StringIds.pref_wide_widget_desc);
            defaultItems[3] = new WidgetPickerItem(WidgetSize.WIDGET_4x2, sk.quarofen.DigiClockWidgetPro.R.drawable.widget_4x2_preview,
                    sk.quarofen.DigiClockWidgetPro.R.layout.widget_preview_4x2, sk.quarofen.DigiClockWidgetPro.R.string.app_name_widget24, null);
            // arrayListOf gives a growable list so the optional sizes can be appended after the
            // fixed four.
            ArrayList infoWidgets = kotlin.collections.CollectionsKt.arrayListOf(defaultItems);
            Resources resources = repository.context.getResources();
            // Wider sizes are only offered where the device resources allow them.
            if (resources.getBoolean(sk.quarofen.DigiClockWidgetPro.R.bool.widget_offer_wide)) {
                infoWidgets.add(new WidgetPickerItem(WidgetSize.WIDGET_5x1, sk.quarofen.DigiClockWidgetPro.R.drawable.widget_5x1_preview,
                        sk.quarofen.DigiClockWidgetPro.R.layout.widget_preview_5x1, sk.quarofen.DigiClockWidgetPro.R.string.app_name_widget15,
                        StringIds.pref_wide_widget_desc));
                infoWidgets.add(new WidgetPickerItem(WidgetSize.WIDGET_5x2, sk.quarofen.DigiClockWidgetPro.R.drawable.widget_5x2_preview,
                        sk.quarofen.DigiClockWidgetPro.R.layout.widget_preview_5x2, sk.quarofen.DigiClockWidgetPro.R.string.app_name_widget25, null));
            }
            // Checked independently of the wide flag; with both flags true the list holds seven
            // sizes, ending 5x1, 5x2, 6x3.
            if (resources.getBoolean(sk.quarofen.DigiClockWidgetPro.R.bool.widget_offer_ultra_wide)) {
                infoWidgets.add(new WidgetPickerItem(WidgetSize.WIDGET_6x3, sk.quarofen.DigiClockWidgetPro.R.drawable.widget_6x3_preview,
                        sk.quarofen.DigiClockWidgetPro.R.layout.widget_preview_6x3, sk.quarofen.DigiClockWidgetPro.R.string.app_name_widget36, null));
            }
            // Binds the adapter's item clicks to this fragment's onWidgetSelected, named together
            // with its JVM signature.
            CallbackAdapter onWidgetSelected = new CallbackAdapter(1, this, WidgetPickerDialogFragment.class,
                    "onWidgetSelected", "onWidgetSelected(Lsk/quarofen/digiclock/widget/def/WidgetSize;)V", 0,
                    (byte) 20);
            recyclerView.setAdapter(new ItemHost(infoWidgets, onWidgetSelected, (byte) 1));
            DialogBuilder builder = new DialogBuilder(requireContext());
            // The title is a string resource id passed in the arguments; requireArguments throws
            // if the fragment has no arguments.
            builder.setTitle(requireArguments().getInt("arg_title"));
            ((AlertParams) builder.params).view = recyclerView;
            // The cancel button's click handler is built around this fragment.
            builder.setNegativeButton(android.R.string.cancel, new DialogClickListener(this, (byte) 3));
            return builder.create();
        }
        DebugLogger.reportError("rootView");
        return null;
    }

    // Wraps the host context once so that injected objects see the fragment's component.
    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both as they
        // are.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = ContextAvailabilityHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The generated component is cast through the injector interface to its implementation
            // to reach the singleton component holding the providers.
            AppComponent singleton =
                    ((FragmentComponentImpl) (WidgetPickerDialogFragmentInjector) generatedComponent()).singletonComponent;
            analytics = (AnalyticsLogger) singleton.analyticsLoggerProvider.get();
            productSetupWidgetRepository = (WidgetClassResolver) singleton.widgetClassResolverProvider.get();
            widgetHelperService = (WidgetHelperService) singleton.widgetHelperServiceProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check stops two threads each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment can be built by
        // Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag off, null is returned instead of a wrapper around a
        // missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach must point at the same activity; a different one
        // throws with the message below.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Wraps the context before injecting, since inject reaches the component through
        // generatedComponent.
        initializeComponentContext();
        inject();
    }
}
