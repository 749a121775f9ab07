/*
 * Lists backups in a vertical RecyclerView with a lazily created preview adapter and a floating
 * action button. It collects both one-off events and state from a lazily created view model. Hilt
 * injection is done by hand on attach: it wraps the host context, builds the component manager
 * once, and reads the analytics logger from the singleton component. Helpers let the handlers
 * confirm applying a ConfigItem through a dialog and share a backup Uri through the system
 * chooser.
 */
package sk.quarofen.digiclock.backup.features.main.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.FragmentDelegates;
import unnamed.AnalyticsLogger;
import unnamed.BackupAction;
import unnamed.BackupClickListener;
import unnamed.BackupComponent;
import unnamed.BackupFragmentLambda;
import unnamed.BackupLayouts;
import unnamed.BackupListBinding;
import unnamed.BackupListBindingFactory;
import unnamed.BackupRestoreStateHandler;
import unnamed.BackupListListener;
import unnamed.BackupPreviewAdapter;
import unnamed.BackupViewModel;
import unnamed.BaseFragment;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import unnamed.CompatUtils;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentComponentImpl;
import unnamed.ComponentManager;
import unnamed.ConfigItem;
import unnamed.DialogUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import unnamed.DispatchingSupplier;
import unnamed.RecyclerViewConfigurator;
import unnamed.ReflectionHolder;
import unnamed.StringIds;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ViewModelFactory;
import androidx.lifecycle.ViewModelLazy;

public final class BackupAndRestoreListFragment extends BaseFragment implements GeneratedComponentManager {
    // Property metadata used by the view binding delegate
    public static final KProperty[] $$delegatedProperties = {new BindingPropertyReference(BackupAndRestoreListFragment.class,
            "getBinding()Lsk/quarofen/digiclock/backup/databinding/FragmentBackupListBinding;")};

    public ComponentContextWrapper componentContext;

    public volatile ComponentManager componentManager;

    public boolean hasParentContext = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final BindingProperty binding = FragmentDelegates.viewBinding(this, BackupListBindingFactory.INSTANCE);

    public final ViewModelLazy viewModel;

    /**
     * Built on first getBackupAdapter call, which setupViews makes when it attaches the adapter to
     * the list.
     */
    public final Lazy backupAdapter;

    public final String screenName;

    public BackupAndRestoreListFragment() {
        super(BackupLayouts.fragment_backup_list);
        KClass viewModelClass = ReflectionHolder.getKotlinClass(BackupViewModel.class);
        BackupFragmentLambda storeProducer = new BackupFragmentLambda(this, (byte) 0);
        BackupFragmentLambda extrasProducer = new BackupFragmentLambda(this, (byte) 1);
        BackupFragmentLambda factoryProducer = new BackupFragmentLambda(this, (byte) 2);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        DispatchingSupplier adapterInitializer = new DispatchingSupplier(this, (byte) 2);
        this.backupAdapter = LazyKt.lazy(adapterInitializer);
        // Fixed name returned by getScreenName.
        this.screenName = "BackupAndRestore";
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater temp = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a ComponentContextWrapper tied to the fragment
        // rather than the bare activity context.
        return temp.cloneInContext(new ComponentContextWrapper(temp, this));
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        RecyclerView temp = getBinding().backupList;
        // requireContext throws if the fragment is detached, so setup stops before touching the
        // list.
        requireContext();
        // Orientation 1 is vertical and not reversed.
        temp.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        getBinding().backupList.setAdapter(getBackupAdapter());
        getBinding().actionButton.setOnClickListener(new BackupClickListener(this, (byte) 0));
        RecyclerViewConfigurator.applyInsetFlags(getBinding().actionButton, 2, 2);
        getBinding().backupList.addOnScrollListener(new BackupListListener(this, (byte) 0));
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; in landscape the list gets flag
        // value 130 instead of 2, with the second argument 4 either way.
        RecyclerViewConfigurator.applyInsetFlags(getBinding().backupList,
                (requireActivity().getResources().getConfiguration().orientation == 2 ? 130 : 2), 4);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        // Throws IllegalStateException if a wrapper already exists for a different activity, so a
        // retained fragment cannot be reattached to a new host.
        super.onAttach(activity);
        ComponentContextWrapper context = this.componentContext;
        dagger.hilt.internal.Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        // Reads the raw context through super, since the overridden getContext calls back here.
        // The wrapper is built once per fragment.
        if (componentContext == null) {
            Context temp = super.getContext();
            componentContext = new ComponentContextWrapper(temp, this);
            hasParentContext = unnamed.ContextAvailabilityHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag is set; after that it returns the stored
        // wrapper, even if the raw context has since gone.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void inject() {
        // The flag keeps the two onAttach overloads from injecting twice; analyticsLogger is
        // inherited from BaseFragment.
        if (!injected) {
            injected = true;
            analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) (BackupComponent) generatedComponent()).singletonComponent.analyticsLoggerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock give one manager per fragment, even if this is reached
        // from several threads.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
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
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void observeEvents() {
        // Events and state are collected separately through the same handler class, selected by 0
        // here and 1 below.
        collectEvents(getViewModel().events, new BackupRestoreStateHandler(this, null, (byte) 0));
    }

    @Override
    public final void observeState(Bundle savedInstanceState) {
        collectState(getViewModel(), new BackupRestoreStateHandler(this, null, (byte) 1));
    }

    public final BackupListBinding getBinding() {
        KProperty temp = $$delegatedProperties[0];
        Object temp1 = binding.getValue(this, temp);
        return (BackupListBinding) temp1;
    }

    public final BackupViewModel getViewModel() {
        // Forces the view model lazy, creating the view model on first call through the store,
        // extras and factory producers.
        return (BackupViewModel) viewModel.getValue();
    }

    public final BackupPreviewAdapter getBackupAdapter() {
        return (BackupPreviewAdapter) backupAdapter.getValue();
    }

    public final void showApplyDialog(ConfigItem item) {
        // The item is captured in a BackupAction handed to the dialog helper; this method itself
        // applies nothing.
        DialogUtils.showConfirmationDialog(requireContext(), StringIds.pref_backup_apply_dialog_title,
                StringIds.pref_backup_apply_dialog_message, 0, 0,
                new BackupAction(this, item, (byte) 0), null, null, 108);
    }

    public final void shareFile(Uri uri, boolean z) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/*");
        intent.putExtra("android.intent.extra.STREAM", uri);
        if (z) {
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so when z is true the receiving app
            // may read the shared Uri.
            intent.addFlags(1);
        }
        startActivity(Intent.createChooser(intent, getString(StringIds.pref_backup_share_title)));
    }
}
