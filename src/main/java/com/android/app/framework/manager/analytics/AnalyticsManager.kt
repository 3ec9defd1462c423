/*
 * Collects analytics events, resolves their placeholders and hands them to the registered
 * trackers, and also switches Firebase Analytics collection on or off. Entities come in through
 * trackEvent, trackLinkEvents and trackModelEvents onto eventEntityRelay, and typed events come in
 * through trackConfigEvent onto configEventRelay. init subscribes to both relays through concatMap
 * closures and sends each successful result to internalTrackEvent, which chooses page or event
 * tracking and adjusts the properties. reset, called by init and disableTracking, replaces both
 * relays, so init must run before events are sent or they are not delivered. The companion
 * attaches scroll-depth events to feed models.
 */
package com.android.app.framework.manager.analytics

import android.content.Context
import com.android.app.framework.manager.ConfigManager
import com.android.app.framework.manager.TokyoPlaceholders
import com.android.app.framework.manager.analytics.tracker.SegmentTracker
import com.android.app.ui.ext.template
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.renrovo.android.feed.entity.b_2
import com.renrovo.android.feed.entity.i
import com.renrovo.android.feed.entity.r
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.rxrelay2.BehaviorRelay
import com.valsafen.android.api.player.Player
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.floor
import timber.log.Timber

