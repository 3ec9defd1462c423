package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics event for a lens viewed; lensGroupId may be null.
 */
public final class LensSpinEvent extends AnalyticsEvent {

    public final String lensId;
    public final String lensGroupId;
    public final double viewTimeSeconds;
    public final long timestamp;

    public LensSpinEvent(String lensId, String lensGroupId, double viewTimeSeconds, long timestamp) {
        super();
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.lensGroupId = lensGroupId;
        this.viewTimeSeconds = viewTimeSeconds;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensSpinEvent)) {
            return false;
        }
        LensSpinEvent lensSpinEvent = (LensSpinEvent) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // hashCode.
        return Intrinsics.areEqual(this.lensId, lensSpinEvent.lensId)
                && Intrinsics.areEqual(this.lensGroupId, lensSpinEvent.lensGroupId)
                && Double.compare(this.viewTimeSeconds, lensSpinEvent.viewTimeSeconds) == 0
                && this.timestamp == lensSpinEvent.timestamp;
    }

    @Override
    public final int hashCode() {
        // Combines fields with multiplier 31; a null lensGroupId counts as 0.
        int hashCode = this.lensId.hashCode() * 31;
        String str = this.lensGroupId;
        return Long.hashCode(this.timestamp) + HashCodes.mix((hashCode + (str == null ? 0 : str.hashCode())) * 31, this.viewTimeSeconds, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LensSpin(lensId=");
        sb.append(this.lensId);
        sb.append(", lensGroupId=");
        sb.append(this.lensGroupId);
        sb.append(", viewTimeSeconds=");
        sb.append(this.viewTimeSeconds);
        sb.append(", timestamp=");
        return fj5.a(sb, this.timestamp, ')');
    }
}
