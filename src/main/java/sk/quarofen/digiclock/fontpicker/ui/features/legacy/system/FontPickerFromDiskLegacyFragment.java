/*
 * Lists files from a folder on external storage so the user can pick a font file, and shows a
 * permission panel instead while READ_EXTERNAL_STORAGE is not granted. onCreate picks the starting
 * folder from saved state, from the view model's selected path, or from the external storage root.
 * onViewCreated wires the grant button, the permission launcher, the list and back handling, then
 * calls updatePermissionState. That method toggles between the panel and the list, and either
 * loads files on an IO coroutine or asks for the permission. The onAttach overloads set up a
 * component context wrapper and inject the analytics logger once.
 */
package sk.quarofen.digiclock.fontpicker.ui.features.legacy.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import unnamed.ActionDispatcher;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.AlertParams;
import unnamed.AnalyticsLogger;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import unnamed.CallbackAdapter;
import unnamed.ClickListener;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentComponentImpl;
import unnamed.ComponentManager;
import kotlin.reflect.KProperty;
import unnamed.ContextAvailabilityHelper;
import unnamed.CoroutineTaskJob;
import unnamed.CoroutineUtils2;
import unnamed.DefaultDispatcher;
import unnamed.Dispatchers;
import unnamed.FontPickerDiskAdapter;
import unnamed.FontPickerFragmentFromDiskLegacyBinding;
import unnamed.FontPickerFromDiskLegacyBinder;
import unnamed.FontPickerViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponent;
import androidx.fragment.app.FragmentActivity;
import unnamed.IoDispatchers;
import kotlin.reflect.KClass;
import unnamed.LayoutIds;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.PermissionRationaleListener;
import unnamed.PermissionResultCallback;
import unnamed.PickerFragment;
import unnamed.Preconditions;
import unnamed.ReflectionHolder;
import unnamed.RequestPermissionContract;
import androidx.lifecycle.ViewModelLazy;
import unnamed.StringIds;
import unnamed.ViewModelProducer;

