/*
 * Ties a Verizon media ad event identifier to the factory that builds its events from a
 * VerizonMediaAdImpl, for registration in VerizonMediaAdEventTypes.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdImpl;

class VerizonMediaAdEventTypeImpl<E extends VerizonMediaAdEvent> extends EventTypeImpl<E, VerizonMediaAdImpl> {
    /**
     * All six ad event types in VerizonMediaAdEventTypes are built through this constructor, so
     * none of them links a JS processor.
     */
    VerizonMediaAdEventTypeImpl(String identifier,
                                EventFactory<E, VerizonMediaAdImpl> eventFactory) {
        super(identifier, eventFactory);
    }

    VerizonMediaAdEventTypeImpl(String identifier,
                                EventFactory<E, VerizonMediaAdImpl> eventFactory,
                                String linkedJSProcessor) {
        super(identifier, eventFactory, linkedJSProcessor);
    }
}
