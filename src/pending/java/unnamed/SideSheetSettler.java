/*
 * Records a requested settle state and posts a SettleRunnable on the sheet view's next animation
 * frame, with animationPosted keeping a second request from posting again.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetSettler {
    public final Object callback;
    public byte bitField0_;
    public final Object target;
    public boolean animationPosted;

    public SideSheetSettler(Context context, GestureCallback callback) {
        this.callback = callback;
        this.bitField0_ = (byte) 0;
        this.target = new GestureDetector(context, new SettlerGestureListener(this));
    }

    public final void setState(int state) {
        // setState casts target to SideSheetBehavior and callback to SettleRunnable, so it needs
        // an instance built by the SideSheetBehavior constructor.
        SideSheetBehavior behavior = (SideSheetBehavior) this.target;
        Reference reference = behavior.C;
        // If behavior.C is null or its referent has been cleared, the state is not recorded and
        // nothing is posted.
        if (reference == null || reference.get() == null) {
            return;
        }
        this.bitField0_ = (byte) state;
        if (!this.animationPosted) {
            ((View) behavior.C.get()).postOnAnimation((SettleRunnable) callback);
            this.animationPosted = true;
        }
    }

    public SideSheetSettler(SideSheetBehavior target) {
        this.target = target;
        this.callback = new SettleRunnable(this, (byte) 0);
    }
}
