/*
 * Hosts a holocolorpicker colour wheel, links whichever saturation, value and SV bars the layout
 * provides, and forwards each colour change to the parent's mCallbackChanged. The wheel is found
 * in onViewCreated and seeded from mFragmentColor. setActualColor updates the wheel later on, or
 * only calls the parent while mPicker is still null.
 */
package sk.quarofen.library.ColorPicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;

/**
 * Fragment with extended HSV color selection 
 * */
public class ColorPickerHSVFragment extends ColorPickerFragmentParent
		implements com.larswerkman.holocolorpicker.ColorPicker.OnColorChangedListener {


	/**
	 * Create instance of ColorPickerHSVFragment
	 * 
	 * @return new ColorPickerHSVFragment instance
	 * */
	public static ColorPickerHSVFragment newInstance () {
		return new ColorPickerHSVFragment();
	}


	public com.larswerkman.holocolorpicker.ColorPicker mPicker;
	
	
	@Override
	public void onColorChanged(int color) {
		// mCallbackChanged is not null-checked, so it has to be set before the wheel reports a
		// change.
		mCallbackChanged.onColorChanged(color);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.color_picker2_custom_layout, container, false);
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mPicker = (com.larswerkman.holocolorpicker.ColorPicker) view.findViewById(R.id.picker);
		mPicker.setShowOldCenterColor(false);

		SaturationBar saturationBar = (SaturationBar) view.findViewById(R.id.saturationbar);
		ValueBar valueBar = (ValueBar) view.findViewById(R.id.valuebar);
		SVBar svBar = (SVBar) view.findViewById(R.id.svbar);

		// Bars missing from the layout come back null and are skipped, so one layout can offer any
		// mix of them.
		if (saturationBar != null)
			mPicker.addSaturationBar(saturationBar);

		if (valueBar != null)
			mPicker.addValueBar(valueBar);

		if (svBar != null)
			mPicker.addSVBar(svBar);			

		mPicker.setColor(mFragmentColor);
		// The listener is attached after setColor, so seeding the initial colour is not forwarded
		// to the callback.
		mPicker.setOnColorChangedListener(this);
	}


	@Override
	public void setActualColor(int color) {
		super.setActualColor(color);

		// Before onViewCreated there is no wheel yet; onViewCreated later seeds it from
		// mFragmentColor.
		if (mPicker != null)
			mPicker.setColor(mFragmentColor);
	}
}
