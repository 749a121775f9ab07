/*
 * A Runnable that holds two operands and a byte tag; run() switches on the tag and performs one
 * deferred action on those operands. The actions include finishing a scheduled job, recording a
 * non-fatal throwable, storing a metadata value, completing a future from a Callable, running a
 * task under given thread settings, and stamping view tags. Either constructor can build it, and
 * the Crashlytics constructor fixes the tag at 10. A tag with no case of its own, such as 3, 7, 14
 * or 21, falls through to the block after the switch, which treats the operands as x64 and hz1.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;

/** Library-internal cases of TaskRunnable (renamed library copies that the app never posts); left out of the build. */
final class TaskRunnableLibraryCases implements Runnable {
    // Selects which deferred action run() performs on first and second.
    public final byte tag;
    /**
     * Receiver of the action. Its runtime type depends on tag, and run() casts it without checking
     * first.
     */
    public final Object first;
    /**
     * Argument of the action, cast according to tag. Depending on the case it is a Runnable,
     * Throwable, Context, CountDownLatch, Provider, View array, and so on.
     */
    public final Object second;

    /**
     * Binds a Crashlytics instance and a throwable to tag 10, so run() records the throwable as a
     * non-fatal event on the thread that runs it.
     */
    TaskRunnableLibraryCases(com.google.firebase.crashlytics.FirebaseCrashlytics first, Throwable throwable) {
        this.tag = (byte)10;
        Map<String, String> map = Collections.EMPTY_MAP;
        this.first = first;
        this.second = throwable;
    }

