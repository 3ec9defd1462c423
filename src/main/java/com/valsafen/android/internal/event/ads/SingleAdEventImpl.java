/*
 * Base for events about one ad. It keeps the Ad built by a subclass factory, alongside the type
 * and timestamp held by AdEventImpl, and returns it from getAd.
 */
package com.valsafen.android.internal.event.ads;

import androidx.annotation.Nullable;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdEvent;
import com.valsafen.android.api.event.ads.SingleAdEvent;

import java.util.Date;

/**
 * SingleAdEventImpl is the base implementation of all {@link SingleAdEvent}'s
 */
public class SingleAdEventImpl<E extends AdEvent<E>> extends AdEventImpl<E> implements SingleAdEvent<E> {

    private final Ad ad;

    /**
     * Package-private, so only event classes in this package extend it.
     */
    SingleAdEventImpl(EventType<E> type, Date timeStamp, Ad ad) {
        super(type, timeStamp);
        this.ad = ad;
    }

    @Nullable
    @Override
    public Ad getAd() {
        return ad;
    }
}
