package com.belrorix.camerakit.internal;

import android.media.Image;
import android.os.SystemClock;

import com.belrorix.camerakit.common.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFrameWithCallback extends CallbackFrame {
    public final Image image;
    public final Consumer callback;
    public final float posX;
    public final float posY;
    public final long capturedAtNanos;

    public ImageFrameWithCallback(Image image, Consumer callback) {
        super(callback);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.image = image;
        this.callback = callback;
        this.posX = Float.NaN;
        this.posY = Float.NaN;
        this.capturedAtNanos = elapsedRealtimeNanos;
        if (getImage().getFormat() != 256) {
            throw new IllegalArgumentException(("Unsupported Image format: [" + getImage().getFormat() + "]. Only ImageFormat.JPEG is currently supported.").toString());
        }
    }

    @Override
    public float getPosY() {
        return this.posY;
    }

    @Override
    public float getPosX() {
        return this.posX;
    }

    @Override
    public Consumer getCallback() {
        return this.callback;
    }

    public final Image getImage() {
        return this.image;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageFrameWithCallback)) {
            return false;
        }
        ImageFrameWithCallback that = (ImageFrameWithCallback) other;
        if (!Intrinsics.areEqual(this.image, that.image) || !Intrinsics.areEqual(this.callback, that.callback) || Float.compare(this.posX, that.posX) != 0) {
            return false;
        }
        if ((Float.compare(this.posY, that.posY) == 0) && this.capturedAtNanos == that.capturedAtNanos) {
            return true;
        }
        return false;
    }

    @Override
    public long getTimestamp() {
        return this.capturedAtNanos;
    }

    public int hashCode() {
        int result = this.image.hashCode() * 31;
        int combined = HashCodes.mix(HashCodes.mix((this.callback.hashCode() + result) * 31, this.posX, 31), this.posY, 31);
        return Long.hashCode(this.capturedAtNanos) + combined;
    }

    public String toString() {
        return "ImageFrameWithCallback(width=" + this.image.getWidth() + ", height=" + this.image.getHeight() + "})";
    }
}
