/*
 * Inner subscriber of an nt0 parent. The first value, or an error, leads the parent's error
 * terminator to complete downstream, guarded by the parent's work counter.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber extends AtomicReference implements ty3 {

    public final nt0 parent;

    public InnerSubscriber(nt0 flowableConcatMap) {
        super();
        this.parent = flowableConcatMap;
    }

    @Override
    public final void onNext(Object obj) {
        jf1.a(this);
        drain();
    }

    @Override
    public final void onError(Throwable error) {
        jf1.a(this.parent.c);
        nt0 flowableConcatMap = this.parent;
        ty3 downstream = flowableConcatMap.a;
        ErrorTerminator atomicThrowable = flowableConcatMap.d;
        // The error is passed on only if it was recorded and this call raised the counter from
        // zero.
        if (atomicThrowable.tryAddError(error)
                && flowableConcatMap.getAndIncrement() == 0) {
            atomicThrowable.tryCompleteTo(downstream);
        }
    }

    @Override
    public final void onSubscribe(av0 subscription) {
        if (jf1.f(this, subscription)) {
            // Requests Long.MAX_VALUE once jf1.f accepts the subscription, so demand never limits
            // it.
            subscription.e(Long.MAX_VALUE);
        }
    }

    @Override
    public final void drain() {
        jf1.a(this.parent.c);
        nt0 flowableConcatMap = this.parent;
        ty3 downstream = flowableConcatMap.a;
        ErrorTerminator atomicThrowable = flowableConcatMap.d;
        if (flowableConcatMap.getAndIncrement() == 0) {
            atomicThrowable.tryCompleteTo(downstream);
        }
    }
}
