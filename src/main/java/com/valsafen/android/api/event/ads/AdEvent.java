package com.valsafen.android.api.event.ads;

import com.valsafen.android.api.event.Event;

/**
 * An event of the ads API.
 */
public interface AdEvent<E extends AdEvent<E>> extends Event<E> {
}
