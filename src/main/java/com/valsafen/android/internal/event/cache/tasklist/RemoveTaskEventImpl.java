/*
 * Event raised when a task is removed from a caching task list. Unlike the add event, FACTORY only
 * looks up the matching task in the source list and never creates one. If nothing matches, the
 * event's task is null, which the @Nullable getTask permits.
 */
package com.valsafen.android.internal.event.cache.tasklist;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.RemoveTaskEvent;
import com.valsafen.android.internal.cache.CachingTaskListImpl;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

public class RemoveTaskEventImpl
    extends CachingTaskListEventImpl<RemoveTaskEvent>
    implements RemoveTaskEvent {

    public static final EventFactory<RemoveTaskEvent, CachingTaskListImpl> FACTORY =
            new EventFactory<RemoveTaskEvent, CachingTaskListImpl>() {
                @Override
                public RemoveTaskEvent createEvent(JavaScript js,
                                                   EventTypeImpl<RemoveTaskEvent, CachingTaskListImpl> type,
                                                   JSONObject json,
                                                   CachingTaskListImpl source) {
                    // The lookup runs against the list as it stands when the event is built, so if
                    // the list no longer holds a matching task, the event carries null.
                    return new RemoveTaskEventImpl(type,
                                            DateUtil.extractEventDate(json),
                                            getMatchingCachingTask(json, source));
                }
            };

    private RemoveTaskEventImpl(EventType<RemoveTaskEvent> type,
                                Date timestamp,
                                CachingTask task) {
        super(type, timestamp, task);
    }

}
