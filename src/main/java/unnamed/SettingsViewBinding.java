/*
 * Two-slot view binding that stores an anchor and a content object, both typed Object. Each
 * constructor takes the views of a different layout and keeps only two of them. Code that reads an
 * instance has to know which constructor built it in order to cast anchor and content correctly.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

import sk.quarofen.digiclock.base.view.CustomTextClock;

public final class SettingsViewBinding implements ViewBinding
{
	public final Object anchor;
	public final Object content;

	public SettingsViewBinding(View anchor, Object content)
	{
		this.content = content;
		this.anchor = anchor;
	}

	public SettingsViewBinding(LinearLayout anchor, CheckedTextView content)
	{
		this.anchor = anchor;
		this.content = content;
	}

	/**
	 * In this form anchor is another SettingsViewBinding rather than a view.
	 */
	public SettingsViewBinding(RangeSlider content, SettingsViewBinding anchor, ViewBinding x)
	{
		this.content = content;
		this.anchor = anchor;
	}

	/**
	 * Of the eleven views passed in, the root layout becomes content and the clock becomes anchor.
	 */
	public SettingsViewBinding(LinearLayout content, Button keyUnicode1, Button keyUnicode2, Button keyUnicode3, Button keyUnicode4, Button keyUnicode5, Button keyUnicode6, Button keyUnicode7, Button keyUnicode8, TextInputEditText textCustomClock, CustomTextClock anchor)
	{
		this.content = content;
		this.anchor = anchor;
	}

	/**
	 * In this form content is the support label and anchor is the slider.
	 */
	public SettingsViewBinding(LinearLayout root, TextView supportLabel, Button contactLabel, Button feedbackLabel, Slider moreAppsLabel)
	{
		this.content = supportLabel;
		this.anchor = moreAppsLabel;
	}
}
