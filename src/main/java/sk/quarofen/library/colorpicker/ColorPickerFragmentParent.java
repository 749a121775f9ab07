package sk.quarofen.library.ColorPicker;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Base class for the picker tabs. It holds the color handed in by the activity and a callback for
 * reporting changes.
 */
public abstract class ColorPickerFragmentParent extends Fragment {
    /**
     * Where actual color is stored.
     **/
    public int mFragmentColor;

    /**
     * Interface that fragments used for return actually selected color.
     **/
    public interface OnColorChangedListener {
        public void onColorChanged(final int color);
    }

    /**
     * Color changed callback listener.
     **/
    public OnColorChangedListener mCallbackChanged;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnColorChangedListener; otherwise attaching fails with
        // a ClassCastException that names the activity.
        try {
            mCallbackChanged = (OnColorChangedListener)activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnColorChangedListener");
        }
    }

    /**
     * Set actually selected color.
     **/
    public void setActualColor(final int color) {
        mFragmentColor = color;
    }
}
