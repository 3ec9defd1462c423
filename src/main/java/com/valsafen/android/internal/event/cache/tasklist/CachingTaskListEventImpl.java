/*
 * Shared base for task-list events: it stores the affected CachingTask and gives subclasses two
 * helpers. One pulls the task object out of the payload; the other looks that task up in the
 * source list. The add and remove factories both rely on getMatchingCachingTask, so a change to
 * matching affects both.
 */
package com.valsafen.android.internal.event.cache.tasklist;

import androidx.annotation.Nullable;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEvent;
import com.valsafen.android.internal.cache.CachingTaskFactory;
import com.valsafen.android.internal.cache.CachingTaskImpl;
import com.valsafen.android.internal.cache.CachingTaskListImpl;
import com.valsafen.android.internal.event.EventImpl;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

public abstract class CachingTaskListEventImpl<E extends CachingTaskListEvent<E>>
        extends EventImpl<E>
        implements CachingTaskListEvent<E> {

    public static final String JS_PROCESSOR_FUNC =
            "valsafenEventProcessors.cachingtasklist_Event_processor";

    private final CachingTask task;

    protected CachingTaskListEventImpl(EventType<E> type,
                                       Date timestamp,
                                       CachingTask task) {
        super(type, timestamp);
        this.task = task;
    }

    static JSONObject extractLiteTaskJson(JSONObject json) {
        return new ExceptionPrintingJSONObject(json).getJSONObject("task");
    }

    /**
     * Builds a throwaway task from the payload's task JSON only to compare against the list. The
     * result is whatever getMatchingTask returns, which may be null when nothing matches.
     */
    static CachingTaskImpl getMatchingCachingTask(JSONObject json, CachingTaskListImpl source) {
        CachingTaskImpl dummyTask = CachingTaskFactory.createDummyCachingTask(extractLiteTaskJson(json));
        return source.getMatchingTask(dummyTask);
    }

    @Nullable
    @Override
    public CachingTask getTask() {
        return task;
    }

}
