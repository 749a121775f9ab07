/*
 * Edits a colour through three ColorPickerColorBar sliders for red, green and blue, plus +/-
 * buttons that step a bar by one and a button that shows the colour and its hex code. Each bar
 * reports to onColorBarChanged under id 1, 2 or 3, which rebuilds an opaque colour from actR, actG
 * and actB, refreshes the button and notifies mCallbackChanged. Tapping the button opens a
 * ColorPickerHEXDialog with this fragment as target. Its hex text comes back through
 * onRGBColorEntered into setActualColor, which splits the colour into channels and moves the bars.
 */
package sk.quarofen.library.ColorPicker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

/**
 * Fragment with selecting RGB colors 
 * */
public class ColorPickerRGBFragment extends ColorPickerFragmentParent implements View.OnClickListener, 
	ColorPickerColorBar.OnColorBarChangedListener, 
	ColorPickerHEXDialog.OnDirectRGBColorEnteredListener {


	/**
	 * Create instance of ColorPickerRGBFragment
	 * 
	 * @return new ColorPickerRGBFragment instance
	 * */
	public static ColorPickerRGBFragment newInstance () {
		return new ColorPickerRGBFragment();
	}


	/**
	 * Last known channel values; onColorBarChanged combines all three, so changing one channel
	 * keeps the other two.
	 */
	public int actR, actG, actB;
	public ColorPickerColorBar barR, barG, barB;

	public Button mColorView;


	/**
	 * Convert from integer color to HEX string
	 * 
	 * @param color
	 * @return String
	 */
	public final String colorToHexString(int color) {
		// Each channel is padded to two hex digits, e.g. Color.rgb(10, 200, 255) gives "0a", "c8"
		// and "ff", hence "#0ac8ff"; alpha is left out.
		String red = Integer.toHexString(Color.red(color));
		if (red.length() == 1) {
			red = "0" + red;
		}

		String green = Integer.toHexString(Color.green(color));
		if (green.length() == 1) {
			green = "0" + green;
		}

		String blue = Integer.toHexString(Color.blue(color));
		if (blue.length() == 1) {
			blue = "0" + blue;
		}

		return "#" + red + green + blue;
	}


	/**
	 * Resolve color for text in view, depends on color
	 * 
	 * @param color
	 * @return predefined color
	 */
	public final int getHexColorTextColor (int color) {
		// Black text on light colours and white on dark ones keeps the hex code readable on the
		// button's own background colour.
		if (ColorPicker.isColorLight(color)) {
			return Color.BLACK;
		} else {
			return Color.WHITE;
		}
	}


	/**
	 * Fix wrong convert of hex value to invalid string
	 * 
	 * @param in
	 * @return HEX string
	 */
	public final String toFixHex(int in) {
		String code = "";
		// Values up to 15 get a leading zero, e.g. 10 becomes "0a" while 200 stays "c8".
		if (in <= 15) {
			code = "0" + Integer.toHexString(in);
		} else {
			code = Integer.toHexString(in);
		}

		return code;
	}


	@Override
	public void onClick(View v) {
		int id = v.getId();

		// Each plus or minus button moves only its own bar, by one step.
		if (id == R.id.RValueButtonMinus) {
			barR.setValue(barR.getValue()-1);
		} else if (id == R.id.RValueButtonPlus) {
			barR.setValue(barR.getValue()+1);
		} else if (id == R.id.GValueButtonMinus) {
			barG.setValue(barG.getValue()-1);
		} else if (id == R.id.GValueButtonPlus) {
			barG.setValue(barG.getValue()+1);
		} else if (id == R.id.BValueButtonMinus) {
			barB.setValue(barB.getValue()-1);
		} else if (id == R.id.BValueButtonPlus) {
			barB.setValue(barB.getValue()+1);
		}
	}


	@Override
	public void onColorBarChanged(int id, int value) {
		// Ids 1, 2 and 3 are those given to the bars in onCreateView; any other id changes no
		// channel but still refreshes the view and notifies.
		if (id == 1) {
			actR = value;
		} else if (id == 2) {
			actG = value;
		} else if (id == 3) {
			actB = value;
		}

		// Alpha is forced to 255, so the built colour is always opaque.
		mFragmentColor = Color.argb(255, actR, actG, actB);

		/* Set color to view */
		mColorView.setBackgroundColor(mFragmentColor);
		mColorView.setText(colorToHexString(mFragmentColor));
		mColorView.setTextColor(getHexColorTextColor(mFragmentColor));

		mCallbackChanged.onColorChanged(mFragmentColor);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.color_picker2_hsvrgb_layout, container, false);
		
		/* Initial color picker bars */
		barR = (ColorPickerColorBar) view.findViewById(R.id.RValue);
		// The id passed here decides which channel onColorBarChanged updates for this bar.
		barR.initParams(1, ColorPickerColorBar.BarColorId.COLOR_BAR_RED);
		barG = (ColorPickerColorBar) view.findViewById(R.id.GValue);
		barG.initParams(2, ColorPickerColorBar.BarColorId.COLOR_BAR_GREEN);
		barB = (ColorPickerColorBar) view.findViewById(R.id.BValue);
		barB.initParams(3, ColorPickerColorBar.BarColorId.COLOR_BAR_BLUE);

		return view;
	}


	@Override
	public void onRGBColorEntered(String color) {
		try {
			// The text is read as base-16 digits, e.g. "ff8800" gives 0xFF8800 with a zero alpha
			// byte. Eight digits above 7fffffff, like "ffff8800", exceed the int range and land in
			// the catch with a toast, as does any non-hex text.
			setActualColor(Integer.parseInt(color, 16));
		} catch (NumberFormatException ex) {
			Toast.makeText(getActivity(), getString(R.string.conf_cp_invalid_hex), Toast.LENGTH_SHORT).show();
		}
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		/* Listeners for the +/- buttons of the color bars */
		((Button) view.findViewById(R.id.RValueButtonMinus)).setOnClickListener(this);
		((Button) view.findViewById(R.id.RValueButtonPlus)).setOnClickListener(this);
		((Button) view.findViewById(R.id.GValueButtonMinus)).setOnClickListener(this);
		((Button) view.findViewById(R.id.GValueButtonPlus)).setOnClickListener(this);
		((Button) view.findViewById(R.id.BValueButtonMinus)).setOnClickListener(this);
		((Button) view.findViewById(R.id.BValueButtonPlus)).setOnClickListener(this);

		mColorView = (Button) view.findViewById(R.id.new_color_rgb1);
		mColorView.setBackgroundColor(mFragmentColor);
		mColorView.setText(colorToHexString(mFragmentColor));
		mColorView.setTextColor(getHexColorTextColor(mFragmentColor));

		/* Listener for view for manually enter color in hex */
		mColorView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ColorPickerHEXDialog dialog = ColorPickerHEXDialog.newInstance();
				// Registers this fragment as the dialog's target with request code 1, and this
				// fragment implements OnDirectRGBColorEnteredListener.
				dialog.setTargetFragment(ColorPickerRGBFragment.this, 1);
				dialog.show(getActivity().getSupportFragmentManager(), ColorPickerHEXDialog.class.getName());
			}
		});

		/* Set editor color bars a views */
		actR = Color.red(mFragmentColor);
		actG = Color.green(mFragmentColor);
		actB = Color.blue(mFragmentColor);

		// The bars get their starting values before the listeners are attached below, so this
		// setup does not go through onColorBarChanged or the callback.
		barR.setValue(actR);
		barG.setValue(actG);
		barB.setValue(actB);

		barR.setOnColorBarChangedListener(this);
		barG.setOnColorBarChangedListener(this); 
		barB.setOnColorBarChangedListener(this);
	}


	@Override
	public void setActualColor(int color) {
		super.setActualColor(color);

		actR = Color.red(mFragmentColor);
		actG = Color.green(mFragmentColor);
		actB = Color.blue(mFragmentColor);

		// The bars exist only after onCreateView; before that, only the channel fields and the
		// parent change, and onViewCreated later reads mFragmentColor again.
		if (barR != null)
			barR.setValue(actR);

		if (barG != null)
			barG.setValue(actG);

		if (barB != null)
			barB.setValue(actB);
	}
}
