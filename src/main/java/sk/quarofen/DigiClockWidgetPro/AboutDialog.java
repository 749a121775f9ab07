/*
 * Settings-screen preference that opens an about dialog: the constructor sets its layout and
 * blanks the positive button, and each bind writes a fixed version name and build number into the
 * version text.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public class AboutDialog extends DialogPreference
{

    public AboutDialog(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setDialogLayoutResource(R.layout.about_preference);

        setPositiveButtonText("");
    }

    @Override
    public void onBindDialogView(View view)
    {
        super.onBindDialogView(view);

        TextView txtVw = view.findViewById(R.id.about_version);
        txtVw.setText(String.format(Locale.getDefault(), "Version %s (%d)", "1.28Plus", 21062));
    }

}
