/*
 * On each call, registers the consumer with the image processor's capability observation. The
 * returned handle is adapted into an RxJava Disposable, and disposing it closes that handle
 * through AutoCloseable.close.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

public final class ProcessorSubscriptionProvider extends Lambda implements Function0 {
    public final ImageProcessor processor;
    public final Consumer consumer;

    public ProcessorSubscriptionProvider(ImageProcessor imageProcessor, Consumer consumer2) {
        super(0);
        this.processor = imageProcessor;
        this.consumer = consumer2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Disposable.fromAutoCloseable(this.processor.observeCapabilities(this.consumer));
    }
}
