/*
 * Lets the user pick a folder with the system document-tree picker and shows a list backed by
 * fontAdapter, with buttons to select or reset the folder. Both onAttach overloads build a context
 * wrapper once and inject an analytics logger once, and getContext and onGetLayoutInflater hand
 * out that wrapper. onCreate copies the stored URI from the shared settings view model, and
 * launchFontDirectoryPicker passes it to the picker as its starting location. The picked Uri goes
 * to the picker view model through the launcher callback registered in the constructor, and
 * collectViewModelState starts observing that view model.
 */
package sk.quarofen.digiclock.fontpicker.ui.features.scoped.system;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ReflectionHolder;
import unnamed.AnalyticsLogger;
import unnamed.Logger;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelLazy;
import unnamed.DirectoryPickContract;
import unnamed.LayoutIds;
import unnamed.ComponentManager;
import kotlin.Lazy;
import unnamed.FontPickerViewModel;
import unnamed.ComponentContextWrapper;
import unnamed.FontPickerClickListener;
import unnamed.ViewModelStoreProvider;
import unnamed.FontPickerUriCoroutine;
import unnamed.BindingPropertyReference;
import unnamed.FragmentFactory;
import unnamed.FragmentComponentImpl;
import unnamed.FontPickerAdapter;
import kotlin.LazyThreadSafetyMode;
import unnamed.BackgroundTaskLambda;
import unnamed.FontPickerFromDiskBinding;
import unnamed.DiskBindingFactory;
import unnamed.ViewModelProducer;
import unnamed.ContextAvailabilityHelper;
import kotlin.LazyKt;
import unnamed.DiskComponentHolder;
import unnamed.LoggerHolder;
import kotlin.Result;
import unnamed.DiskPickerViewModel;
import unnamed.ResultUtils;
import unnamed.OwnerProducer;
import unnamed.BindingProperty;
import unnamed.PickerFragment;
import unnamed.Preconditions;
import unnamed.StringIds;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.reflect.KClass;

