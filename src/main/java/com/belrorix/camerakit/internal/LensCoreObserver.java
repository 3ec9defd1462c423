/*
 * Mapper that turns a lens core into a stream driven by its ready events.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class LensCoreObserver implements Mapper {
    public final SourceProvider source;

    public LensCoreObserver(SourceProvider sourceProvider) {
        this.source = sourceProvider;
    }

    @Override
    public final Object apply(Object obj) {
        LensCore lensCore = (LensCore) obj;
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
        // switchMap drops the inner stream of an earlier ready event whenever a new one arrives.
        return lensCore.output().events().ofType(ReadyEvent.class).switchMap(new LensCoreSwitcher(lensCore, this.source));
    }
}
