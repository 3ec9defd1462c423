package com.belrorix.camerakit.internal;

/**
 * Builds a touch interceptor from the upstream events and the configured consume-touches stream.
 */
public final class TouchEventsProviderFactory implements Provider2 {
    public final ValueHolder touchesConfig;
    public final EventsProvider upstream;

    public TouchEventsProviderFactory(EventsProvider upstream, ValueHolder touchesConfig) {
        this.upstream = upstream;
        this.touchesConfig = touchesConfig;
    }

    @Override
    public final Object get() {
        EventStream events = (EventStream) this.upstream.get();
        // The config value is read on every get, so later changes apply to the next interceptor.
        EventStream consumeTouchesWhen = (EventStream) this.touchesConfig.value;
        // A missing consume-touches stream fails here, before the interceptor is created.
        Checks.checkNotNullParameter(consumeTouchesWhen, "consumeTouchesWhen");
        return new TouchInterceptor(events, consumeTouchesWhen);
    }
}
