/*
 * Lazily supplies one of two UI actions for the predefined-mask screen, chosen by the mode byte
 * given at construction. Mode 0 builds a spinner adapter from the predefined masks array resource
 * with the platform's simple spinner layouts. Any other mode handles leaving the date pattern
 * screen. It finishes the activity when there is nothing valid to save, and otherwise asks whether
 * to save or discard.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

public final class LazyUiAction implements kotlin.jvm.functions.Function0 {
    public final byte mode;
    public final PredefinedMaskFragment host;

    public LazyUiAction(PredefinedMaskFragment owner, byte mode) {
        this.mode = mode;
        this.host = owner;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        PredefinedMaskFragment owner = this.host;
        switch (mode) {
            case 0: {
                kotlin.reflect.KProperty[] properties = PredefinedMaskFragment.properties;
                // A new adapter is built on every invoke, so a caller that wants one shared
                // adapter must keep the first result.
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(owner.requireContext(), ArrayIds.preddefinedMasksArr, android.R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                return adapter;
            }
            default: {
                kotlin.reflect.KProperty[] properties = PredefinedMaskFragment.properties;
                DatePreviewViewModel vm = owner.getViewModel();
                DateFormatConfig pattern = (DateFormatConfig) OptionalUnwrapper.unwrap((UiState) vm.getValue());
                // Without unsaved valid changes the screen just closes.
                if (pattern == null
                        || Intrinsics.areEqual(pattern.pattern, pattern.original)
                        || !vm.isValidPattern()) {
                    owner.requireActivity().finish();
                    return Unit.INSTANCE;
                }
                // The save choice calls savePattern on the view model and the discard choice
                // finishes the activity. Each is wrapped as a supplier for the dialog, and both
                // look up the view model and activity again here.
                MultiTaskCallable saveAction = new MultiTaskCallable(0, owner.getViewModel(), DatePreviewViewModel.class, "savePattern", "savePattern()V", 0, (byte) 2);
                MultiTaskCallable finishAction = new MultiTaskCallable(0, owner.requireActivity(), FragmentActivity.class, "finish", "finish()V", 0, (byte) 3);
                ClickFlowKt.showConfirmDialog(
                        owner.requireContext(),
                        null,
                        StringIds.common_res_save_changes,
                        StringIds.common_res_save,
                        StringIds.common_res_discard,
                        new DispatchingSupplier(saveAction, (byte) 5),
                        new DispatchingSupplier(finishAction, (byte) 6),
                        null,
                        65);
                return Unit.INSTANCE;
            }
        }
    }
}
