/*
 * Immutable holder of one processor attacher, set once at construction; it runs and connects
 * nothing itself.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ProcessorAttacher;

/**
 * The session's camera input: the attacher that connects the camera to the session's processor.
 */
public final class CameraSession {
    public final ProcessorAttacher attacher;

    public CameraSession(ProcessorAttacher attacher) {
        this.attacher = attacher;
    }
}
