package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

/**
 * Handler that also receives the raw JSON of the event, for callers that need fields not mapped
 * onto E.
 */
public interface EventProcessor<E extends Event> extends EventHandlerInterface<E> {
    /**
     * Handler function. This is invoked when the event is triggered.
     *
     * @param event      The event object.
     * @param jsonObject The event in flatted form.
     */
    void handle(E event, ExceptionPrintingJSONObject jsonObject);
}
