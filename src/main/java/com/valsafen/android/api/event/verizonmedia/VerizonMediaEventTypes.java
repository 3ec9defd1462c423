package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.event.verizonmedia.VerizonMediaAssetInfoResponseEventImpl;
import com.valsafen.android.internal.event.verizonmedia.VerizonMediaPingErrorEventImpl;
import com.valsafen.android.internal.event.verizonmedia.VerizonMediaPingResponseEventImpl;
import com.valsafen.android.internal.event.verizonmedia.VerizonMediaPreplayResponseEventImpl;
import com.valsafen.android.internal.verizonmedia.VerizonMediaImpl;

public class VerizonMediaEventTypes {
    public static class Identifiers {
        public static final String PINGRESPONSE = "pingresponse";
        public static final String PREPLAYRESPONSE = "preplayresponse";
        public static final String PINGERROR = "pingerror";
        public static final String ASSETINFORESPONSE = "assetinforesponse";
    }

    /**
     * The event type for {@link VerizonMediaPingResponseEvent}, dispatched to trigger pingResponse event on user side.
     */
    public static final EventType<VerizonMediaPingResponseEvent> PINGRESPONSE;

    /**
     * The event type for {@link VerizonMediaPreplayResponseEvent}, dispatched to trigger preplayResponse event on user side.
     */
    public static final EventType<VerizonMediaPreplayResponseEvent> PREPLAYRESPONSE;

    /**
     * The event type for {@link VerizonMediaPingErrorEvent}, dispatched to trigger pingError event on user side.
     */
    public static final EventType<VerizonMediaPingErrorEvent> PINGERROR;

    /**
     * The event type for {@link VerizonMediaAssetInfoResponseEvent}, dispatched to trigger assetInfoResponse event on user side.
     */
    public static final EventType<VerizonMediaAssetInfoResponseEvent> ASSETINFORESPONSE;

    /**
     * Uses the raw VerizonMediaEvent type so that four different event interfaces can share one
     * registry.
     */
    private static final EventTypeRegistry<VerizonMediaEvent, VerizonMediaImpl> registry = new EventTypeRegistry<>();

    static {
        // Each type has its own factory, because the four events expose different response
        // payloads.
        PINGRESPONSE = registry.register(new VerizonMediaEventTypeImpl<>(Identifiers.PINGRESPONSE, VerizonMediaPingResponseEventImpl.FACTORY));
        PREPLAYRESPONSE = registry.register(new VerizonMediaEventTypeImpl<>(Identifiers.PREPLAYRESPONSE, VerizonMediaPreplayResponseEventImpl.FACTORY));
        PINGERROR = registry.register(new VerizonMediaEventTypeImpl<>(Identifiers.PINGERROR, VerizonMediaPingErrorEventImpl.FACTORY));
        ASSETINFORESPONSE = registry.register(new VerizonMediaEventTypeImpl<>(Identifiers.ASSETINFORESPONSE, VerizonMediaAssetInfoResponseEventImpl.FACTORY));
    }

    /**
     * Returns a {@link EventTypeRegistry} of {@link VerizonMediaEvent} {@link EventType EventTypes}
     *
     * @return the registry
     */
    public static EventTypeRegistry<VerizonMediaEvent, VerizonMediaImpl> getRegistry() {
        return registry;
    }
}
