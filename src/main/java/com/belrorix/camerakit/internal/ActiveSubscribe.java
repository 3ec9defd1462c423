/*
 * Wraps each subscribing observer with the transform in an x72, hands the observer that wrapper
 * through onSubscribe, then attaches the wrapper to the source.
 */
package com.belrorix.camerakit.internal;

public final class ActiveSubscribe extends uh4 {

    public final ao3 downstream;

    public final Mapper transform;

    public ActiveSubscribe(ao3 source, Mapper function) {
        this.downstream = source;
        this.transform = function;
    }

    @Override
    public final void e0(Observer2 observer) {
        x72 inner = new x72(observer, this.transform);
        observer.onSubscribe(inner);
        this.downstream.b(inner);
    }
}
