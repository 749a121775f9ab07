/*
 * LiveData that hands each set or posted value to an observer at most once. setValue and postValue
 * raise the shared mPending flag, and the wrapper registered in observe clears it atomically
 * before forwarding, so re-activation does not replay a consumed value.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEventLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<T> observer) {

        if (hasActiveObservers()) {
            SimpleClockWidgetLog.MyLogd(1,"Multiple observers registered but only one will be notified of changes.");
        }

        // Observe the internal MutableLiveData
        super.observe(owner, value -> {
            // With several wrappers registered, only the first to win this compareAndSet forwards
            // the value; the others see false and skip it.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });

    }

    @Override
    public void setValue(T t) {
        mPending.set(true);
        super.setValue(t);
    }

    @Override
    public void postValue(T t) {
        mPending.set(true);
        super.postValue(t);
    }
}
