/*
 * Emitter source that registers a fresh SubscriptionToken in the registry for each subscriber and
 * emits it to that subscriber.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableEmitter;
public final class SubscriptionHandler2 implements EmitterSource {
  public final SubscriptionRegistry subscriptionList;

  public SubscriptionHandler2(SubscriptionRegistry subscriptionRegistry) {
    subscriptionList = subscriptionRegistry;
  }

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    SubscriptionToken token = new SubscriptionToken();
    StreamEmitterImpl emitterImpl = (StreamEmitterImpl) emitter;
    // The removal action is installed before the token is added, and both happen only for a live
    // emitter. A subscriber disposed earlier therefore never leaves a token registered.
    if (!DisposableUtils.isDisposed((Disposable) emitterImpl.get())) {
      // Unregister the token once the emitter is disposed.
      DisposableUtils.set(emitterImpl, Disposable.fromAction(new RemoveSubscriptionAction(subscriptionList, token)));
      subscriptionList.subscriptions.add(token);
    }
    // Checked again because disposal may happen right after registration, so a disposed subscriber
    // receives nothing.
    if (!DisposableUtils.isDisposed((Disposable) emitterImpl.get())) {
      emitterImpl.emit(token);
    }
  }
}
