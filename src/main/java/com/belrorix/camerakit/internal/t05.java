/*
 * A Provider that, on each get, reads the hg4 currently in the ValueHolder and builds a fresh zc1
 * from it.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class t05 implements Provider {
    public final ValueHolder a;

    public t05(ValueHolder container) {
        this.a = container;
    }

    @Override
    public final Object get() {
        // The holder must be filled before get is called; a null value fails the check below.
        hg4 mediaRepository = (hg4) this.a.value;
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        return new zc1(mediaRepository);
    }
}
