/*
 * Drops each value whose selected key equals the previous value's key and passes the rest
 * downstream. tryOnNext handles pushed values and poll handles values taken from the fused queue.
 * Both keep the last key in last and use hasValue to let the first value through unchecked. The
 * comparer gets the previous key first and the new key second.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.operators.ConditionalSubscriber;
import org.reactivestreams.Subscriber;

public final class DistinctUntilChangedSubscriber extends FusedSubscriberBase implements ConditionalSubscriber {

    /**
     * Key of the most recently seen value, updated even when that value is dropped.
     */
    public Object last;
    public boolean hasValue;
    public final Function keySelector;
    public final BiPredicate comparer;

    public DistinctUntilChangedSubscriber(Subscriber actual, Function keySelector, BiPredicate comparer) {
        super(actual);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public final void onNext(Object t) {
        // A dropped value used up one unit of demand, so one more is requested in its place.
        if (!tryOnNext(t)) {
            upstream.request(1L);
        }
    }

    @Override
    public final boolean tryOnNext(Object value) {
        if (done) {
            return false;
        }
        // a fused source mode passes values straight through
        if (sourceMode != 0) {
            downstream.onNext(value);
            return true;
        }
        try {
            Object key = keySelector.apply(value);
            if (hasValue) {
                boolean equal = comparer.test(last, key);
                last = key;
                if (equal) {
                    return false;
                }
            } else {
                hasValue = true;
                last = key;
            }
        } catch (Throwable ex) {
            // A failing key selector or comparer cancels upstream and reports the error; returning
            // true keeps onNext from requesting more.
            Exceptions.throwIfFatal(ex);
            upstream.cancel();
            fail(ex);
            return true;
        }
        downstream.onNext(value);
        return true;
    }

    @Override
    public final Object poll() throws Throwable {
        while (true) {
            Object value = qs.poll();
            if (value == null) {
                return null;
            }
            // Unlike tryOnNext, exceptions from the selector or comparer propagate out of poll to
            // the caller.
            Object key = keySelector.apply(value);
            if (!hasValue) {
                hasValue = true;
                last = key;
                return value;
            }
            if (!comparer.test(last, key)) {
                last = key;
                return value;
            }
            last = key;
            // outside synchronous mode, request a replacement for the dropped value
            if (sourceMode != 1) {
                upstream.request(1L);
            }
        }
    }

}
