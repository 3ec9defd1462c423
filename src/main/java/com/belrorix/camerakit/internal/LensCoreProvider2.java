package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.ImageProcessor;

public final class LensCoreProvider2 implements Provider {
  public final CachedProvider analyticsProvider;
  public final InstanceHolder fallbackHolder;
  public final InstanceHolder imageProcessorHolder;
  public final DeferredProvider internalLensCore;
  public final DeferredProvider lensCoreWithImageProcessor;
  public final MemoizedProvider lensProvider;

  public LensCoreProvider2(DeferredProvider lensCoreWithImageProcessor, DeferredProvider internalLensCore, CachedProvider analyticsProvider, MemoizedProvider lensProvider, InstanceHolder imageProcessorHolder, InstanceHolder fallbackHolder) {
    this.lensCoreWithImageProcessor = lensCoreWithImageProcessor;
    this.internalLensCore = internalLensCore;
    this.analyticsProvider = analyticsProvider;
    this.lensProvider = lensProvider;
    this.imageProcessorHolder = imageProcessorHolder;
    this.fallbackHolder = fallbackHolder;
  }

  @Override // com.belrorix.camerakit.internal.Provider2
  public final Object get() {
    DeferredProvider withProcessorProvider = this.lensCoreWithImageProcessor;
    DeferredProvider internalProvider = this.internalLensCore;
    MetricsEventSink analyticsSink = (MetricsEventSink) this.analyticsProvider.get();
    MetricsEventSink lensSink = (MetricsEventSink) this.lensProvider.get();
    ImageProcessor imageProcessor = (ImageProcessor) this.imageProcessorHolder.instance;
    MetricsEventSink fallbackSink = (MetricsEventSink) this.fallbackHolder.instance;
    Intrinsics.checkNotNullParameter(withProcessorProvider, "lensCoreWithImageProcessor");
    Intrinsics.checkNotNullParameter(internalProvider, "internalLensCore");
    uh4 observable = imageProcessor != null ? uh4.k0(imageProcessor) : null;
    if (observable == null) {
      Object internalCore = internalProvider.get();
      Preconditions2.checkNotNullValue(internalCore, "internalLensCore.get()");
      Object coreWithProcessor = withProcessorProvider.get();
      Preconditions2.checkNotNullValue(coreWithProcessor, "lensCoreWithImageProcessor.get()");
      observable = uh4.v(PairCombiner.INSTANCE, (uh4) coreWithProcessor, (uh4) internalCore).r0(new LensCoreMetricsMapper(analyticsSink, lensSink, fallbackSink)).s0().C0();
    }
    return observable;
  }
}
