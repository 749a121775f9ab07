package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Close icon of a picker toolbar (kind 5: the font picker): handled like Back.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final ComponentActivity activity;
    public final byte kind;

    public ViewClickHandler(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
