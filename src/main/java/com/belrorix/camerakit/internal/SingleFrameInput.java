/*
 * Image processor input that serves one fixed ImageFrame. readFrame returns that frame, and
 * subscribeFrames calls the consumer once, synchronously, with this input, then returns a
 * Closeable that does nothing. Sizes and rotations are fixed at construction, release and
 * bindTexture do nothing, and equals, hashCode and toString cover all seven fields.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class SingleFrameInput implements ImageProcessor.Input {
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final boolean facingFront;
    public final ImageFrame frame;
    public final boolean allowDownscaling;
    public final int outputRotationDegrees;

    public static final void noOpClose() {
    }

    public final ImageFrame getFrame() {
        return this.frame;
    }

    @Override
    public final ImageProcessor.Input.Frame readFrame() {
        return this.frame;
    }

    @Override
    public final Closeable subscribeFrames(Consumer consumer) {
        // The consumer is invoked before this method returns, so it must be ready to read the
        // frame immediately.
        Intrinsics.checkNotNull(consumer, "onFrameAvailable");
        consumer.accept(this);
        // Closing does nothing because nothing stays registered; the single delivery has already
        // happened.
        return SingleFrameInput::noOpClose;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleFrameInput)) {
            return false;
        }
        SingleFrameInput singleFrameInput = (SingleFrameInput) obj;
        // Every field is compared; the frame is compared with a null-safe equals and the rest by
        // value.
        if (this.width != singleFrameInput.width || this.height != singleFrameInput.height || this.rotationDegrees != singleFrameInput.rotationDegrees || this.facingFront != singleFrameInput.facingFront || !Intrinsics.areEqual(this.frame, singleFrameInput.frame) || this.allowDownscaling != singleFrameInput.allowDownscaling || this.outputRotationDegrees != singleFrameInput.outputRotationDegrees) {
            return false;
        }
        return true;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean isActive() {
        // Reports the facingFront flag; no other state affects the result.
        return this.facingFront;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final void bindTexture(int i) {
    }

    @Override
    public final int hashCode() {
        // Hash chain with multiplier 31; e.g. width 2, height 3, rotation 0, not front-facing,
        // frame hash 0, no downscaling, output rotation 0 gives 2015, then 1936415, then
        // 1860894815. Larger values wrap around in int arithmetic.
        int hashCode = ((Integer.hashCode(this.width) * 31) + this.height) * 31;
        // i ends as 1 when allowDownscaling is true and 0 otherwise.
        int i = 1;
        int hashCode2 = (((hashCode + this.rotationDegrees) * 31 + (this.facingFront ? 1 : 0)) * 31) + this.frame.hashCode();
        int i2 = this.allowDownscaling ? 1 : 0;
        if (i2 == 0) {
            i = i2;
        }
        return ((hashCode2 * 31) + i) * 31 + Integer.hashCode(this.outputRotationDegrees);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SingleFrameWithCallbackInput(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", facingFront=");
        sb.append(this.facingFront);
        sb.append(", frame=");
        sb.append(this.frame);
        sb.append(", allowDownscaling=");
        sb.append(this.allowDownscaling);
        sb.append(", outputRotationDegrees=");
        sb.append(this.outputRotationDegrees);
        sb.append(')');
        return sb.toString();
    }

    public SingleFrameInput(int width2, int height2, int rotationDegrees2, boolean facingFront2, ImageFrame imageFrame, boolean allowDownscaling2, int outputRotationDegrees2) {
        // The frame must be non-null, because hashCode dereferences it without a check.
        Intrinsics.checkNotNull(imageFrame, "frame");
        this.width = width2;
        this.height = height2;
        this.rotationDegrees = rotationDegrees2;
        this.facingFront = facingFront2;
        this.frame = imageFrame;
        this.allowDownscaling = allowDownscaling2;
        this.outputRotationDegrees = outputRotationDegrees2;
    }
}
