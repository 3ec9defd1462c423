/*
 * Turns each lens analytics event into a LensAnalytics metric stamped with the current clock time
 * in milliseconds and hands it to the metrics sink. The event's front-facing flag chooses the
 * front or back camera type. The other fields are copied across unchanged.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensAnalyticsEvent;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LensAnalyticsMetricsConsumer implements Consumer<LensAnalyticsEvent> {

    private final Clock clock;
    private final MetricsEventSink businessMetricReporter;

    public LensAnalyticsMetricsConsumer(MetricsEventSink businessMetricReporter, Clock clock) {
        Intrinsics.checkNotNullParameter(businessMetricReporter, "businessMetricReporter");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.businessMetricReporter = businessMetricReporter;
        this.clock = clock;
    }

    @Override
    public final void accept(LensAnalyticsEvent input) {
        reportEvent(input);
    }

    // Uses the default clock when bit 1 of the mask is set.
    public LensAnalyticsMetricsConsumer(MetricsEventSink businessMetricReporter, Clock clock, int mask, DefaultConstructorMarker marker) {
        // With mask 3, the passed clock is replaced by WallClock.INSTANCE; with mask 1, it is
        // kept.
        this(businessMetricReporter, (mask & 2) != 0 ? WallClock.INSTANCE : clock);
    }

    public void reportEvent(LensAnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The time is read when the event is reported, not taken from the event.
        long millis = this.clock.now(TimeUnit.MILLISECONDS);
        CameraKitCameraType cameraType = (event.isFrontFacingCamera() ? CameraKitCameraType.CAMERA_KIT_CAMERA_TYPE_FRONT : CameraKitCameraType.CAMERA_KIT_CAMERA_TYPE_BACK);
        MetricsEventSink businessMetricReporter = this.businessMetricReporter;
        String lensId = event.getLensId();
        int actionSequenceCount = event.getActionSequenceCount();
        String interactionName = event.getInteractionName();
        String interactionValue = event.getInteractionValue();
        int sessionTotalCount = event.getSessionTotalCount();
        // Argument order differs from the order of the getters above: the session total count
        // comes before the action sequence count.
        businessMetricReporter.report(new LensAnalytics(lensId, interactionName, interactionValue, sessionTotalCount, actionSequenceCount, cameraType, millis));
    }
}
