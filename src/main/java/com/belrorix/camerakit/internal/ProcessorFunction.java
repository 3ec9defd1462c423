/*
 * Mapper that binds each incoming BufferProcessor to the stored BufferInput and connects the pair
 * through ProcessorConnections, passing null as the second argument.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.BufferProcessor;

public final class ProcessorFunction implements Mapper {

    public final BufferProcessor.BufferInput processorFactory;

    public ProcessorFunction(BufferProcessor.BufferInput processorFactory) {
        this.processorFactory = processorFactory;
    }

    @Override
    public final Object map(Object processor) {
        Intrinsics.checkNotNull((BufferProcessor) processor, "processor");
        return ProcessorConnections.connect(
                new ProcessorBinding((BufferProcessor) processor, processorFactory),
                null
        );
    }
}