    /**
     * The tag must match the runtime types of first and second. If it does not, the cast in run()
     * throws ClassCastException.
     */
    TaskRunnableLibraryCases(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The cases are in no particular order. A tag that matches none skips every return inside
        // the switch and reaches the code after it.
        switch (this.tag) {
            case 0: {
                l9.a((o9)this.first, (LongSparseArray)this.second);
                return;
            }
            case 1: {
                xc executor = (xc)this.first;
                Runnable runnable = (Runnable)this.second;
                // Case 1: executor.a() is in finally, so it runs even when the runnable throws;
                // the exception still propagates to the caller.
                try {
                    runnable.run();
                    return;
                }
                finally {
                    executor.a();
                }
            }
            case 2: {
                AppStartTrace appStartTrace = (AppStartTrace)this.first;
                zj1 builder = (os3)this.second;
                bs3 ignored = AppStartTrace.K;
                appStartTrace.o.c((rs3)builder.i(), ah.FOREGROUND_BACKGROUND);
                return;
            }
            case 19: {
                y33 owner = (y33)this.first;
                CountDownLatch countDownLatch = (CountDownLatch)this.second;
                // Case 19: any exception from the high-priority send is caught and dropped. The
                // latch is therefore counted down in every case, and a thread waiting on it is
                // released whether or not the send succeeded.
                try {
                    cb holder = owner.h;
                    com.google.android.datatransport.Priority priority = com.google.android.datatransport.Priority.HIGHEST;
                    ln prioritized = ((ln)holder.n).b(priority);
                    xt3.a().d.e(prioritized, 1);
                }
                catch (Exception exception) {}
                countDownLatch.countDown();
                return;
            }
            case 18: {
                sa3 target = (sa3)this.first;
                bk2 argument = (bk2)this.second;
                // Case 18 passes Unit as the second argument, so the callee gets no payload beyond
                // the argument.
                target.g(argument, kotlin.Unit.INSTANCE);
                return;
            }
            case 17: {
                MaterialButton materialButton = (MaterialButton)this.first;
                Runnable runnable = (Runnable)this.second;
                int[] stateSet = MaterialButton.e0;
                // Case 17: the runnable runs first. Saved layout params are then applied once and
                // cleared, so a later run skips the restore. requestLayout is called whether or
                // not params were saved.
                runnable.run();
                LinearLayout.LayoutParams layoutParams = materialButton.Q;
                if (layoutParams != null) {
                    materialButton.setLayoutParams(layoutParams);
                    materialButton.Q = null;
                    materialButton.N = -2.14748365E9f;
                }
                materialButton.requestLayout();
                return;
            }
            case 16: {
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService)this.first;
                JobParameters jobParameters = (JobParameters)this.second;
                int ignored = JobInfoSchedulerService.n;
                // Passing false as wantsReschedule tells JobScheduler that this job is done and
                // should not be retried.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 15: {
                nm1 state = (nm1)this.second;
                ((ly)this.first).F(state);
                return;
            }
            case 13: {
                zs0 prefsHolder = (zs0)this.first;
                Context context = (Context)this.second;
                // Case 13 opens the preference file lazily, in private mode 0. A null context, or
                // a holder that already has preferences, leaves the holder unchanged, so repeated
                // runs do not reopen the file.
                if (prefsHolder.a == null && context != null) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    sharedPreferences.contains("");
                    prefsHolder.a = sharedPreferences;
                }
                return;
            }
            case 12: {
                Callable callable = (Callable)this.first;
                eh2 future = (eh2)this.second;
                try {
                    // Case 12: a null result is replaced by c2.t before it is passed on, so the
                    // stored value is never null. c2.d runs on the target only when c2.s.k returns
                    // true. If the Callable throws, the exception goes to future.s instead.
                    Object value = callable.call();
                    bs0 target = (bs0)future.o;
                    Object stored = value == null ? c2.t : value;
                    if (!c2.s.k(target, null, stored)) return;
                    c2.d(target);
                    return;
                }
                catch (Exception exception) {
                    future.s(exception);
                    return;
                }
            }
            case 11: {
                zm0 threadSettings = (zm0)this.first;
                Runnable runnable = (Runnable)this.second;
                // Case 11 applies the priority, and the StrictMode policy if one is set, to the
                // current thread before the task runs. The task therefore runs under them, and
                // they stay in effect on that thread afterward.
                android.os.Process.setThreadPriority((int)threadSettings.c);
                StrictMode.ThreadPolicy threadPolicy = threadSettings.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy((StrictMode.ThreadPolicy)threadPolicy);
                }
                runnable.run();
                return;
            }
            case 10: {
                com.google.firebase.crashlytics.FirebaseCrashlytics owner = (com.google.firebase.crashlytics.FirebaseCrashlytics)this.first;
                Throwable throwable = (Throwable)this.second;
                Map<String, String> map = Collections.EMPTY_MAP;
                com.google.firebase.crashlytics.internal.common.CrashlyticsCore core = owner.h;
                Thread thread = Thread.currentThread();
                core.getClass();
                long l = System.currentTimeMillis();
                dm0 handler = core.n;
                // Case 10: when the core has a handler whose flag reads true, nothing is recorded
                // and no warning is logged.
                if (handler != null && handler.e.get()) return;
                // Milliseconds become whole seconds by integer division; for example 5250 ms gives
                // 5.
                l /= 1000L;
                String sessionId = core.f();
                // With no open session, the throwable is dropped after a warning instead of being
                // passed to the reporter.
                if (sessionId == null) {
                    Log.w((String)"FirebaseCrashlytics", (String)"Tried to write a non-fatal exception while no session was open.", (Throwable)null);
                    return;
                }
                d21 eventInfo = new d21(sessionId, l, map);
                tc0 reporter = core.m;
                Log.isLoggable((String)"FirebaseCrashlytics", (int)2);
                // The thread passed is the one running this runnable, which is not necessarily the
                // thread where the throwable was raised.
                reporter.v(throwable, thread, "error", eventInfo, false);
                return;
            }
            case 9: {
                boolean unchanged;
                AtomicMarkableReference atomicReference;
                com.google.firebase.crashlytics.FirebaseCrashlytics owner = (com.google.firebase.crashlytics.FirebaseCrashlytics)this.first;
                String value = (String)this.second;
                h51 metadata = owner.h.d;
                // Case 9 passes the value through gx1.a with 1024 before comparing it, so the
                // comparison and the stored value both use the result.
                String trimmed = gx1.a(1024, value);
                atomicReference = (AtomicMarkableReference)metadata.g;
                // The compare and the set happen under the reference's lock. An equal value,
                // including null against null, returns without marking. The follow-up task is
                // submitted only after the lock is released.
                synchronized (atomicReference) {
                    String current = (String)((AtomicMarkableReference)metadata.g).getReference();
                    String ignored = z40.a;
                    unchanged = trimmed == null ? current == null : trimmed.equals(current);
                    if (unchanged) {
                        return;
                    }
                    ((AtomicMarkableReference)metadata.g).set(trimmed, true);
                }
                ((em0)((ve)metadata.c).p).a(new xg3(metadata, (byte)3));
                return;
            }
            case 8: {
                com.google.firebase.crashlytics.internal.common.CrashlyticsCore core = (com.google.firebase.crashlytics.internal.common.CrashlyticsCore)this.first;
                String key = (String)this.second;
                // Case 8 records the key with Boolean.FALSE through core.b.
                core.b(key, Boolean.FALSE);
                return;
            }
            case 6: {
                iy1 collector = (iy1)this.first;
                com.google.firebase.inject.Provider provider = (com.google.firebase.inject.Provider)this.second;
                // Case 6: while collector.b is null, providers are queued in collector.a. Once b
                // exists, each provider is resolved at once and its value is added. The check and
                // the add run under one lock on the collector.
                synchronized (collector) {
                    if (collector.b == null) {
                        collector.a.add(provider);
                    } else {
                        collector.b.add(provider.get());
                    }
                    return;
                }
            }
            case 5: {
                jl2 deferred = (jl2)this.first;
                com.google.firebase.inject.Provider provider = (com.google.firebase.inject.Provider)this.second;
                // Case 5 proceeds only while deferred.b still holds the jl2.d marker. The handler
                // is swapped out and the provider stored under the lock, and the handler is called
                // after the lock is released. A later call finds b changed and reaches w11.j
                // instead.
                boolean unset = deferred.b == jl2.d;
                if (unset) {
                    qr0 handler;
                    synchronized (deferred) {
                        handler = deferred.a;
                        deferred.a = null;
                        deferred.b = provider;
                    }
                    handler.f(provider);
                    return;
                }
                w11.j("provide() can be called only once.");
                return;
            }
            case 4: {
                ComponentActivity activity = (FragmentActivity)this.first;
                oj2 pending = (oj2)this.second;
                int ignored = androidx.activity.ComponentActivity.I;
                activity.n.a(new m50(pending, activity, (byte)0));
                return;
            }
            case 25: {
                x14 tagger = (x14)this.first;
                View[] views = (View[])this.second;
                // Case 25: -1 means no tag id. When p is set, every view gets the current
                // System.nanoTime() under it. When q is set, that tag is then cleared to null on
                // every view. An empty array changes nothing.
                if (tagger.p != -1) {
                    int count = views.length;
                    int index = 0;
                    while (index < count) {
                        View view = views[index];
                        view.setTag(tagger.p, (Object)System.nanoTime());
                        ++index;
                    }
                }
                if (tagger.q == -1) return;
                int count = views.length;
                int index = 0;
                while (index < count) {
                    View view = views[index];
                    view.setTag(tagger.q, null);
                    ++index;
                }
                return;
            }
            case 24: {
                h51 holder = (h51)this.first;
                List list = (List)this.second;
                t92 target = (t92)holder.b;
                target.h(holder.a, list);
                return;
            }
            case 23: {
                wt3 receiver = (wt3)this.first;
                zm2 pair = (zm2)this.second;
                // Case 23 unpacks the pair into two separate arguments.
                receiver.d(pair.a, pair.b);
                return;
            }
            case 22: {
                ih3 holder = (ih3)this.first;
                v54 value = (v54)this.second;
                holder.c.accept(value);
                return;
            }
            case 20: {
                dn0 callback = (dn0)this.first;
                Typeface typeface = (Typeface)this.second;
                callback.u(typeface);
                return;
            }
        }
        // Shared tail for every tag without a case. If target.p is true nothing happens. Otherwise
        // the request is stored in target.q before request.a(target) runs, so the target already
        // holds it during that call.
        x64 target = (x64)this.first;
        hz1 request = (hz1)this.second;
        if (target.p) return;
        target.q = request;
        request.a(target);
    }
}
