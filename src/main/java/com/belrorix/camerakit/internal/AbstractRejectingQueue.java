/*
 * Abstract RxJava simple queue that also carries an atomic integer and refuses every offer with
 * UnsupportedOperationException; every other queue method is left to subclasses.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.operators.SimpleQueue;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractRejectingQueue extends AtomicInteger implements SimpleQueue {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
