/*
 * Base for events about a whole ad break. It stores the AdBreak handed over by a subclass factory,
 * next to the type and timestamp kept by AdEventImpl.
 */
package com.valsafen.android.internal.event.ads;

import androidx.annotation.NonNull;

import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdBreakEvent;

import java.util.Date;

/**
 * AdBreakEventImpl is the base implementation of all {@link AdBreakEvent}'s
 */
public class AdBreakEventImpl<E extends AdBreakEvent<E>> extends AdEventImpl<E> implements AdBreakEvent<E> {

    private final AdBreak adBreak;

    /**
     * Package-private, so only event classes in this package can extend it with a break.
     */
    AdBreakEventImpl(EventType<E> type, Date timeStamp, AdBreak adBreak) {
        super(type, timeStamp);
        this.adBreak = adBreak;
    }

    @Override
    @NonNull
    public AdBreak getAdBreak() {
        return adBreak;
    }
}
