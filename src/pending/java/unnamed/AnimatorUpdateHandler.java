/*
 * Serves three animations through one listener, with the type byte choosing which. Type 0 applies
 * an animated elevation to an app bar, its foreground and the search bars listening to it. Type 1
 * redraws a tint drawable. Any other type moves the right edge of a clip rectangle. target and
 * state hold the objects each case casts to.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final byte type;
    public final Object target;
    public final Object state;

    public AnimatorUpdateHandler(Object target, Object state, byte type) {
        this.type = type;
        this.target = target;
        this.state = state;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object obj = this.target;
        Object data = this.state;
        switch (this.type) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) obj;
                ElevatedShapeDrawable background = (ElevatedShapeDrawable) data;
                int i = AppBarLayout.O;
                // Case 0 expects Float animated values, while the default case expects Integer; a
                // different type fails the cast.
                float elevation = (Float) animation.getAnimatedValue();
                background.setElevation(elevation);
                Drawable foreground = appBarLayout.K;
                if (foreground instanceof ElevatedShapeDrawable) {
                    ((ElevatedShapeDrawable) foreground).setElevation(elevation);
                }
                Iterator iterator = appBarLayout.E.iterator();
                if (iterator.hasNext()) {
                    throw IteratorErrors.castFailure(iterator);
                }
                for (SearchBarLiftListener listener : (LinkedHashSet<SearchBarLiftListener>) appBarLayout.F) {
                    // For example, elevation 4 with M of 8 gives 0.5, which is passed to
                    // ColorMath.blend together with n0 and the tint's default colour.
                    float fraction = elevation / appBarLayout.M;
                    SearchBar searchBar = listener.searchBar;
                    ColorStateList tint = searchBar.p0;
                    // Search bars without a tint list keep their current fill colour.
                    if (tint != null) {
                        int color = ColorMath.blend(searchBar.n0, fraction, tint.getDefaultColor());
                        searchBar.B0.setFillColor(ColorStateList.valueOf(color));
                    }
                }
                return;
            case 1:
                TintDrawable td = (TintDrawable) obj;
                DrawableState state = (DrawableState) data;
                // The drawable is redrawn only while the state is active, its level is non-zero
                // and the drawable is visible, so other frames cost nothing.
                if (state.isActive(true) && state.level != 0 && td.isVisible()) {
                    td.invalidateSelf();
                }
                return;
            default:
                final ClipHolder holder = (ClipHolder) obj;
                final Rect clipBounds = (Rect) data;
                // Only the right edge changes, so the left edge stays fixed while the clip widens
                // or narrows; the same Rect is reused on every frame.
                clipBounds.right = (Integer) animation.getAnimatedValue();
                ((ClipBinding) holder.binding).view.setClipBounds(clipBounds);
                return;
        }
    }
}
