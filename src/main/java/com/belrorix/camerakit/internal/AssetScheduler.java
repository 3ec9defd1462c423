/*
 * Bundles the core holder, a Marker, a direct flag and an RxJava scheduler. schedule hands tasks
 * to that scheduler, and subscriptions collects disposables so they can be disposed together.
 * runScheduled records a timestamp in a volatile field that any thread can read.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The lens core's scheduler over the native renderer: holds the core manager, the scheduler set
 * (a Marker) its operations share, whether components are built directly, and whether it is
 * released. Its tasks run on the executor (the core's thread); what they leave running is kept in
 * its subscriptions.
 */
public final class AssetScheduler {
    public final CoreManagerHolder coreHolder;
    public final Marker schedulers;
    public final boolean direct;
    public final Scheduler executor;
    /**
     * Disposing this container cancels everything added to it, and anything added afterwards is
     * disposed at once.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Volatile so that a write on one thread is visible to tasks running on the executor.
     */
    public volatile boolean released;
    public volatile long scheduledTimestamp;

    public AssetScheduler(CoreManagerHolder coreHolder, Marker schedulers, boolean direct, Scheduler executor) {
        this.coreHolder = coreHolder;
        this.schedulers = schedulers;
        this.direct = direct;
        this.executor = executor;
    }

    /** Runs the task on the core's thread; disposing the result cancels it. */
    public Disposable schedule(Runnable task) {
        // Runs the task with no delay on a thread the scheduler chooses.
        return executor.scheduleDirect(task);
    }

    /** Takes the timestamp a deferred task hands back. */
    public static void runScheduled(AssetScheduler scheduler, long timestamp) {
        // Overwrites any earlier timestamp; only the latest one is kept.
        scheduler.scheduledTimestamp = timestamp;
    }
}
