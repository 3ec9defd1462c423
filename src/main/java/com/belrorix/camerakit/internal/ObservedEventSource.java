/*
 * Flattens an Observable of sources through EventSourceMapper and reports each resulting event
 * through a ReportEventConsumer built from the reporter and clock. observeReports returns the
 * subscription.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObservedEventSource implements ScreenInfoProvider {
    public final Observable source;
    public final MetricsEventSink reporter;
    public final Clock handler;

    public ObservedEventSource(Observable source, MetricsEventSink reporter, Clock handler) {
        this.source = source;
        this.reporter = reporter;
        this.handler = handler;
    }

    @Override
    public final Observable getSource() {
        return DisposableHelper2.defaultSource(this);
    }

    @Override
    public final Disposable observeReports() {
        Observable eventsSource = source.flatMap(EventSourceMapper.INSTANCE);
        // Errors go to DefaultCallbacks.ON_ERROR and completion goes to NO_ACTION. Disposing the
        // returned Disposable ends the subscription.
        return eventsSource.subscribe(new ReportEventConsumer(reporter, handler), DefaultCallbacks.ON_ERROR, DefaultCallbacks.NO_ACTION);
    }
}
