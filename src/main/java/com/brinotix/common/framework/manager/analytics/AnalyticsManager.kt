/*
 * Routes app analytics events to injected trackers according to per-tracker consent. Callers queue
 * events with storeEvent into a shared flow. After init or updateConsent starts the jobs, one
 * coroutine collects that flow and forwards each event to every tracker that is enabled and in the
 * event's scope. A second coroutine watches account changes and re-identifies enabled trackers on
 * login or logout. Consent changes are judged by comparing the stored consent with the new one, so
 * the stored value is replaced only after each call's checks.
 */
package com.brinotix.common.framework.manager.analytics

import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.app.entity.AnalyticsMessage
import com.android.app.entity.AnalyticsProvider
import com.android.app.entity.ConsentTrackingEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.updateType
import com.android.app.entity.containsTracker
import com.android.app.entity.isInEventScope
import com.android.app.repository.AccountRepository
import com.android.app.repository.TrackerRepository
import com.android.coreui.model.ConfigModel
import com.brinotix.common.framework.manager.analytics.tracker.DdnaTracker
import com.brinotix.common.framework.manager.analytics.tracker.FirebaseTracker
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Singleton
class AnalyticsManager @Inject constructor(
    private val userRepository: AccountRepository,
    private val analyticTracker: DdnaTracker,
    private val trackingStatusRepository : TrackerRepository,
    private val firebaseTracker: FirebaseTracker
) {

    /**
     * Filled by injection after construction, so it must not be read in the constructor; its keys
     * select which provider flags in the tracker repository apply to which tracker.
     */
    @Inject
    lateinit var analyticsMap: Map<@JvmSuppressWildcards AnalyticsProvider, @JvmSuppressWildcards AnalyticsTracker>

    /**
     * Read from the DdnaTracker on every access rather than stored, so each identify call gets the
     * current value.
     */
    val anonymousId: String
        get() = analyticTracker.getAnonymousId()

    private var queuedEvent: AnalyticsEvent.ScreenHeartbeat? = null
    /**
     * The initial flow replays the last five events to a new collector, so events stored before
     * the jobs start still arrive, but only the newest five.
     */
    private var eventFlow = MutableSharedFlow<AnalyticsEvent>(replay = 5)
    private var scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var eventJob: Job? = null
    private var userJob: Job? = null

    private var consentConfiguration: ConsentTrackingEntity? = null
    private var cachedUser: UserEntity? = null

    private fun getEnabledEntries(
        map: Map<AnalyticsProvider, AnalyticsTracker>
    ): List<Map.Entry<AnalyticsProvider, AnalyticsTracker>> {
        // A provider missing from the states map compares null to true and is treated as disabled.
        return map.entries.filter { (provider, _) ->
            trackingStatusRepository.getTrackerStates()[provider] == true
        }
    }

    private fun areAllDisabled(): Boolean {
        val states = trackingStatusRepository.getTrackerStates()
        // With no recorded states, all returns true, so init treats an empty state map as
        // everything disabled and starts no jobs.
        return states.all { !it.value }
    }

    private fun shouldForceAnonymousId(configuration: ConsentTrackingEntity): Boolean {
        return (consentConfiguration to configuration).updateType() == AnalyticsMessage.ForcedAnonymousIdMessage
    }

    private fun shouldResetJob(configuration: ConsentTrackingEntity): Boolean = (consentConfiguration to configuration).updateType() == AnalyticsMessage.AnalyticsWillEnableMessage
    private fun shouldResetQueue(configuration: ConsentTrackingEntity): Boolean = (consentConfiguration to configuration).updateType() == AnalyticsMessage.AnalyticsWillDisableMessage
    private fun shouldResetTrackers(configuration: ConsentTrackingEntity): Boolean = (consentConfiguration to configuration).updateType() == AnalyticsMessage.RestoredAnonymousIdMessage

    private inner class EventTrackingCollector : FlowCollector<AnalyticsEvent> {
        override suspend fun emit(value: AnalyticsEvent) {
            Timber.d("AnalyticsManager Track event: $value")
            getEnabledEntries(analyticsMap)
                .filter { (provider, _) ->
                    provider.isInEventScope(value)
                }.forEach { (_, tracker) ->
                    if (value !is AnalyticsEvent.ScreenHeartbeat) {
                        tracker.track(value)
                    }
                }
        }
    }

    fun init(configModel: ConfigModel) {
        Timber.d("AnalyticsManager init with consent: ${configModel.settingsData}")
        // onInit is true here; consent is stored only afterwards, so this pass compares the new
        // consent against whatever was stored before.
        applyTrackingConsent(configModel.userEntity, configModel, true)
        setConsentConfiguration(configModel.settingsData)
        if (!areAllDisabled()) {
            cachedUser = configModel.userEntity
            startTrackingJobs(configModel)
        }
    }

    fun setAppLanguage(language: String) {
        Timber.d("Lang code saved on analytics: $language")
        firebaseTracker.registerProperties(
            mapOf("app_language" to language)
        )
    }

    private fun getUserIdForTracking(
        configModel: ConfigModel,
        userEntity: UserEntity
    ): String? {
        return if (shouldForceAnonymousId(configModel.settingsData)) null else userEntity.uid
    }

    fun updateConsent(configModel: ConfigModel) {
        Timber.d("AnalyticsManager update with consent: ${configModel.settingsData}")
        Timber.d("AnalyticsManager updateType: ${(consentConfiguration to configModel.settingsData).updateType().message}")
        if (shouldResetQueue(configModel.settingsData)) {
            Timber.d("AnalyticsManager reset event queue")
            resetEventFlow()
        }
        if (shouldResetTrackers(configModel.settingsData)) {
            Timber.d("AnalyticsManager reset trackers")
            analyticsMap.values.forEach { it.reset() }
        }
        if (shouldForceAnonymousId(configModel.settingsData)) {
            Timber.d("AnalyticsManager anonymous id forced")
            // Only the DdnaTracker receives the forced id, taken from the consent's stateValue.
            analyticTracker.setUserId(configModel.settingsData.stateValue)
        }
        applyTrackingConsent(configModel.userEntity, configModel, false)
        // Jobs restart after applyTrackingConsent, so new collectors see trackers already enabled,
        // and they pick up any flow made by resetEventFlow above, since a running job keeps
        // collecting the instance it started with.
        if (shouldResetJob(configModel.settingsData)) {
            startTrackingJobs(configModel)
        }
        // Must stay last: every should check above compares the stored consent with the new one,
        // and storing it earlier would make each pair identical.
        setConsentConfiguration(configModel.settingsData)
    }

    fun storeEvent(event: AnalyticsEvent) {
        Timber.d("AnalyticsManager store event: $event")
        // tryEmit on a flow with no buffer beyond replay keeps only the newest five when nothing
        // collects; the flow created by resetEventFlow has no replay, so events emitted with no
        // collector are lost, and its buffer lets a collector receive them.
        eventFlow.tryEmit(event)
    }

    private fun resetEventFlow() {
        // The new flow starts without the replayed events; the job already collecting keeps the
        // old instance until startTrackingJobs launches a new one.
        eventFlow = MutableSharedFlow(extraBufferCapacity = 5)
    }

    private fun setConsentConfiguration(configuration: ConsentTrackingEntity) {
        consentConfiguration = configuration
    }

    private fun applyTrackingConsent(userEntity: UserEntity, configModel: ConfigModel, onInit: Boolean) {
        analyticsMap.entries.forEach { (key, analyticsTracker) ->
            if (configModel.settingsData.containsTracker(key)) {
                // A tracker is enabled exactly when the consent lists its provider, and configure
                // runs before identify for it.
                trackingStatusRepository.setTrackerEnabled(key, true)
                Timber.d("AnalyticsManager enable: ${key.name}")
                analyticsTracker.configure(configModel)
                val anonymousId = this.anonymousId
                Timber.d("AnalyticsManager calls identify with anonymousId: $anonymousId")
                analyticsTracker.identify(
                    anonymousId,
                    getUserIdForTracking(configModel, userEntity),
                    configModel.settingsData.currentTrackingState?.identifyProperties
                )
            } else {
                trackingStatusRepository.setTrackerEnabled(key, false)
                Timber.d("AnalyticsManager disable: ${key.name}")
                analyticsTracker.disable(onInit)
            }
        }
        // Saved once after the loop, so the stored set holds every provider's new state together.
        trackingStatusRepository.saveEnabledTrackers()
        Timber.d("AnalyticsManager test anonymousId: $anonymousId")
    }

    // True when the user has just logged in or logged out compared to the cached user
    private fun isSameUser(cachedUserEntity: UserEntity?, userEntity: UserEntity): Boolean {
        // Example: cached uid empty and new uid u1 gives true, as does cached u1 and new empty;
        // cached u1 and new u2 gives false, so a direct switch between two accounts does not
        // re-identify.
        return ((cachedUserEntity?.uid.orEmpty().isEmpty() && userEntity.uid.isNotEmpty())
            || (!cachedUserEntity?.uid.isNullOrEmpty() && userEntity.uid.isEmpty()))
    }

    private inner class UserChangeCollector(private val configModel: ConfigModel) : FlowCollector<UserEntity> {
        override suspend fun emit(value: UserEntity) {
            if (isSameUser(cachedUser,value)) {
                getEnabledEntries(analyticsMap)
                    .forEach { (_, tracker) ->
                        analyticTracker.setUserProfile(value)
                        tracker.identify(
                            anonymousId,
                            getUserIdForTracking(configModel, value),
                            configModel.settingsData.currentTrackingState?.identifyProperties
                        )
                    }
            }
            // Updated on every emission, even when nothing was identified, so the next comparison
            // uses the latest account.
            cachedUser = value
        }
    }

    private fun startTrackingJobs(configModel: ConfigModel) {
        Timber.d("AnalyticsManager initTrackingJob")
        // Cancelling first keeps repeated calls from leaving two collectors on the same flows,
        // which would track each event twice.
        eventJob?.cancel()
        userJob?.cancel()

        eventJob = scope.launch {
            eventFlow.collect(EventTrackingCollector())
        }

        userJob = scope.launch {
            // Null account values are dropped, so they neither identify nor replace cachedUser.
            userRepository.observeAccountChanges().filterNotNull()
                .collect(UserChangeCollector(configModel))
        }
    }
}
