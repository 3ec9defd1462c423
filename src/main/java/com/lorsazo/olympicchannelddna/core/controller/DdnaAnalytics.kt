/*
 * A singleton analytics client that holds events in memory until initialize builds the remote and
 * Room data sources, then stores each event as a database row and uploads unsent rows in batches.
 * track, screen and identify build events through EventFactory and hand them to dispatchEvent. It
 * either queues them or persists them on an IO coroutine. Uploads are triggered by reaching 20
 * stored rows, the 30-second timer, flush, start and stop, and all go through sendBatch. sendBatch
 * enriches each row with device data, traits, anonymousId and a timestamp, posts them as Records,
 * then deletes or restores the rows. initialize must run first, because appContext and both data
 * sources are lateinit.
 */
package com.lorsazo.olympicchannelddna.core.controller

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorsazo.olympicchannelddna.common.Utils
import com.lorsazo.olympicchannelddna.common.events.Event
import com.lorsazo.olympicchannelddna.common.events.EventEnricher
import com.lorsazo.olympicchannelddna.common.events.EventEntityMapper
import com.lorsazo.olympicchannelddna.common.events.EventFactory
import com.lorsazo.olympicchannelddna.core.AnalyticsCallback
import com.lorsazo.olympicchannelddna.core.DdnaException
import com.lorsazo.olympicchannelddna.data.DeviceInfo
import com.lorsazo.olympicchannelddna.data.db.datasource.DataBaseDataSource
import com.lorsazo.olympicchannelddna.data.db.datasource.RoomEventDataSource
import com.lorsazo.olympicchannelddna.data.db.model.EventEntity
import com.lorsazo.olympicchannelddna.data.db.model.toEvent
import com.lorsazo.olympicchannelddna.data.preferences.DataStorePreferences
import com.lorsazo.olympicchannelddna.data.preferences.PreferenceStore
import com.lorsazo.olympicchannelddna.data.remote.Records
import com.lorsazo.olympicchannelddna.data.remote.datasource.RemoteDataSource
import com.lorsazo.olympicchannelddna.data.remote.datasource.RemoteDataSourceFactory
import com.lorsazo.olympicchannelddna.data.remote.network.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Date
import java.util.Locale
import java.util.Properties
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object DdnaAnalytics : AnalyticsClient {

    /**
     * False until initialize has created both data sources, and set back to false by disable.
     * While false, dispatched events go to eventQueue instead of the database, and flush, stop and
     * sendStoredEvents send nothing.
     */
    private var enabled = false
    /**
     * Lets only one sendBatch proceed at a time. It is set before rows are marked sent and cleared
     * in every branch of the network result.
     */
    private var flushing = false
    /**
     * Null means no periodic upload is scheduled. track, screen, identify and stop create a timer
     * lazily when enabled is true and none exists.
     */
    private var flushTimer: Timer? = null
    internal var preferences: PreferenceStore = DataStorePreferences
    internal lateinit var appContext: Context
    private lateinit var writeKey: String
    private lateinit var remoteDS: RemoteDataSource
    internal lateinit var dataBaseDS: DataBaseDataSource
    /**
     * Buffers events created before initialize. The copy-on-write list lets drainQueue iterate it
     * while other threads keep adding.
     */
    private val eventQueue = CopyOnWriteArrayList<Event>()
    /**
     * identify merges into this map and the stored-traits collector replaces it wholesale.
     * sendBatch reads it for every record it builds.
     */
    internal var traits: MutableMap<String, Any> = mutableMapOf()
    /**
     * Starts as an empty string and is replaced by setUserId or by the collector on the stored id.
     * Events built before that carry the initial value.
     */
    internal var anonymousId: String = ""

    /**
     * Builds an "Application Backgrounded" track event carrying the package name, locale language
     * and country, and a random test_id. When enabled, it stores the event, uploads every unsent
     * row and then cancels the periodic timer. Otherwise it only queues the event.
     */
    override fun start() {
        val packageInfo = Utils.getPackageInfo(appContext)
        val props = Properties()
        props["event"] = "Application Backgrounded"
        props["application"] = packageInfo.packageName
        props["implementation_provider"] = "Example Studio"
        props["language"] = Locale.getDefault().language
        props["user_nation"] = Locale.getDefault().country
        props["non_interaction"] = 0
        props["test_id"] = UUID.randomUUID().toString()
        props["from_background"] = false
        val event = EventFactory.track("Application Backgrounded", anonymousId, props)

        if (enabled)
            CoroutineScope(Dispatchers.IO).launch {
                val eventEntity = EventEntityMapper.toEventEntity(event)
                dataBaseDS.insertEventEntity(eventEntity)
                val notSentEventBatch = dataBaseDS.getNotSentEvents()
                sendBatch(notSentEventBatch)
                // Runs after sendBatch returns, so the timer is cancelled only once the upload
                // attempt has finished, or at once if another batch was already flushing.
                stopFlushTimer()
            }
        else
            enqueue(event)
    }

    override fun initialize(
        context: Context,
        writeKey: String,
        url: String,
        lifecycleObserver: Boolean,
        callbacks: AnalyticsCallback
    ) {
        this.appContext = context
        // Both collectors touch only preferences and in-memory fields, so they can start before
        // writeKey and the data sources are set.
        observeStoredAnonymousId()
        observeStoredState()
        this.writeKey = writeKey
        try {
            val app = context.applicationContext as Application
            remoteDS = RemoteDataSourceFactory.create(url)
            dataBaseDS = RoomEventDataSource.getOrCreate(appContext)
            // Set only after both data sources exist. If any earlier step throws, for example when
            // applicationContext is not an Application, events keep queuing and the error goes to
            // Crashlytics.
            enabled = true
            // Moves events buffered before initialize into the database now that dataBaseDS
            // exists.
            drainQueue()
            app.registerActivityLifecycleCallbacks(callbacks)
            // callbacks serves both as activity lifecycle callbacks and as a process lifecycle
            // observer. The second role is registered only when lifecycleObserver is true.
            if (lifecycleObserver) ProcessLifecycleOwner.get().lifecycle.addObserver(callbacks)
        } catch (tr: Exception) {
            tr.message
            val ex = DdnaException("DDNA start - Error Message: ${tr.message} - ${tr.cause}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * A null id produces a fresh random UUID. runBlocking holds the calling thread until the id is
     * written, so the stored value matches the in-memory one on return.
     */
    override fun setUserId(id: String?) {
        anonymousId = id ?: UUID.randomUUID().toString()
        runBlocking {
            preferences.put(
                PreferenceStore.anonymousIdKey,
                anonymousId,
                appContext
            )
        }
    }

    /**
     * Merges traits into the in-memory map, persists it as JSON and dispatches an identify event.
     * Example: existing {plan=free}, incoming {plan=pro, age=30}, userId null gives {plan=pro,
     * age=30, userId="", anonymousId=current id}.
     */
    override fun identify(userId: String?, traits: Map<String, Any>?) {
        if (flushTimer == null && enabled) startFlushTimer()
        try {
            if (traits?.isNotEmpty() == true) {
                if (this.traits.isNotEmpty()) this.traits.putAll(traits)
                else this.traits = traits.toMutableMap()
            }
            this.traits["userId"] = userId ?: ""
            this.traits["anonymousId"] = anonymousId
            persistTraits()
            // The event receives only the traits passed to this call, not the merged map. The
            // merged map reaches records later through sendBatch.
            dispatchEvent(
                EventFactory.identify(
                    userId = userId,
                    anonymousId = anonymousId,
                    traits = traits
                )
            )
        } catch (tr: Exception) {
            tr.message
        }
    }

    /**
     * Any exception from building or dispatching the event is caught and ignored, so the caller
     * never sees it.
     */
    override fun track(name: String, properties: Properties?) {
        if (flushTimer == null && enabled) startFlushTimer()
        try {
            dispatchEvent(
                EventFactory.track(
                    name = name,
                    props = properties,
                    anonymousId = anonymousId
                )
            )
        } catch (tr: Exception) {
            tr.message
        }
    }

    /**
     * The event is built outside the try, so an exception from EventFactory.screen reaches the
     * caller, unlike in track.
     */
    override fun screen(name: String, properties: Properties?) {
        if (flushTimer == null && enabled) startFlushTimer()
        val event = EventFactory.screen(
            name = name,
            props = properties,
            anonymousId = anonymousId
        )
        try {
            dispatchEvent(event)
        } catch (tr: Exception) {
            tr.message
        }
    }

    /**
     * The upload runs in a coroutine launched in a separate scope. The returned Job can therefore
     * complete before the upload does.
     */
    override fun flush(): Job {
        val send = CoroutineScope(Dispatchers.IO).launch {
            try {
                if (enabled) {
                    // Starts another collector that keeps anonymousId in line with the stored
                    // value.
                    observeStoredAnonymousId()
                    CoroutineScope(Dispatchers.IO).launch {
                        val notSentEventBatch = dataBaseDS.getNotSentEvents()
                        sendBatch(notSentEventBatch)
                    }
                }
            } catch (tr: Exception) {
                tr.message
            }
        }
        return send
    }

    /**
     * Events dispatched afterwards go to the in-memory queue. They reach the database only if
     * initialize runs again and drains it.
     */
    override fun disable() {
        stopFlushTimer()
        enabled = false
    }

    /**
     * Unlike start, this keeps or creates the periodic timer and uploads every unsent row. The try
     * covers only launching; exceptions inside the coroutine are not caught here.
     */
    override fun stop() {
        if (flushTimer == null && enabled) startFlushTimer()
        try {
            if (enabled)
                CoroutineScope(Dispatchers.IO).launch {
                    val notSentEventBatch = dataBaseDS.getNotSentEvents()
                    sendBatch(notSentEventBatch)
                }
        } catch (tr: Exception) {
            tr.message
            val ex = DdnaException("DDNA flushThrowsException - Error Message: ${tr.message} - ${tr.cause}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * clearStorage removes the stored traits and rewrites the old id. setUserId(null) then stores
     * a new UUID, so the new id is the one left in preferences. In-memory traits are cleared last.
     */
    override fun reset() {
        clearStorage()
        setUserId(null)
        traits = mutableMapOf()
    }

    private fun clearStorage() {
        runBlocking {
            try {
                preferences.remove(
                    PreferenceStore.traitsKey,
                    appContext
                )
                preferences.put(
                    PreferenceStore.anonymousIdKey,
                    anonymousId,
                    appContext
                )
            } catch (ex: Exception) {
                val writer = StringWriter()
                ex.printStackTrace(PrintWriter(writer))
            }
        }
    }

    override fun getAnonymousId(): String = anonymousId

    /**
     * Tracks "Record Screen Viewed" with the activity's label and an "Activity <action>" string. A
     * missing activity becomes an AssertionError thrown to the caller; any other exception is
     * ignored.
     */
    override fun handleAction(action: String, activity: Activity) {
        val packageInfo = Utils.getPackageInfo(appContext)
        val pm = activity.packageManager
        val name: CharSequence
        try {
            val activityInfo = pm.getActivityInfo(activity.componentName, 128)
            name = activityInfo.loadLabel(pm)
            val props = Properties()
            props["action"] = "Activity $action"
            props["application"] = packageInfo.packageName
            props["name"] = name.toString()
            track("Record Screen Viewed", props)
        } catch (e: PackageManager.NameNotFoundException) {
            throw AssertionError("Activity Not Found: $e")
        } catch (e: Exception) {
        }
    }

    private fun enqueue(event: Event) {
        eventQueue.add(event)
    }

    /**
     * Collects stored traits for as long as the flow emits. Non-String values are ignored, and a
     * null parse result yields an empty map.
     */
    private fun observeStoredState() {
        CoroutineScope(Dispatchers.IO).launch {
            preferences.observe(
                PreferenceStore.traitsKey,
                appContext
            )
                .collect { storedTraitsJson ->
                    (storedTraitsJson as? String)?.let {
                        // Any stored traits string is parsed and replaces the in-memory traits.
                        traits = Gson().fromJson<MutableMap<String, Any>>(
                            it,
                            object : TypeToken<MutableMap<String, Any>>() {}.type
                        ) ?: mutableMapOf()
                    }
                }
        }
    }

    /**
     * Writes every queued event to the database, starts the periodic timer, then clears the queue.
     * All of this happens on one IO coroutine.
     */
    private fun drainQueue() {
        if (eventQueue.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                for (event in eventQueue) {
                    dataBaseDS.insertEvent(event)
                }
                startFlushTimer()
                eventQueue.clear()
            }
        }
    }

    /**
     * Keeps anonymousId equal to the stored string. Values that are not Strings leave the current
     * id unchanged.
     */
    private fun observeStoredAnonymousId() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                preferences.observe(
                    PreferenceStore.anonymousIdKey,
                    appContext
                )
                    .collect { storedAnonymousId ->
                        (storedAnonymousId as? String)?.let {
                            anonymousId = it
                        }
                    }
            } catch (ex: Exception) {
                val writer = StringWriter()
                ex.printStackTrace(PrintWriter(writer))
            }
        }
    }

    /**
     * Serializes the current traits map with Gson and stores it. Write failures are caught and
     * printed into a local StringWriter.
     */
    private fun persistTraits() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                preferences.put(
                    PreferenceStore.traitsKey,
                    Gson().toJson(traits),
                    appContext
                )
            } catch (ex: Exception) {
                val writer = StringWriter()
                ex.printStackTrace(PrintWriter(writer))
            }
        }
    }

    /**
     * Before initialize, or after disable, the event is only queued in memory. Otherwise it is
     * written to the database in the background.
     */
    private fun dispatchEvent(v: Event) {
        if (enabled) {
            CoroutineScope(Dispatchers.IO).launch {
                persistEvent(v)
            }
        } else {
            enqueue(v)
        }
    }

    /**
     * Each row is flagged and written back one at a time before sending. deleteSentEvents later
     * removes exactly the rows flagged this way.
     */
    private suspend fun saveEventBatch(eventBatch: List<EventEntity>) {
        for (event in eventBatch) {
            event.isSent = 1
            dataBaseDS.updateEvent(event)
        }
    }

    /**
     * Clears the sent flag so that later getNotSentEvents and batch reads pick these rows up
     * again.
     */
    private suspend fun restoreEventBatch(eventBatch: List<EventEntity>) {
        for (event in eventBatch) {
            event.isSent = 0
            dataBaseDS.updateEvent(event)
        }
    }

    /**
     * Requests a batch of 20 stored rows even when disabled, but sends only when enabled.
     * Exceptions are swallowed, and the returned Job covers the read and the send.
     */
    internal fun sendStoredEvents(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            try {
                val eventBatch = dataBaseDS.getEventsBatch(20)
                if (enabled) sendBatch(eventBatch)
            } catch (ex: Exception) {
                ex.message
            }
        }
    }

    /**
     * Each event is inserted, then the row count is checked. Example: the insert that brings the
     * table to 20 rows triggers sendStoredEvents, and each later insert does too while 20 or more
     * rows remain.
     */
    private fun persistEvent(v: Event) {
        CoroutineScope(Dispatchers.IO).launch {
            val event = EventEntityMapper.toEventEntity(v)
            dataBaseDS.insertEventEntity(event)
            // Send as soon as 20 events are stored
            if (dataBaseDS.countEvents() >= 20) sendStoredEvents()
        }
    }

    /**
     * Returns at once for an empty batch, or when another batch is still being sent.
     */
    internal suspend fun sendBatch(eventBatch: List<EventEntity>) {
        if (eventBatch.isEmpty()) return
        if (flushing) return
        flushing = true
        // Rows are marked isSent = 1 before the request goes out. On success deleteSentEvents
        // removes them; on any error they are marked unsent again for a later retry.
        saveEventBatch(eventBatch)
        // Each row is converted back to an Event and passed through the enrichers in this order,
        // each one receiving the previous result. DeviceInfo is created again for every row.
        val records = eventBatch.map { eventEntity ->
            val deviceInfo = DeviceInfo.create(appContext)
            val event = eventEntity.toEvent()
            val withDeviceInfo = EventEnricher.enrichDeviceInfo(event, false, deviceInfo)
            val normalizedPlatform = EventEnricher.enrichPlatform(withDeviceInfo, false, deviceInfo)
            val withAdvertising = EventEnricher.enrichAdvertising(normalizedPlatform, false, deviceInfo)
            val withCarrier = EventEnricher.enrichCarrier(withAdvertising, false, deviceInfo)
            val withNetwork = EventEnricher.enrichNetwork(withCarrier, false, deviceInfo)
            val withScreen = EventEnricher.enrichScreen(withNetwork, false, deviceInfo)
            val withContext = EventEnricher.enrichContext(withScreen, false, traits, anonymousId)
            // The timestamp supplied is the time of sending, not when the event was stored.
            val withTimestamp = EventEnricher.enrichTimestamp(withContext, false, Utils.formatTimestamp(Date()))
            val withTraits = EventEnricher.enrichUserTraits(withTimestamp, traits)
            val withAnonymousId = EventEnricher.enrichAnonymousId(withTraits, anonymousId)
            val finalEvent = EventEnricher.finalizeEvent(withAnonymousId)
            EventEnricher.toRecord(finalEvent, false, writeKey)
        }
        val recordsEvents = Records(records)
        // The whole batch goes out as one Records request. The branches below cover each result
        // type.
        val networkResult = remoteDS.send(recordsEvents)
        when (networkResult) {
            is NetworkResult.NetworkResultSuccess -> {
                // On success the rows flagged sent are removed from the database.
                dataBaseDS.deleteSentEvents()
                flushing = false
            }
            is NetworkResult.NetworkResultError -> {
                val messageText = "DDNA API ERROR - Error Code: ${networkResult.statusCode} - ${networkResult.apiError.message}"
                val exception = Exception(messageText)
                // Reported to Crashlytics only when at least one FirebaseApp is initialized.
                val apps = FirebaseApp.getApps(appContext)
                if (apps.isNotEmpty()) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    FirebaseCrashlytics.getInstance().log(messageText)
                }
                // After an API error the rows are marked unsent again, so a later timer tick,
                // flush or insert retries them.
                restoreEventBatch(eventBatch)
                flushing = false
            }
            is NetworkResult.NetworkResultFailure -> {
                val messageText = "DDNA NETWORK ERROR - ${networkResult.throwable.message}"
                val exception = Exception(messageText, networkResult.throwable)
                val apps = FirebaseApp.getApps(appContext)
                if (apps.isNotEmpty()) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    FirebaseCrashlytics.getInstance().log(messageText)
                }
                // A transport failure keeps the original throwable as the cause, then restores the
                // rows the same way.
                restoreEventBatch(eventBatch)
                flushing = false
            }
            is NetworkResult.NetworkResultUnknown  -> {
                val messageText = "DDNA UNKNOWN ERROR - ${networkResult.throwable.message}"
                val exception = Exception(messageText, networkResult.throwable)
                val apps = FirebaseApp.getApps(appContext)
                if (apps.isNotEmpty()) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    FirebaseCrashlytics.getInstance().log(messageText)
                }
                // Unknown results are handled like failures: they are reported when Firebase
                // exists and the rows are restored.
                restoreEventBatch(eventBatch)
                flushing = false
            }
        }
    }

    /**
     * Each call creates a new Timer thread and replaces the stored reference. Each tick launches
     * sendStoredEvents from a further coroutine.
     */
    private fun startFlushTimer() {
        val timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                CoroutineScope(Dispatchers.IO).launch {
                    sendStoredEvents()
                }
            }
        }
        // Runs every 30 seconds after an initial 30-second delay
        timer.schedule(timerTask, 30000L, 30000L)
        flushTimer = timer
    }

    /**
     * Nulling the reference lets the next track, screen, identify or stop call create a fresh
     * timer.
     */
    internal fun stopFlushTimer() {
        flushTimer?.cancel()
        flushTimer = null
    }
}
