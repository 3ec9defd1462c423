package com.valsafen.android.api.event.cache.task;

/**
 * Fired when a caching task makes progress.
 */
public interface CachingTaskProgressEvent extends CachingTaskEvent<CachingTaskProgressEvent> {}
