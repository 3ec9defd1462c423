/*
 * A value pair of pixel dimensions, compared and hashed by both fields.
 */
package com.belrorix.camerakit.internal;

/**
 * A width and a height in pixels.
 */
public final class DisplaySize {
    public final int width;
    public final int height;

    public DisplaySize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(obj instanceof DisplaySize)) {
            return false;
        }
        DisplaySize other = (DisplaySize) obj;
        return this.width == other.width && this.height == other.height;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times width plus height, since Integer.hashCode returns the int itself; 1080
        // by 1920 hashes to 35400.
        return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return "DisplaySize(width=" + this.width + ", height=" + this.height + ')';
    }
}
