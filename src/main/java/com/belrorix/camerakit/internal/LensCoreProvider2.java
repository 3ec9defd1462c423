/*
 * Provider of a uh4 value for lens core. When an ImageProcessor is held, the result is uh4.k0 of
 * that processor. Otherwise two deferred lens-core providers are resolved and combined with
 * PairCombiner through uh4.v. A LensCoreMetricsMapper built from the analytics, lens and fallback
 * sinks is then passed to r0, and s0 and C0 end the chain.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.ImageProcessor;

public final class LensCoreProvider2 implements Provider {
  public final CachedProvider analyticsProvider;
  public final ValueHolder fallbackHolder;
  public final ValueHolder imageProcessorHolder;
  public final DeferredProvider internalLensCore;
  public final DeferredProvider lensCoreWithImageProcessor;
  public final MemoizedProvider lensProvider;

  public LensCoreProvider2(DeferredProvider lensCoreWithImageProcessor, DeferredProvider internalLensCore, CachedProvider analyticsProvider, MemoizedProvider lensProvider, ValueHolder imageProcessorHolder, ValueHolder fallbackHolder) {
    this.lensCoreWithImageProcessor = lensCoreWithImageProcessor;
    this.internalLensCore = internalLensCore;
    this.analyticsProvider = analyticsProvider;
    this.lensProvider = lensProvider;
    this.imageProcessorHolder = imageProcessorHolder;
    this.fallbackHolder = fallbackHolder;
  }

  @Override // com.belrorix.camerakit.internal.Provider
  public final Object get() {
    DeferredProvider withProcessorProvider = this.lensCoreWithImageProcessor;
    DeferredProvider internalProvider = this.internalLensCore;
    // Both sinks are fetched and both holders read before the branch is chosen, so each get call
    // resolves analyticsProvider and lensProvider.
    MetricsEventSink analyticsSink = (MetricsEventSink) this.analyticsProvider.get();
    MetricsEventSink lensSink = (MetricsEventSink) this.lensProvider.get();
    ImageProcessor imageProcessor = (ImageProcessor) this.imageProcessorHolder.value;
    MetricsEventSink fallbackSink = (MetricsEventSink) this.fallbackHolder.value;
    Intrinsics.checkNotNullParameter(withProcessorProvider, "lensCoreWithImageProcessor");
    Intrinsics.checkNotNullParameter(internalProvider, "internalLensCore");
    // A non-null ImageProcessor takes priority. In that case neither deferred lens-core provider
    // is resolved.
    uh4 observable = imageProcessor != null ? uh4.k0(imageProcessor) : null;
    if (observable == null) {
      // internalLensCore is resolved first, but it is passed to uh4.v as the second source, after
      // coreWithProcessor.
      Object internalCore = internalProvider.get();
      Intrinsics.checkNotNullExpressionValue(internalCore, "internalLensCore.get()");
      Object coreWithProcessor = withProcessorProvider.get();
      Intrinsics.checkNotNullExpressionValue(coreWithProcessor, "lensCoreWithImageProcessor.get()");
      // Both values are cast to uh4, so either provider yielding another type fails here with
      // ClassCastException.
      observable = uh4.v(PairCombiner.INSTANCE, (uh4) coreWithProcessor, (uh4) internalCore).r0(new LensCoreMetricsMapper(analyticsSink, lensSink, fallbackSink)).s0().C0();
    }
    return observable;
  }
}
