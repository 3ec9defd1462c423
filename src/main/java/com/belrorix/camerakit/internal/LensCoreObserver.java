package com.belrorix.camerakit.internal;

public final class LensCoreObserver implements Mapper {
    public final SourceProvider source;

    public LensCoreObserver(SourceProvider sourceProvider) {
        this.source = sourceProvider;
    }

    @Override
    public final Object apply(Object obj) {
        LensCore lensCore = (LensCore) obj;
        Preconditions2.checkNotNullParameter(lensCore, "lensCore");
        return lensCore.output().events().ofType(ReadyEvent.class).switchMap(new LensCoreSwitcher(lensCore, this.source));
    }
}
