/*
 * Wraps one RxJava Scheduler so it can be passed and injected as its own type.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The scheduler that a component's work runs on.
 */
public final class ExecutionContext {
    public final Scheduler executor;

    public ExecutionContext(Scheduler executor) {
        this.executor = executor;
    }
}
