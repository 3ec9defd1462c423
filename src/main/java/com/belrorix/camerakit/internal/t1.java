/*
 * Callback contract receiving an error, a value, or a Disposable.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;

public interface t1 {
    void c(Throwable error);

    void f(Object value);

    void g(Disposable disposable);
}
