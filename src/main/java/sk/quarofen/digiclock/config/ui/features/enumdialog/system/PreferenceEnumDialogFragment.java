/*
 * Shows a single-choice list dialog whose title, items and preselected index all come from the
 * navigation arguments of the fragment. Item taps and the single button go to two
 * DialogClickListener instances, told apart by their byte tag.
 */
package sk.quarofen.digiclock.config.ui.features.enumdialog.system;

import android.app.Dialog;

import unnamed.AlertParams;
import unnamed.BaseDialogFragment;
import androidx.navigation.NavArgsLazy;
import unnamed.DialogBuilder;
import unnamed.DialogClickListener;
import unnamed.EnumDialogFragmentArgs;
import unnamed.ReflectionHolder;
import unnamed.ViewFactory;

public final class PreferenceEnumDialogFragment extends BaseDialogFragment {

    /**
     * NavArgsLazy turns the arguments Bundle from the ViewFactory into EnumDialogFragmentArgs on
     * the first getValue() and reuses that object afterwards.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(
            ReflectionHolder.getKotlinClass(EnumDialogFragmentArgs.class), new ViewFactory(this, (byte) 18));

    @Override
    public final Dialog onCreateDialog() {
        DialogBuilder builder = new DialogBuilder(requireContext());
        NavArgsLazy args = viewModel;
        builder.setTitle(((EnumDialogFragmentArgs) args.getValue()).argTitle);
        CharSequence[] items = (CharSequence[]) ((EnumDialogFragmentArgs) args.getValue()).argItems;
        // argLastValue serves as an index into items, so it picks the entry shown as checked when
        // the dialog opens.
        int selectedIndex = ((EnumDialogFragmentArgs) args.getValue()).argLastValue;
        DialogClickListener itemListener = new DialogClickListener(this, (byte) 0);
        // Single choice list configured directly on the builder's parameters
        AlertParams params = (AlertParams) builder.params;
        params.items = items;
        params.onClickListener = itemListener;
        params.checkedItem = selectedIndex;
        params.isSingleChoice = true;
        builder.setPositiveButton(android.R.string.cancel, new DialogClickListener(this, (byte) 1));
        return builder.create();
    }
}
