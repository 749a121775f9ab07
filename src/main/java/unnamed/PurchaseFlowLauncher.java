package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

/**
 * Starts the in-app update flow from a screen (kind 0: the about screen): the update manager hands the intent
 * sender of its update screen to startIntentSenderForResult, which the fragment starts for a result.
 */
public final class PurchaseFlowLauncher {
    /** Request code of the update flow's result. */
    public static final int REQUEST_CODE_UPDATE = 1001;

    public final AboutFragment fragment;
    public final byte kind;

    public PurchaseFlowLauncher(AboutFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Starts the update flow of info with the given update type (1: immediate); false when none starts. */
    public final boolean launch(InstallProvider updateManager, ProductState info, int updateType) {
        return updateManager.startUpdateFlowForResult(info, updateType, this, REQUEST_CODE_UPDATE);
    }

    public final void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask,
                                                 int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        switch (this.kind) {
            default:
                this.fragment.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        }
    }
}
