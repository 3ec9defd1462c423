package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

/**
 * Starts observing processor capabilities and wraps the closeable result as a handle.
 */
public final class ProcessorSubscriptionProvider extends LambdaBase implements Supplier {
    public final ImageProcessor processor;
    public final Consumer consumer;

    public ProcessorSubscriptionProvider(ImageProcessor imageProcessor, Consumer consumer2) {
        super(0);
        this.processor = imageProcessor;
        this.consumer = consumer2;
    }

    @Override // com.belrorix.camerakit.internal.Supplier
    public final Object invoke() {
        return Handles.wrap(this.processor.observeCapabilities(this.consumer));
    }
}
