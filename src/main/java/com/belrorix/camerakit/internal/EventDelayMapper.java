/*
 * Maps each event to a one-item delay stream: Event2 instances get an immediate 0, and all other
 * events get a 200 ms timer on the component's scheduler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class EventDelayMapper implements Mapper {
    public final CameraKitComponent resources;

    public EventDelayMapper(CameraKitComponent resources) {
        this.resources = resources;
    }

    @Override public final Object apply(Object obj) {
        Event event = (Event) obj;
        Preconditions2.checkNotNullParameter(event, "event");
        return event instanceof Event2 ? Observable.just(Long.valueOf(0L)) : Observable.timer(200L, TimeUnit.MILLISECONDS, this.resources.scheduler);
    }
}
