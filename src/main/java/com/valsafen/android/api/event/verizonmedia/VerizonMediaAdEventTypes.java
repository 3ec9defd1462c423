package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.event.verizonmedia.VerizonMediaAdEventImpl;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdEventFactory;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdImpl;

public class VerizonMediaAdEventTypes {
    public static class Identifiers {
        public static final String AD_BEGIN = "adbegin";
        public static final String AD_END = "adend";

        public static final String AD_FIRST_QUARTILE = "adfirstquartile";
        public static final String AD_MIDPOINT = "admidpoint";
        public static final String AD_THIRD_QUARTILE = "adthirdquartile";

        public static final String AD_COMPLETE = "adcomplete";
    }

    /**
     * The event type for {@link VerizonMediaAdEvent}, is dispatched when a redirect ad begins.
     */
    public static final EventType<VerizonMediaAdEvent> AD_BEGIN;

    /**
     * The event type for {@link VerizonMediaAdEvent}, is dispatched when a redirect ad ends.
     */
    public static final EventType<VerizonMediaAdEvent> AD_END;

    /**
     * The event type for {@link VerizonMediaAdEvent}, is dispatched when an ad reaches the first quartile of its progress.
     */
    public static final EventType<VerizonMediaAdEvent> AD_FIRST_QUARTILE;

    /**
     * The event type for {@link VerizonMediaAdEvent}, is dispatched when an ad reaches the midpoint of its progress.
     */
    public static final EventType<VerizonMediaAdEvent> AD_MIDPOINT;

    /**
     * The event type for {@link VerizonMediaAdEvent}, is dispatched when an ad reaches the third quartile of its progress.
     */
    public static final EventType<VerizonMediaAdEvent> AD_THIRD_QUARTILE;

    /**
     * The event type for {@link VerizonMediaAdEvent}, is dispatched when an ad reaches the end of its progress.
     */
    public static final EventType<VerizonMediaAdEvent> AD_COMPLETE;

    /**
     * Registry for the six ad progress events.
     */
    private static final EventTypeRegistry<VerizonMediaAdEvent, VerizonMediaAdImpl> registry = new EventTypeRegistry<>();

    static {
        // All six types share one factory; only the identifier tells them apart.
        VerizonMediaAdEventFactory factory = VerizonMediaAdEventImpl.FACTORY;
        AD_BEGIN = registry.register(new VerizonMediaAdEventTypeImpl<>(Identifiers.AD_BEGIN, factory));
        AD_END = registry.register(new VerizonMediaAdEventTypeImpl<>(Identifiers.AD_END, factory));

        // The quartile types are registered in progress order, but the registry does not enforce
        // any order of dispatch.
        AD_FIRST_QUARTILE = registry.register(new VerizonMediaAdEventTypeImpl<>(Identifiers.AD_FIRST_QUARTILE, factory));
        AD_MIDPOINT = registry.register(new VerizonMediaAdEventTypeImpl<>(Identifiers.AD_MIDPOINT, factory));
        AD_THIRD_QUARTILE = registry.register(new VerizonMediaAdEventTypeImpl<>(Identifiers.AD_THIRD_QUARTILE, factory));

        // AD_COMPLETE is a separate type from AD_END, each with its own identifier.
        AD_COMPLETE = registry.register(new VerizonMediaAdEventTypeImpl<>(Identifiers.AD_COMPLETE, factory));
    }


    /**
     * Returns a {@link EventTypeRegistry} of {@link VerizonMediaAdEvent} {@link
     * EventType EventTypes}
     *
     * @return the registry
     */
    public static EventTypeRegistry<VerizonMediaAdEvent, VerizonMediaAdImpl> getRegistry() {
        return registry;
    }
}
