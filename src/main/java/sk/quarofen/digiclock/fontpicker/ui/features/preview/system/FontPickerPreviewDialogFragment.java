/*
 * A dialog fragment that previews a font inside a Material alert dialog. onCreateDialog inflates
 * the preview layout by hand, checks that its six child views exist, and stores them as
 * dialogBinding. onCreateView then returns that same root, so the dialog must be built before the
 * view is requested. The view model is resolved lazily against an owner reached through a
 * ViewFactory chain, using the host activity's Hilt factory. setupObservers collects the view
 * model's UI state while the fragment is at least STARTED.
 */
package sk.quarofen.digiclock.fontpicker.ui.features.preview.system;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.AlertParams;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.CancelClickListener;
import unnamed.ClickEventFlow;
import unnamed.ErrorHelper;
import unnamed.FontPickerDialogPreviewBinding;
import unnamed.FontPickerIds;
import unnamed.FontPickerSavedState;
import kotlin.reflect.KClass;
import unnamed.LayoutIds;
import kotlin.LazyKt;
import unnamed.ViewModelStoreProvider;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.Preconditions;
import unnamed.ReflectionHolder;
import unnamed.OptionalUnwrapper;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import unnamed.StringIds;
import unnamed.SuspendActionLambda;
import unnamed.ThemedDialogFragment;
import unnamed.ViewBinder;
import unnamed.ViewFactory;
import unnamed.FragmentFactory;

public final class FontPickerPreviewDialogFragment extends ThemedDialogFragment {
    /**
     * Set in onCreateDialog. onCreateView and the dialog builder both throw an
     * uninitialized-property error if it is still null.
     */
    public FontPickerDialogPreviewBinding dialogBinding;

    public final ViewModelLazy viewModel;

    public FontPickerPreviewDialogFragment() {
        super();

        ViewFactory parentFactory = new ViewFactory(this, (byte) 7);
        ViewFactory storeFactory = new ViewFactory(parentFactory, (byte) 8);
        // LazyThreadSafetyMode.NONE adds no locking, so the owner should first be read from a
        // single thread, as the main-thread lifecycle calls do.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeFactory);

        KClass genericClass = ReflectionHolder.getKotlinClass(FontPickerSavedState.class);

        // The store and factory producers both read the same lazy owner, so both resolve against
        // one owner instance.
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner, (byte) 8);
        ViewModelStoreProvider factoryProducer = new ViewModelStoreProvider(owner, (byte) 9);

        // Producer of the ViewModel creation extras
        FragmentFactory extrasProducer = new FragmentFactory(this, owner, (byte) 19);

        // Nothing is created here; the first getValue call in setupObservers builds or fetches the
        // view model.
        this.viewModel = new ViewModelLazy(genericClass, storeProducer, extrasProducer, factoryProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Fails fast with a NullPointerException on a null inflater.
        inflater.getClass();
        FontPickerDialogPreviewBinding preBinding = this.dialogBinding;
        if (preBinding == null) {
            Preconditions.throwUninitialized("dialogBinding");
            throw null;
        }
        // Hands back the root the dialog already holds instead of inflating a second copy.
        FrameLayout view = preBinding.root;
        view.getClass();
        return view;
    }

