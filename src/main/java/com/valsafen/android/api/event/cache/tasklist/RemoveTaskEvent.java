package com.valsafen.android.api.event.cache.tasklist;

/**
 * Fired when a caching task is removed from the list.
 */
public interface RemoveTaskEvent extends CachingTaskListEvent<RemoveTaskEvent> {}
