/*
 * Ties a Verizon media response event identifier to a factory that builds that event from a
 * VerizonMediaImpl; VerizonMediaEventTypes registers all four of its types with the two-argument
 * constructor.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.verizonmedia.VerizonMediaImpl;

class VerizonMediaEventTypeImpl<E extends VerizonMediaEvent<E>> extends EventTypeImpl<E, VerizonMediaImpl> {
    VerizonMediaEventTypeImpl(String identifier, EventFactory<E, VerizonMediaImpl> eventFactory) {
        super(identifier, eventFactory);
    }

    VerizonMediaEventTypeImpl(String identifier, EventFactory<E, VerizonMediaImpl> eventFactory, String linkedJSProcessor) {
        super(identifier, eventFactory, linkedJSProcessor);
    }
}
