/*
 * PayloadProcessor that forwards process, submit and handle to a processor held in a kotlin Lazy.
 * The real processor is resolved on the first call to any of the three methods, not at
 * construction.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class LazyDelegatingProcessor implements PayloadProcessor {

  public final Lazy lazyDelegate;

  public LazyDelegatingProcessor(Lazy lazyDelegate) {
    this.lazyDelegate = lazyDelegate;
  }

  @Override // com.belrorix.camerakit.internal.PayloadProcessor
  public final Observable process(AbstractValue payload) {
    Intrinsics.checkNotNullParameter(payload, "payload");
    // The cast fails if the Lazy yields anything other than a PayloadProcessor.
    return ((PayloadProcessor) this.lazyDelegate.getValue()).process(payload);
  }

  @Override // com.belrorix.camerakit.internal.PayloadProcessor
  public final SubmitResult submit(AbstractValue payload) {
    // Unlike process and handle, submit forwards its payload without a null check.
    return ((PayloadProcessor) this.lazyDelegate.getValue()).submit(payload);
  }

  @Override // com.belrorix.camerakit.internal.PayloadProcessor
  public final RequestResult handle(ProcessorRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    return ((PayloadProcessor) this.lazyDelegate.getValue()).handle(request);
  }
}
