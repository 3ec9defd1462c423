package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects errors in this reference until it is terminated; after termination the terminal marker
 * is held instead of an error.
 */
public final class ErrorTerminator extends AtomicReference {

    public final void tryReportError() {
        Throwable ex = ErrorTerminals.terminate(this);
        // The terminal marker means errors were already delivered, so only a real pending error is
        // reported.
        if (ex != null && ex != ErrorTerminals.TERMINATED) {
            ErrorReporter.report(ex);
        }
    }

    public final boolean tryAddError(Throwable e) {
        if (ErrorTerminals.addError(this, e)) {
            return true;
        } else {
            // An error that cannot be added after termination has no observer left, so it goes to
            // the global reporter.
            ErrorReporter.report(e);
            return false;
        }
    }

    public final void tryCompleteTo(CompletionObserver observer) {
        // Terminating first makes sure at most one of onComplete or onError reaches the observer.
        Throwable ex = ErrorTerminals.terminate(this);
        if (ex == null) {
            observer.onComplete();
        } else if (ex != ErrorTerminals.TERMINATED) {
            observer.onError(ex);
        }
    }

    public final void trySuccessTo(MaybeResultObserver observer) {
        Throwable ex = ErrorTerminals.terminate(this);
        if (ex == null) {
            observer.onComplete();
        } else if (ex != ErrorTerminals.TERMINATED) {
            observer.onError(ex);
        }
    }

    public final void tryTerminateTo(Observer2 observer) {
        Throwable ex = ErrorTerminals.terminate(this);
        if (ex == null) {
            observer.onComplete();
        } else if (ex != ErrorTerminals.TERMINATED) {
            observer.onError(ex);
        }
    }

}
