/*
 * Reports a change in the parent view group's background color to the owning OverlayHost's
 * listeners whenever this view receives a configuration change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorWatcher extends View {
    public final OverlayHost owner;
    public final ViewGroup parent;

    public BackgroundColorWatcher(OverlayHost overlayHost, Context context, ViewGroup viewGroup) {
        super(context);
        this.owner = overlayHost;
        this.parent = viewGroup;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        OverlayHost owner = this.owner;
        ArrayList arrayList = owner.listeners;
        int i = 0;
        // Only a ColorDrawable yields a color; any other background, or none, counts as 0.
        Drawable background = this.parent.getBackground();
        if (background instanceof ColorDrawable) {
            i = ((ColorDrawable) background).getColor();
        }
        if (owner.backgroundColor != i) {
            owner.backgroundColor = i;
            // Listeners run from the last index down to 0, and only when the color actually
            // changed. The new color is stored before any listener runs.
            int lastIndex = arrayList.size() - 1;
            if (lastIndex >= 0) {
                while (true) {
                    ((BackgroundColorListener) arrayList.get(lastIndex)).onBackgroundColorChanged(i);
                    if (lastIndex == 0) {
                        return;
                    } else {
                        lastIndex--;
                    }
                }
            }
        }
    }
}
