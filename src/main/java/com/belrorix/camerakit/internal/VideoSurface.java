/*
 * Closeable handle over an Android Surface and its renderer, with release state and a settable
 * frame timestamp in nanoseconds.
 */
package com.belrorix.camerakit.internal;

import android.view.Surface;

import java.io.Closeable;

public interface VideoSurface extends Closeable {
    Surface getSurface();

    SurfaceRenderer getRenderer();

    boolean isReleased();

    void setTimestamp(long timestampNs);

    void release();
}
