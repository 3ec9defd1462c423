/*
 * Three yes-or-no checks on a Disposable, each left to implementers.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ResultFilter {
    boolean shouldSkip(Disposable disposable);

    boolean shouldKeepStale(Disposable disposable);

    boolean shouldRefresh(Disposable disposable);
}
