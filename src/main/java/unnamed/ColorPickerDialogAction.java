package unnamed;

import android.content.DialogInterface;

import sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity;

/** Button of the colour picker's "save changes?" dialog: kind 0 saves the picked colour and returns it, kind 1 discards it. */
public final class ColorPickerDialogAction implements DialogInterface.OnClickListener {
    public final ColorPickerActivity activity;
    public final byte kind;

    public ColorPickerDialogAction(ColorPickerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                this.activity.returnResult(this.activity.selectedColor);
                return;
            default:
                this.activity.finish();
        }
    }
}
