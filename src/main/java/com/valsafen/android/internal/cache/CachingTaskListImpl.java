/*
 * Keeps the Java-side collection of caching tasks, keyed by id in insertion order, in step with
 * the JS task list. ADD_TASK and REMOVE_TASK events from the dispatcher add tasks not yet known
 * and drop known ones. remove() runs the JS removal at once, drops the task from the map and parks
 * it in a staging list. A later REMOVE_TASK event can then still find the task through
 * getMatchingTask, which checks the map first and then the staging list, and clears it from
 * staging. Iteration works on a snapshot of the map's values.
 */
package com.valsafen.android.internal.cache;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.cache.CachingTaskList;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.AddTaskEvent;
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEvent;
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEventTypes;
import com.valsafen.android.api.event.cache.tasklist.RemoveTaskEvent;
import com.valsafen.android.api.util.CollectionUtils;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CachingTaskListImpl implements CachingTaskList, InternalEventDispatcher<CachingTaskListEvent> {

    @NonNull
    private final Map<String, CachingTaskImpl> tasks = new LinkedHashMap<>();
    /**
     * Holds tasks removed locally whose REMOVE_TASK event has not yet arrived.
     */
    private final List<CachingTaskImpl> tasksStagedForRemove = new ArrayList<>();

    private final @NonNull PlayerEventDispatcher playerEventDispatcher;
    private final @NonNull String jsRef;
    private final JavaScript javaScript;

    /**
     * Package-visible so that tasks can use it to start CacheService.
     */
    final Context appContext;
    
    public CachingTaskListImpl(Context appContext, @NonNull PlayerEventDispatcher playerEventDispatcher, String playerJSRef, JavaScript javaScript) {
        this.appContext = appContext;
        this.playerEventDispatcher = playerEventDispatcher;
        // Example: the player reference "player" gives "player.tasks".
        this.jsRef = playerJSRef + ".tasks";
        this.javaScript = javaScript;
        addEventProcessors();
    }

    private void addEventProcessors() {
        this.playerEventDispatcher.addEventProcessor(this, CachingTaskListEventTypes.ADD_TASK, new EventProcessor<AddTaskEvent>() {
            @Override
            public void handle(AddTaskEvent event, @Nullable ExceptionPrintingJSONObject cachingData) {
                CachingTaskImpl task = (CachingTaskImpl)event.getTask();
                // A task found in the map or in staging is not re-added, so a task removed locally
                // but not yet confirmed does not come back.
                CachingTaskImpl existingTask = getMatchingTask(task);
                if (existingTask == null) {
                    tasks.put(task.getId(), task);
                }
            }
        });
        this.playerEventDispatcher.addEventProcessor(this, CachingTaskListEventTypes.REMOVE_TASK, new EventProcessor<RemoveTaskEvent>() {
            @Override
            public void handle(RemoveTaskEvent event, @Nullable ExceptionPrintingJSONObject cachingData) {
                CachingTaskImpl task = (CachingTaskImpl) event.getTask();
                CachingTaskImpl existingTask = getMatchingTask(task);
                // The task is removed from both places; removing from the map does nothing when
                // the task was only staged.
                if (existingTask != null) {
                    tasks.remove(task.getId());
                    tasksStagedForRemove.remove(task);
                }
            }
        });
    }
    
    public void add(CachingTaskImpl task) {
        // Replaces any existing entry with the same id.
        this.tasks.put(task.getId(), task);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public <T extends CachingTaskListEvent> void addEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
        this.playerEventDispatcher.addEventListener(this, eventType, eventListener);
    }
    
    public boolean contains(CachingTaskImpl task) {
        // Compares by reference: a different instance with the same id gives false.
        return tasks.get(task.getId()) == task;
    }
    
    @NonNull
    @Override
    public String getJsRef() {
        return this.jsRef;
    }
    
    public CachingTaskImpl getMatchingTask(CachingTaskImpl task) {
        CachingTaskImpl existingTask = tasks.get(task.getId());
        if (existingTask == null) {
            synchronized(this.tasksStagedForRemove) {
                // indexOf uses CachingTaskImpl.equals, so any instance with the same id matches,
                // and the staged instance itself is returned.
                int i = tasksStagedForRemove.indexOf(task);
                if (i >= 0) {
                    existingTask = this.tasksStagedForRemove.get(i);
                }
            }
        }
        return existingTask;
    }
    
    @NonNull
    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return this.playerEventDispatcher;
    }
    
    @Override
    public CachingTask getTaskById(String id) {
        return this.tasks.get(id);
    }
    
    @Override
    @NonNull
    public Iterator<CachingTask> iterator() {
        // Copies the values so that adds and removes during iteration do not affect the iterator.
        return new ArrayList<CachingTask>(this.tasks.values()).iterator();
    }
    
    @Override
    public int length() {
        return this.tasks.size();
    }
    
    public void remove(CachingTaskImpl task) {
        // The JS removal is requested first; the task then leaves the map and waits in staging for
        // its REMOVE_TASK event.
        this.javaScript.execute(task.getJsRef() + ".remove()");
        this.tasks.remove(task.getId());
        this.tasksStagedForRemove.add(task);
    }
    
    @Override
    public <T extends CachingTaskListEvent> void removeEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
        this.playerEventDispatcher.removeEventListener(this, eventType, eventListener);
    }

    @Override
    public CachingTask getItem(int i) {
        // The index follows insertion order; index 0 is the earliest task still in the map.
        return CollectionUtils.getFromCollectionByIndex(this.tasks.values(), i);
    }
}
