/*
 * Horizontal row that pairs a radio button with a play button, built directly on
 * LinearLayoutCompat rather than on the preference base class. The constructor inflates the
 * layout, binds both buttons and sets the radio button's text from the title attribute. Callers
 * then set the checked state and text and supply the handlers for both buttons.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.LinearLayoutCompat;

import unnamed.ExceptionUtils;
import unnamed.LayoutIds;
import unnamed.ReadAloudConfigFragment;
import unnamed.RadioPlayCheckListener;
import unnamed.ReadAloudType;
import unnamed.SettingsViewBinding;
import unnamed.Styleable;
import unnamed.ViewBinder;
import unnamed.ViewIds;

public final class PreferenceRadioButtonWithPlayView extends LinearLayoutCompat {

    /*
     * PROPS
     */

    public static final int DEFAULT = 0;

    /**
     * anchor is the radio button; content is the play button.
     */
    public final SettingsViewBinding binding;


    /*
     * CONSTRUCTORS
     */

    public PreferenceRadioButtonWithPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(LayoutIds.view_radio_with_play, this);

        int id = ViewIds.preferencePlayBtn;
        Button preferencePlayBtn = (Button) ViewBinder.findChildViewById(id, this);
        if (preferencePlayBtn != null) {
            id = ViewIds.preferenceSelectionRadioBtn;
            RadioButton preferenceSelectionRadioBtn = (RadioButton) ViewBinder.findChildViewById(id, this);
            if (preferenceSelectionRadioBtn != null) {
                this.binding = new SettingsViewBinding(preferenceSelectionRadioBtn, preferencePlayBtn);

                setOrientation(LinearLayout.HORIZONTAL);

                // Reads the title from this view's XML attributes, with no default style attribute
                // and no default style resource.
                final TypedArray typedArray = getContext()
                        .obtainStyledAttributes(attrs, Styleable.PreferenceRadioButtonWithPlayView,
                                0, 0); // @styleable/PreferenceRadioButtonWithPlayView

                // getString returns null when no title is given, and setText(null) then shows
                // empty text.
                final String title = typedArray.getString(Styleable.PreferenceRadioButtonWithPlayView_title);
                preferenceSelectionRadioBtn.setText(title);

                // recycle releases the TypedArray, so it must not be read after this line.
                typedArray.recycle();
                return;
            }
        }
        // id names the first of the two buttons that was not found.
        ExceptionUtils.raise("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    /**
     * Code-only constructor; with null attributes no title is read.
     */
    public PreferenceRadioButtonWithPlayView(Context context) {
        this(context, null);
    }


    /*
     * PUBLIC METHODS
     */

    public final void setChecked(boolean value) {

        ((RadioButton) binding.anchor).setChecked(value);
    }

    /**
     * Wraps both arguments in one listener and sets it on the radio button, replacing any listener
     * set before.
     */
    public final void setOnCheckedChangeListener(ReadAloudType presenter, ReadAloudConfigFragment item) {

        ((RadioButton) binding.anchor).setOnCheckedChangeListener(new RadioPlayCheckListener(presenter, item));
    }

    /**
     * The handler goes straight to the play button, replacing any earlier one.
     */
    public final void setOnPlayBtnClickListener(OnClickListener listener) {

        ((Button) binding.content).setOnClickListener(listener);
    }

    /**
     * Takes a string resource id, not literal text, and applies it to the radio button's label.
     */
    public final void setText(int value) {

        ((RadioButton) binding.anchor).setText(value);
    }
}
