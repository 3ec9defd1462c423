/*
 * Mirrors a caching task that lives in the JavaScript runtime and lets callers send commands to
 * it. State-change and progress events from the player event dispatcher carry a JSON payload,
 * which is turned into a LiteCachingTask whose values overwrite this object's duration, byte
 * counts, cached ranges and status. Commands go the other way: start and pause either send an
 * Intent carrying the command and task id to CacheService, or run script against this task's JS
 * reference. Removal is delegated to the parent list. The detached constructor leaves the
 * dispatcher, script runner, source, parameters and parent list null, so methods that use them
 * need one of the other constructors.
 */
package com.valsafen.android.internal.cache;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.valsafen.android.api.cache.CachingParameters;
import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.cache.CachingTaskLicense;
import com.valsafen.android.api.cache.CachingTaskStatus;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.task.CachingTaskEvent;
import com.valsafen.android.api.event.cache.task.CachingTaskEventTypes;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.timerange.TimeRanges;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.timerange.TimeRangeImpl;
import com.valsafen.android.internal.timerange.TimeRangesImpl;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class CachingTaskImpl implements CachingTask, InternalEventDispatcher<CachingTaskEvent> {

    private final String LOG_TAG = CachingTaskImpl.class.getSimpleName();

    private final String id;

    /**
     * Stays IDLE until an update carries a recognized status; an unrecognized status string leaves
     * the previous value in place.
     */
    private CachingTaskStatus status = CachingTaskStatus.IDLE;

    /**
     * Starts empty and is replaced only when an update carries a non-null cached array, so an
     * update without ranges keeps the last known ranges.
     */
    private TimeRangesImpl cachedTimeRanges = new TimeRangesImpl(new ArrayList<>());

    private double secondsCached = 0;

    private double percentageCached = 0;
    
    /**
     * Duration and bytes start at -1 rather than 0 until the first update supplies values.
     */
    private double duration = -1;
    
    private long bytes = -1;

    private long bytesCached = 0;

    private final SourceDescription sourceDescription;

    private final CachingParameters cachingParameters;

    private final CachingTaskListImpl parentList;

    /**
     * Built from this task's JS reference in the full constructor; the detached constructor leaves
     * it null.
     */
    private CachingTaskLicense licenseController;

    private final PlayerEventDispatcher playerEventDispatcher;

    private final JavaScript javaScript;
    
    /**
     * Flag to enable/disable running this caching task in the background.
     */
    private boolean enableBackgroundCaching = true;

    /**
     * Both ids stay null until initializeNotificationIds sets them together.
     */
    private Integer progressNotificationId = null;
    private Integer statusNotificationId = null;

    /**
     * One processor instance is registered for both event types, so a state change and a progress
     * update are applied the same way, each replacing all tracked fields.
     */
    private void attachEventProcessors() {
        EventProcessor<Event> cachingTaskEvenProcessor = new EventProcessor<Event>() {
            @Override
            public void handle(Event event, ExceptionPrintingJSONObject liteData) {
                LiteCachingTask liteTask = extractLiteTask(liteData);
                updateFromLiteTask(liteTask);
            }
        };
        this.playerEventDispatcher.addEventProcessor(this, CachingTaskEventTypes.CACHING_TASK_STATE_CHANGE, cachingTaskEvenProcessor);
        this.playerEventDispatcher.addEventProcessor(this, CachingTaskEventTypes.CACHING_TASK_PROGRESS, cachingTaskEvenProcessor);
    }

    private LiteCachingTask extractLiteTask(ExceptionPrintingJSONObject liteData){
        // The payload is read as nested objects, {"liteData": {"task": {...}}}, and only the inner
        // "task" object is turned into a lite task.
        ExceptionPrintingJSONObject liteTaskJSON = new ExceptionPrintingJSONObject(liteData.getJSONObject("liteData"));
        return CachingTaskFactory.createLiteCachingTask(liteTaskJSON.getJSONObject("task"));
    }

    private void sendCacheIntent(String cacheCommand) {
        // Needs a parent list for its application context, so this path fails on a detached task.
        Context appContext = parentList.appContext;
        Intent notificationIntent = new Intent(appContext, CacheService.class);
        notificationIntent.putExtra("cacheCommand", cacheCommand);
        notificationIntent.putExtra("taskId", this.getId());
        // The service receives the command ("start" or "pause") and the task id as the extras
        // "cacheCommand" and "taskId".
        appContext.startService(notificationIntent);
    }
    
    /**
     * Numeric fields are overwritten on every call, even with zero values; the cached ranges and
     * the status are replaced only when present and valid.
     */
    private void updateFromLiteTask(LiteCachingTask liteTask) {
        duration = liteTask.duration;
        bytes = liteTask.bytes;
        secondsCached = liteTask.secondsCached;
        percentageCached = liteTask.percentageCached;
        bytesCached = liteTask.bytesCached;
        TimeRangeImpl[] cached = liteTask.cached;
        if (cached != null) {
            cachedTimeRanges = new TimeRangesImpl(Arrays.asList(cached));
        }
        try {
            // Example: "loading" becomes "LOADING" and maps to CachingTaskStatus.LOADING;
            // Locale.ROOT keeps the upper-casing independent of the device language.
            status = CachingTaskStatus.valueOf(liteTask.status.toUpperCase(Locale.ROOT));
        } catch(IllegalArgumentException e) {
            // An unknown status is only logged at debug level, and the status keeps its previous
            // value.
            if (Log.isLoggable(LOG_TAG, Log.DEBUG)) Log.d(LOG_TAG, "Invalid caching task status");            
        }
    }

    CachingTaskImpl(PlayerEventDispatcher playerEventDispatcher, JavaScript javaScript, SourceDescription sourceDescription, CachingParameters cachingParameters, CachingTaskListImpl parentList, LiteCachingTask liteTask) {
        // The id comes from the lite task; the state is applied after the other constructor has
        // attached the event processors.
        this(playerEventDispatcher, javaScript, sourceDescription, cachingParameters, parentList, liteTask.id);
        updateFromLiteTask(liteTask);
    }

    CachingTaskImpl(PlayerEventDispatcher playerEventDispatcher, JavaScript javaScript, SourceDescription sourceDescription, CachingParameters cachingParameters, CachingTaskListImpl parentList, String id) {
        this.playerEventDispatcher = playerEventDispatcher;
        this.javaScript = javaScript;
        this.sourceDescription = sourceDescription;
        this.cachingParameters = cachingParameters;
        this.parentList = parentList;
        this.id = id;
        // Must come after the id is assigned, because getJsRef builds the reference from the id.
        this.licenseController = new CachingTaskLicenseImpl(javaScript, this.getJsRef());

        // Each full instance registers its own processors with the dispatcher, keyed by this task.
        attachEventProcessors();
    }

    /**
     * Creates a detached task that only holds the state of the given lite task.
     */
    CachingTaskImpl(LiteCachingTask liteTask) {
        // The detached task has no collaborators, and its license controller also stays null.
        this.playerEventDispatcher = null;
        this.javaScript = null;
        this.sourceDescription = null;
        this.cachingParameters = null;
        this.parentList = null;
        this.id = liteTask.id;
        updateFromLiteTask(liteTask);
    }

    @Override
    public <T extends CachingTaskEvent> void addEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
        this.playerEventDispatcher.addEventListener(this, eventType, eventListener);
    }
    
    /**
     * Two instances of this exact class with the same id are equal, whatever their other state;
     * the list relies on this to find a staged task through indexOf.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        CachingTaskImpl otherTask = (CachingTaskImpl)obj;
        // A null id on the other task gives false, even when this task's id is also null.
        if (otherTask.id == null) {
            return false;
        }
        return otherTask.id.equals(this.id);
    }
    
    @Override
    public long getBytes() {
        return this.bytes;
    }

    @Override
    public long getBytesCached() {
        return this.bytesCached;
    }

    @Override
    public TimeRanges getCached() {
        return this.cachedTimeRanges;
    }

    @Override
    public double getDuration() {
        return this.duration;
    }

    @Override
    @NonNull
    public String getId() {
        return this.id;
    }

    /**
     * The id is wrapped in single quotes with no escaping, so an id containing a quote would break
     * the generated script. Example: an id "a1" gives
     * valsafenCacheUtils.getCachingTaskForId('a1').
     */
    @Override
    public String getJsRef() {
        String taskIdAsJSStringLiteral = "'" + this.id + "'";
        return "valsafenCacheUtils.getCachingTaskForId(" + taskIdAsJSStringLiteral + ")";
    }

    @Override
    public CachingParameters getParameters() {
        return this.cachingParameters;
    }

    @Override
    public double getPercentageCached() {
        return this.percentageCached;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return this.playerEventDispatcher;
    }
    
    @Override
    public Integer getProgressNotificationId() {
        return progressNotificationId;
    }
    
    @Override
    public double getSecondsCached() {
        return this.secondsCached;
    }

    @Override
    public SourceDescription getSource() {
        return this.sourceDescription;
    }

    @Override
    public CachingTaskStatus getStatus() {
        return this.status;
    }

    @Override
    public Integer getStatusNotificationId() {
        return statusNotificationId;
    }

    /**
     * Package-private; both ids are set in one call, which is what notificationIdsInitialized
     * checks.
     */
    void initializeNotificationIds(int statusNotificationId, int progressNotificationId) {
        this.statusNotificationId = statusNotificationId;
        this.progressNotificationId = progressNotificationId;
    }
    
    @Override
    public CachingTaskLicense license() {
       return this.licenseController;
    }
    
    boolean notificationIdsInitialized() {
        return statusNotificationId != null && progressNotificationId != null;
    }
    
    @Override
    public void pause() {
        // Do not allow to send pause if the current status is not loading to caching task.
        if (this.status != CachingTaskStatus.LOADING) {
            return;
        }
        // With the default flag value, the command goes through CacheService; otherwise the pause
        // script runs directly in this process.
        if (enableBackgroundCaching) {
            this.sendCacheIntent("pause");
        } else {
            this.pauseInternal();
        }
    }
    
    void pauseInternal() {
        // Example: for the id "a1" this runs valsafenCacheUtils.getCachingTaskForId('a1').pause().
        this.javaScript.execute(getJsRef() + ".pause()");
    }
    
    @Override
    public void remove() {
        // The list runs the JS removal and stages this task until the matching REMOVE_TASK event
        // arrives.
        this.parentList.remove(this);
    }

    @Override
    public <T extends CachingTaskEvent> void removeEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
        this.playerEventDispatcher.removeEventListener(this, eventType, eventListener);
    }

    @Override
    public void start() {
        // Unlike pause, start has no status guard, so it is sent in any state.
        if (enableBackgroundCaching) {
            this.sendCacheIntent("start");
        } else {
            this.startInternal();
        }
    }

    void startInternal() {
        this.javaScript.execute(getJsRef() + ".start()");
    }

    @Override
    public String toString() {
        // Source and parameters are left out; only the id and the fields refreshed from lite tasks
        // are printed.
        return "CachingTaskImpl{" +
            "id='" + id + '\'' +
            ", status=" + status +
            ", cachedTimeRanges=" + cachedTimeRanges +
            ", secondsCached=" + secondsCached +
            ", percentageCached=" + percentageCached +
            ", duration=" + duration +
            ", bytes=" + bytes +
            ", bytesCached=" + bytesCached +
            '}';
    }
}
