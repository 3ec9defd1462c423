/*
 * Consumer that reports one fixed payload to each MetricsEventSink it is given.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class EventReportingAction implements Consumer {
    public final Object payload;

    public EventReportingAction(Object payload) {
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        // The received value must be a MetricsEventSink. Null is rejected by this check before
        // report is called.
        MetricsEventSink eventReporter = (MetricsEventSink) value;
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        eventReporter.report(this.payload);
    }
}
