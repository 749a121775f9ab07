package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.common.IntentSenderForResultStarter;

/**
 * Starts the in-app update flow from a screen (kind 0: the about screen): the update manager hands the intent
 * sender of its update screen to startIntentSenderForResult, which the fragment starts for a result.
 */
public final class PurchaseFlowLauncher implements IntentSenderForResultStarter {
    /** Request code of the update flow's result. */
    public static final int REQUEST_CODE_UPDATE = 1001;

    public final AboutFragment fragment;
    public final byte kind;

    public PurchaseFlowLauncher(AboutFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Starts the update flow of info with the given update type (1: immediate); false when none starts. */
    public final boolean launch(AppUpdateManager updateManager, AppUpdateInfo info, int updateType) {
        try {
            return updateManager.startUpdateFlowForResult(info, updateType, this, REQUEST_CODE_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            return false;
        }
    }

    @Override
    public final void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask,
                                                 int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        switch (this.kind) {
            default:
                this.fragment.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        }
    }
}
