/*
 * Event raised when a task is added to a caching task list. FACTORY first tries to reuse a task
 * the list already holds that matches the task described in the JSON. Only when none matches does
 * it build a new CachingTaskImpl. Whenever the list already tracks the task, listeners get that
 * same object.
 */
package com.valsafen.android.internal.event.cache.tasklist;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.AddTaskEvent;
import com.valsafen.android.internal.cache.CachingTaskFactory;
import com.valsafen.android.internal.cache.CachingTaskImpl;
import com.valsafen.android.internal.cache.CachingTaskListImpl;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

public class AddTaskEventImpl
    extends CachingTaskListEventImpl<AddTaskEvent>
    implements AddTaskEvent {

    public static final EventFactory<AddTaskEvent, CachingTaskListImpl> FACTORY =
            new EventFactory<AddTaskEvent, CachingTaskListImpl>() {
                @Override
                public AddTaskEvent createEvent(JavaScript js,
                                                EventTypeImpl<AddTaskEvent, CachingTaskListImpl> type,
                                                JSONObject json,
                                                CachingTaskListImpl source) {
                    // Matching works by comparing a dummy task, built from the payload's task
                    // JSON, against the list; see CachingTaskListEventImpl.
                    CachingTaskImpl task = getMatchingCachingTask(json, source);
                    if (task == null) {
                        // A new task is built from the JavaScript handle, the same task JSON used
                        // for matching, the list's player event dispatcher, and the list itself as
                        // the last argument.
                        task = CachingTaskFactory.createCachingTask(js,
                                extractLiteTaskJson(json),
                                source.getPlayerEventDispatcher(),
                                source);
                    }
                    return new AddTaskEventImpl(type, DateUtil.extractEventDate(json), task);
                }
            };

    private AddTaskEventImpl(EventType<AddTaskEvent> type,
                             Date timestamp,
                             CachingTask task) {
        super(type, timestamp, task);
    }

}
