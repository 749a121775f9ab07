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
            // Close falls through to the same branch, so it also opens the auto-start management
            // screen before finishing.
            case R.id.btnClose:
                WidgetHelper.runXiaomiAutoStartManagementActivity(this);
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
