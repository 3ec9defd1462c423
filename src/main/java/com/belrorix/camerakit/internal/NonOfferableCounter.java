/*
 * Queue base that is also an AtomicInteger; offer always throws UnsupportedOperationException, and
 * the other SimpleQueue methods are left to subclasses.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.operators.SimpleQueue;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class NonOfferableCounter extends AtomicInteger implements SimpleQueue {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
