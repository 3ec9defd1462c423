/*
 * Mutable builder whose handler and executor fields must be set before build; build passes
 * whatever is current, including nulls.
 */
package com.belrorix.camerakit.internal;

public final class HandlerBuilder implements ComponentBuilder {
    public ExecutorHolder executor;
    public HandlerProvider handler;

    @Override
    public final Object build() {
        return new HandlerComponent(this.handler, this.executor);
    }
}
