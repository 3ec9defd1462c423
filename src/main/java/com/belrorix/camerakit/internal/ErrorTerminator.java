/*
 * Holds an operator's accumulated error in an atomic reference, using RxJava's ExceptionHelper to
 * add errors and to swap in the terminal marker. Each try*To method terminates the holder: no
 * error signals completion, a real error is delivered, and an already terminated holder signals
 * nothing. tryReportError instead sends a pending error to the global handler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ErrorTerminator extends AtomicReference {

    public final void tryReportError() {
        Throwable ex = ExceptionHelper.terminate(this);
        if (ex != null && ex != ExceptionHelper.TERMINATED) {
            // Errors still pending at termination go to the global RxJava error handler, since no
            // observer receives them.
            RxJavaPlugins.onError(ex);
        }
    }

    public final boolean tryAddError(Throwable e) {
        // Once terminated, addThrowable fails, so the late error is routed to the global handler
        // and false is returned.
        if (ExceptionHelper.addThrowable(this, e)) {
            return true;
        } else {
            RxJavaPlugins.onError(e);
            return false;
        }
    }

    public final void tryCompleteTo(CompletableObserver observer) {
        Throwable ex = ExceptionHelper.terminate(this);
        if (ex == null) {
            observer.onComplete();
        } else if (ex != ExceptionHelper.TERMINATED) {
            observer.onError(ex);
        }
    }

    public final void trySuccessTo(MaybeObserver observer) {
        Throwable ex = ExceptionHelper.terminate(this);
        if (ex == null) {
            observer.onComplete();
        } else if (ex != ExceptionHelper.TERMINATED) {
            observer.onError(ex);
        }
    }

    public final void tryTerminateTo(Observer observer) {
        Throwable ex = ExceptionHelper.terminate(this);
        if (ex == null) {
            observer.onComplete();
        } else if (ex != ExceptionHelper.TERMINATED) {
            observer.onError(ex);
        }
    }

}
