/*
 * Ties a Verizon media ad list event identifier to the factory that builds its events from a
 * VerizonMediaAdListImpl, for registration in VerizonMediaAdListEventTypes.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdListImpl;

class VerizonMediaAdListEventTypeImpl<E extends VerizonMediaAdListEvent> extends EventTypeImpl<E, VerizonMediaAdListImpl> {
    VerizonMediaAdListEventTypeImpl(String identifier, EventFactory<E, VerizonMediaAdListImpl> eventFactory) {
        super(identifier, eventFactory);
    }

    /**
     * REMOVE_AD is registered through this constructor and is linked to the remove-ad processor
     * name.
     */
    VerizonMediaAdListEventTypeImpl(String identifier, EventFactory<E, VerizonMediaAdListImpl> eventFactory, String linkedJSProcessor) {
        super(identifier, eventFactory, linkedJSProcessor);
    }
}
