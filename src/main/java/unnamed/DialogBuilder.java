/*
 * Collects dialog settings in one AlertParams and turns them into a MaterialAlertDialogBuilder
 * only when create runs, so setters may be called in any order and later calls overwrite earlier
 * ones. The setters return this for chaining; create copies each non-null part across, and show is
 * create followed by showing the dialog. params and alertParams refer to the same object.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Builds the app's Material alert dialogs; callers fill params (also reachable as alertParams) and the buttons. */
public final class DialogBuilder {
    public final AlertParams params;
    public final AlertParams alertParams;

    public DialogBuilder(Context context) {
        this.params = new AlertParams(context);
        this.alertParams = this.params;
    }

    public DialogBuilder setTitle(int titleRes) {
        // The resource is resolved here through the params' context, so the text is fixed when
        // set, not when the dialog is built.
        this.params.title = this.params.context.getText(titleRes);
        return this;
    }

    public DialogBuilder setTitle(CharSequence title) {
        this.params.title = title;
        return this;
    }

    public DialogBuilder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        this.params.positiveButtonText = this.params.context.getText(textRes);
        this.params.positiveButtonListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        this.params.negativeButtonText = this.params.context.getText(textRes);
        this.params.negativeButtonListener = listener;
        return this;
    }

    public AlertDialog create() {
        AlertParams p = this.params;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(p.context);
        if (p.title != null) {
            builder.setTitle(p.title);
        }
        if (p.message != null) {
            builder.setMessage(p.message);
        }
        if (p.view != null) {
            builder.setView(p.view);
        }
        // Both list forms share one listener: itemClickListener when set, otherwise
        // onClickListener, which may itself be null.
        DialogInterface.OnClickListener itemListener = p.itemClickListener != null ? p.itemClickListener : p.onClickListener;
        // items win over adapter, which is used only when items is null; isSingleChoice with
        // checkedItem picks the radio-button form over a plain list.
        if (p.items != null) {
            if (p.isSingleChoice) {
                builder.setSingleChoiceItems(p.items, p.checkedItem, itemListener);
            } else {
                builder.setItems(p.items, itemListener);
            }
        } else if (p.adapter != null) {
            if (p.isSingleChoice) {
                builder.setSingleChoiceItems(p.adapter, p.checkedItem, itemListener);
            } else {
                builder.setAdapter(p.adapter, itemListener);
            }
        }
        // A button is added only when its text was set; a listener without text adds no button.
        if (p.positiveButtonText != null) {
            builder.setPositiveButton(p.positiveButtonText, p.positiveButtonListener);
        }
        if (p.negativeButtonText != null) {
            builder.setNegativeButton(p.negativeButtonText, p.negativeButtonListener);
        }
        return builder.create();
    }

    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
