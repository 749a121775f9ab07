/*
 * Holds every setting of a FocusRingDrawable as a Drawable.ConstantState so that many drawables
 * can be created from one shared state. newDrawable passes this object itself to each
 * FocusRingDrawable. The copy constructor starts from a null or existing state and produces an
 * independent copy. The delegate state is kept by reference. The shape, bounds and state array get
 * new instances where the type allows.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    public int changingConfigurations = 0;
    public boolean tintEnabled = false;
    /**
     * Integer settings start at Integer.MIN_VALUE and float settings at NaN; NaN never equals
     * itself, so test those with Float.isNaN.
     */
    public int leftInset = Integer.MIN_VALUE;
    public boolean leftInsetSet = false;
    public int topInset = Integer.MIN_VALUE;
    public int rightInset = Integer.MIN_VALUE;
    public int bottomInset = Integer.MIN_VALUE;
    public int strokeWidth = Integer.MIN_VALUE;
    public float strokeWidthFraction = Float.NaN;
    public int strokeColor = Integer.MIN_VALUE;
    public float strokeAlpha = Float.NaN;
    public int fillColor = Integer.MIN_VALUE;
    public float fillAlpha = Float.NaN;
    public int cornerRadius = Integer.MIN_VALUE;
    public float cornerRadiusFraction = Float.NaN;
    public int elevation = Integer.MIN_VALUE;
    public float elevationFraction = Float.NaN;
    public int shadowColor = Integer.MIN_VALUE;
    public ShapeAppearanceModel shapeAppearance = null;
    public int strokeStyle = Integer.MIN_VALUE;
    public int fillStyle = Integer.MIN_VALUE;
    public Rect bounds = null;
    /**
     * Defaults to FocusRingDrawable.D; copies made by the constructor get their own array.
     */
    public int[] focusRingStates = FocusRingDrawable.D;
    /**
     * Shared by reference between copies, never duplicated.
     */
    public Drawable.ConstantState delegateState;

    public FocusRingState(FocusRingState focusRingState) {
        // A null source leaves every field at its declared default.
        if (focusRingState != null) {
            this.delegateState = focusRingState.delegateState;
            this.changingConfigurations = focusRingState.changingConfigurations;
            this.tintEnabled = focusRingState.tintEnabled;
            this.leftInset = focusRingState.leftInset;
            this.leftInsetSet = focusRingState.leftInsetSet;
            this.topInset = focusRingState.topInset;
            this.rightInset = focusRingState.rightInset;
            this.bottomInset = focusRingState.bottomInset;
            this.strokeWidth = focusRingState.strokeWidth;
            this.strokeWidthFraction = focusRingState.strokeWidthFraction;
            this.strokeColor = focusRingState.strokeColor;
            this.strokeAlpha = focusRingState.strokeAlpha;
            this.fillColor = focusRingState.fillColor;
            this.fillAlpha = focusRingState.fillAlpha;
            this.cornerRadius = focusRingState.cornerRadius;
            this.cornerRadiusFraction = focusRingState.cornerRadiusFraction;
            this.elevation = focusRingState.elevation;
            this.elevationFraction = focusRingState.elevationFraction;
            this.shadowColor = focusRingState.shadowColor;
            this.strokeStyle = focusRingState.strokeStyle;
            this.fillStyle = focusRingState.fillStyle;
            ShapeAppearanceModel shapeAppearanceModel = focusRingState.shapeAppearance;
            // ShapeAppearance and ShapeAppearanceHolder sources are rebuilt into new models, so
            // edits to the copy do not reach the original; any other value, including null, is
            // shared as is.
            if (shapeAppearanceModel instanceof ShapeAppearance) {
                this.shapeAppearance = ((ShapeAppearance) shapeAppearanceModel).getShapeAppearanceModel().copy();
            } else if (shapeAppearanceModel instanceof ShapeAppearanceHolder) {
                this.shapeAppearance = ((ShapeAppearanceHolder) shapeAppearanceModel).toBuilder().build();
            } else {
                this.shapeAppearance = shapeAppearanceModel;
            }
            if (focusRingState.bounds != null) {
                this.bounds = new Rect(focusRingState.bounds);
            }
            // Throws NullPointerException if the source's state array is null.
            this.focusRingStates = Arrays.copyOf(focusRingState.focusRingStates, focusRingState.focusRingStates.length);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        int changingConfigurations;
        Drawable.ConstantState constantState = this.delegateState;
        if (constantState != null) {
            changingConfigurations = constantState.getChangingConfigurations();
        } else {
            changingConfigurations = 0;
        }
        // Combines own and delegate flags with OR; for example own 0x1 and delegate 0x4 give 0x5,
        // and with no delegate only own flags are returned.
        return this.changingConfigurations | changingConfigurations;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // Resources are null here; the other overload passes the caller's.
        return new FocusRingDrawable(this, null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        return new FocusRingDrawable(this, resources);
    }
}
