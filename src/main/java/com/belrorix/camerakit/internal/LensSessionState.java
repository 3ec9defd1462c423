/*
 * Wraps the session's lens holder; a null holder means no lens core exists yet.
 */
package com.belrorix.camerakit.internal;

/**
 * State of a lens session: the holder of its lens core, null before there is one.
 */
public final class LensSessionState {
    public final LensHolder holder;

    public LensSessionState(LensHolder holder) {
        this.holder = holder;
    }
}
