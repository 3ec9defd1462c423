/*
 * Provider that, on every get, pulls a processor attacher, a camera size observable and a screen
 * zones consumer from its three sources. It checks that the last two are not null and builds a new
 * ScreenZonesProcessor from them. Nothing is cached, so each get yields a new processor.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.ProcessorAttacher;
import com.belrorix.camerakit.common.Consumer;

public final class ScreenZonesProvider2 implements Provider {

    public final RemoteLensProvider source;
    public final Provider cameraSizeProvider;
    public final Provider screenZonesConsumerProvider;

    public ScreenZonesProvider2(RemoteLensProvider source, Provider cameraSizeProvider, Provider screenZonesConsumerProvider) {
        this.source = source;
        this.cameraSizeProvider = cameraSizeProvider;
        this.screenZonesConsumerProvider = screenZonesConsumerProvider;
    }

    @Override
    public final Object get() {
        ProcessorAttacher processorAttacher = (ProcessorAttacher) this.source.get();
        Observable cameraSizeProvider = (Observable) this.cameraSizeProvider.get();
        Consumer screenZonesConsumer = (Consumer) this.screenZonesConsumerProvider.get();
        // These checks run only after all three gets, and the attacher is passed on without one.
        Intrinsics.checkNotNullParameter(cameraSizeProvider, "cameraSizeProperties");
        Intrinsics.checkNotNullParameter(screenZonesConsumer, "screenZonesConsumer");
        return new ScreenZonesProcessor(processorAttacher, cameraSizeProvider, screenZonesConsumer);
    }
}