public final class FontPickerFromDiskLegacyFragment extends PickerFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Assigned in onViewCreated; requestStoragePermission throws an uninitialized-property error
     * if it runs before then.
     */
    public ActivityResultLauncher permissionLauncher;
    /**
     * Set in onCreate on every path, so later readers such as onSaveInstanceState can expect it to
     * be non-null.
     */
    public File directory;
    /**
     * Only the last path segment of the view model's selected path, or null when nothing is
     * selected.
     */
    public String selectedFileName;
    /**
     * Stays true until the rationale dialog has been shown once; it is saved and restored so a
     * configuration change does not show the dialog again.
     */
    public boolean showRationaleDialog;
    public ComponentContextWrapper fragmentContextWrapper;
    /**
     * Volatile so that the unsynchronized first null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    /**
     * Lets getContext return the wrapper even when the base fragment context is already null.
     */
    public boolean isContextInjected;
    /**
     * Both onAttach overloads call injectIfNeeded, and this flag keeps the logger lookup to a
     * single run.
     */
    public boolean isInjected;

    public final ViewModelLazy viewModel;
    public final BindingProperty bindingDelegate;
    public final FontPickerDiskAdapter fileListAdapter;
    public final String logTag;

    /**
     * Holds the one property reference that getBinding passes to the binding delegate as its key;
     * filled in by the static block.
     */
    public static final KProperty[] $$delegatedProperties;

    public FontPickerFromDiskLegacyFragment() {
        super(LayoutIds.font_picker_fragment_from_disk_legacy, (byte) 2);

        this.isContextInjected = false;
        this.componentLock = new Object();
        this.isInjected = false;
        this.showRationaleDialog = true;

        // Initialize ViewModel
        KClass genericClass = ReflectionHolder.getKotlinClass(FontPickerViewModel.class);
        // The producers only describe how to get the store, factory and extras; ViewModelLazy
        // resolves the view model on the first getValue call. Note the constructor order: store,
        // extras, factory.
        ViewModelProducer storeProducer = new ViewModelProducer(this, (byte) 0);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, (byte) 1);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, (byte) 2);
        this.viewModel = new ViewModelLazy(genericClass, storeProducer, extrasProducer, factoryProducer);

        // Initialize view binding
        this.bindingDelegate = Preconditions.viewBinding(this, FontPickerFromDiskLegacyBinder.BINDER);

        // File list adapter with click and long-click callbacks
        this.fileListAdapter = new FontPickerDiskAdapter(
                new CallbackAdapter(1, this, FontPickerFromDiskLegacyFragment.class, "onFileClick", "onFileClick(Lsk/quarofen/digiclock/fontpicker/ui/features/legacy/system/FontPickerFromDiskLegacyFragment$LegacyFileListItem;)V", 0, (byte) 4),
                new CallbackAdapter(1, this, FontPickerFromDiskLegacyFragment.class, "onFileLongClick", "onFileLongClick(Lsk/quarofen/digiclock/fontpicker/ui/features/legacy/system/FontPickerFromDiskLegacyFragment$LegacyFileListItem;)V", 0, (byte) 5)
        );
        // Returned by getLogTag.
        this.logTag = "FontPickerFromDiskLegacy";
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    /**
     * Reads the binding through the delegate, keyed by the single property reference at index 0.
     */
    public final FontPickerFragmentFromDiskLegacyBinding getBinding() {
        return (FontPickerFragmentFromDiskLegacyBinding) this.bindingDelegate.getValue(
                this,
                FontPickerFromDiskLegacyFragment.$$delegatedProperties[0]
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Fails fast with a NullPointerException if the framework passes a null view.
        view.getClass();

        // Grant permission button
        this.getBinding().grantButton.setOnClickListener(new ClickListener(this, (byte) 6));

        // Permission launcher
        RequestPermissionContract contract = new RequestPermissionContract((byte) 3);
        PermissionResultCallback callback = new PermissionResultCallback(this, (byte) 17);
        // Registering here runs before the fragment reaches STARTED, which the activity-result API
        // requires. The permission result goes to the callback.
        this.permissionLauncher = (ActivityResultLauncher) this.registerForActivityResult(contract, callback);

        // File list
        RecyclerView recyclerView = this.getBinding().recyclerView;
        this.requireContext();
        // Orientation 1 is vertical, and false keeps the normal top-to-bottom order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.fileListAdapter);

        // The back-press callback is tied to this fragment as lifecycle owner, so it is removed
        // with the fragment.
        Preconditions.addCallback(this.requireActivity().getOnBackPressedDispatcher(), this, new ActionDispatcher(this, (byte) 18));

        // Show the list or the permission request
        this.updatePermissionState(true);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        File initialDir;
        // On a fresh start, the folder of the selected file is used. For example,
        // "/sdcard/Fonts/a.ttf" gives "/sdcard/Fonts", while a bare "a.ttf" has no parent and
        // falls back to the external storage root.
        if (savedInstanceState == null) {
            String initialPath = ((FontPickerViewModel) this.viewModel.getValue()).selectedFilePath;
            if (initialPath != null) {
                File file = new File(initialPath);
                initialDir = file.getParentFile();
                if (initialDir == null) {
                    initialDir = Environment.getExternalStorageDirectory();
                }
                if (initialDir == null) {
                    initialDir = Environment.getExternalStorageDirectory();
                }
            } else {
                initialDir = Environment.getExternalStorageDirectory();
            }
            // Throws if external storage gave no directory, so directory is never left null.
            initialDir.getClass();
        } else if (savedInstanceState.containsKey("state_directory")) {
            String savedDirPath = savedInstanceState.getString("state_directory");
            if (savedDirPath == null) {
                savedDirPath = "";
            }
            File file = new File(savedDirPath);
            initialDir = file.exists() ? file : null;
            if (initialDir == null) {
                initialDir = Environment.getExternalStorageDirectory();
            }
            initialDir.getClass();
        } else {
            initialDir = Environment.getExternalStorageDirectory();
            initialDir.getClass();
        }
        this.directory = initialDir;

        String initialPath = ((FontPickerViewModel) this.viewModel.getValue()).selectedFilePath;
        // For example, "/sdcard/Fonts/a.ttf" becomes "a.ttf".
        this.selectedFileName = initialPath != null ? new File(initialPath).getName() : null;

        if (savedInstanceState != null) {
            // The saved selection is read but not applied
            savedInstanceState.getInt("state_selected_item", -1);
        }
        // Defaults to true on a fresh start. A restored bundle carries the key because
        // onSaveInstanceState always writes it.
        this.showRationaleDialog = savedInstanceState != null ? savedInstanceState.getBoolean("state_show_rationale_dialog") : true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        File currentDir = this.directory;
        // Throws rather than saving a null directory.
        if (currentDir == null) {
            Preconditions.throwUninitialized("directory");
            throw null;
        }
        outState.putString("state_directory", currentDir.getAbsolutePath());
        // Saves the adapter's current selected position together with the folder.
        outState.putInt("state_selected_item", this.fileListAdapter.selectedPosition);
        outState.putBoolean("state_show_rationale_dialog", this.showRationaleDialog);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Passes false, so every resume re-checks the permission and refreshes the list, for
        // example after the permission prompt or system settings close, without prompting again.
        this.updatePermissionState(false);
    }

    public final void requestStoragePermission() {
        androidx.fragment.app.FragmentActivity hostCallback = getActivity();
        // With no host activity, no rationale is shown and the launcher is used directly.
        boolean shouldShowRationale = hostCallback != null ? ActivityCompat.shouldShowRequestPermissionRationale(hostCallback, "android.permission.READ_EXTERNAL_STORAGE") : false;
        // The flag is cleared before the dialog opens, so any later call skips the dialog and goes
        // straight to the launcher.
        if (shouldShowRationale && this.showRationaleDialog) {
            this.showRationaleDialog = false;
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this.requireContext());
            MaterialAlertDialogBuilder params = dialogBuilder;
            params.setMessage(StringIds.font_picker_permission_rationale);
            dialogBuilder.setPositiveButton(android.R.string.ok, new PermissionRationaleListener(this, (byte) 0));
            // Cancel only dismisses the dialog; no request is made.
            dialogBuilder.setNegativeButton(android.R.string.cancel, null);
            dialogBuilder.show();
        } else {
            ActivityResultLauncher launcher = this.permissionLauncher;
            if (launcher == null) {
                Preconditions.throwUninitialized("permissionLauncher");
                throw null;
            }
            // Opens the system prompt; the answer arrives at the callback registered in
            // onViewCreated.
            launcher.launch("android.permission.READ_EXTERNAL_STORAGE", null);
        }
    }

    public final void updatePermissionState(boolean attemptRequest) {
        int permissionState = ContextCompat.checkSelfPermission(this.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE");
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (permissionState == 0) {
            // 8 is View.GONE and 0 is View.VISIBLE: the list and the permission panel are never
            // shown together.
            this.getBinding().permissionContainer.setVisibility(8);
            this.getBinding().recyclerView.setVisibility(0);
            // Runs on every granted check, including each resume, so the list is reloaded each
            // time.
            this.loadFiles();
        } else {
            this.getBinding().permissionContainer.setVisibility(0);
            this.getBinding().recyclerView.setVisibility(8);
            if (attemptRequest) {
                this.requestStoragePermission();
            }
        }
    }

    public final void loadFiles() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        DefaultDispatcher dispatcherDefault = Dispatchers.Default;

        // Starts the file-loading job on the IO dispatcher inside the lifecycle scope, which
        // cancels it when the fragment is destroyed.
        CoroutineUtils2.launchIn(scope, IoDispatchers.io, new CoroutineTaskJob(this, null, (byte) 8), 2);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean isMultiInstalled = false;
        if (this.fragmentContextWrapper != null) {
            // An existing wrapper whose activity differs from the new one means the fragment was
            // reattached to another activity.
            isMultiInstalled = ComponentManager.findActivity(this.fragmentContextWrapper) != activity;
        }
        // Throws IllegalStateException in that case instead of keeping a context tied to the old
        // activity.
        dagger.hilt.internal.Preconditions.checkState(isMultiInstalled == false, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");

        // The context wrapper is built first, then the component lookup and injection run.
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // each creating a manager.
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater originalInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the
        // component context.
        return originalInflater.cloneInContext(new ComponentContextWrapper(originalInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null like a plain fragment, unless the context-fix flag is
        // set.
        if (super.getContext() == null && !this.isContextInjected) {
            return null;
        }
        this.initializeComponentContext();
        return this.fragmentContextWrapper;
    }

    public final void initializeComponentContext() {
        // Built only once. Later calls keep the first wrapper, which onAttach(Activity) compares
        // against the new activity.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.isContextInjected = ContextAvailabilityHelper.isContextFixEnabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.isInjected) {
            this.isInjected = true;
            GeneratedComponent generatedComponent = (GeneratedComponent) this.generatedComponent();
            FragmentComponentImpl fragmentEntryPoint = (FragmentComponentImpl) generatedComponent;
            // Fills the analytics logger field declared in PickerFragment from the singleton
            // component's provider.
            this.analyticsLogger = (AnalyticsLogger) fragmentEntryPoint.singletonComponent.analyticsLoggerProvider.get();
        }
    }

    static {
        // JVM name and signature of getBinding, used to build the property reference that keys the
        // binding delegate.
        String bindingReference = "getBinding()Lsk/quarofen/digiclock/fontpicker/ui/databinding/FontPickerFragmentFromDiskLegacyBinding;";
        BindingPropertyReference propertyReference = new BindingPropertyReference(FontPickerFromDiskLegacyFragment.class, bindingReference);
        KProperty[] propertyReferences = new KProperty[]{propertyReference};
        $$delegatedProperties = propertyReferences;
    }

}
