/*
 * Dialog preference that edits a stored integer with a seek bar and two step buttons. The bar's
 * progress runs from 0 to range, and the stored value is progress + offset, so subclasses choose
 * offset, range, step interval, default and unit label. sValue holds the current progress. It is
 * loaded from the default shared preferences at construction and changed by the bar and the
 * buttons. It is written back only when the dialog closes positively; a cancel reloads it.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public abstract class SeekBarPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {

    /**
     * bar and percValue are set in onBindDialogView and stay null until the dialog is first shown.
     */
    public SeekBar bar;
    public TextView percValue;
    public int sValue = 50;
    public int offset = 0;
    public int range = 100;
    public int interval = 5;
    public int defValue = 0;
    public String units = "";

    public SeekBarPreference(Context context, AttributeSet attrs, int offset,
                             int range, int interval, int defValue, String units) {

        super(context, attrs);
        this.setDialogLayoutResource(R.layout.seek_bar_prefs);
        this.offset = offset;
        this.range = range;
        this.interval = interval;
        this.units = units;
        this.defValue = defValue;
        sValue = PreferenceManager.getDefaultSharedPreferences(context).getInt(getKey(), this.defValue);
        // Convert the stored value to progress: with offset -50 and a stored 10, the bar starts at
        // 60.
        sValue -= this.offset;
    }

    @Override
    public void onBindDialogView(View view) {
        super.onBindDialogView(view);
        bar = (SeekBar) view.findViewById(R.id.mySeekBar);
        bar.setMax(range);
        bar.setProgress(sValue);
        bar.setOnSeekBarChangeListener(this);
        percValue = (TextView) view.findViewById(R.id.txtPerc);
        percValue.setText(sValue + offset + " " + units);

        ((Button) view.findViewById(R.id.butMore)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The buttons change sValue and let onProgressChanged snap it and refresh the
                // label. At the ends the value is clamped to 0 or to range.
                sValue = sValue + interval;
                if (sValue > range) {
                    sValue = range;
                }
                bar.setProgress(sValue);
            }
        });
        ((Button) view.findViewById(R.id.butLess)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                sValue = sValue - interval;
                if (sValue < 0) {
                    sValue = 0;
                }
                bar.setProgress(sValue);
            }
        });
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        TextView txt = (TextView) view.findViewById(android.R.id.title);
        txt.setSingleLine(false);
        txt = (TextView) view.findViewById(android.R.id.summary);
        txt.setMaxLines(3);
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (!positiveResult) {
            // A cancel discards the edit by reloading the persisted value, so the next open starts
            // from that value.
            sValue =
                    PreferenceManager
                            .getDefaultSharedPreferences(getContext())
                            .getInt(getKey(),defValue);
            sValue -= offset;
            return;
        }
        persistInt(sValue + offset);
        super.onDialogClosed(positiveResult);
    }

    @Override
    public void onProgressChanged(SeekBar seek, int newValue, boolean fromTouch) {
        // Snap to the step: with interval 5, progress 13 gives round(2.6) = 3, so 15. Setting the
        // snapped progress calls back with a value that snaps to itself, so the callbacks settle.
        newValue = Math.round((float) newValue / interval) * interval;
        if (!callChangeListener(newValue)) {
            seek.setProgress(sValue);
            return;
        }
        seek.setProgress(newValue);
        sValue = newValue;
        percValue.setText(sValue + offset + " " + units);
        notifyChanged();
    }

    public void onStartTrackingTouch(SeekBar seek) {
    }

    public void onStopTrackingTouch(SeekBar seek) {
    }

}
