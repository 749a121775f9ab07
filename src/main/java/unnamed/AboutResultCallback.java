package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callbacks of the about screen, by kind: 0 receives the answer to its permission request (granted or
 * not) and logs it.
 */
public final class AboutResultCallback implements ActivityResultCallback {
    public final AboutFragment fragment;
    public final byte kind;

    public AboutResultCallback(AboutFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            default:
                LoggerHolder.logger.info("AboutFragment: permission granted=" + result);
        }
    }
}
