package unnamed;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import android.content.res.ColorStateList;


/** Fills an extended floating action button with a colour. */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    /** Fills the button with the colour (a gradient colour swatch). */
    public static void setFabColor(ExtendedFloatingActionButton button, int color) {
        button.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
