package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ProcessorAttacher;
import com.belrorix.camerakit.common.Consumer;

/**
 * Builds a ScreenZonesProcessor from three providers, resolving all three on every get().
 */
public final class ScreenZonesProvider2 implements Provider2 {

    public final RemoteLensProvider source;
    public final Provider2 cameraSizeProvider;
    public final Provider2 screenZonesConsumerProvider;

    public ScreenZonesProvider2(RemoteLensProvider source, Provider2 cameraSizeProvider, Provider2 screenZonesConsumerProvider) {
        this.source = source;
        this.cameraSizeProvider = cameraSizeProvider;
        this.screenZonesConsumerProvider = screenZonesConsumerProvider;
    }

    @Override
    public final Object get() {
        // The attacher is not null-checked, unlike the other two values.
        ProcessorAttacher processorAttacher = (ProcessorAttacher) this.source.get();
        Observable cameraSizeProvider = (Observable) this.cameraSizeProvider.get();
        Consumer screenZonesConsumer = (Consumer) this.screenZonesConsumerProvider.get();
        // The checks run after all three providers are called, so a null fails only once every
        // provider has already been resolved.
        Preconditions2.checkNotNullParameter(cameraSizeProvider, "cameraSizeProperties");
        Preconditions2.checkNotNullParameter(screenZonesConsumer, "screenZonesConsumer");
        return new ScreenZonesProcessor(processorAttacher, cameraSizeProvider, screenZonesConsumer);
    }
}
