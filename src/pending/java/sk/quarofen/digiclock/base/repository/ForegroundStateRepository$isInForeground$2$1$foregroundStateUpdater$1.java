/*
 * A lifecycle observer that copies start and stop into a Boolean state stream: onStart writes true
 * and onStop writes false. The other four callbacks do nothing.
 */
package sk.quarofen.digiclock.base.repository;

import androidx.lifecycle.g_2;
import androidx.lifecycle.z_2;

import flows.MutableStateStream;
import flows.WritableStream;

public final class ForegroundStateRepository$isInForeground$2$1$foregroundStateUpdater$1 implements g_2 {
    /**
     * Stored as WritableStream but cast back to MutableStateStream on each write; the constructor
     * only accepts a MutableStateStream, so the cast holds.
     */
    public final WritableStream foregroundState;

    public ForegroundStateRepository$isInForeground$2$1$foregroundStateUpdater$1(MutableStateStream foregroundState) {
        this.foregroundState = foregroundState;
    }

    @Override
    public final void onStart(z_2 owner) {
        Boolean value = Boolean.TRUE;
        ((MutableStateStream) foregroundState).setValue(value);
    }
    
    @Override
    public final void onStop(z_2 owner) {
        Boolean value = Boolean.FALSE;
        ((MutableStateStream) foregroundState).setValue(value);
    }

    @Override
    public final void a(z_2 owner){
    }

    @Override
    public final void b(z_2 owner) {
    }

    @Override
    public final void e(z_2 owner) {
    }

    @Override
    public final void onDestroy(z_2 owner){
    }



}
