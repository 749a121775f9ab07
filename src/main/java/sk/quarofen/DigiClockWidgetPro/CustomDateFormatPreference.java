/*
 * Dialog preference for editing a custom SimpleDateFormat pattern with a live preview of the
 * current time. On each dialog bind the stored pattern is loaded into an EditText whose watcher
 * keeps mCustomDateMask and the preview in step, and an Add button offers suggested patterns from
 * a string array. The pattern is persisted only when the dialog is closed with OK.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.DialogPreference;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CustomDateFormatPreference extends DialogPreference {

    public EditText mEditDateMask;
    /**
     * Working copy of the pattern while the dialog is open; it is reloaded from preferences on
     * every bind, so an edit dropped by Cancel does not carry over.
     */
    public String mCustomDateMask;

    public View mDialogView;

    public CustomDateFormatPreference(Context context, AttributeSet attributs) {
        super(context, attributs);

        setDialogLayoutResource(R.layout.dmform_dialog);
    }

    @Override
    public void onBindDialogView(View view) {
        super.onBindDialogView(view);

        // Store layout view to be able to access it later
        mDialogView = view;

        // this value is saved to SharedPreferences after user clicked OK
        // or it's restored from SharedPreferences if
        // user clicked Cancel
        mCustomDateMask = getSharedPreferences().getString(
                getKey(),
                getContext().getString(R.string.dateformat_defaultvalue)
            );

        mEditDateMask = (EditText)mDialogView.findViewById(R.id.editDateMask);
        mEditDateMask.setText(mCustomDateMask);

        // Each text change, typed or set from the suggestion list, updates mCustomDateMask and the
        // preview, so the value persisted on OK matches the field.
        mEditDateMask.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s) {
                mCustomDateMask = s.toString();
                updatePreview(mDialogView);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // Suggested patterns come from a string array resource; the adapter is built once per bind
        // and reused by each Add click.
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.getContext(), R.array.suggestedFormatMASK, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Button btnAdd = (Button)mDialogView.findViewById(R.id.buttonAdd);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getContext().getString(R.string.text_selectMask));
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        // setText fires the text watcher, which stores the chosen pattern in
                        // mCustomDateMask.
                        mEditDateMask.setText(adapter.getItem(position));
                        updatePreview(mDialogView);
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        updatePreview(mDialogView);

        TextView textView = (TextView)mDialogView.findViewById(R.id.textForInstruction);
        textView.setText(getContext().getString(R.string.text_instruction));
    }

    /**
     * Lets the title wrap onto several lines and the summary use up to three, so long text in the
     * settings list is not cut to one line.
     */
    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        ((TextView)view.findViewById(android.R.id.title)).setSingleLine(false);
        ((TextView)view.findViewById(android.R.id.summary)).setMaxLines(3);
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        // On Cancel nothing is persisted and the base class handler is skipped, so the stored
        // pattern stays as before.
        if(!positiveResult){
            return;
        }

        // Save new value into SharedPreferences
        persistString(mCustomDateMask);
        super.onDialogClosed(positiveResult);
    }

    public final void updatePreview(View view)
    {
        Locale systemLocale;

        // Reads ConfigParams.dateLocale, so the preview matches the widget's locale only after
        // updatePreferences has loaded it; "default" uses the device locale, and any other value
        // is passed to Locale as a language.
        if (ConfigParams.dateLocale.equals("default"))
            systemLocale = Locale.getDefault();
        else
            systemLocale = new Locale(ConfigParams.dateLocale);

        TextView textView = (TextView)view.findViewById(R.id.textPreview);

        // An invalid pattern, such as one with an unterminated quote like "dd'MM", makes
        // SimpleDateFormat throw, and the preview then shows an error message instead of a date.
        try
        {
            SimpleDateFormat simpleDateFormat;
            simpleDateFormat = new SimpleDateFormat(mCustomDateMask, systemLocale);
            textView.setText((String)simpleDateFormat.format(Calendar.getInstance().getTime()));
        }
        catch(Throwable e)
        {
            textView.setText(getContext().getString(R.string.dateformat_incorrect_mask));
        }
    }

}
