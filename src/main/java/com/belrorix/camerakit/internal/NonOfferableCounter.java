package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counter-based queue base that must never be offered to.
 */
public abstract class NonOfferableCounter extends AtomicInteger implements ir1 {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
