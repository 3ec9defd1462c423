/*
 * Common base for VR events. Its self-referencing type parameter ties each subclass to its own
 * event type, and the constructor only forwards the type and timestamp to EventImpl.
 */
package com.valsafen.android.internal.event.vr;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.vr.VREvent;
import com.valsafen.android.internal.event.EventImpl;

import java.util.Date;

public abstract class VREventImpl<E extends VREvent<E>> extends EventImpl<E> implements VREvent<E> {

    protected VREventImpl(EventType<E> type, Date timeStamp) {
        super(type, timeStamp);
    }

}
