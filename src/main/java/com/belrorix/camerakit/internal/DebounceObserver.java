/*
 * Debounce observer: each new value cancels the previously scheduled emission and schedules itself
 * after the timeout, so only a value followed by a quiet period reaches the downstream.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class DebounceObserver implements Observer, Disposable {
    public final DownstreamObserver downstream;
    public boolean done;
    public DebounceEmitter pending;
    public final Scheduler.Worker scheduler;
    /**
     * Incremented on every value; each emitter receives the number current when it was created.
     */
    public volatile long sequence;
    public final long timeout;
    public final TimeUnit unit;
    public Disposable upstream;

    public DebounceObserver(DownstreamObserver downstreamObserver, long j, TimeUnit timeUnit, Scheduler.Worker schedulerWorker) {
        this.downstream = downstreamObserver;
        this.timeout = j;
        this.unit = timeUnit;
        this.scheduler = schedulerWorker;
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            // Example: after three rapid values the sequence is 3 and only the third emitter is
            // still scheduled.
            long j = this.sequence + 1;
            this.sequence = j;
            DebounceEmitter previous = this.pending;
            if (previous != null) {
                DisposableHelper.dispose(previous);
            }
            DebounceEmitter emitter = new DebounceEmitter(obj, j, this);
            this.pending = emitter;
            // Ties the scheduled task to the emitter, so disposing the emitter also cancels its
            // pending run on the worker.
            DisposableHelper.replace(emitter, this.scheduler.schedule(emitter, this.timeout, this.unit));
        }
    }

    @Override
    public final void dispose() {
        // Disposing cancels the upstream and the worker, which also drops any scheduled emission.
        this.upstream.dispose();
        this.scheduler.dispose();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Accepts only the first upstream; the downstream receives this observer as its handle.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        // Disposal is judged by the worker alone.
        return this.scheduler.isDisposed();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            // A signal after termination goes to the global RxJava error handler instead of the
            // downstream.
            RxJavaPlugins.onError(th);
            return;
        }
        DebounceEmitter emitter = this.pending;
        // A pending value is cancelled and never delivered on error.
        if (emitter != null) {
            DisposableHelper.dispose(emitter);
        }
        this.done = true;
        this.downstream.onError(th);
        this.scheduler.dispose();
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            DebounceEmitter emitter = this.pending;
            // The scheduled run is cancelled first so the value is not emitted a second time by
            // the worker.
            if (emitter != null) {
                DisposableHelper.dispose(emitter);
            }
            // Emits the last pending value before completing
            if (emitter != null) {
                emitter.run();
            }
            this.downstream.onComplete();
            this.scheduler.dispose();
        }
    }
}
