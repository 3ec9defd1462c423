/*
 * Ties a Verizon media ad break event identifier to the factory that builds its events from a
 * VerizonMediaAdBreakImpl, for registration in VerizonMediaAdBreakEventTypes.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdBreakImpl;

class VerizonMediaAdBreakEventTypeImpl<E extends VerizonMediaAdBreakEvent> extends EventTypeImpl<E, VerizonMediaAdBreakImpl> {
    VerizonMediaAdBreakEventTypeImpl(String identifier, EventFactory<E, VerizonMediaAdBreakImpl> eventFactory) {
        super(identifier, eventFactory);
    }

    /**
     * Also passes a linked JS processor name to the base type; the four ad break types in
     * VerizonMediaAdBreakEventTypes use only the two-argument form.
     */
    VerizonMediaAdBreakEventTypeImpl(String identifier, EventFactory<E, VerizonMediaAdBreakImpl> eventFactory, String linkedJSProcessor) {
        super(identifier, eventFactory, linkedJSProcessor);
    }
}
