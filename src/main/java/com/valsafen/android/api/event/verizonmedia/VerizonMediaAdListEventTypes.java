package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.event.verizonmedia.VerizonMediaAdListEventImpl;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdListImpl;

public class VerizonMediaAdListEventTypes {
    public static class Identifiers {
        public static final String REMOVE_AD = "removead";
    }

    /**
     * The event type for {@link VerizonMediaAdListEvent}, is dispatched to remove a preloaded ad
     */
    public static final EventType<VerizonMediaAdListEvent> REMOVE_AD;

    /**
     * Registry with a single type, REMOVE_AD.
     */
    private static final EventTypeRegistry<VerizonMediaAdListEvent, VerizonMediaAdListImpl> registry = new EventTypeRegistry<>();

    static {
        // Linked to a named remove-ad processor, given as a plain string; renaming that processor
        // requires changing this string too.
        REMOVE_AD = registry.register(
                new VerizonMediaAdListEventTypeImpl<>(Identifiers.REMOVE_AD, VerizonMediaAdListEventImpl.FACTORY, "verizonMediaAndroidClient.removeAdProcessor"));
    }

    /**
     * Returns a {@link EventTypeRegistry} of {@link VerizonMediaAdListEvent} {@link EventType
     * EventTypes}
     *
     * @return the registry
     */
    public static EventTypeRegistry<VerizonMediaAdListEvent, VerizonMediaAdListImpl> getRegistry() {
        return registry;
    }
}
