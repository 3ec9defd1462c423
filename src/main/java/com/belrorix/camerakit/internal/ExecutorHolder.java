/*
 * Wraps one java.util.concurrent Executor so it can be passed as its own type.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

/**
 * The executor that a component runs its work on.
 */
public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
