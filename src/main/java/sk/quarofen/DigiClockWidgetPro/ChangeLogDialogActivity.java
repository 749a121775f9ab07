/*
 * Activity whose only job is to show the changelog dialog: onCreate builds and shows it at once,
 * and both the OK button and cancelling finish the activity, so it does not outlive the dialog.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

public class ChangeLogDialogActivity  extends AppCompatActivity {

    /**
     * Intent targeting this activity by class, with no extras; starting it shows the changelog.
     */
    public static Intent createIntent(Context context){
        return new Intent(context, ChangeLogDialogActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showChangeLogDialog(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        setVisible(true);
    }

    public void showChangeLogDialog(Context context) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(R.layout.dialog_changelog);
        dialogBuilder.setTitle(R.string.changelog_title);

        //pozitivne tlacidlo
        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });

        //dialog bol zavrety
        dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

        //zobrazim dialog
        Dialog dialog = dialogBuilder.create();
        // Tapping outside the dialog cancels it, which runs the cancel listener and so finishes
        // the activity too; without that listener the activity would stay open with no dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
