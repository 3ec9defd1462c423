package com.belrorix.camerakit.internal;

/**
 * Creates the core lazily through the provider on first getCore call.
 */
public final class LensCoreSourceImpl implements LensCoreSource {
    public final LazyCore lazyCore;

    public LensCoreSourceImpl(AssetScheduler lensCore) {
        Preconditions2.require(lensCore, "lensCore");

        CoreProvider provider = new CoreProvider(lensCore);
        this.lazyCore = new LazyCore(provider);
    }

    @Override
    public final Tracker getCore() {
        return (Tracker) lazyCore.getValue();
    }
}
