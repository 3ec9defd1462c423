/*
 * The Lazy stays unforced here; the handle is created on its first getValue() call.
 */
package com.belrorix.camerakit.internal;

import kotlin.Lazy;

/**
 * Holds the lazily created handle of the lens core manager (a LensCoreHandle).
 */
public final class CoreManagerHolder {
    public final Lazy handle;

    public CoreManagerHolder(Lazy handle) {
        this.handle = handle;
    }
}
