/*
 * Atomic slot holding a Disposable, tied to an action that runs at most once. runOnceAndDispose
 * swaps in the DISPOSED marker atomically, so only the caller that sees an earlier non-DISPOSED
 * value runs the action and then disposes what the slot held. dispose and isDisposed delegate to
 * DisposableHelper and do not run the action themselves.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableSlot extends AtomicReference implements DisposableContainer, Disposable {
    public final Action action;

    public DisposableSlot(Action action2) {
        this.action = action2;
    }

    public final void runOnceAndDispose() {
        // Cheap pre-check only; the getAndSet below is what ensures a single run when callers
        // race.
        if (get() != DisposableHelper.DISPOSED) {
            Disposable andSet = (Disposable) getAndSet(DisposableHelper.DISPOSED);
            if (andSet != DisposableHelper.DISPOSED) {
                try {
                    this.action.run();
                } finally {
                    if (andSet != null) {
                        andSet.dispose();
                    }
                }
            }
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final String toString() {
        return DisposableSlot.class.getSimpleName() + "{" + super.toString() + "}";
    }
}
