/*
 * Observer that forwards values to a downstream observer and, on the first error, subscribes
 * itself to a fallback ObservableSource from the supplier instead of passing the error on. The
 * done flag records that a fallback was tried or the stream completed; cancelled is set only on
 * completion. onSubscribe swaps each new upstream into the shared DisposableReference, so the
 * fallback's subscription replaces the original one.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Supplier;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.Arrays;

public final class ResumeOnErrorObserver implements Observer {
    public final Observer downstream;
    public final Supplier supplier;
    public final DisposableReference disposables;
    public boolean done;
    public boolean cancelled;

    public ResumeOnErrorObserver(Observer observer, Supplier function) {
        this.downstream = observer;
        this.supplier = function;
        this.disposables = new DisposableReference();
    }

    @Override
    public final void onNext(Object value) {
        // cancelled is set only by onComplete, so values arriving after completion are dropped.
        if (!this.cancelled) {
            this.downstream.onNext(value);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // A later error is not retried: after completion it goes to RxJavaPlugins, otherwise
        // straight downstream.
        if (this.done) {
            if (this.cancelled) {
                RxJavaPlugins.onError(e);
                return;
            }
            this.downstream.onError(e);
            return;
        }
        // Set before the supplier runs, so an error from the fallback itself goes downstream
        // instead of starting another fallback.
        this.done = true;
        ObservableSource fallback;
        try {
            fallback = (ObservableSource) this.supplier.get();
        } catch (Throwable error) {
            // Fatal errors are rethrown here; any other supplier failure reaches downstream
            // combined with the original error.
            Exceptions.throwIfFatal(error);
            this.downstream.onError(new CompositeException(Arrays.asList(new Throwable[]{e, error})));
            return;
        }
        if (fallback == null) {
            NullPointerException nullPointerException = new NullPointerException("Observable is null");
            // A null fallback is reported as a NullPointerException whose cause is the original
            // error.
            nullPointerException.initCause(e);
            this.downstream.onError(nullPointerException);
            return;
        }
        // Subscribing this same observer routes the fallback's values through onNext and its
        // disposable through onSubscribe.
        fallback.subscribe(this);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.replace(this.disposables, d);
    }

    @Override
    public final void onComplete() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.done = true;
            this.downstream.onComplete();
        }
    }
}
