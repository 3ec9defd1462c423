package com.valsafen.android.internal.event.ads;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdEvent;
import com.valsafen.android.internal.event.EventImpl;

import java.util.Date;

/**
 * AdEventImpl is the base implementation of all {@link AdEvent}'s
 */
public abstract class AdEventImpl<E extends AdEvent<E>> extends EventImpl<E> implements AdEvent<E> {

    /**
     * Package-private, so ad events can only be built by subclasses in this package. It only
     * forwards the type and timestamp.
     */
    AdEventImpl(EventType<E> type, Date timeStamp) {
        super(type, timeStamp);
    }
}
