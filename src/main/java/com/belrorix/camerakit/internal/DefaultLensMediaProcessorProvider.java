package com.belrorix.camerakit.internal;

/**
 * Supplies the default lens media processor, rejecting a null one.
 */
public final class DefaultLensMediaProcessorProvider implements Provider2 {
    public final Provider2 processorProvider;

    public DefaultLensMediaProcessorProvider(Provider2 provider2) {
        this.processorProvider = provider2;
    }

    @Override // com.belrorix.camerakit.internal.Provider2
    public final Object get() {
        LensMediaProcessor processor = (LensMediaProcessor) this.processorProvider.get();
        Preconditions2.checkNotNullParameter(processor, "defaultLensMediaProcessor");
        // The processor is returned wrapped, not bare.
        return new ValueHolder(processor);
    }
}
