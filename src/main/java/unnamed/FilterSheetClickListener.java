package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Search button of the web font list (kind 7): opens the filter sheet.
 */
public final class FilterSheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final byte kind;

    public FilterSheetClickListener(BottomSheetDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.show();
    }
}
