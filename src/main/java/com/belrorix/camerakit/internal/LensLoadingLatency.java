/*
 * Value object pairing a lens AssetId with a loading latency in milliseconds, with field-based
 * equality, hashing and a readable string form.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class LensLoadingLatency {

    public final AssetId lensId;
    public final long latencyMillis;

    public LensLoadingLatency(AssetId lensId, long latencyMillis) {
        // Only lensId is null-checked, because latencyMillis is a primitive.
        Intrinsics.checkNotNull(lensId, "lensId");
        this.lensId = lensId;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return !(obj instanceof LensLoadingLatency) ? false : Intrinsics.areEqual(this.lensId, ((LensLoadingLatency) obj).lensId) && this.latencyMillis == ((LensLoadingLatency) obj).latencyMillis;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes lensId.id rather than lensId itself, then folds in the latency. For example, an
        // id hash of 7 and a latency of 5 give 7*31 + Long.hashCode(5) = 222.
        int result = this.lensId.id.hashCode();
        result = result * 31 + Long.hashCode(this.latencyMillis);
        return result;
    }

    @Override
    public final String toString() {
        return (new StringBuilder("LensLoadingLatency(lensId=")).append(this.lensId).append(", latencyMillis=").append(this.latencyMillis).append(')').toString();
    }

}
