/*
 * One-argument Kotlin function run against an LSCoreManagerWrapper that computes a value and
 * reports it to a SingleEmitter. If the emitter is already disposed nothing runs; otherwise
 * startCallback fires, producer maps input to a result, consumer sees that result, and the emitter
 * receives it as its success value.
 */
package com.belrorix.camerakit.internal;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostAction extends Lambda implements Function1 {
    public final SingleEmitter resultRef;
    public final Function0 startCallback;
    public final Function1 producer;
    public final Object input;
    public final Function1 consumer;

    public PostAction(SingleEmitter resultRef, Function0 startCallback, Function1 producer, Object input, Function1 consumer) {
        // Declares an arity of one for the Kotlin Lambda base.
        super(1);
        this.resultRef = resultRef;
        this.startCallback = startCallback;
        this.producer = producer;
        this.input = input;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object managerWrapper) {
        // The argument is used for nothing beyond this null check.
        Preconditions.checkNotNull((LSCoreManagerWrapper) managerWrapper, "$this$post");
        if (!resultRef.isDisposed()) {
            startCallback.invoke();
            // If produce throws, the error goes to resultRef and the consumer is skipped.
            Object result;
            try {
                result = producer.invoke(input);
            } catch (Throwable t) {
                resultRef.onError(t);
                return Unit.INSTANCE;
            }
            // consumer runs before onSuccess, so it sees the result first; if consumer throws, the
            // exception leaves invoke and the emitter gets neither success nor error from here.
            consumer.invoke(result);
            resultRef.onSuccess(result);
        }
        return Unit.INSTANCE;
    }
}
