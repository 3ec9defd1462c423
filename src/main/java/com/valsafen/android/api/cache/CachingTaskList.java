/*
 * A simple list of caching tasks that also dispatches list events and can look up a task by its
 * id.
 */
package com.valsafen.android.api.cache;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEvent;
import com.valsafen.android.api.util.SimpleList;

/**
 * The caching tasks of the cache.
 */
public interface CachingTaskList
        extends SimpleList<CachingTask>, EventDispatcher<CachingTaskListEvent> {
    CachingTask getTaskById(String id);
}
