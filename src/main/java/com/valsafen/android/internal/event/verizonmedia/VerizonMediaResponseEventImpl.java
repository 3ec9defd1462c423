/*
 * Abstract parent for the response and ping events. It passes the event type and date to
 * VerizonMediaEventImpl.
 */
package com.valsafen.android.internal.event.verizonmedia;

import com.valsafen.android.api.event.EventType;

import java.util.Date;

public abstract class VerizonMediaResponseEventImpl extends VerizonMediaEventImpl {

    VerizonMediaResponseEventImpl(EventType type, Date date) {
        super(type, date);
    }
}
