package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Runs the producer on the manager's thread unless the result holder was already disposed.
 */
public final class PostAction extends LambdaBase implements AssetCallback {
    public final SubscriberWrapper resultRef;
    public final Supplier startCallback;
    public final Producer producer;
    public final Object input;
    public final AssetCallback consumer;

    public PostAction(SubscriberWrapper resultRef, Supplier startCallback, Producer producer, Object input, AssetCallback consumer) {
        super(1);
        this.resultRef = resultRef;
        this.startCallback = startCallback;
        this.producer = producer;
        this.input = input;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object managerWrapper) {
        Preconditions.checkNotNull((LSCoreManagerWrapper) managerWrapper, "$this$post");
        // The disposal check comes before any work, so a disposed request skips startCallback and
        // the producer entirely.
        if (!DisposableHelper.isDisposed((Disposable) resultRef.get())) {
            startCallback.invoke();
            // If produce throws, the finally block still hands Unit3 to the consumer; the throw
            // then skips resultRef.accept.
            Object result = Unit3.INSTANCE;
            try {
                result = producer.produce(input);
            } finally {
                // The consumer sees every result before resultRef does.
                consumer.invoke(result);
            }
            resultRef.accept(result);
        }
        return Unit3.INSTANCE;
    }
}
