/*
 * Hosts an application picker fragment in an activity whose views come from a binding that is
 * created the first time it is read. onCreate sets the content view from that binding and wraps
 * fragment setup between the start and end create actions on the ad container. On a fresh start it
 * adds the picker fragment, carrying the package name and key taken from the intent. Pause, resume
 * and destroy each pass the same ad container to the matching AdContainerAction, always reaching
 * it through getBinding.
 */
package sk.quarofen.library.apppicker.activity;

import adlifecycle.AdContainerAction;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import apppicker.AppPicker;
import apppicker.ViewIds;

import bundles.Bundles;

import checks.Checks;

import databinding.ActivityApplicationPickerBinding;

import functions.Callback;

import inflaters.BindingInitializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import android.util.Pair;

import pickerfragment.ApplicationPickerFragment;

/**
 * Hosts the application picker fragment and hands it the package name and key taken from the intent extras.
 */
public final class ApplicationPickerActivity extends AppCompatActivity {
    /**
     * Lazy holder whose value getBinding casts to ActivityApplicationPickerBinding; the lifecycle
     * methods all share this one instance.
     */
    public final kotlin.Lazy binding;

    public ApplicationPickerActivity() {
        kotlin.LazyThreadSafetyMode[] lazyModes = kotlin.LazyThreadSafetyMode.$VALUES;
        // The initializer is given this activity, but nothing is built until getValue is first
        // called.
        binding = Checks.lazyOf(new BindingInitializer(this, 7));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call happens here, so the binding is created before any lifecycle
        // method that reads the ad container.
        setContentView(getBinding().rootView);

        Callback callback = AppPicker.callback;
        AdContainerAction.onCreateStart.apply(getBinding().applicationPickerAdViewContainer);

        // Either extra is null if the launching intent lacks it; both are passed to the fragment
        // unchecked.
        String packageF = getIntent().getStringExtra("arg_package_name");
        String key = getIntent().getStringExtra("arg_key");

        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // one here again would put a second picker in the container.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            Checks.checkValueNotNull("supportFragmentManager", fm);
            BackStackRecord fragmentTransaction = new BackStackRecord(fm);
            int containerViewId = ViewIds.applicationPickerFragmentContainer;
            ApplicationPickerFragment.Companion.getClass();
            Fragment singleFragment = new ApplicationPickerFragment();
            // The fragment receives the extras under the same keys the intent used.
            singleFragment.setArguments(Bundles.bundleOf(
                new Pair("arg_package_name", packageF),
                new Pair("arg_key", key)
            ));
            // 1 is the "add" operation
            fragmentTransaction.doAddOp(containerViewId, singleFragment, null, 1);
            fragmentTransaction.commitInternal(false);
        }

        // Runs after the add transaction has been committed, closing the create sequence begun by
        // onCreateStart.
        AdContainerAction.onCreateEnd.apply(getBinding().applicationPickerAdViewContainer);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        Callback callback = AppPicker.callback;
        AdContainerAction.onDestroy.apply(getBinding().applicationPickerAdViewContainer);
    }

    @Override
    public final void onPause() {
        super.onPause();

        Callback callback = AppPicker.callback;
        AdContainerAction.onPause.apply(getBinding().applicationPickerAdViewContainer);

        // The fade override applies only when the activity is finishing, not when it is merely
        // paused behind another screen.
        if (isFinishing()) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        Callback callback = AppPicker.callback;
        AdContainerAction.onResume.apply(getBinding().applicationPickerAdViewContainer);
    }

    public final ActivityApplicationPickerBinding getBinding() {
        return (ActivityApplicationPickerBinding) binding.getValue();
    }
}
