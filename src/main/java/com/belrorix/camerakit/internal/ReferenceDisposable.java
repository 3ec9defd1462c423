/*
 * Disposable that owns one AtomicReference slot and hands disposal and the disposed check to
 * RxJava's DisposableHelper, which swaps in a shared disposed marker.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceDisposable implements Disposable {
    public final AtomicReference resource;

    public ReferenceDisposable() {
        this.resource = new AtomicReference();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.resource);
    }

    @Override
    public final boolean isDisposed() {
        // True only once dispose has stored the disposed marker; a slot holding null or the
        // initial empty disposable reads as not disposed.
        return DisposableHelper.isDisposed((Disposable)this.resource.get());
    }

    public ReferenceDisposable(EmptyDisposable initial) {
        this.resource = new AtomicReference(initial);
    }
}