public final class FontPickerFromDiskScopedFragment extends PickerFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Holds the single property reference that binding$delegate needs; getBinding reads index 0
     * each time.
     */
    public static final KProperty[] $$delegatedProperties = {new BindingPropertyReference(FontPickerFromDiskScopedFragment.class,
            "getBinding()Lsk/quarofen/digiclock/fontpicker/ui/databinding/FontPickerFragmentFromDiskScopedBinding;")};
    /**
     * Set in onCreate; while it is null the picker intent gets no initial-location extra.
     */
    public String initialUri;
    /**
     * Created once by initComponentContext and returned by getContext for as long as it exists.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so the unlocked first null check in generatedComponent sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag makes the logger lookup happen only once.
     */
    public boolean injected = false;
    public final BindingProperty binding$delegate = Preconditions.viewBinding(this, DiskBindingFactory.INSTANCE);
    public final ViewModelLazy settingsViewModel$delegate;
    public final ViewModelLazy pickerViewModel$delegate;
    public final FontPickerAdapter fontAdapter;
    public final String logTag;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult before the
     * fragment reaches the created state.
     */
    public final ActivityResultLauncher directoryPickerLauncher;

    /**
     * Builds two lazy view model delegates and resolves neither of them here. The settings model
     * uses producers bound to this fragment, and the picker model uses a store owner that is
     * itself resolved lazily on first use.
     */
    public FontPickerFromDiskScopedFragment() {
        super(LayoutIds.font_picker_fragment_from_disk_scoped, (byte) 2);
        KClass settingsViewModelClass = ReflectionHolder.getKotlinClass(FontPickerViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, (byte) 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, (byte) 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, (byte) 2);
        settingsViewModel$delegate = new ViewModelLazy(settingsViewModelClass, storeProducer, factoryProducer, extrasProducer);
        ViewModelProducer ownerProducer = new ViewModelProducer(this, (byte) 3);
        OwnerProducer ownerInitializer = new OwnerProducer(ownerProducer, (byte) 5);
        // NONE mode does no locking, so this owner lazy must be read from one thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerInitializer);
        KClass pickerViewModelClass = ReflectionHolder.getKotlinClass(DiskPickerViewModel.class);
        ViewModelStoreProvider pickerStoreProducer = new ViewModelStoreProvider(owner, (byte) 4);
        ViewModelStoreProvider pickerExtrasProducer = new ViewModelStoreProvider(owner, (byte) 5);
        FragmentFactory pickerFactoryProducer = new FragmentFactory(this, owner, (byte) 17);
        pickerViewModel$delegate = new ViewModelLazy(pickerViewModelClass, pickerStoreProducer, pickerFactoryProducer, pickerExtrasProducer);
        this.fontAdapter = new FontPickerAdapter(this, new FontPickerUriCoroutine(this, (byte) 0), new FontPickerUriCoroutine(this, (byte) 1));
        this.logTag = "FontPickerFromDiskScoped";
        DirectoryPickContract contract = new DirectoryPickContract((byte) 4);
        // Forwards whatever Uri the contract returns to onDirectoryPicked; this may be the first
        // read of the picker view model.
        this.directoryPickerLauncher = (ActivityResultLauncher) registerForActivityResult(contract, uri -> ((DiskPickerViewModel) this.pickerViewModel$delegate.getValue()).onDirectoryPicked((Uri) uri));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater $this$cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the component wrapper as their context instead of
        // the bare host context.
        return $this$cloneInContext.cloneInContext(new ComponentContextWrapper($this$cloneInContext, this));
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final void collectViewModelState(Bundle savedInstanceState) {
        // Hands savedInstanceState to the collector lambda so it can use restored state on the
        // first emission.
        collectViewModel((DiskPickerViewModel) this.pickerViewModel$delegate.getValue(), new BackgroundTaskLambda(this, savedInstanceState, null, (byte) 9));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.componentManager == null) {
            Object o = this.componentLock;
            synchronized (o) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        FontPickerFromDiskBinding $this$with = getBinding();
        RecyclerView $this$apply = $this$with.fontPickerList;
        // Fails early when the fragment is not attached to a context.
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed, so items run
        // top to bottom.
        $this$apply.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        $this$apply.setAdapter(this.fontAdapter);
        // The select and reset buttons use the same listener class, told apart by the byte
        // argument.
        $this$with.selectDirectoryButton.setOnClickListener(new FontPickerClickListener(this, (byte) 0));
        $this$with.resetDirectoryButton.setOnClickListener(new FontPickerClickListener(this, (byte) 1));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FontPickerFromDiskBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        // The delegate needs the KProperty from $$delegatedProperties to return the bound view
        // object.
        Object binding = this.binding$delegate.getValue(this, property);
        return (FontPickerFromDiskBinding) binding;
    }

    /**
     * Runs its body only while componentContext is null, so the disable flag is read from the base
     * context that exists at the first call.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.disableGetContextFix = ContextAvailabilityHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Walks the generated component to its singleton component and takes the logger from
            // that provider.
            analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) (DiskComponentHolder) generatedComponent()).singletonComponent.analyticsLoggerProvider.get();
        }
    }

    /**
     * Any throwable raised while building or launching the intent is caught and wrapped as a
     * Result failure, so this method never throws it. An ActivityNotFoundException is logged as an
     * error, anything else as a warning, and both show a short toast.
     */
    public final void launchFontDirectoryPicker() {
        Object result;
        try {
            ActivityResultLauncher launcher = this.directoryPickerLauncher;
            // Resolves the picker view model before the picker is launched.
            DiskPickerViewModel pickerViewModel = (DiskPickerViewModel) this.pickerViewModel$delegate.getValue();
            String initialInput = this.initialUri;
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION.
            intent.addFlags(1);
            intent.addFlags(128);
            if (initialInput != null) {
                // Added only when onCreate found a stored URI, so the picker otherwise opens at
                // its default location.
                intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialInput));
            }
            intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
            launcher.launch(intent, null);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new kotlin.Result.Failure(th);
        }
        // The result is either UnitValue on success or a kotlin.Result.Failure wrapping the throwable, so
        // a non-null value here always means the launch failed.
        Throwable exception = ResultUtils.exceptionOrNull(result);
        // Example: with no activity able to handle OPEN_DOCUMENT_TREE, launch throws
        // ActivityNotFoundException, result becomes a failure, this branch logs an error, and the
        // toast appears.
        if (exception != null) {
            if (exception instanceof ActivityNotFoundException) {
                Logger logger = LoggerHolder.logger;
                logger.tag("FontPickerFromDiskScopedFragment:");
                logger.error(exception, "No activity found for ACTION_OPEN_DOCUMENT_TREE");
            } else {
                Logger logger = LoggerHolder.logger;
                logger.tag("FontPickerFromDiskScopedFragment:");
                logger.warn(exception, "launchFontDirectoryPicker failed");
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(requireContext(), StringIds.pref_backup_directory_picker_failed, 0).show();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag is off; otherwise it
        // creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Calls super, which sets the flag that Fragment checks after this callback.
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // A repeated attach must come from the same activity the existing wrapper was built for;
        // otherwise checkState throws with this message.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The same init-then-inject order as the Activity overload, so calling either overload
        // again has no further effect.
        initComponentContext();
        inject();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so the stored location is ready before any button can launch the
        // picker.
        this.initialUri = ((FontPickerViewModel) this.settingsViewModel$delegate.getValue()).selectedFileUri;
    }
}
