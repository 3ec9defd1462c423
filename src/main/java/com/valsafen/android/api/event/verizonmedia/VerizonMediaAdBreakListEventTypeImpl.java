/*
 * Ties a Verizon media ad break list event identifier to the factory that builds its events from a
 * VerizonMediaAdBreakListImpl, for registration in VerizonMediaAdBreakListEventTypes.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdBreakListImpl;

class VerizonMediaAdBreakListEventTypeImpl<E extends VerizonMediaAdBreakListEvent> extends EventTypeImpl<E, VerizonMediaAdBreakListImpl> {
    VerizonMediaAdBreakListEventTypeImpl(String identifier, EventFactory<E, VerizonMediaAdBreakListImpl> eventFactory) {
        super(identifier, eventFactory);
    }

    /**
     * ADD_ADBREAK and REMOVE_ADBREAK are both registered through this form, and both link the same
     * processor name.
     */
    VerizonMediaAdBreakListEventTypeImpl(String identifier, EventFactory<E, VerizonMediaAdBreakListImpl> eventFactory, String linkedJSProcessor) {
        super(identifier, eventFactory, linkedJSProcessor);
    }
}
