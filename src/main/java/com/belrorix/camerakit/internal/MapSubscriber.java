/*
 * Applies a mapper to each item headed for a downstream Subscriber, either in onNext or when the
 * downstream pulls from the queue through poll. In onNext, a mapper exception or null result
 * cancels upstream and reports the error through fail.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;
import org.reactivestreams.Subscriber;

public final class MapSubscriber extends FusedSubscriberBase {
    public final Mapper mapper;

    public MapSubscriber(Subscriber downstream, Mapper mapper) {
        super(downstream);
        this.mapper = mapper;
    }

    @Override
    public final void onNext(Object obj) {
        // Items that arrive after a terminal event are dropped.
        if (this.done) {
            return;
        }
        int mode = this.sourceMode;
        Subscriber subscriber = this.downstream;
        // With a nonzero sourceMode the item is not mapped here; null is passed downstream
        // instead, and values are mapped only in poll.
        if (mode != 0) {
            subscriber.onNext(null);
            return;
        }
        Object mapped;
        try {
            mapped = this.mapper.apply(obj);
            Objects.requireNonNull(mapped, "The mapper function returned a null value.");
        } catch (Throwable th) {
            // throwIfFatal rethrows fatal errors such as VirtualMachineError instead of routing
            // them downstream.
            Exceptions.throwIfFatal(th);
            this.upstream.cancel();
            fail(th);
            return;
        }
        subscriber.onNext(mapped);
    }

    @Override
    public final Object poll() throws Throwable {
        Object item = this.qs.poll();
        if (item != null) {
            // An empty queue returns null unmapped; a mapper exception here propagates to the
            // caller of poll rather than cancelling upstream.
            item = this.mapper.apply(item);
            Objects.requireNonNull(item, "The mapper function returned a null value.");
        }
        return item;
    }
}
