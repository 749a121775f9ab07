package unnamed;

import android.os.Bundle;
import android.view.View;

import sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity;

/**
 * Base of the colour picker pages (grid, HSV, RGB): the hosting activity keeps the initial and the selected colour;
 * each page shows both when its view is created and reports picks back to the activity.
 */
public abstract class BaseColorPickerFragment extends BaseFragment {
    public final byte kind;
    public AnalyticsLogger injectedService;

    public BaseColorPickerFragment(int layoutId, byte kind) {
        super(layoutId);
        this.kind = kind;
    }

    /** Shows the colour picked so far (the right preview circle and the page's own controls). */
    public abstract void showSelectedColor(int color);

    /** Shows the colour the picker was opened with (the left preview circle). */
    public abstract void showInitialColor(int color);

    /** The hosting activity, which holds the colour state shared by the pages. */
    public final ColorPickerActivity getViewModel() {
        return (ColorPickerActivity) requireActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ColorPickerActivity activity = getViewModel();
        showInitialColor(activity.initialColor);
        showSelectedColor(activity.selectedColor);
    }

    /** Records a colour picked on this page and shows it. */
    public final void selectColor(int color) {
        getViewModel().selectedColor = color;
        showSelectedColor(color);
    }

    /** Confirms the colour: the activity returns it to its caller and closes. */
    public final void confirmColor(int color) {
        ColorPickerActivity activity = getViewModel();
        activity.selectedColor = color;
        activity.returnResult(color);
    }
}
