package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class LensAnalytics extends AnalyticsEvent {
    public final CameraKitCameraType cameraType;
    public final int actionSequenceCount;
    public final int sessionTotalCount;
    public final String lensId;
    public final String interactionName;
    public final String interactionValue;
    public final long timestamp;

    public LensAnalytics(String lensId, String interactionName, String interactionValue, int sessionTotalCount, int actionSequenceCount, CameraKitCameraType cameraType, long timestamp) {
        super();
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(interactionName, "interactionName");
        Intrinsics.checkNotNullParameter(interactionValue, "interactionValue");
        Intrinsics.checkNotNullParameter(cameraType, "cameraType");
        this.lensId = lensId;
        this.interactionName = interactionName;
        this.interactionValue = interactionValue;
        this.sessionTotalCount = sessionTotalCount;
        this.actionSequenceCount = actionSequenceCount;
        this.cameraType = cameraType;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LensAnalytics)) return false;
        LensAnalytics analytics = (LensAnalytics) o;
        if (!Intrinsics.areEqual(this.lensId, analytics.lensId)) return false;
        if (!Intrinsics.areEqual(this.interactionName, analytics.interactionName)) return false;
        if (!Intrinsics.areEqual(this.interactionValue, analytics.interactionValue)) return false;
        if (this.sessionTotalCount != analytics.sessionTotalCount) return false;
        if (this.actionSequenceCount != analytics.actionSequenceCount) return false;
        if (this.cameraType != analytics.cameraType) return false;
        return this.timestamp == analytics.timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp) + ((this.cameraType.hashCode() + HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(this.lensId.hashCode() * 31, this.interactionName, 31), this.interactionValue, 31), this.sessionTotalCount, 31), this.actionSequenceCount, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LensAnalytics(lensId=");
        sb.append(this.lensId);
        sb.append(", interactionName=");
        sb.append(this.interactionName);
        sb.append(", interactionValue=");
        sb.append(this.interactionValue);
        sb.append(", sessionTotalCount=");
        sb.append(this.sessionTotalCount);
        sb.append(", actionSequenceCount=");
        sb.append(this.actionSequenceCount);
        sb.append(", cameraType=");
        sb.append(this.cameraType);
        sb.append(", timestamp=");
        return fj5.a(sb, this.timestamp, ')');
    }
}
