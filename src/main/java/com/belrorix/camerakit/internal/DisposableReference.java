/*
 * Disposable that keeps its resource in its own AtomicReference slot. Disposing it and checking
 * disposal both go through RxJava's DisposableHelper on that slot.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReference extends AtomicReference implements Disposable {
    public DisposableReference() {
    }

    public DisposableReference(DisposableReference initial) {
        // lazySet stores the starting value with an ordered write while the instance is still
        // being constructed.
        this.lazySet(initial);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
}
