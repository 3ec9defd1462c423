package com.belrorix.camerakit.internal;

/**
 * Sends a fixed payload to whichever reporter it is applied to.
 */
public final class EventReportingAction implements Consumer2 {
    public final Object payload;

    public EventReportingAction(Object payload) {
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        MetricsEventSink eventReporter = (MetricsEventSink) value;
        Intrinsics2.checkNotNullParameter(eventReporter, "eventReporter");
        eventReporter.report(this.payload);
    }
}
