/*
 * Activity that opens a mail app with a prefilled help message and then closes: onCreate builds a
 * SENDTO intent whose body holds a localized greeting followed by the block from getDeviceInfo,
 * listing Android release and API level, device brand and model, and the default launcher.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.Locale;

import sk.quarofen.DigiClockWidgetPro.Common.WidgetHelper;

//posle email Vyvojarovi
public class ComposeMailHelp extends Activity {

    public String getDeviceInfo() {

        String info = "------------------------------------------\n";
        info += String.format("Android %s (%s)\n", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
        info += String.format("%s (%s)\n", android.os.Build.BRAND, android.os.Build.MODEL);
        info += String.format("%s \n", WidgetHelper.getDefaultLauncher(getBaseContext()));
        info += "------------------------------------------\n";
        return info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent email = new Intent(Intent.ACTION_SENDTO);
        // A bare mailto URI with ACTION_SENDTO limits matching apps to mail handlers; the
        // recipient travels in EXTRA_EMAIL.
        email.setData(Uri.parse("mailto:"));
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"developer@mail.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, String.format(Locale.getDefault(), "DIGI Clock Widget %s (%d)", "1.28Plus", 21062));
        email.putExtra(Intent.EXTRA_TEXT, String.format("%s\n\n\n%s\n", getString(R.string.settings_pref_about_help_OpeningEmail), getDeviceInfo()));

        // spusti email aplikaciu, ak nejaka existuje
        if (email.resolveActivity(getPackageManager()) != null) {
            // Reached only when some app resolves the intent, since starting it with no handler
            // would throw ActivityNotFoundException; finish below runs either way, leaving no
            // screen behind.
            startActivity(email);
        }

        finish();
    }
}
