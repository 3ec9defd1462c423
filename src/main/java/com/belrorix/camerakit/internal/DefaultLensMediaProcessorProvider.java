/*
 * On each get, fetches a LensMediaProcessor from the wrapped provider and returns it in a new
 * ValueHolder. A null processor fails the not-null check and throws instead of being wrapped.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultLensMediaProcessorProvider implements Provider {
    public final Provider processorProvider;

    public DefaultLensMediaProcessorProvider(Provider provider2) {
        this.processorProvider = provider2;
    }

    @Override
    public final Object get() {
        LensMediaProcessor processor = (LensMediaProcessor) this.processorProvider.get();
        Intrinsics.checkNotNullParameter(processor, "defaultLensMediaProcessor");
        return new ValueHolder(processor);
    }
}
