package com.valsafen.android.api.event.cache;

/**
 * Fired when the state of the cache changes.
 */
public interface CacheStateChangeEvent extends CacheEvent<CacheStateChangeEvent> {}
