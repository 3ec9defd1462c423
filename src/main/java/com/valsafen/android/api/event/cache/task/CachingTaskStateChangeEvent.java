package com.valsafen.android.api.event.cache.task;

/**
 * Fired when the status of a caching task changes.
 */
public interface CachingTaskStateChangeEvent
        extends CachingTaskEvent<CachingTaskStateChangeEvent> {}
