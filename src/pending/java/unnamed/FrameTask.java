/*
 * Choreographer frame callback whose job is fixed by the constructor used, which stores the kind
 * byte. Kind 0 runs a DispatchRunnable on the next frame. Kind 1 holds a Context and, on the
 * frame, schedules a BackgroundTask for it on the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameTask implements Choreographer.FrameCallback {
    public final byte kind;
    public final Object payload;

    public FrameTask(DispatchRunnable dispatchRunnable) {
        this.kind = (byte) 0;
        this.payload = dispatchRunnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        final byte b = this.kind;
        Object obj = this.payload;
        switch (b) {
            case 0:
                ((DispatchRunnable) obj).run();
                return;
            default:
                final Context context = (Context) obj;
                Handler createAsync = Handler.createAsync(Looper.getMainLooper());
                // The random jitter is 0 to 999 ms, so with the 5000 base the delay falls between
                // 5000 and 5999 ms.
                int nextInt = new Random().nextInt(1000);
                createAsync.postDelayed(new BackgroundTask(context, (byte) 1), nextInt + 5000);
                return;
        }
    }

    public FrameTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = (byte) 1;
        this.payload = context;
    }
}
