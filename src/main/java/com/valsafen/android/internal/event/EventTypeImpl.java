/*
 * Describes one player event type: its name, the factory that turns the event's JSON into a Java
 * event, and the name of the JavaScript processor that is combined with the listener.
 */
package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;

public class EventTypeImpl<E extends Event, D extends EventDispatcher> implements EventType<E> {
    private final String name;
    private final EventFactory<E, D> eventFactory;
    private final String jsEventProcessorFunc;
    public final static String JS_EVENT_NULLIFIER_FUNC = "valsafenEventProcessors.empty_processor";
    private static final String STANDARD_JS_PROCESSOR_FUNC = "valsafenEventProcessors.std_processor";

    public EventTypeImpl(String name, EventFactory<E, D> eventFactory, String jsEventProcessorFunc) {
        this.name = name;
        this.eventFactory = eventFactory;
        this.jsEventProcessorFunc = jsEventProcessorFunc;
    }

    public EventTypeImpl(String name, EventFactory<E, D> eventFactory) {
        this(name, eventFactory, STANDARD_JS_PROCESSOR_FUNC);

    }

    public EventFactory<E, D> getEventFactory() {
        return eventFactory;
    }

    public String getJsEventProcessorFunc() {
        return jsEventProcessorFunc;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Returns only the name, because DefaultPlayerEventDispatcher quotes the toString output
        // into JavaScript. Since equals is not overridden, maps keyed by type match only the same
        // instance.
        return name;
    }
}
