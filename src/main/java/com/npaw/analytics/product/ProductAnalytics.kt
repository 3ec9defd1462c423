/*
 * Turns app-level user actions (navigation, login, profiles, search, sections, clicks, external
 * apps and playback) into named analytics events, each one sent only after initialize has run and
 * its required arguments pass validation. Non-playback events go through buildDimensions, which
 * merges fixed, internal and caller dimensions and splits a set of "top" keys out of them;
 * fireEventInternal then flattens both maps with the metrics and hands the result to the session.
 * Playback events are routed to the VideoAdapter registered under an identifier, and are queued
 * per identifier until that adapter's flags report it has started. Adapters enter and leave the
 * registry through lifecycle callbacks that are registered at construction and removed in destroy.
 * Login, logout and profile changes rewrite the user options in analyticsOptions and restart the
 * session, so later events belong to the new session.
 */
package com.npaw.analytics.product

import com.npaw.analytics.app.AppUtils
import com.npaw.analytics.session.Session
import com.npaw.core.util.extensions.Log
import com.npaw.analytics.video.VideoAdapter
import com.npaw.analytics.video.VideoAdapterLifecycleListener
import com.npaw.analytics.video.WillSendRequestListener
import com.npaw.core.options.AnalyticsOptions
import com.npaw.core.params.CoreParams
import java.util.Timer
import java.util.TimerTask

/*
 * Exposes the Product Analytics tracking methods. Playback events are dispatched through the
 * registered VideoAdapter instances, matched by their identifier.
 */