    @Override
    public final Dialog onCreateDialog() {
        // Inflate the preview layout and look up its views
        LayoutInflater inflater = this.requireActivity().getLayoutInflater();
        // Inflated with no parent and not attached; the dialog becomes its parent through setView.
        View rawView = inflater.inflate(LayoutIds.font_picker_dialog_preview, null, false);

        // For each required child, a missing view raises a NullPointerException whose message
        // includes the resource name from getResourceName.
        TextView dateTxt = (TextView) ViewBinder.findChildViewById(FontPickerIds.fontPickerPreviewDateTxt, rawView);
        if (dateTxt == null) {
            String missingId = rawView.getResources().getResourceName(FontPickerIds.fontPickerPreviewDateTxt);
            ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
            return null;
        }

        TextView dayTxt = (TextView) ViewBinder.findChildViewById(FontPickerIds.fontPickerPreviewDayTxt, rawView);
        if (dayTxt == null) {
            String missingId = rawView.getResources().getResourceName(FontPickerIds.fontPickerPreviewDayTxt);
            ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
            return null;
        }

        TextView errorTxt = (TextView) ViewBinder.findChildViewById(FontPickerIds.fontPickerPreviewErrorTxt, rawView);
        if (errorTxt == null) {
            String missingId = rawView.getResources().getResourceName(FontPickerIds.fontPickerPreviewErrorTxt);
            ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
            return null;
        }

        TextView loremTxt = (TextView) ViewBinder.findChildViewById(FontPickerIds.fontPickerPreviewLoremTxt, rawView);
        if (loremTxt == null) {
            String missingId = rawView.getResources().getResourceName(FontPickerIds.fontPickerPreviewLoremTxt);
            ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
            return null;
        }

        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBinder.findChildViewById(FontPickerIds.fontPickerPreviewProgressIndicator, rawView);
        if (progressIndicator == null) {
            String missingId = rawView.getResources().getResourceName(FontPickerIds.fontPickerPreviewProgressIndicator);
            ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
            return null;
        }

        ScrollView textBox = (ScrollView) ViewBinder.findChildViewById(FontPickerIds.fontPreviewTextBox, rawView);
        if (textBox == null) {
            String missingId = rawView.getResources().getResourceName(FontPickerIds.fontPreviewTextBox);
            ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
            return null;
        }

        // The layout root is cast to FrameLayout, so the preview layout must have a FrameLayout at
        // its root or this throws ClassCastException.
        this.dialogBinding = new FontPickerDialogPreviewBinding(
                (FrameLayout) rawView,
                dateTxt,
                dayTxt,
                errorTxt,
                loremTxt,
                progressIndicator,
                textBox
        );

        // Build the dialog
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireActivity());

        builder.setTitle(StringIds.pref_font_preview);

        FontPickerDialogPreviewBinding activeBinding = this.dialogBinding;
        if (activeBinding == null) {
            Preconditions.throwUninitialized("dialogBinding");
            throw null;
        }
        FrameLayout rootView = activeBinding.root;

        // The same root that onCreateView later returns is used as the dialog content.
        builder.setView(rootView);
        // The only button is the positive one, labelled with the platform's cancel string.
        builder.setPositiveButton(android.R.string.cancel, new CancelClickListener(this, (byte) 2));

        // Only creates the dialog; showing it is left to the DialogFragment machinery.
        return builder.create();
    }

    /** Hilt's view-model factory (its view model is in the Hilt map), reached through the host activity's component. */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(requireActivity(), super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void setupObservers(Bundle savedInstanceState) {
        // The first read here triggers the lazy view-model creation through the producers set up
        // in the constructor.
        OptionalUnwrapper store = (FontPickerSavedState) this.viewModel.getValue();

        SuspendActionLambda collector = new SuspendActionLambda(this, null, (byte) 24);

        // Reading the UI state flow here creates it on first access, after the
        // ViewModel exists.
        kotlinx.coroutines.flow.StateFlow flow = store.getUiStateFlow();
        // flowWithLifecycle collects the upstream flow only while the lifecycle is at least
        // STARTED. It stops below that state and restarts on the next start.
        Flow sharedFlow = FlowExtKt.flowWithLifecycle(flow, getLifecycle(), Lifecycle.State.STARTED);

        // Collect the preview state in the view's lifecycle scope
        ClickEventFlow filteredFlow = new ClickEventFlow(sharedFlow, collector, (byte) 2);
        // Collection uses the scope of this fragment, the same owner whose lifecycle registry
        // drives the broadcast flow above.
        FlowKt.launchIn(filteredFlow, LifecycleOwnerKt.getLifecycleScope(this));
    }

}
