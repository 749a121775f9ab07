/*
 * Shows the color grid tab. The grid view is seeded with the color the host activity pushed in
 * through setActualColor, and a tap on a grid color is passed straight to the host's
 * onGridColorSelected. Together with the parent's onAttach, this requires the host activity to
 * implement both callback interfaces and throws ClassCastException otherwise.
 */
package sk.quarofen.library.ColorPicker;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ColorPickerGridFragment extends ColorPickerFragmentParent
{
    /**
     * Interface that grid fragment used for return actually selected color.
     **/
    public interface OnGridColorSelectedListener {
        public void onGridColorSelected(final int color);
    }
    
    public OnGridColorSelectedListener mCallbackSelected;

    public static ColorPickerGridFragment newInstance() {
        return new ColorPickerGridFragment();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            mCallbackSelected = (OnGridColorSelectedListener)activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnGridColorSelectedListener");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.color_picker2_grid_layout, container, false);

        final ColorPickerGridView gridview = (ColorPickerGridView)view.findViewById(R.id.color_picker_grid_view);
        
        // mFragmentColor must already be set when the view is created; the activity's selectTab
        // sets it before adding the fragment.
        gridview.setSelectedColor(mFragmentColor);
        gridview.setOnColorChangedListener(mColorChangedListener);

        return view;
    }
    
    public ColorPickerGridView.OnGridColorChangedListener mColorChangedListener = new ColorPickerGridView.OnGridColorChangedListener() {
        @Override
        public void onGridColorChanged(int color) {
            // ColorPickerAbstractActivity answers this by finishing with the tapped color as its
            // result.
            mCallbackSelected.onGridColorSelected(color);
        }
    };
}
