package com.valsafen.android.api.event.cache;

import com.valsafen.android.api.event.Event;

/**
 * An event of the cache.
 */
public interface CacheEvent<E extends CacheEvent<E>> extends Event<E> {
}
