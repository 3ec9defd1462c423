/*
 * Turns a stream of lens cores into lens-ready notifications for a caller's callback, with a
 * Closeable to stop them.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensActivator;

import java.io.Closeable;

public final class LensActivatorSource implements LensActivator.Source {
    private final Observable lensCore;

    /**
     * Static accessor that lets code outside this class read the private lens core stream.
     */
    public static final Observable getLensCore$p(LensActivatorSource lensActivatorSource) {
        return lensActivatorSource.lensCore;
    }

    public LensActivatorSource(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "lensCore");
        this.lensCore = observable;
    }

    public Closeable subscribeToLensReady(Consumer<LensActivator> onLensReadyToBeActivated) {
        Intrinsics.checkNotNullParameter(onLensReadyToBeActivated, "onLensReadyToBeActivated");
        // Each lens core is flat-mapped through a mapper given this source, results reach the
        // callback through a consumer wrapper, errors go to the shared error consumer, and closing
        // the result disposes the subscription.
        return Closeables.toCloseable(this.lensCore.flatMap(new LensReadyMapper(this)).subscribe(new LensReadyConsumer(onLensReadyToBeActivated), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION));
    }
}
