/*
 * Base for RxJava fuseable subscribers that pass fusion through.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.internal.subscribers.BasicFuseableSubscriber;
import org.reactivestreams.Subscriber;

/**
 * A fuseable subscriber that passes the fusion mode its downstream asks for on to its upstream, as a
 * one-to-one operator may.
 */
public abstract class FusedSubscriberBase extends BasicFuseableSubscriber {
    public FusedSubscriberBase(Subscriber downstream) {
        super(downstream);
    }

    @Override
    public int requestFusion(int mode) {
        // A request carrying the BOUNDARY bit is refused with NONE; otherwise the upstream's
        // answer is returned and remembered as the source mode.
        return transitiveBoundaryFusion(mode);
    }
}