open class ProductAnalytics(
    private val session: Session,
    private val analyticsOptions: AnalyticsOptions,
    private val coreParams: CoreParams,
    private val addVideoAdapterLifecycleListener: (VideoAdapterLifecycleListener) -> Unit,
    private val removeVideoAdapterLifecycleListener: (VideoAdapterLifecycleListener) -> Unit
) {
    /**
     * Task waiting to send the highlight for the most recent contentFocusIn. contentFocusOut
     * cancels and clears it, so at most one highlight is pending at any time.
     */
    private var contentHighlightTimeout: TimerTask? = null
    /**
     * Created on the first scheduled highlight and reused by every later one. The true argument
     * makes its thread a daemon, so it does not keep the process alive.
     */
    private val contentHighlightTimer by lazy { Timer(true) }
    /**
     * Identifier used by every playback method when the caller passes none, so single-player apps
     * never need to name their adapter.
     */
    private val VIDEOADAPTER_DEFAULT_IDENTIFIER = "default"
    /**
     * Set only by initialize and never cleared, not even by destroy. checkState, adapterAfterSet,
     * adapterTrackStart, endSession and newSession all do nothing while it is false, apart from
     * logging a warning.
     */
    private var initialized = false
    /**
     * Marked volatile so other threads see destroy's progress. It is set once, at the end of
     * destroy, and never reset.
     */
    @Volatile
    var isDestroyed = false
        private set
    /**
     * Set at the start of destroy and never cleared. Together with isDestroyed, it makes a second
     * destroy call return at once, whether the first call is still running or has finished.
     */
    @Volatile
    var isDestroying = false
        private set

    /**
     * Adapters keyed by identifier, filled by adapterAfterSet only after initialize. An adapter
     * created earlier is not recorded, so its events are later dropped with a warning. A new
     * adapter with an existing identifier replaces the old entry.
     */
    private var adapters = HashMap<String, VideoAdapter>()
    /**
     * Holds defaults until initialize replaces it. manageAnonymousUsers is read when switching to
     * anonymous options, and highlightContentAfter is read when scheduling a highlight.
     */
    private var productAnalyticsSettings = ProductAnalyticsSettings()
    /**
     * Sent as paPage with every event. Starts empty and is replaced by initialize and by each
     * accepted trackNavByName call.
     */
    private var screenName = ""
    /**
     * Last accepted query from trackSearchQuery. trackSearchClick and trackSearchResult reuse it
     * when they are given a null or empty query.
     */
    private var searchQuery = ""
    /**
     * Playback events buffered per adapter identifier while that adapter is not started. A list is
     * dropped once it has been replayed, and also when its adapter is removed.
     */
    private val pendingVideoEvents = mutableMapOf<String, MutableList<PendingVideoEvent>>()

    /**
     * Feeds adapter creation and pre-destruction into the adapters map and the pending queues. It
     * is registered in init and unregistered in destroy.
     */
    private val videoAdapterLifecycleListener = object: VideoAdapterLifecycleListener {

        override fun onVideoAdapterCreated(videoAdapter: VideoAdapter) {
            adapterAfterSet(videoAdapter)
        }

        override fun onVideoAdapterPreDestroyed(videoAdapter: VideoAdapter) {
            adapterBeforeRemove(videoAdapter.identifier)
        }
    }

    /**
     * Attached to each recorded adapter. When that adapter is about to send its "start" request, a
     * "Content Play start" interaction is tracked through handlePlayerEvent, which also replays
     * any queued events if the adapter's flags report it as started.
     */
    private val videoRequestListener = object : WillSendRequestListener {
        override fun willSendRequest(
            serviceName: String,
            videoAdapter: VideoAdapter,
            params: MutableMap<String, String>
        ) {
            // Requests for every other service name are ignored.
            if (serviceName == "start") {
                adapterTrackStart(videoAdapter.identifier)
            }
        }
    }

    init {
        // Listen for video adapters being created and destroyed
        addVideoAdapterLifecycleListener(videoAdapterLifecycleListener)
    }

    // Private Methods

    private fun buildDimensions(
        eventType: EventTypes,
        dimensionsInternal: Map<String, String>?,
        dimensionsUser: Map<String, String>?
    ): Map<String, Map<String, String>> {
        // The order of puts sets precedence. paPage goes in first, then internal dimensions, then
        // caller dimensions, which overwrite internal keys with the same name. eventSource and
        // eventType are written last, so callers cannot override them. Example: internal
        // paIsBounce "true" plus user paIsBounce "false" gives "false".
        var map = mutableMapOf(
           "paPage" to screenName
        )

        dimensionsInternal?.let {
            map.putAll(it)
        }

        dimensionsUser?.let {
            map.putAll(it)
        }

        map.putAll(
            mutableMapOf(
                "eventSource" to "Product Analytics",
                "eventType" to eventType.value
            )
        )

        // Keys moved from the custom map into the top map. Matching is case-sensitive, which is
        // why each spelling of the content and profile id keys is listed separately.
        val topKeys = arrayOf(
            "contentid",
            "contentId",
            "contentID",
            "utmSource",
            "utmMedium",
            "utmCampaign",
            "utmTerm",
            "utmContent",
            "profileId",
            "profile_id",
            "username"
        )

        // Example: the merged map {paPage=Home, contentId=42, eventType=Search} becomes top
        // {contentId=42} and custom {paPage=Home, eventType=Search}. When no key matches, top
        // stays empty.
        var topMap = mutableMapOf<String, String>()

        topKeys.forEach { key ->
            if (map.containsKey(key)) {
                // The cast holds because every value put into map is a String.
                topMap[key] = map[key] as String
            }
        }

        // Runs for all keys, present or not; removing an absent key has no effect.
        topKeys.forEach { key ->
            map.remove(key)
        }

        // Both entries are always present, so the containsKey checks in the callers always take
        // their first branch.
        return mutableMapOf("custom" to map, "top" to topMap)
    }

    /**
     * Shared guard for the public tracking methods. Before initialize it logs "Cannot <message>
     * ..." with the caller's action text and returns false.
     */
    private fun checkState(message: String): Boolean {
        return if (!initialized) {
            Log.analytics.warn("Cannot " + message + " since Product Analytics is uninitialized.")
            false
        } else {
            true
        }
    }

    /**
     * Playback path. It builds dimensions with the Content Playback event type whatever the event
     * name, then passes the custom and top maps separately to the adapter's playerAdapter instead
     * of to the session. An identifier with no recorded adapter drops the event with a warning.
     */
    private fun fireEventAdapter(
        eventName: String,
        dimensionsInternal: Map<String, String>? = null,
        dimensionsUser: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf(),
        videoAdapterIdentifier: String = VIDEOADAPTER_DEFAULT_IDENTIFIER,
        hasEndDatetime: Boolean = false
    ) {
        val generatedDimensions = buildDimensions(
            EventTypes.contentPlayback,
            dimensionsInternal,
            dimensionsUser
        )

        val videoAdapter = adapters[videoAdapterIdentifier]

        // The cast to a mutable map works because buildDimensions creates both inner maps with
        // mutableMapOf.
        val customParams = if (generatedDimensions.containsKey("custom")) {
            generatedDimensions["custom"] as MutableMap<String, String>
        } else {
            mutableMapOf()
        }

        val topParams = if (generatedDimensions.containsKey("top")) {
            generatedDimensions["top"] as MutableMap<String, String>
        } else {
            mutableMapOf()
        }

        // Dimensions are built before this check, so that work is thrown away when the adapter is
        // missing.
        if (videoAdapter == null) {
            Log.analytics.warn("Adapter event cannot be fired since adapter is unavailable.")
            return
        }

        videoAdapter.playerAdapter.fireEvent(
            eventName = eventName,
            params = customParams,
            metrics = metrics,
            topParams = topParams,
            hasEndDatetime = hasEndDatetime
        )
    }

    /**
     * Session path for every non-playback event. A copy of the top map becomes the base of the
     * params; AppUtils then adds the custom dimensions and the metrics to that same map before
     * session.event sends it with the end-datetime flag.
     */
    private fun fireEventInternal(
        eventName: String,
        eventType: EventTypes,
        dimensionsInternal: Map<String, String>? = null,
        dimensionsUser: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf(),
        hasEndDatetime: Boolean = false
    ){
        val dimensions = buildDimensions(
            eventType,
            dimensionsInternal,
            dimensionsUser
        )

        var customParams: MutableMap<String, String?> = mutableMapOf()
        var topParams: MutableMap<String, String?> = mutableMapOf()

        // Logs the bare event name at info level for each event that reaches the session.
        Log.analytics.info(eventName)

        if (dimensions.containsKey("custom")) {
            customParams = dimensions["custom"] as MutableMap<String, String?>
        }
        if (dimensions.containsKey("top")) {
            topParams = dimensions["top"] as MutableMap<String, String?>
        }

        // toMutableMap makes a new map, so the populate calls below write into params and leave
        // topParams unchanged.
        val params = topParams.toMutableMap()
        AppUtils.populateDimensionsParams(customParams, params)
        AppUtils.populateMetricsParams(metrics, params)
        session.event(eventName, params, hasEndDatetime)
    }

    /**
     * Returns the configured profile id, or null when it is unset or blank. A value of only spaces
     * counts as blank.
     */
    private fun getProfileId(): String? {
        return if (
            analyticsOptions.getProfileId() != null &&
            !analyticsOptions.getProfileId()!!.isBlank()
        ) {
            analyticsOptions.getProfileId()
        } else {
            null
        }
    }

    /**
     * The user id wins when it is set and not blank; otherwise the username is used. The result is
     * null when both are null or blank.
     */
    private fun getUserId(): String? {
        val userIdValue = if (
            analyticsOptions.getUserId() != null &&
            !analyticsOptions.getUserId()!!.isBlank()
        ) {
            analyticsOptions.getUserId()
        } else if (
            analyticsOptions.getUsername() != null &&
            !analyticsOptions.getUsername()!!.isBlank()
        ) {
            analyticsOptions.getUsername()
        } else {
            null
        }

        // The check trims and lowercases, so " Unregistered User " also maps to null, and the
        // caller treats the user as anonymous.
        return if (userIdValue == null || userIdValue.trim().lowercase() == "unregistered user") {
            null
        } else {
            userIdValue
        }
    }

    /**
     * Common base for profile events. paIsBounce is always "true", paIgnoreSession follows the
     * flag, and profileType is added only when it is non-null.
     */
    private fun getUserProfileDimensions(
        profileId: String,
        profileType: String? = null,
        ignoreSession: Boolean = false
    ): Map<String, String> {
        val dimensions: MutableMap<String, String> = mutableMapOf(
            "profileId" to profileId,
            "paIsBounce" to "true",
            "paIgnoreSession" to "$ignoreSession"
        )

        if (profileType != null) {
            dimensions["profileType"] = profileType
        }

        return dimensions
    }

    /**
     * Chooses among three outcomes. With no recorded adapter the event is dropped. With an adapter
     * that has not started, the event is queued. With a started adapter, its queue is first
     * replayed in arrival order and then this event is sent.
     */
    private fun handlePlayerEvent(
        eventName: String,
        contentId: String?,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf(),
        videoAdapterIdentifier: String = VIDEOADAPTER_DEFAULT_IDENTIFIER
    ) {
        val videoAdapter = adapters[videoAdapterIdentifier]

        if (videoAdapter == null) {
            Log.analytics.warn("Cannot track player event since video adapter is not available")
            return
        }

        // If flags' state still not started, store event as pending and process after tracking start
        if (!videoAdapter.flagsState.isStarted) {
            // The first queued event for an identifier creates its list; later events append to
            // it.
            if (pendingVideoEvents[videoAdapterIdentifier] == null) {
                pendingVideoEvents[videoAdapterIdentifier] = mutableListOf()
            }

            pendingVideoEvents[videoAdapterIdentifier]!!.add(
                PendingVideoEvent(
                    eventName,
                    contentId,
                    dimensions,
                    metrics
                )
            )

            return
        }

        // Flush the pending events before tracking the current one
        pendingVideoEvents[videoAdapterIdentifier]?.forEach { event ->
            trackPlayerEvent(
                event.eventName,
                event.contentId,
                event.dimensions,
                event.metrics,
                videoAdapterIdentifier
            )
        }
        // Removed after the replay so queued events are never sent twice. A later call for this
        // identifier finds no list and sends only its own event.
        pendingVideoEvents.remove(videoAdapterIdentifier)

        trackPlayerEvent(
            eventName,
            contentId,
            dimensions,
            metrics,
            videoAdapterIdentifier
        )
    }

    /**
     * Login event with username set to the given id. username is a top key, so it travels in the
     * top map. paIgnoreSession is "true" here, unlike loginUnsuccessful, which sends "false".
     */
    private fun loginSuccessfulEvent(
        userId: String,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        val dimensionsWithLogin = mutableMapOf(
            "username" to userId,
            "paIsBounce" to "true",
            "paIgnoreSession" to "true"
        )

        fireEventInternal(
            "User Login Successful",
            EventTypes.user,
            dimensionsWithLogin,
            dimensions,
            metrics
        )
    }

    /**
     * Anonymous state. With manageAnonymousUsers the device id becomes the user id; otherwise the
     * user id is cleared. In both cases the user type becomes "Unregistered" and the profile id is
     * cleared.
     */
    private fun setAnonymousUserOptions() {
        if (productAnalyticsSettings.manageAnonymousUsers) {
            analyticsOptions.setUserId(coreParams.getDeviceId())
        } else {
            analyticsOptions.setUserId(null)
        }
        analyticsOptions.setUserType("Unregistered")
        analyticsOptions.setProfileId(null)
    }

    /**
     * Writes the user id as given. A null or blank profile id clears any stored one rather than
     * keeping the previous value.
     */
    private fun setAuthenticatedUserOptions(userId: String, profileId: String?) {
        analyticsOptions.setUserId(userId)
        analyticsOptions.setUserType("Registered")

        if (
            profileId == null ||
            (profileId != null && profileId.isBlank())
        ) {
            analyticsOptions.setProfileId(null)
        } else {
            analyticsOptions.setProfileId(profileId)
        }
    }

    /**
     * Runs on the highlight timer's thread, not on the caller's thread, once highlightContentAfter
     * has elapsed after contentFocusIn.
     */
    private fun trackContentHighlight(
        section: String,
        sectionOrder: Int,
        column: Int,
        row: Int,
        contentId: String,
        dimensions: Map<String, String>?,
        metrics: Map<String, Double>
    ) {
        fireEventInternal(
            "Section Content Highlight",
            EventTypes.section,
            mutableMapOf(
                "paIsBounce" to "true",
                "paIgnoreSession" to "false",
                "section" to section,
                "sectionOrder" to "$sectionOrder",
                "column" to "$column",
                "row" to "$row",
                "contentId" to contentId
            ),
            dimensions,
            metrics
        )
    }

    /**
     * Adds the playback flags and, when one is given, the contentId. contentId is a top key, so it
     * reaches the adapter in topParams. Interactions pass null, so they carry a content id only if
     * the caller's dimensions include one.
     */
    private fun trackPlayerEvent(
        eventName: String,
        contentId: String?,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf(),
        videoAdapterIdentifier: String = VIDEOADAPTER_DEFAULT_IDENTIFIER
    ) {
        // paIsBounce and paIgnoreSession are both "false" for every playback event; caller
        // dimensions may still overwrite them in buildDimensions.
        val dimensionsWithId = mutableMapOf(
            "paIsBounce" to "false",
            "paIgnoreSession" to "false"
        )

        if(contentId != null) {
            dimensionsWithId["contentId"] = contentId;
        }

        fireEventAdapter(
            eventName = eventName,
            dimensionsInternal = dimensionsWithId,
            dimensionsUser = dimensions,
            metrics = metrics,
            videoAdapterIdentifier = videoAdapterIdentifier
        )
    }

    /**
     * Shared by userProfileSelected and the profile overload of loginSuccessful. It always passes
     * true for ignoreSession, whereas profile creation and deletion pass false.
     */
    private fun userProfileSelectedEvent(
        profileId: String,
        profileType: String? = null,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = hashMapOf()
    ) {
        val baseDimensions = getUserProfileDimensions(
            profileId,
            profileType,
            true
        )

        fireEventInternal(
            "User Profile Selected",
            EventTypes.userProfile,
            baseDimensions,
            dimensions,
            metrics
        )
    }

    // Internal Methods
    fun adapterAfterSet(adapter: VideoAdapter) {
        // Before initialize the adapter is ignored, so it gets no request listener and its start
        // never triggers adapterTrackStart.
        if(initialized) {
            adapters[adapter.identifier] = adapter
            adapter.addOnWillSendRequestListener(videoRequestListener)
        }
    }
    fun adapterBeforeRemove(videoAdapterIdentifier: String) {
        // The listener is detached before the entry is removed, because the lookup needs the
        // entry. Queued events for the identifier are discarded, not sent.
        adapters[videoAdapterIdentifier]?.removeOnWillSendRequestListener(videoRequestListener)

        adapters.remove(videoAdapterIdentifier)
        pendingVideoEvents.remove(videoAdapterIdentifier)
    }
    /**
     * Called from the request listener when an adapter sends "start". It tracks "Content Play
     * start" with empty dimensions and metrics for that adapter.
     */
    fun adapterTrackStart(videoAdapterIdentifier: String) {
        if (initialized) {
            trackPlayerInteraction(
                "start",
                mutableMapOf(),
                mutableMapOf(),
                videoAdapterIdentifier
            )
        }
    }
    fun contentFocusOut() {
        // TimerTask.cancel stops a task that has not yet run; a task that has already begun runs
        // to completion.
        contentHighlightTimeout?.cancel()
        // Cleared so the next contentFocusIn starts from a clean reference.
        contentHighlightTimeout = null
    }
    /**
     * Only the first call does the work: it ends the session, removes every recorded adapter and
     * unregisters the lifecycle listener. Any later call returns at once.
     */
    fun destroy() {
        if (isDestroying || isDestroyed) return
        isDestroying = true

        Log.analytics.warn("ProductAnalytics instance destroyed through destroy()")
        // When uninitialized, endSession only logs a warning, so destroy still goes on to clean
        // up.
        endSession()
        // Iterate over a copy since adapterBeforeRemove removes entries from adapters
        adapters.keys.toList().forEach { adapterIdentifier ->
            adapterBeforeRemove(adapterIdentifier)
        }
        removeVideoAdapterLifecycleListener(videoAdapterLifecycleListener)
        isDestroyed = true
    }
    /**
     * Stops the session only after initialize; before that it only logs a warning.
     */
    fun endSession() {
        if (!initialized) {
            Log.analytics.warn("Cannot end session since Product Analytics is uninitialized.")
        } else {
            session.stop()
        }
    }
    /**
     * Stores the screen name and settings, validates the settings, then marks the instance
     * initialized before resolving the user, because newSession checks that flag. Example: a
     * stored user id "Unregistered User" resolves to null and takes the anonymous path.
     */
    fun initialize(screenName: String, productAnalyticsSettings: ProductAnalyticsSettings) {
        this.screenName = screenName
        this.productAnalyticsSettings = productAnalyticsSettings

        productAnalyticsSettings.validate()
        initialized = true

        val userId = getUserId()
        if (userId == null) {
            setAnonymousUserOptions()
        } else {
            setAuthenticatedUserOptions(userId = userId, profileId = getProfileId())
        }

        // Each call to initialize restarts the session, including repeated calls.
        newSession()
    }
    fun newSession() {
        if (!initialized) {
            Log.analytics.warn("Cannot start a new session since Product Analytics is uninitialized.")
        } else {
            // Stop any active session before starting a new one
            session.stop()
            // Started only after stop has returned, so the old and new sessions never overlap
            // here.
            session.start()
        }
    }

    // Public Methods
    @JvmOverloads
    fun contentFocusIn(
        section: String,
        sectionOrder: Int,
        column: Int,
        row: Int,
        contentID: String,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        // Any pending highlight is cancelled first, even when this call is then rejected by the
        // checks below or comes before initialize.
        contentFocusOut()

        // Checks run in a fixed order and only the first failure is logged. Example: section ""
        // with row 0 reports only the missing section.
        if (!checkState("track content highlight")) return
        if (section == "") {
            Log.analytics.warn("Cannot track content highlight since no section has been supplied.")
        } else if (sectionOrder < 1) {
            Log.analytics.warn("Cannot track content highlight since sectionOrder is invalid.")
        } else if (column < 1) {
            Log.analytics.warn("Cannot track content highlight since column is invalid.")
        } else if (row < 1) {
            Log.analytics.warn("Cannot track content highlight since row is invalid.")
        } else if (contentID == "") {
            Log.analytics.warn("Cannot track content highlight since no contentID has been supplied.")
        } else {
            // Captures the arguments and runs once after the delay. Calling contentFocusOut before
            // then prevents the event.
            contentHighlightTimeout = object: TimerTask() {
                override fun run() {
                    trackContentHighlight(
                        section,
                        sectionOrder,
                        column,
                        row,
                        contentID,
                        dimensions,
                        metrics
                    )
                }
            }

            // A single shared Timer, with its own daemon thread, runs every focus-in highlight.
            contentHighlightTimer.schedule(contentHighlightTimeout!!, productAnalyticsSettings.highlightContentAfter)
        }
    }
    @JvmOverloads
    fun loginSuccessful(
        userId: String,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        // The order matters. The login event is sent in the current session, the options then
        // switch to authenticated with no profile, and a new session starts for everything that
        // follows.
        if (!checkState("log in successfully")) return
        if (userId.isBlank()) {
            Log.analytics.warn("Cannot log in successfully since userId is unset.")
        } else {
            loginSuccessfulEvent(userId, dimensions, metrics)
            // Passing null clears any profile id kept from before the login.
            setAuthenticatedUserOptions(userId, null)
            newSession()
        }
    }
    @JvmOverloads
    fun loginUnsuccessful(
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        // No argument checks apply; only initialization is required.
        if (!checkState("track log in error")) return

        fireEventInternal(
            "User Login Unsuccessful",
            EventTypes.user,
            mutableMapOf(
                "paIsBounce" to "true",
                "paIgnoreSession" to "false"
            ),
            dimensions,
            metrics
        )
    }
    @JvmOverloads
    fun logout(dimensions: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
        if (!checkState("log out")) return

        fireEventInternal(
            "User Logout",
            EventTypes.user,
            mutableMapOf(
                "paIsBounce" to "true",
                "paIgnoreSession" to "false"
            ),
            dimensions,
            metrics
        )

        // The logout event is sent before the switch to anonymous options and the session restart,
        // so it is still tied to the logged-in user.
        setAnonymousUserOptions()
        newSession()
    }
    @JvmOverloads
    fun trackAttribution(
        utmSource: String,
        utmMedium: String? = null,
        utmCampaign: String? = null,
        utmTerm: String? = null,
        utmContent: String? = null,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        // utmSource is kept unless it is exactly empty. The other utm values are kept when
        // non-null and non-empty. Example: source "" with medium "email" gives {utmMedium=email}.
        val params = mutableMapOf<String, String>()

        if (utmSource != "") {
            params["utmSource"] = utmSource
        }

        if (utmMedium?.isNotEmpty() == true) {
            params["utmMedium"] = utmMedium
        }

        if (utmCampaign?.isNotEmpty() == true) {
            params["utmCampaign"] = utmCampaign
        }

        if (utmTerm?.isNotEmpty() == true) {
            params["utmTerm"] = utmTerm
        }

        if (utmContent?.isNotEmpty() == true) {
            params["utmContent"] = utmContent
        }

        // Returns when nothing survived, for example when all values are empty. The initialization
        // check comes first here, so an uninitialized call logs its warning even when params is
        // empty.
        if (!checkState("track attribution") || params.isEmpty()) return

        // The utm keys are top keys, so buildDimensions moves them into the top map. utmUrl is not
        // a top key and stays in the custom map as an empty string.
        val baseParams = mutableMapOf<String, String>(
            "paIsBounce" to "true",
            "paIgnoreSession" to "false",
            "utmUrl" to ""
        )

        baseParams.putAll(params)

        fireEventInternal(
            "Attribution",
            EventTypes.attribution,
            baseParams,
            dimensions,
            metrics
        )
    }
    @JvmOverloads
    fun trackClick(
        controlName: String,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf(),
        hasEndDatetime: Boolean = false
    ) {
        // hasEndDatetime is passed unchanged down to session.event.
        if (!checkState("track click event")) return
        if (controlName == "") {
            Log.analytics.warn("Cannot track click event since no controlName has been supplied.")
        } else {
            fireEventInternal(
                "Click",
                EventTypes.interaction,
                mutableMapOf(
                    "paIsBounce" to "false",
                    "paIgnoreSession" to "false",
                    "controlName" to controlName
                ),
                dimensions,
                metrics,
                hasEndDatetime
            )
        }
    }
    @JvmOverloads
    fun trackContentClick(
        section: String,
        sectionOrder: Int,
        column: Int,
        row: Int,
        contentID: String,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        // The checks below run in order and only the first failing field is logged. Each accepted
        // click is sent at once, without the highlight delay.
        if (!checkState("track content click")) return

        if (section == "") {
            Log.analytics.warn("Cannot track content click since no section has been supplied.")
        } else if (sectionOrder < 1) {
            Log.analytics.warn("Cannot track content click since sectionOrder is invalid.")
        } else if (column < 1) {
            Log.analytics.warn("Cannot track content click since column is invalid.")
        } else if (row < 1) {
            Log.analytics.warn("Cannot track content click since row is invalid.")
        } else if (contentID == "") {
            Log.analytics.warn("Cannot track content click since no contentID has been supplied.")
        } else {
            fireEventInternal(
                "Section Content Click",
                EventTypes.section,
                mutableMapOf(
                    "paIsBounce" to "false",
                    "paIgnoreSession" to "false",
                    "section" to section,
                    "sectionOrder" to "$sectionOrder",
                    "column" to "$column",
                    "row" to "$row",
                    "contentId" to contentID
                ),
                dimensions,
                metrics
            )
        }
    }
    @JvmOverloads
    fun trackEngagementEvent(
        eventName: String,
        contentID: String,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        if (!checkState("track engagement event")) return
        // The event name gets the "Engagement " prefix, for example "like" becomes "Engagement
        // like", and the contentId goes to the top map.
        if (eventName == "") {
            Log.analytics.warn("Cannot track engagement event since no eventName has been supplied.")
        } else if (contentID == "") {
            Log.analytics.warn("Cannot track engagement event since no contentID has been supplied.")
        } else {
            fireEventInternal(
                "Engagement $eventName",
                EventTypes.engagement,
                mutableMapOf(
                    "paIsBounce" to "false",
                    "paIgnoreSession" to "false",
                    "contentId" to contentID
                ),
                dimensions,
                metrics
            )
        }
    }
    @JvmOverloads
    fun trackEvent(
        eventName: String,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf(),
        hasEndDatetime: Boolean = false
    ) {
        if (!checkState("track custom event")) return

        // Sent as "Custom <eventName>", for example "share" becomes "Custom share", with the
        // custom event type.
        if (eventName == "") {
            Log.analytics.warn("Cannot track custom event since no eventName has been supplied.")
        } else {
            fireEventInternal(
                "Custom $eventName",
                EventTypes.custom,
                mutableMapOf(
                    "paIsBounce" to "false",
                    "paIgnoreSession" to "false"
                ),
                dimensions,
                metrics,
                hasEndDatetime
            )
        }
    }
    @JvmOverloads
    fun trackExternalAppExit(
        appName: String,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        if (!checkState("track external application exit")) return

        // Exit and launch events differ only in their name; both put the app name in paExtAppName.
        if (appName == "") {
            Log.analytics.warn("Cannot track external application exit since no appName has been supplied.")
        } else {
            fireEventInternal(
                "External Application Exit",
                EventTypes.externalApplication,
                mutableMapOf(
                    "paIsBounce" to "false",
                    "paIgnoreSession" to "false",
                    "paExtAppName" to appName
                ),
                dimensions,
                metrics
            )
        }
    }
    @JvmOverloads
    fun trackExternalAppLaunch(
        appName: String,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        if (!checkState("track external application launch")) return
        if (appName == "") {
            Log.analytics.warn("Cannot track external application launch since no appName has been supplied.")
        } else {
            fireEventInternal(
                "External Application Launch",
                EventTypes.externalApplication,
                mutableMapOf(
                    "paIsBounce" to "false",
                    "paIgnoreSession" to "false",
                    "paExtAppName" to appName
                ),
                dimensions,
                metrics
            )
        }
    }
    @JvmOverloads
    fun trackNavByName(
        screenName: String,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        if (!checkState("track navigation")) return
        // A blank name is rejected here, while most other methods reject only an exactly empty
        // string.
        if (screenName.isBlank()) {
            Log.analytics.warn("Cannot track navigation since page has not been supplied.")
        } else {
            // Updated before the event is built, so this event and all later ones carry the new
            // page as paPage. The event is sent with hasEndDatetime set to true.
            this.screenName = screenName
            fireEventInternal(
                "paNavigation",
                EventTypes.navigation,
                mutableMapOf(
                    "paIsBounce" to "false",
                    "paIgnoreSession" to "false",
                    "paRoute" to "",
                    "paRouteDomain" to "",
                    "paFullRoute" to "",
                    "paReferrer" to ""
                ),
                dimensions,
                metrics,
                true
            )
        }
    }
    @JvmOverloads
    fun trackPlay(
        contentID: String,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf(),
        videoAdapterIdentifier: String = VIDEOADAPTER_DEFAULT_IDENTIFIER
    ) {
        if (!checkState("track play")) return
        // An accepted play goes through handlePlayerEvent, so it is queued until the adapter under
        // videoAdapterIdentifier has started.
        if (contentID == "") {
            Log.analytics.warn("Cannot track play since no contentID has been supplied.")
        } else {
            handlePlayerEvent(
                "Content Play",
                contentID,
                dimensions,
                metrics,
                videoAdapterIdentifier
            )
        }
    }
    @JvmOverloads
    fun trackPlayerInteraction(
        eventName: String,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf(),
        videoAdapterIdentifier: String = VIDEOADAPTER_DEFAULT_IDENTIFIER
    ) {
        // Built before validation. Example: "pause" gives "Content Play pause", and the start from
        // adapterTrackStart gives "Content Play start".
        val eventNameFinal = "Content Play $eventName"

        if (!checkState("track player interaction")) return
        if (eventName == "") {
            Log.analytics.warn("Cannot track player interaction since no interaction name has been supplied.")
        } else {
            handlePlayerEvent(
                eventNameFinal,
                null,
                dimensions,
                metrics,
                videoAdapterIdentifier
            )
        }
    }
    @JvmOverloads
    fun trackSearchClick(
        section: String,
        sectionOrder: Int,
        column: Int,
        row: Int,
        contentID: String,
        searchQuery: String? = null,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        if (!checkState("track search click")) return
        // Only column, row and contentID are rejected here. Unlike trackContentClick, an empty
        // section or a sectionOrder below 1 is replaced with a default instead.
        if (column < 1) {
            Log.analytics.warn("Cannot track search click since column is invalid.")
        } else if (row < 1) {
            Log.analytics.warn("Cannot track search click since row is invalid.")
        } else if (contentID == "") {
            Log.analytics.warn("Cannot track search click since no contentID has been supplied.")
        } else {
            // Example: section "" becomes "Search" and sectionOrder 0 becomes 1. A null or empty
            // query falls back to the last query from trackSearchQuery, which is empty if none was
            // tracked.
            val search = if(searchQuery.isNullOrEmpty()) this.searchQuery else searchQuery
            val sectionValue = if(section == "") "Search" else section
            val order = if(sectionOrder < 1) 1 else sectionOrder

            fireEventInternal(
                "Search Result Click",
                EventTypes.search,
                mutableMapOf(
                    "paIsBounce" to "false",
                    "paIgnoreSession" to "false",
                    "query" to search,
                    "section" to sectionValue,
                    "sectionOrder" to "$order",
                    "column" to "$column",
                    "row" to "$row",
                    "contentId" to contentID
                ),
                dimensions,
                metrics
            )

        }
    }
    @JvmOverloads
    fun trackSearchQuery(
        searchQuery: String,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        if (!checkState("track search query")) return
        if (searchQuery == "") {
            Log.analytics.warn("Cannot track search query since no searchQuery has been supplied.")
        } else {
            // Stored before the event fires, so later search clicks and results can fall back to
            // it.
            this.searchQuery = searchQuery
            fireEventInternal(
                "Search Query",
                EventTypes.search,
                mutableMapOf(
                    "paIsBounce" to "false",
                    "paIgnoreSession" to "false",
                    "query" to this.searchQuery
                ),
                dimensions,
                metrics
            )
        }
    }
    @JvmOverloads
    fun trackSearchResult(
        resultCount: Int,
        searchQuery: String? = null,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        if (!checkState("track search result")) return
        // Zero results are accepted; only negative counts are rejected.
        if (resultCount < 0) {
            Log.analytics.warn("Cannot track search result since resultCount is invalid.")
        } else {
            val search = if(searchQuery.isNullOrEmpty()) this.searchQuery else searchQuery!!

            fireEventInternal(
                "Search Results",
                EventTypes.search,
                mutableMapOf(
                    "paIsBounce" to "true",
                    "paIgnoreSession" to "false",
                    "query" to search,
                    "resultCount" to "$resultCount"
                ),
                dimensions,
                metrics
            )

        }
    }
    @JvmOverloads
    fun trackSectionHidden(
        section: String,
        sectionOrder: Int,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        if (!checkState("track section hidden")) return
        if (section == "") {
            Log.analytics.warn("Cannot track section hidden since no section has been supplied.")
        } else if (sectionOrder < 1) {
            Log.analytics.warn("Cannot track section hidden since sectionOrder is invalid.")
        } else {
            fireEventInternal(
                "Section Hidden",
                EventTypes.section,
                mutableMapOf(
                    "paIsBounce" to "true",
                    "paIgnoreSession" to "false",
                    "section" to section,
                    "sectionOrder" to "$sectionOrder"
                ),
                dimensions,
                metrics
            )
        }
    }
    @JvmOverloads
    fun trackSectionVisible(
        section: String,
        sectionOrder: Int,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        if (!checkState("track section visible")) return
        if (section == "") {
            Log.analytics.warn("Cannot track section visible since no section has been supplied.")
        } else if (sectionOrder < 1) {
            Log.analytics.warn("Cannot track section visible since sectionOrder is invalid.")
        } else {
            fireEventInternal(
                "Section Visible",
                EventTypes.section,
                mutableMapOf(
                    "paIsBounce" to "true",
                    "paIgnoreSession" to "false",
                    "section" to section,
                    "sectionOrder" to "$sectionOrder"
                ),
                dimensions,
                metrics
            )
        }
    }
    @JvmOverloads
    fun userProfileCreated(
        profileId: String,
        profileType: String? = null,
        dimensions: Map<String, String>?= null,
        metrics: Map<String, Double> = hashMapOf()
    ) {
        if (!checkState("create user profile")) return
        // Profile events reject blank ids, including ones made only of spaces.
        if (profileId.isBlank()) {
            Log.analytics.warn("Cannot create user profile since profileId is unset.")
        } else {
            val baseDimensions = getUserProfileDimensions(
                profileId,
                profileType,
                false
            )

            fireEventInternal(
                "User Profile Created",
                EventTypes.userProfile,
                baseDimensions,
                dimensions,
                metrics
            )
        }
    }
    @JvmOverloads
    fun userProfileDeleted(
        profileId: String,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = hashMapOf()
    ) {
        if (!checkState("delete user profile")) return
        if (profileId.isBlank()) {
            Log.analytics.warn("Cannot delete user profile since profileId is unset.")
        } else {
            // Deletion events never carry a profile type.
            val baseDimensions = getUserProfileDimensions(
                profileId,
                null,
                false
            )

            fireEventInternal(
                "User Profile Deleted",
                EventTypes.userProfile,
                baseDimensions,
                dimensions,
                metrics
            )
        }
    }
    @JvmOverloads
    fun userProfileSelected(
        profileId: String,
        profileType: String? = null,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = hashMapOf()
    ) {
        if (!checkState("select user profile")) return

        if (profileId.isBlank()) {
            Log.analytics.warn("Cannot select user profile since profileId is unset.")
        } else {
            // The selection event is sent under the current options before they change. If
            // getUserId resolves to null, orEmpty passes an empty string as the user id to
            // setAuthenticatedUserOptions.
            userProfileSelectedEvent(profileId, profileType, dimensions, metrics)
            val userId = getUserId()
            setAuthenticatedUserOptions(userId.orEmpty(), profileId)
            newSession()
        }
    }
    /**
     * Overload that also selects a profile. Both ids must be non-blank. It sends the login event
     * and then the profile-selected event with the same caller dimensions and metrics, switches
     * the options once, and starts one new session.
     */
    @JvmOverloads
    fun loginSuccessful(
        userId: String,
        profileId: String,
        profileType: String? = null,
        dimensions: Map<String, String>? = null,
        metrics: Map<String, Double> = mutableMapOf()
    ) {
        if (!checkState("log in successfully")) return

        if (userId.isBlank()) {
            Log.analytics.warn("Cannot log in successfully since userId is unset.")
        } else if (profileId.isBlank()) {
            Log.analytics.warn("Cannot log in successfully since profileId is unset.")
        } else {
            loginSuccessfulEvent(userId, dimensions, metrics)
            userProfileSelectedEvent(profileId, profileType, dimensions, metrics)
            setAuthenticatedUserOptions(userId, profileId)
            newSession()
        }
    }

    /**
     * Each value is sent as eventType in the custom dimensions. contentPlayback is used for every
     * event that goes through an adapter.
     */
    enum class EventTypes(val value: String) {
        userProfile("User Profile"),
        user("User"),
        navigation("Navigation"),
        attribution("Attribution"),
        section("Section"),
        contentPlayback("Content Playback"),
        search("Search"),
        externalApplication("External Application"),
        engagement("Engagement"),
        interaction("Interaction"),
        custom("Custom Event")
    }

    /**
     * Snapshot of one playback call, kept until its adapter starts. The adapter identifier is not
     * stored here; it is the key in pendingVideoEvents.
     */
    private class PendingVideoEvent(
        val eventName: String,
        val contentId: String?,
        val dimensions: Map<String, String>?,
        val metrics: Map<String, Double>
    )
}