@Singleton
class AnalyticsManager @Inject constructor(
    internal val context: Context,
    internal val configManager: ConfigManager,
    segmentTracker: SegmentTracker
) {
    /**
     * Trackers keyed by type; only the Segment tracker is registered, in init. internalTrackEvent
     * looks up the tracker here, and an entity whose tracker() has no entry is silently skipped.
     */
    private val analyticsMap = mutableMapOf<AnalyticsTracker.Type, AnalyticsTracker>()
    /**
     * Not cleared by reset, so repeated init calls request the push token only once, until
     * onNewPushToken clears it.
     */
    private var tokenTracked: Boolean = false

    /**
     * A BehaviorRelay replays only its latest value to a new subscriber. The var is reassigned by
     * reset, so callers must go through the manager rather than hold the relay.
     */
    private var configEventRelay = BehaviorRelay.create<AnalyticsEvent>()
    private var eventEntityRelay = BehaviorRelay.create<b_2>()
    private var configEventDisposable: Disposable? = null
    private var eventEntityDisposable: Disposable? = null

    init {
        analyticsMap[AnalyticsTracker.Type.SEGMENT] = segmentTracker
    }

    /**
     * Events sent after this go to fresh relays that nobody subscribes to, and the next init
     * replaces those relays again, so the events are never tracked.
     */
    fun disableTracking() {
        Timber.tag(TAG).v("ANALYTICS - DISABLED")
        reset()
        for (analytics in analyticsMap.values) {
            // Only IllegalStateException is caught, so one failing tracker doesn't stop the others
            // being disabled. Any other exception propagates.
            try {
                analytics.disable()
            } catch (exc: IllegalStateException) {
                Timber.tag(TAG).d(exc)
            }
        }
        manageFirebaseTracking(false)
    }

    fun initOrEnableTracking() {
        Timber.tag(TAG).v("ANALYTICS - ENABLED")
        // Subscriptions and tracker setup happen before Firebase collection is turned back on.
        init()
        manageFirebaseTracking(true)
    }

    fun manageFirebaseTracking(isEnabled: Boolean) {
        configFirebaseAnalytics(isEnabled)
    }

    private fun reset() {
        Timber.tag(TAG).d("Reset called")
        // The new relays are created before the old subscriptions are disposed. Those
        // subscriptions still hold the old relays, so disposing them ends delivery of anything
        // left there.
        configEventRelay = BehaviorRelay.create()
        eventEntityRelay = BehaviorRelay.create()
        eventEntityDisposable?.dispose()
        configEventDisposable?.dispose()
    }

    fun init() {
        Timber.tag(TAG).d("Init called")

        // Reset manager to start from clean state
        reset()

        for (analytics in analyticsMap.values) {
            try {
                analytics.setup()
            } catch (exc: IllegalStateException) {
                Timber.tag(TAG).d(exc)
            }
        }

        // concatMap handles entities one at a time in arrival order. A Success carries a pair and
        // only its second element is tracked, while an Error is logged and the stream keeps going.
        eventEntityDisposable = eventEntityRelay
            .concatMap(AnalyticsManagerInitClosure2(this))
            .subscribe { either ->
                when (either) {
                    is handroix.arch.Either.Success -> {
                        internalTrackEvent(either.a().second)
                    }
                    is handroix.arch.Either.Error -> {
                        Timber.tag(TAG).w(either.a())
                    }
                }
            }

        configEventDisposable = configEventRelay
            .concatMap(AnalyticsManagerInitClosure4(this))
            .subscribe { either ->
                when (either) {
                    is handroix.arch.Either.Success -> {
                        internalTrackEvent(either.a())
                    }
                    is handroix.arch.Either.Error -> {
                        Timber.tag(TAG).w(either.a())
                    }
                }
            }

        // Runs last so that the DEVICE_REGISTERED event reaches the relay subscribed just above.
        trackDeviceToken()
    }

    val anonymousId: String
        get() {
            val analytics = this.analyticsMap[AnalyticsTracker.Type.SEGMENT]
            // Empty string when no Segment tracker is registered or it returns a null user id.
            return analytics?.getUserId() ?: ""
        }

    /** A new push token: it is tracked again. */
    fun onNewPushToken() {
        tokenTracked = false
        trackDeviceToken()
    }

    fun trackDeviceToken() {
        if (!tokenTracked) {
            // Set before the asynchronous request finishes, so a second call can't start another
            // request. If the request fails, the flag stays true and only onNewPushToken allows a
            // retry.
            tokenTracked = true
            val fbMessaging = FirebaseMessaging.getInstance()

            fbMessaging.token
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Timber.tag(TAG).w("Get token failed ${task.exception}")
                        return@addOnCompleteListener
                    }

                    // Get new FCM registration token
                    val token = task.result ?: ""

                    Timber.tag(TAG).i("Token retrieved")

                    for (analytics in analyticsMap.entries) {
                        analytics.value.setDeviceToken(token)
                    }

                    // The token goes in under the placeholder key "{p.token}" as a dynamic
                    // parameter of a DEVICE_REGISTERED config event.
                    trackConfigEvent(AnalyticsEvent.Type.DEVICE_REGISTERED, mapOf("{p.token}" to token))
                }
        }
    }

    /**
     * Use [trackEvent] or [trackConfigEvent] which is easier
     */
    private fun internalTrackEvent(eventEntity: b_2) {
        // A page is tracked when b() equals the PAGE_VIEW id or the type is a screen; everything
        // else is tracked as an event. In both branches an "event" property, if present, overrides
        // the default name.
        val entity = eventEntity.a()

        // Screen-type events are tracked as pages as well
        val isTypeScreen = entity.type()?.isScreen ?: false
        if (entity.b() == AnalyticsEvent.Type.PAGE_VIEW.id || isTypeScreen) {
            // authenticated must run before excludeProperties, because it reads "gigya_id" and
            // excludeProperties then removes that key.
            val props = excludeProperties(authenticated(entity.d()))

            Timber.tag(TAG).d("Page tracked: id=${entity.b()}, name=${entity.c()}, params=$props")

            // For example, props without "event" are tracked as page "Screen", and props with
            // "event" to "Home" are tracked as page "Home".
            val name = props["event"] ?: "Screen"
            analyticsMap[entity.tracker()]?.trackPage(name.toString(), props)
        } else {
            val props = excludeProperties(authenticated(entity.d()))

            Timber.tag(TAG).d("Event tracked: id=${entity.b()}, name=${entity.c()}, params=$props")

            val name = props["event"] ?: entity.c()
            analyticsMap[entity.tracker()]?.trackEvent(name.toString(), props)
        }
    }

    fun trackConfigEvent(eventType: AnalyticsEvent.Type, dynamicParams: Map<String, Any> = emptyMap()) {
        Timber.tag(TAG).v("Track App Event: eventType=$eventType, dynamicParams=$dynamicParams")
        val event = AnalyticsEvent(eventType, dynamicParams)
        // Sent before init has run, this event sits in a relay that init replaces, so it is not
        // delivered.
        configEventRelay.accept(event)
    }

    fun trackModelEvents(model: com.renrovo.android.feed.ui.models.b_2) {
        when (model) {
            is SectionModel -> {
                if (!model.tracked) {
                    model.tracked = true
                    trackEventList(model.entity.d().g().values.toList())
                }
            }
            is ItemModel -> {
                if (!model.tracked) {
                    model.tracked = true
                    trackEventList(model.entity.b().g().values.toList())
                }
            }
        }
    }

    /**
     * Unlike trackModelEvents, this sends every event when template().track is true and does not
     * check autoTrack.
     */
    fun trackLinkEvents(linkEntity: r) {
        val template = linkEntity.template()
        if (template.track) {
            for (event in linkEntity.d().g().values.toList()) {
                eventEntityRelay.accept(event)
            }
        }
    }

    fun trackEvent(event: b_2, dynamicParams: Map<String, Any> = emptyMap()) {
        val entity = event.a()

        // Mix static properties placeholders, found in `event` with dynamic properties,
        // found in `dynamicParams`
        for (prop in entity.d().entries) {
            val value = dynamicParams[prop.value]
            if (value != null) {
                entity.f(prop.key, value)
            }
        }

        eventEntityRelay.accept(entity)
    }

    /**
     * Use [trackModelEvents] or [trackEvent] which are easier
     */
    private fun trackEventList(eventEntities: List<b_2>) {
        for (event in eventEntities) {
            val type = event.type()
            // Events with a null type, or with autoTrack false, are dropped here.
            if (type != null && type.autoTrack) {
                eventEntityRelay.accept(event)
            }
        }
    }

    fun trackVideoEvent(
        context: Context,
        configModel: ConfigModel,
        event: b_2,
        player: Player,
        progressVideo: Double,
        watchVideo: Double
    ) {
        val entity = event.a()

        // Resolve video placeholders in the event properties
        for (prop in entity.d().entries) {
            val value = TokyoPlaceholders.resolveVideo(
                context,
                configModel,
                prop.value,
                player,
                progressVideo,
                watchVideo
            )
            entity.f(prop.key, value)
        }

        trackEvent(entity)
    }

    /**
     * Builds a new map without the "gigya_id" and "email" keys and leaves the input unchanged.
     */
    private fun excludeProperties(props: Map<String, Any>): Map<String, Any> {
        val excludeProp = listOf("gigya_id", "email")
        val result = mutableMapOf<String, Any>()

        for (prop in props.entries) {
            if (!excludeProp.contains(prop.key)) {
                result[prop.key] = prop.value
            }
        }

        return result
    }

    /**
     * true only when the value's string form is non-empty, so a missing, null or "" value gives
     * false. The + replaces any existing "authenticated" entry.
     */
    private fun authenticated(props: Map<String, Any>): Map<String, Any> {
        val gigyaId = props["gigya_id"]?.toString() ?: ""
        return props + listOf("authenticated" to (gigyaId.isNotEmpty()))
    }

    private fun configFirebaseAnalytics(enable: Boolean) {
        val instance = FirebaseAnalytics.getInstance(context)
        instance.setAnalyticsCollectionEnabled(enable)
    }

    private fun configFirebaseCrashlytics(enable: Boolean) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enable)
    }

    companion object {
        private const val TAG = "AnalyticsManager"

        /**
         * Add page scroll events at 25, 50, 75 and 100 percent of the models
         *
         * @param context Context used to resolve placeholders
         * @param configModel Configuration model used to resolve placeholders
         * @param feed Feed which holds the page scroll event
         */
        fun addPageScroll(
            context: Context,
            configModel: ConfigModel,
            feed: i,
            models: List<com.renrovo.android.feed.ui.models.b_2>
        ): List<com.renrovo.android.feed.ui.models.b_2> {
            val event = feed.b().g().values.firstOrNull { it.b() == AnalyticsEvent.Type.PAGE_SCROLL.id }
            event?.let {
                // Fixed sections and unknown model types are left out, so the percentages count
                // only sections that aren't fixed, plus items.
                val cleanModels = models.flatMap {
                    when (it) {
                        is SectionModel -> {
                            if (!it.isFixed) {
                                listOf(it)
                            } else {
                                emptyList()
                            }
                        }
                        is ItemModel -> {
                            listOf(it)
                        }
                        else -> {
                            emptyList()
                        }
                    }
                }

                // The index of the first section that holds a LOAD_MORE item. It stays 0 when none
                // is found, and the check keeps only the first match.
                var positionLoadMore = 0

                cleanModels.forEachIndexed { index, model ->
                    if (model is SectionModel) {
                        val loadMore = model.itemModels?.firstOrNull {
                            (it as ItemModel).layout() == TokyoItemLayout.LOAD_MORE
                        }
                        loadMore?.let { if (positionLoadMore == 0) positionLoadMore = index }
                    }
                }

                // For example, 9 models and no load-more give itemCount 8, so the marks fall at
                // floor(7/4)=1, floor(7/2)=3, floor(21/4)=5 and, for 100, at 7. An empty list
                // gives -1 for the first three, which no index matches, and nothing is added.
                val itemCount = if (positionLoadMore == 0 && cleanModels.isNotEmpty()) {
                    cleanModels.lastIndex
                } else {
                    positionLoadMore
                }

                cleanModels.forEachIndexed { index, model ->
                    if (index == floor((itemCount - 1).toDouble() / 4).toInt()) {
                        addScrollEvents(context, configModel, model, event, "25")
                    }
                    if (index == floor((itemCount - 1).toDouble() / 2).toInt()) {
                        addScrollEvents(context, configModel, model, event, "50")
                    }
                    if (index == floor(3 * ((itemCount - 1).toDouble() / 4)).toInt()) {
                        addScrollEvents(context, configModel, model, event, "75")
                    }
                    // With itemCount 1, every formula gives 0, so all four events land on the
                    // first model.
                    if (index == itemCount - 1) {
                        addScrollEvents(context, configModel, model, event, "100")
                    }
                }
            }
            return models
        }

        private fun addScrollEvents(
            context: Context,
            configModel: ConfigModel,
            model: com.renrovo.android.feed.ui.models.b_2,
            scrollEvent: b_2,
            scrollValue: String
        ) {
            val entityEvent = when (model) {
                is SectionModel -> {
                    model.entity.d()
                }
                is ItemModel -> {
                    model.entity.b()
                }
                else -> null
            }

            // mapValues builds a new map, so the shared scroll event's properties are left as they
            // were for the next milestone.
            val eventCopy = b_2(
                scrollEvent.b(),
                scrollEvent.c(),
                scrollEvent.e(),
                scrollEvent.d().mapValues {
                    TokyoPlaceholders.resolveScroll(context, configModel, it.value, scrollValue)
                }.toMutableMap()
            )

            // Models that aren't sections or items give a null entityEvent, and nothing is
            // attached to them.
            eventCopy.let { entityEvent?.a(it) }
        }
    }
}
