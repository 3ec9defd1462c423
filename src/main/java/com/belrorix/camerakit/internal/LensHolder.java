/*
 * Wraps the session's lens core as an RxJava Observable that readers subscribe to.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

/**
 * Holds the lens core of a session, as a stream.
 */
public final class LensHolder {
    public final Observable lensCore;

    public LensHolder(Observable lensCore) {
        this.lensCore = lensCore;
    }
}
