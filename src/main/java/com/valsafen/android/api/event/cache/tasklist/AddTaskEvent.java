package com.valsafen.android.api.event.cache.tasklist;

/**
 * Fired when a caching task is added to the list.
 */
public interface AddTaskEvent extends CachingTaskListEvent<AddTaskEvent> {}
