/*
 * Abstract base for these events. It adds no state of its own and passes the event type and date
 * to EventImpl.
 */
package com.valsafen.android.internal.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaEvent;
import com.valsafen.android.internal.event.EventImpl;

import java.util.Date;

public abstract class VerizonMediaEventImpl<E extends VerizonMediaEvent<E>> extends EventImpl<E> implements VerizonMediaEvent<E> {

    /**
     * Package-private, so only classes in this package can subclass it directly.
     */
    VerizonMediaEventImpl(EventType<E> type, Date date) {
        super(type, date);
    }

}
