package com.belrorix.camerakit.internal;

public final class HandlerBuilder implements ComponentBuilder {
    public ExecutorHolder executor;
    public HandlerProvider handler;

    @Override
    public final Object build() {
        ExecutorHolder executor = this.executor;
        HandlerProvider handler = this.handler;
        return new HandlerComponent(handler, executor);
    }
}
