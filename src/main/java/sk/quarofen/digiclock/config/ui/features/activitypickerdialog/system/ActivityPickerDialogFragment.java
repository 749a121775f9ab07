/*
 * Shows a list dialog of activities, each labeled through the injected PackageManager, with the
 * title and entries read lazily from the fragment's navigation arguments. The fragment handles its
 * own Hilt injection. On attach it wraps its context, checks that it is not reattached to a
 * different activity, and injects the PackageManager once from the generated component. Layout
 * inflaters and getContext both hand out that wrapped context. Item clicks and cancel clicks go to
 * ActivityPickerListener instances told apart by a selector byte.
 */
package sk.quarofen.digiclock.config.ui.features.activitypickerdialog.system;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.ArrayList;

import unnamed.ReflectionHolder;
import unnamed.ComponentManager;
import unnamed.AlertParams;
import unnamed.ComponentContextWrapper;
import unnamed.ViewBindingProvider;
import unnamed.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.navigation.NavArgsLazy;
import unnamed.ComparisonUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.ActivityPickerListener;
import unnamed.ActivityPickerViewModel;
import unnamed.ComponentEntryPoint;
import unnamed.ViewModelFactory;

public final class ActivityPickerDialogFragment extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ComponentContextWrapper hiltContextWrapper;
    public volatile ComponentManager componentManager;
    public PackageManager packageManager;
    /**
     * Holds the get-context-fix flag read in inject; it decides whether getContext may return the
     * wrapper when the fragment has no base context.
     */
    public boolean injectedContext = false;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time injection shared by both onAttach overloads.
     */
    public boolean injected = false;
    /**
     * NavArgsLazy builds the ActivityPickerViewModel from the fragment's argument bundle on its
     * first getValue and returns that same instance afterwards.
     */
    public final NavArgsLazy viewModel =
            new NavArgsLazy(ReflectionHolder.getKotlinClass(ActivityPickerViewModel.class), new ViewBindingProvider(this, (byte) 1));

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a ComponentContextWrapper makes views inflated for this dialog
        // see the wrapped context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        NavArgsLazy holder = viewModel;
        builder.setTitle(((ActivityPickerViewModel) holder.getValue()).title);
        ActivityInfo[] activities = ((ActivityPickerViewModel) holder.getValue()).activities;
        // Labels are added in array order, so item i of the dialog shows activities[i].
        ArrayList list = new ArrayList<>(activities.length);
        int length = activities.length;
        for (int index = 0; index < length; index++) {
            PackageItemInfo info = activities[index];
            PackageManager pm = packageManager;
            // The check sits inside the loop, so an empty activity array yields a dialog with no
            // items and never throws here.
            if (pm == null) {
                ComparisonUtils.throwUninitialized("packageManager");
                throw null;
            }
            list.add(info.loadLabel(pm).toString());
        }
        // A String array can be used as CharSequence[] because Java arrays are covariant.
        CharSequence[] items = (CharSequence[]) list.toArray(new String[0]);
        ActivityPickerListener itemListener = new ActivityPickerListener(this, (byte) 0);
        MaterialAlertDialogBuilder params = builder;
        params.setItems(items, itemListener);
        // setItems also sets the item click listener (params.itemClickListener)
        builder.setNegativeButton(android.R.string.cancel, new ActivityPickerListener(this, (byte) 1));
        return builder.create();
    }

    public final void inject() {
        if (hiltContextWrapper == null) {
            Context context = super.getContext();
            // The wrapper is created only once; later calls keep the first one.
            hiltContextWrapper = new ComponentContextWrapper(context, this);
            injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double checked locking
        if (componentManager == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        // componentManager is volatile, so threads that skip the lock still see the instance fully
        // built.
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory so that view models created for this
        // fragment can receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before inject has run, injectedContext is false, so a detached fragment returns null;
        // after inject, the stored flag decides whether a null base context still yields the
        // wrapper.
        if (super.getContext() == null && !injectedContext) {
            return null;
        }
        inject();
        return hiltContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        // super.onAttach(Activity) sets mCalled.
        super.onAttach(activity);
        ComponentContextWrapper wrapper = hiltContextWrapper;
        // A second attach is allowed only to the same activity; a different one fails this check
        // with the message shown.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            packageManager = ((FragmentComponentImpl) (ComponentEntryPoint) generatedComponent()).singletonComponent.providePackageManager();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // In AndroidX, onAttach(Context) also calls onAttach(Activity) when the host is an
        // activity, and the injected flag keeps injection to a single run.
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            packageManager = ((FragmentComponentImpl) (ComponentEntryPoint) generatedComponent()).singletonComponent.providePackageManager();
        }
    }
}
