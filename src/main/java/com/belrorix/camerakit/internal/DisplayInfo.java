/*
 * Immutable diagnostics record of a display's tag, size in inches, resolution, density, rotation
 * and timestamp. It has value-based equality, hashing and a readable string form.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayInfo extends DiagnosticsRecord {

    public final String tag;
    public final float sizeInches;
    public final DisplaySize resolution;
    public final int densityDpi;
    public final int rotationDegrees;
    public final long timestamp;

    public DisplayInfo(String tag, float sizeInches, DisplaySize resolution, int densityDpi, int rotationDegrees, long timestamp) {
        this.tag = tag;
        this.sizeInches = sizeInches;
        this.resolution = resolution;
        this.densityDpi = densityDpi;
        this.rotationDegrees = rotationDegrees;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayInfo)) {
            return false;
        }
        DisplayInfo other = (DisplayInfo)o;
        // Null tags compare equal through areEqual here, as do null resolutions below.
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.sizeInches, other.sizeInches) == 0) {
            if (!Intrinsics.areEqual(this.resolution, other.resolution)) {
                return false;
            }
            if (this.densityDpi != other.densityDpi) {
                return false;
            }
            if (this.rotationDegrees != other.rotationDegrees) {
                return false;
            }
            return this.timestamp == other.timestamp;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with 31 passed at each step, and the timestamp
        // hash is added last. Tag and resolution are dereferenced directly, so a null in either
        // makes hashCode throw NullPointerException even though equals accepts nulls.
        int tagAndSize = HashHelper3.combine(this.sizeInches, this.tag.hashCode() * 31, 31);
        DisplaySize displaySize = this.resolution;
        return Long.hashCode(this.timestamp) + HashHelper3.combine(this.rotationDegrees, HashHelper3.combine(this.densityDpi, (displaySize.hashCode() + tagAndSize) * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DisplayInfo(tag=");
        sb.append(this.tag);
        sb.append(", sizeInches=");
        sb.append(this.sizeInches);
        sb.append(", resolution=");
        sb.append(this.resolution);
        sb.append(", densityDpi=");
        sb.append(this.densityDpi);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", timestamp=");
        return fj5.a(sb, this.timestamp, ')');
    }
}
