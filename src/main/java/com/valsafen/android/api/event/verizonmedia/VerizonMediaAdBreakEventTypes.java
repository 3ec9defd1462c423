package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.event.verizonmedia.VerizonMediaAdBreakEventImpl;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdBreakEventFactory;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdBreakImpl;

public class VerizonMediaAdBreakEventTypes {
    public static class Identifiers {
        public static final String ADBREAK_BEGIN = "adbreakbegin";
        public static final String ADBREAK_END = "adbreakend";
        public static final String ADBREAK_SKIP = "adbreakskip";
        public static final String UPDATE_ADBREAK = "updateadbreak";
    }

    /**
     * The event type for {@link VerizonMediaAdBreakEvent}, dispatched to trigger the redirect adbreakbegin
     */
    public static final EventType<VerizonMediaAdBreakEvent> ADBREAK_BEGIN;

    /**
     * The event type for {@link VerizonMediaAdBreakEvent}, dispatched to trigger the redirect adbreakend
     */
    public static final EventType<VerizonMediaAdBreakEvent> ADBREAK_END;

    /**
     * The event type for {@link VerizonMediaAdBreakEvent}, dispatched to trigger the redirect adbreakskip
     */
    public static final EventType<VerizonMediaAdBreakEvent> ADBREAK_SKIP;

    /**
     * The event type for {@link VerizonMediaAdBreakEvent}, dispatched to trigger the update related
     * to the presently playing ad break
     */
    public static final EventType<VerizonMediaAdBreakEvent> UPDATE_ADBREAK;

    /**
     * Registry for the ad break event types, filled once in the static block below.
     */
    private static final EventTypeRegistry<VerizonMediaAdBreakEvent, VerizonMediaAdBreakImpl> registry = new EventTypeRegistry<>();

    static {
        // A single factory builds the events for all four types; only the identifier string tells
        // them apart.
        VerizonMediaAdBreakEventFactory factory = VerizonMediaAdBreakEventImpl.FACTORY;

        // None of these types passes a linkedJSProcessor, unlike the ad break list and ad list
        // types.
        ADBREAK_BEGIN = registry.register(
                new VerizonMediaAdBreakEventTypeImpl<>(Identifiers.ADBREAK_BEGIN, factory));
        ADBREAK_END = registry.register(
                new VerizonMediaAdBreakEventTypeImpl<>(Identifiers.ADBREAK_END, factory));
        ADBREAK_SKIP = registry.register(
                new VerizonMediaAdBreakEventTypeImpl<>(Identifiers.ADBREAK_SKIP, factory));
        // The identifier strings must stay unique within this registry.
        UPDATE_ADBREAK = registry.register(
                new VerizonMediaAdBreakEventTypeImpl<>(Identifiers.UPDATE_ADBREAK, factory));
    }

    /**
     * Returns a {@link EventTypeRegistry} of {@link VerizonMediaAdBreakEvent} {@link EventType
     * EventTypes}
     *
     * @return the registry
     */
    public static EventTypeRegistry<VerizonMediaAdBreakEvent, VerizonMediaAdBreakImpl> getRegistry() {
        return registry;
    }
}
