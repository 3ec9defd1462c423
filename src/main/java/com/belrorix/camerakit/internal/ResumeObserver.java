/*
 * The inner observer of a ResumeState, sharing that state's upstream, downstream observer,
 * terminator and counter. Each of onNext, onError and onComplete disposes the state's upstream.
 * onNext and onComplete then finish the downstream through the terminator. onError goes through
 * HalfSerializer, which uses the same counter, so the error and any competing terminal signal
 * reach the downstream only once.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.internal.util.HalfSerializer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * ResumeObserver类，一个AtomicReference和Observer2，作为ResumeState的内部观察者。
 * 
 * 收到onNext()或onComplete()时，处置上游并让下游结束；收到onError()时，把错误交给下游。
 */
public final class ResumeObserver extends AtomicReference implements Observer {
  public final ResumeState subscription;

  public ResumeObserver(ResumeState subscription) {
    this.subscription = subscription;
  }

  // 处置这个ResumeObserver和上游，然后让下游结束。
  @Override
  public final void onNext(Object obj) {
    // Disposing itself first cancels this inner subscription, since a single item is enough to
    // trigger termination.
    DisposableHelper.dispose(this);
    ResumeState state = this.subscription;
    DisposableHelper.dispose(state.upstream);
    Observer observer2 = state.observer;
    
    ErrorTerminator errorTerminator = state.terminator;
    
    // getAndIncrement returns 0 only for the first caller on this counter, so only that caller
    // terminates the downstream; every later call just increments the count.
    if (state.getAndIncrement() == 0) {
      errorTerminator.tryTerminateTo(observer2);
    }
  }

  // 使用HalfSerializer将错误传递给下游。
  @Override
  public final void onError(Throwable th) {
    ResumeState state = this.subscription;
    DisposableHelper.dispose(state.upstream);
    Observer observer2 = state.observer;
    ErrorTerminator errorTerminator = state.terminator;
    HalfSerializer.onError(observer2, th, state, errorTerminator);
  }

  @Override
  public final void onSubscribe(Disposable disposable) {
    // setOnce accepts a single Disposable. A second one is disposed and reported by RxJava's
    // helper rather than stored.
    DisposableHelper.setOnce(this, disposable);
  }

  @Override
  public final void onComplete() {
    ResumeState state = this.subscription;
    DisposableHelper.dispose(state.upstream);
    Observer observer2 = state.observer;
    ErrorTerminator errorTerminator = state.terminator;
    if (state.getAndIncrement() == 0) {
      errorTerminator.tryTerminateTo(observer2);
    }
  }
}
