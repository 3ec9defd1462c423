/*
 * Ties an ad event type name to the factory that builds its events, fixing the factory's context
 * parameter to AdsImpl; everything else is inherited from EventTypeImpl.
 */
package com.valsafen.android.internal.event.ads;

import com.valsafen.android.api.event.ads.AdEvent;
import com.valsafen.android.internal.ads.AdsImpl;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;

/**
 * AdEventTypeImpl represents a specific type of {@link AdEvent}
 */
public class AdEventTypeImpl<E extends AdEvent<E>> extends EventTypeImpl<E, AdsImpl> {
    public AdEventTypeImpl(String type, EventFactory<E, AdsImpl> factory) {
        super(type, factory);
    }
}
