/*
 * Opens the app's market page when created and finishes as soon as it pauses, so it does not
 * remain behind the market screen. If the market intent fails to start, it finishes at once.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Activity for opening the app's page in the market app
 */
public class OpenDigiClockWidgetPlusActivity extends Activity {

    public Intent goToMarket = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // goToMarket is assigned only here, so this guard starts the intent once per instance.
        if (goToMarket == null) {
            try {
                goToMarket = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=sk.quarofen.DigiClockWidgetPro"));
                startActivity(goToMarket);
            } catch (Throwable e) {
                finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        finish();
    }
}
