/*
 * Surface-backed output that hands out timestamped frames from a shared pool and reports its
 * surface, purpose and rotation. Equality and hashing use the surface, purpose, rotation and time
 * source, while toString shows only the surface and purpose.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

/**
 * Represents the output settings for surface processing: the surface onto which the processed image is rendered,
 * the purpose of that surface and the rotation angle of the displayed image, in degrees.
 */
public final class SurfaceOutput extends ImageProcessor.b.a_2 {

    public final Surface surface;
    public final ImageProcessor.b.g purpose;
    public final int rotationDegrees;
    /**
     * Always Clock.SYSTEM from the constructor, so it never makes two outputs unequal.
     */
    public final Clock timeSource;

    public SurfaceOutput(Surface surface, ImageProcessor.b.g purpose, int rotationDegrees) {
        super(surface, purpose);
        this.surface = surface;
        this.purpose = purpose;
        this.rotationDegrees = rotationDegrees;
        this.timeSource = Clock.SYSTEM;
    }

    @Override
    public final ImageProcessor.b.e a() {
        // Reuses a pooled OutputFrame when one is available and allocates a new one when the pool
        // returns null.
        OutputFrame frame = (OutputFrame) FramePools.OUTPUT_FRAMES.acquire();
        if (frame == null) {
            frame = new OutputFrame();
        }
        // The timestamp is set on every hand-out, so a recycled frame never keeps its old time; it
        // comes from System.nanoTime, not from timeSource.
        frame.timestampNanos = System.nanoTime();
        return frame;
    }

    @Override
    public final Surface b() {
        return surface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SurfaceOutput)) return false;
        SurfaceOutput other = (SurfaceOutput) obj;
        if (!Intrinsics.areEqual(surface, other.surface)) return false;
        if (purpose != other.purpose) return false;
        if (rotationDegrees != other.rotationDegrees) return false;
        if (!Intrinsics.areEqual(timeSource, other.timeSource)) return false;
        return true;
    }

    @Override
    public final ImageProcessor.b.g getPurpose() {
        return purpose;
    }

    @Override
    public final int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields equals compares, in the same order, with the usual 31
        // multiplier.
        int result = surface.hashCode();
        result = result * 31 + purpose.hashCode();
        result = result * 31 + Integer.hashCode(rotationDegrees);
        result = result * 31 + timeSource.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Output.BackedBySurface(surface=" + surface + ", purpose=" + purpose + ")";
    }
}
