/*
 * Shows a screen with two buttons: one opens the Xiaomi auto-start management screen through
 * WidgetHelper and then closes, the other only closes. onCreate inflates the layout and makes the
 * activity the click listener for both buttons.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import sk.quarofen.DigiClockWidgetPro.Common.WidgetHelper;

public class FreezeAlertXiaomiActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRunXiaomiAutoStartManagement:
                WidgetHelper.runXiaomiAutoStartManagementActivity(this);
            // The run button falls through to Close, so it also finishes; Close only finishes.
            case R.id.btnClose:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_freeze_alert_xiaomi);

        // Set listeners
        findViewById(R.id.btnRunXiaomiAutoStartManagement).setOnClickListener(this);
        findViewById(R.id.btnClose).setOnClickListener(this);
    }
}
