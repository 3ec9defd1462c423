package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.event.verizonmedia.VerizonMediaAdBreakListEventImpl;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdBreakListImpl;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdsEventFactory;

public class VerizonMediaAdBreakListEventTypes {
    public static class Identifiers {
        public static final String ADD_ADBREAK = "addadbreak";
        public static final String REMOVE_ADBREAK = "removeadbreak";
    }

    /**
     * The event type for {@link VerizonMediaAdBreakListEvent}, adds a redirect ad break.
     */
    public static final EventType<VerizonMediaAdBreakListEvent> ADD_ADBREAK;

    /**
     * The event type for {@link VerizonMediaAdBreakListEvent}, removes a redirect ad break.
     */
    public static final EventType<VerizonMediaAdBreakListEvent> REMOVE_ADBREAK;

    /**
     * Registry for the add and remove ad break list events.
     */
    private static final EventTypeRegistry<VerizonMediaAdBreakListEvent, VerizonMediaAdBreakListImpl> registry = new EventTypeRegistry<>();

    static {
        // Both list events share this factory.
        VerizonMediaAdsEventFactory factory = VerizonMediaAdBreakListEventImpl.FACTORY;

        // Both types link to the same empty processor name; it is passed as a plain string, so any
        // rename must be made in both places.
        ADD_ADBREAK = registry.register(
                new VerizonMediaAdBreakListEventTypeImpl<>(Identifiers.ADD_ADBREAK, factory, "verizonMediaAndroidClient.emptyProcessor"));
        REMOVE_ADBREAK = registry.register(
                new VerizonMediaAdBreakListEventTypeImpl<>(Identifiers.REMOVE_ADBREAK, factory, "verizonMediaAndroidClient.emptyProcessor"));
    }

    /**
     * Returns a {@link EventTypeRegistry} of {@link VerizonMediaAdBreakListEvent} {@link EventType
     * EventTypes}
     *
     * @return the registry
     */
    public static EventTypeRegistry<VerizonMediaAdBreakListEvent, VerizonMediaAdBreakListImpl> getRegistry() {
        return registry;
    }
}
