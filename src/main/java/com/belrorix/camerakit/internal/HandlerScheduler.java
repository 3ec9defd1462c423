/*
 * Scheduler that runs work on an Android Handler after tagging each runnable with a DottedPath
 * hook. schedule wraps the runnable, passes it through SchedulerHooks.onSchedule, posts it with
 * the requested delay and returns the posted HandlerTask as its Disposable. createWorker gives the
 * same handler and hook to a HandlerWorker.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends ServiceProvider {
    public final Handler handler;
    public final DottedPath schedulerHook;

    public HandlerScheduler(Handler handler2, DottedPath dottedPath) {
        this.handler = handler2;
        this.schedulerHook = dottedPath;
    }

    @Override // com.belrorix.camerakit.internal.ServiceProvider
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(runnable, "run");
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        DottedPath hook = this.schedulerHook;
        // A runnable that already carries a hook is posted as it is, so it is never wrapped twice.
        if (!(runnable instanceof HookedRunnable)) {
            // A wrapped runnable keeps the hook of the runnable it wraps.
            if (runnable instanceof WrappedRunnable) {
                Runnable delegate = ((WrappedRunnable) runnable).delegate;
                if (delegate instanceof HookedRunnable) {
                    hook = ((HookedRunnable) delegate).hook;
                }
            }
            runnable = new HookedRunnable(runnable, hook);
        }
        Runnable e = SchedulerHooks.onSchedule(runnable);
        HandlerTask handlerTask = new HandlerTask(this.handler, e);
        // Negative delays are clamped to 0 ms and post right away; a delay of -5 seconds becomes
        // 0.
        this.handler.postDelayed(handlerTask, Math.max(0L, timeUnit.toMillis(j)));
        return handlerTask;
    }

    @Override // com.belrorix.camerakit.internal.ServiceProvider
    public final Worker createWorker() {
        return new HandlerWorker(this.handler, this.schedulerHook);
    }
}
