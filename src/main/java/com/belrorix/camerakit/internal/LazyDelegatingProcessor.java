package com.belrorix.camerakit.internal;

public final class LazyDelegatingProcessor implements PayloadProcessor {

  public final LazyValue lazyDelegate;

  public LazyDelegatingProcessor(LazyValue lazyDelegate) {
    this.lazyDelegate = lazyDelegate;
  }

  @Override // com.belrorix.camerakit.internal.PayloadProcessor
  public final uh4 process(AbstractValue payload) {
    Preconditions2.checkNotNullParam(payload, "payload");
    return ((PayloadProcessor) this.lazyDelegate.getValue()).process(payload);
  }

  @Override // com.belrorix.camerakit.internal.PayloadProcessor
  public final SubmitResult submit(AbstractValue payload) {
    return ((PayloadProcessor) this.lazyDelegate.getValue()).submit(payload);
  }

  @Override // com.belrorix.camerakit.internal.PayloadProcessor
  public final RequestResult handle(ProcessorRequest request) {
    Preconditions2.checkNotNullParam(request, "request");
    return ((PayloadProcessor) this.lazyDelegate.getValue()).handle(request);
  }
}
