/*
 * Defines the three VR view event types, directionchange, statechange and stereochange, as plain
 * constants that are not placed in any registry. Each one pairs the event name with its own
 * factory and processor function from the matching implementation class.
 */
package com.valsafen.android.api.event.vr;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.vr.DirectionChangeEventImpl;
import com.valsafen.android.internal.event.vr.StateChangeEventImpl;
import com.valsafen.android.internal.event.vr.StereoChangeEventImpl;

/**
 * The types of the VR events, by the event names of the player.
 */
public class VREventTypes {
    public static final EventType<DirectionChangeEvent> DIRECTIONCHANGE =
            new EventTypeImpl<>(
                    "directionchange",
                    DirectionChangeEventImpl.FACTORY,
                    DirectionChangeEventImpl.JS_PROCESSOR_FUNC);
    public static final EventType<StateChangeEvent> STATECHANGE =
            new EventTypeImpl<>(
                    "statechange",
                    StateChangeEventImpl.FACTORY,
                    StateChangeEventImpl.JS_PROCESSOR_FUNC);
    public static final EventType<StereoChangeEvent> STEREOCHANGE =
            new EventTypeImpl<>(
                    "stereochange",
                    StereoChangeEventImpl.FACTORY,
                    StereoChangeEventImpl.JS_PROCESSOR_FUNC);
}
