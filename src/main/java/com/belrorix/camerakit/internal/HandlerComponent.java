/*
 * Pairs a handler maker with an executor holder as one immutable value that callers read by field.
 */
package com.belrorix.camerakit.internal;

/**
 * The handler maker and executor that {@link HandlerBuilder} builds into one component.
 */
public final class HandlerComponent {
    public final HandlerProvider handler;
    public final ExecutorHolder executor;

    public HandlerComponent(HandlerProvider handler, ExecutorHolder executor) {
        this.handler = handler;
        this.executor = executor;
    }
}
