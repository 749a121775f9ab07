/*
 * Supplies dropdown rows for a MaterialAutoCompleteTextView and highlights the row whose text
 * equals the field's current text. updateColors turns the view's z color list into a pressed-only
 * ripple list and a tint list over y. The constructor calls it, so both lists exist before the
 * first getView. getView then builds the highlighted row's background from y and these lists, and
 * clears the background on every other row.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class TintedDropdownAdapter extends ArrayAdapter {
	public ColorStateList tintList;
	public ColorStateList rippleColorList;

	public final MaterialAutoCompleteTextView dropdownView;

	public TintedDropdownAdapter(MaterialAutoCompleteTextView dropdownView, Context context, int resource, String[] items) {
		super(context, resource, items);
		this.dropdownView = dropdownView;
		updateColors();
	}

	/**
	 * Rerun this after the view's z or y change, because getView reads only the lists cached here.
	 */
	public final void updateColors() {
		MaterialAutoCompleteTextView view = dropdownView;
		ColorStateList cachedColorList = view.z;

		ColorStateList bgColor = null;
		if (cachedColorList != null) {
			int[][] stateCodes = new int[2][];
			int[] items = new int[2];

			// The ripple shows z's pressed color only while pressed, and is 0 (transparent) in
			// every other state.
			int mappedColor = cachedColorList.getColorForState(new int[]{android.R.attr.state_pressed}, 0);
			items[0] = mappedColor;
			items[1] = 0;
			stateCodes[0] = new int[]{android.R.attr.state_pressed};
			stateCodes[1] = new int[0];

			rippleColorList = new ColorStateList(stateCodes, items);
		} else {
			rippleColorList = null;
		}

		// The tint list needs both a nonzero y and a non-null z; otherwise tintList becomes null.
		if (view.y != 0 && cachedColorList != null) {
			int[][] stateCodes = new int[3][];
			int[] items = new int[3];

			// A negative attribute means the state must be absent, so these sets match selected or
			// hovered rows that are not pressed.
			int pressedState = -android.R.attr.state_pressed;
			int stateHovered = android.R.attr.state_hovered;
			int[] stateHoveredUnpressed = {stateHovered, pressedState};

			int stateChecked = android.R.attr.state_selected;
			int[] stateCheckedUnpressed = {stateChecked, pressedState};

			int checkedMapped = cachedColorList.getColorForState(stateCheckedUnpressed, 0);
			int hoveredMapped = cachedColorList.getColorForState(stateHoveredUnpressed, 0);

			items[0] = ColorMixer.composite(checkedMapped, view.y);
			items[1] = ColorMixer.composite(hoveredMapped, view.y);
			items[2] = view.y;

			// ColorStateList uses the first set that matches, so selected wins over hovered, and
			// the empty set placed last makes plain y the default.
			stateCodes[0] = stateCheckedUnpressed;
			stateCodes[1] = stateHoveredUnpressed;
			stateCodes[2] = new int[0];

			bgColor = new ColorStateList(stateCodes, items);
		}

		tintList = bgColor;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);

		if (view instanceof TextView) {
			TextView textView = (TextView) view;

			MaterialAutoCompleteTextView dropdown = dropdownView;
			// Only the row whose text equals the field's text is tinted; for example, a field
			// showing "5 min" highlights the row "5 min".
			boolean shouldTint = dropdown.getText().toString().contentEquals(textView.getText());

			Drawable tintedDrawable = null;
			if (shouldTint && dropdown.y != 0) {
				ColorDrawable colorDrawable = new ColorDrawable(dropdown.y);
				tintedDrawable = colorDrawable;
				// Without a ripple list, the row keeps a flat y color with no tint.
				if (rippleColorList != null) {
					colorDrawable.setTintList(tintList);

					RippleDrawable rippleDrawable = new RippleDrawable(rippleColorList, colorDrawable, null);
					FocusRingDrawable focusRingDrawable =
							FocusRingDrawable.f(getContext(), rippleDrawable, null);

					// When f returns a drawable, its B.x is given the dropdown's t array; the
					// ripple, not that result, becomes the background.
					if (focusRingDrawable != null) {
						int[] drawableState = dropdown.t;
						focusRingDrawable.B.x = drawableState;
					}

					tintedDrawable = rippleDrawable;
				}
			}
			// Every other row gets a null background, which clears any highlight left on a
			// recycled convertView.
			view.setBackground(tintedDrawable);
		}

		return view;
	}
}
