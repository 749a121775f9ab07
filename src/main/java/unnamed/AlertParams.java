/*
 * Plain mutable fields that the dialog builder fills before the dialog is made; nothing here
 * checks or copies the values it is given.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

/** Contents of a dialog being built by DialogBuilder: texts, custom view, list items and button listeners. */
public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public View view;
    public CharSequence[] items;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener itemClickListener;
    public DialogInterface.OnClickListener onClickListener;
    /**
     * Starts at -1, below any valid list index, so no item begins checked.
     */
    public int checkedItem = -1;
    public boolean isSingleChoice;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
