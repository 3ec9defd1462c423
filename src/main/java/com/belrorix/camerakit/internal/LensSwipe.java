package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class LensSwipe extends AnalyticsEvent {
    public final double applyDelaySeconds;
    public final double cameraFpsAverage;
    public final double frameProcessingTimeMillisAverage;
    public final double frameProcessingTimeMillisStandardDeviation;
    public final boolean isFirstWithinDay;
    public final boolean isFirstWithinMonth;
    public final String lensGroupId;
    public final String lensId;
    public final double recordingTimeSeconds;
    public final long timestamp;
    public final double viewTimeSeconds;

    public LensSwipe(String lensId, String lensGroupId, double frameProcessingTimeMillisAverage, double frameProcessingTimeMillisStandardDeviation, double cameraFpsAverage, double viewTimeSeconds, double recordingTimeSeconds, double applyDelaySeconds, boolean isFirstWithinDay, boolean isFirstWithinMonth, long timestamp) {
        super();
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.lensGroupId = lensGroupId;
        this.frameProcessingTimeMillisAverage = frameProcessingTimeMillisAverage;
        this.frameProcessingTimeMillisStandardDeviation = frameProcessingTimeMillisStandardDeviation;
        this.cameraFpsAverage = cameraFpsAverage;
        this.viewTimeSeconds = viewTimeSeconds;
        this.recordingTimeSeconds = recordingTimeSeconds;
        this.applyDelaySeconds = applyDelaySeconds;
        this.isFirstWithinDay = isFirstWithinDay;
        this.isFirstWithinMonth = isFirstWithinMonth;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LensSwipe)) return false;
        LensSwipe swipe = (LensSwipe) o;
        if (!Intrinsics.areEqual(this.lensId, swipe.lensId)) return false;
        if (!Intrinsics.areEqual(this.lensGroupId, swipe.lensGroupId)) return false;
        if (Double.compare(this.frameProcessingTimeMillisAverage, swipe.frameProcessingTimeMillisAverage) != 0) return false;
        if (Double.compare(this.frameProcessingTimeMillisStandardDeviation, swipe.frameProcessingTimeMillisStandardDeviation) != 0) return false;
        if (Double.compare(this.cameraFpsAverage, swipe.cameraFpsAverage) != 0) return false;
        if (Double.compare(this.viewTimeSeconds, swipe.viewTimeSeconds) != 0) return false;
        if (Double.compare(this.recordingTimeSeconds, swipe.recordingTimeSeconds) != 0) return false;
        if (Double.compare(this.applyDelaySeconds, swipe.applyDelaySeconds) != 0) return false;
        if (this.isFirstWithinDay != swipe.isFirstWithinDay) return false;
        if (this.isFirstWithinMonth != swipe.isFirstWithinMonth) return false;
        return this.timestamp == swipe.timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int hashCode() {
        int result = this.lensId.hashCode() * 31;
        String str = this.lensGroupId;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        hashCode = HashCodes.mix(hashCode, this.frameProcessingTimeMillisAverage, 31);
        hashCode = HashCodes.mix(hashCode, this.frameProcessingTimeMillisStandardDeviation, 31);
        hashCode = HashCodes.mix(hashCode, this.cameraFpsAverage, 31);
        hashCode = HashCodes.mix(hashCode, this.viewTimeSeconds, 31);
        hashCode = HashCodes.mix(hashCode, this.recordingTimeSeconds, 31);
        hashCode = HashCodes.mix(hashCode, this.applyDelaySeconds, 31);
        int day = this.isFirstWithinDay ? 1 : 0;
        int withDay = (hashCode + (day != 0 ? 1 : day)) * 31;
        int month = this.isFirstWithinMonth ? 1 : 0;
        int i2 = (withDay + (month == 0 ? month : 1)) * 31;
        return Long.hashCode(this.timestamp) + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LensSwipe(lensId=");
        sb.append(this.lensId);
        sb.append(", lensGroupId=");
        sb.append(this.lensGroupId);
        sb.append(", frameProcessingTimeMillisAverage=");
        sb.append(this.frameProcessingTimeMillisAverage);
        sb.append(", frameProcessingTimeMillisStandardDeviation=");
        sb.append(this.frameProcessingTimeMillisStandardDeviation);
        sb.append(", cameraFpsAverage=");
        sb.append(this.cameraFpsAverage);
        sb.append(", viewTimeSeconds=");
        sb.append(this.viewTimeSeconds);
        sb.append(", recordingTimeSeconds=");
        sb.append(this.recordingTimeSeconds);
        sb.append(", applyDelaySeconds=");
        sb.append(this.applyDelaySeconds);
        sb.append(", isFirstWithinDay=");
        sb.append(this.isFirstWithinDay);
        sb.append(", isFirstWithinMonth=");
        sb.append(this.isFirstWithinMonth);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(')');
        return sb.toString();
    }
}
