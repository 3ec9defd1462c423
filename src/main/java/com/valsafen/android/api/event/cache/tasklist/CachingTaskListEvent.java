/*
 * Base for events that add a caching task to the list or remove one from it, exposing that task.
 */
package com.valsafen.android.api.event.cache.tasklist;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.Event;

/**
 * An event of the list of caching tasks.
 */
public interface CachingTaskListEvent<E extends CachingTaskListEvent<E>> extends Event<E> {
    CachingTask getTask();
}
