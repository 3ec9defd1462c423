/*
 * Turns enable and disable requests into a stream of Boolean state changes and reports each
 * request's outcome through its callback. A state change flips isActive, stores the new callback
 * and emits the new state on the subject. apply, used as a mapping function, later hands a result
 * to the stored callback. A request that matches the current state is answered with true at once.
 * The constructor registers clearing of the pending callback with the given CompositeDisposable.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LensesAdjustmentController
    implements LensesComponent.Adjustable,
        ObservableSource,
        Function {

  public final PublishSubject subject = PublishSubject.create();
  public final AtomicBoolean isActive = new AtomicBoolean(false);
  public final AtomicReference pendingCallback =
      new AtomicReference();

  public LensesAdjustmentController(CompositeDisposable compositeDisposable) {
    compositeDisposable.add(
        Disposable.fromAction(
            () ->
                clearPendingCallback(this)));
  }

  @Override
  public final void applyAdjustment(
      LensesComponent.Adjustable.Adjustment adjustment, Consumer callback) {
    Intrinsics.checkNotNullParameter(adjustment, "adjustment");
    Intrinsics.checkNotNullParameter(callback, "callback");
    // An adjustment other than Enable or Disable is ignored, and its callback is not called.
    if (adjustment.equals(LensesComponent.Adjustable.Adjustment.Toggle.Enable.INSTANCE)) {
      if (this.isActive.compareAndSet(false, true)) {
        // A newer change replaces the pending callback, and the replaced callback is told false.
        Consumer andSet = (Consumer) this.pendingCallback.getAndSet(
                callback);
        if (andSet != null) {
          andSet.accept(Boolean.FALSE);
        }
        this.subject.onNext(Boolean.TRUE);
      } else {
        // Enabling while already active changes nothing, so the caller is answered true at once.
        callback.accept(Boolean.TRUE);
      }
    } else if (adjustment.equals(LensesComponent.Adjustable.Adjustment.Toggle.Disable.INSTANCE)) {
      if (this.isActive.compareAndSet(true, false)) {
        Consumer andSet = (Consumer) this.pendingCallback.getAndSet(
                callback);
        if (andSet != null) {
          andSet.accept(Boolean.FALSE);
        }
        this.subject.onNext(Boolean.FALSE);
      } else {
        callback.accept(Boolean.TRUE);
      }
    }
  }

  @Override
  public final void subscribe(Observer observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    this.subject.subscribe(observer);
  }

  @Override
  public final Object apply(Object obj) {
    Boolean bool = (Boolean) obj;
    bool.getClass();
    // getAndSet(null) hands each result to the pending callback at most once; when none is
    // pending, the value is dropped.
    Consumer andSet = (Consumer) this.pendingCallback.getAndSet(null);
    if (andSet != null) {
      andSet.accept(bool);
    }
    return Unit.INSTANCE;
  }

  public static final void clearPendingCallback(LensesAdjustmentController lensesAdjustmentController) {
    Intrinsics.checkNotNullParameter(lensesAdjustmentController, "this$0");
    // A callback still pending at dispose time is dropped without being called.
    lensesAdjustmentController.pendingCallback.set(null);
  }
}
