/*
 * Observer that hands each item to a Consumer2 and stops at the first failure the consumer throws.
 */
package com.belrorix.camerakit.internal;

public final class ConsumingObserver extends CallbackObserver implements Observer2 {
    public final Consumer2 consumer;

    public ConsumingObserver(DisposableContainer disposableContainer, Consumer2 consumer2) {
        super(disposableContainer, null, DefaultHandlers.EMPTY_ACTION);
        this.consumer = consumer2;
    }

    @Override // com.belrorix.camerakit.internal.Observer2
    public final void onNext(Object obj) {
        // Items that arrive after disposal are dropped without reaching the consumer.
        if (get() != DisposableHelper.DISPOSED) {
            try {
                this.consumer.accept(obj);
            } catch (Throwable th) {
                // A fatal throwable is rethrown here. Any other failure first disposes the
                // upstream and is then reported through onError, so no more items come in.
                Exceptions.throwIfFatal(th);
                ((Disposable) get()).dispose();
                onError(th);
            }
        }
    }
}
