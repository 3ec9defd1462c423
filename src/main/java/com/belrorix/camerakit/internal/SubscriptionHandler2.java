package com.belrorix.camerakit.internal;

public final class SubscriptionHandler2 implements EmitterSource {
  public final SubscriptionRegistry subscriptionList;

  public SubscriptionHandler2(SubscriptionRegistry subscriptionRegistry) {
    subscriptionList = subscriptionRegistry;
  }

  @Override
  public final void subscribe(StreamEmitter emitter) {
    SubscriptionToken token = new SubscriptionToken();
    StreamEmitterImpl emitterImpl = (StreamEmitterImpl) emitter;
    if (!DisposableUtils.isDisposed((DisposableHandle) emitterImpl.get())) {
      // Unregister the token once the emitter is disposed.
      DisposableUtils.set(emitterImpl, DisposableHandle.fromAction(new RemoveSubscriptionAction(subscriptionList, token)));
      subscriptionList.subscriptions.add(token);
    }
    if (!DisposableUtils.isDisposed((DisposableHandle) emitterImpl.get())) {
      emitterImpl.emit(token);
    }
  }
}
