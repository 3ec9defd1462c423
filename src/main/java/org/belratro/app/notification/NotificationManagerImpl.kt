/*
 * Keeps the user's notification choices in step with Urban Airship channel tags, and reads those
 * choices back from the tags. initialize starts Airship with this object as its Autopilot, and
 * Airship then calls createAirshipConfigOptions and onAirshipReady. syncNotificationSettings runs
 * once on a background coroutine: it keeps only the favourites that already have a tag and passes
 * them to updateNotificationSettings, which rewrites the whole tag set. Each tag has the form
 * environment, topic prefix, code, then the upper-case language, and the getters strip that form
 * back off.
 */
package org.belratro.app.notification

import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.events.notification.NotificationSettingsEvent
import org.belratro.app.analytics.events.notification.ScreenViewEvent
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Team
import org.belratro.app.data.repository.implementation.language.LanguageManager
import org.belratro.app.data.repository.implementation.preferences.PreferenceManager
import org.belratro.app.data.repository.repositories.more.FavouritesRepository
import org.belratro.app.debugmenu.DebugLogger.DebugMenuUtils
import org.belratro.app.utilities.extensions.isChannelEnabled

/**
 * Service for synchronizing user preferences with the push notification service provider.
 */
@Keep
class NotificationManagerImpl(
    private val preferenceManager: PreferenceManager,
    internal val favouritesRepository: FavouritesRepository,
    private val context: Context,
    private val languageManager: LanguageManager,
    internal val analyticsManager: AnalyticsManager
) : Autopilot(), CoroutineScope, NotificationManager {

    /**
     * Set by both syncNotificationSettings and updateNotificationSettings, so the first sync is
     * skipped once any settings update has finished.
     */
    private var isInitialSyncReady = false
    /**
     * Changed only through setAuthenticated; it is reported with each settings analytics event.
     */
    private var isAuthenticated: Boolean = false

    /**
     * The SupervisorJob keeps one failed child, such as a failed sync, from cancelling later
     * coroutines like the opened-notification tasks.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    companion object {
        /**
         * The same build-type check drives setInProduction, so production builds write and read
         * "PRD_" tags and every other build uses "STG_".
         */
        private val ENVIRONMENT = if(BuildConfig.BUILD_TYPE == "release" || BuildConfig.BUILD_TYPE == "prodDebug") "PRD" else "STG"

        /**
         * These prefixes are matched with contains, so a tag is picked up if the prefix appears
         * anywhere in it, whatever its environment or language.
         */
        private const val PUSH_TAG_NEWS = "PUSH_NEWS"
        private const val PUSH_TAG_ATHLETE = "PUSH_ATHL"
        private const val PUSH_TAG_SPORT = "PUSH_SPORT"
        private const val PUSH_TAG_GENERAL = "PUSH_GEN_TECH"
        private const val PUSH_TAG_TEAM = "PUSH_COUNTRY"
        private const val ANONYMOUS_ID = "anonymous_id"
        private const val GENERAL_CHANNEL_ID = "generalNotificationChannel"
        private const val SCREEN_ID = "NotificationManager"
    }

    /**
     * Upper-cased so that a code like "en" gives the tag suffix "_EN".
     */
    internal fun getLanguage() = languageManager.getLanguageCode().uppercase()

    /**
     * Read from the live Airship channel on each access, so every getter sees the tags currently
     * on the channel.
     */
    private val tags get() = UAirship.shared().channel.tags

    /**
     * Query whether the general notification channel is enabled in the system notification settings.
     */
    override fun areNotificationsEnabledFromTheSystem() =
        context.isChannelEnabled(GENERAL_CHANNEL_ID)

    /**
     * Delegates to the inherited implementation; no tags are touched here.
     */
    override suspend fun clearNotificationSettings() = super.clearNotificationSettings()

    /**
     * Airship calls this during takeOff; it picks the production or development key pair to match
     * ENVIRONMENT.
     */
    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions =
        AirshipConfigOptions.newBuilder()
            .setDevelopmentAppKey("AIRSHIP_KEY_PLACEHOLDER_1")
            .setDevelopmentAppSecret("AIRSHIP_KEY_PLACEHOLDER_2")
            .setProductionAppKey("AIRSHIP_KEY_PLACEHOLDER_3")
            .setProductionAppSecret("AIRSHIP_KEY_PLACEHOLDER_4")
            .setInProduction(BuildConfig.BUILD_TYPE == "release" || BuildConfig.BUILD_TYPE == "prodDebug")
            .setNotificationIcon(R.drawable.ic_notification)
            .setNotificationAccentColor(context.getColor(R.color.teal_200))
            .setNotificationChannel(GENERAL_CHANNEL_ID)
            .setSite("EU")
            .build()

    /**
     * Query the push notification system if general notifications are enabled for this application.
     */
    override fun getAreNotificationsEnabled(): Boolean {
        // Both conditions must hold: the local preference, and a general tag on the channel. A
        // device whose tags were cleared reports false even if the preference is true.
        return if (preferenceManager.getAreNotificationsEnabled()) {
            // make sure general notification setting is enabled at the tag server side
            tags.any { it.contains(PUSH_TAG_GENERAL) }
        } else {
            false
        }
    }

    /**
     * Query the push notification system if Olympic news notifications are enabled for this application.
     */
    override fun getAreOlympicNewsEnabled() = tags.any { it.contains(PUSH_TAG_NEWS) }

    /**
     * Query the push notification system for a list of enabled athlete ids.
     */
    override fun getAthleteIds(): List<String> = tags.filter { tag ->
        tag.contains(PUSH_TAG_ATHLETE)
    }.map { s ->
        s.removePrefix("${ENVIRONMENT}_PUSH_ATHL_").removeSuffix("_${getLanguage()}")
    }

    /**
     * Query the push notification system for a list of enabled sport type and code.
     */
    override fun getSportTypesAndCodes(): List<String> = tags.filter { tag ->
        tag.contains(PUSH_TAG_SPORT)
    }.map { s ->
        s.removePrefix("${ENVIRONMENT}_PUSH_SPORT_").removeSuffix("_${getLanguage()}")
    }

    /**
     * Query the push notification system for a list of enabled team codes.
     */
    override fun getTeamCodes(): List<String> = tags.filter { tag ->
        tag.contains(PUSH_TAG_TEAM)
    }.map { s ->
        s.removePrefix("${ENVIRONMENT}_PUSH_COUNTRY_").removeSuffix("_${getLanguage()}")
    }

    /**
     * The screen view is tracked before takeOff; takeOff gets this object, so Airship's later
     * callbacks come back to this class.
     */
    override fun initialize(application: Application) {
        analyticsManager.track(ScreenViewEvent(screenTypeId = SCREEN_ID))
        UAirship.takeOff(application, createAirshipConfigOptions(application), this)
    }

    fun isAuthenticated(): Boolean = isAuthenticated

    /**
     * Runs once Airship is ready, so the channel and contact calls made through UAirship.shared()
     * have a started instance to act on.
     */
    override fun onAirshipReady(airship: UAirship) {
        airship.pushManager.setUserNotificationsEnabled(true)
        airship.pushManager
            .setNotificationListener(object : NotificationListener {
                override fun onNotificationBackgroundAction(notificationInfo: NotificationInfo, actionButtonInfo: NotificationActionButtonInfo) {
                }

                override fun onNotificationForegroundAction(
                    notificationInfo: NotificationInfo,
                    actionButtonInfo: NotificationActionButtonInfo
                ): Boolean = false

                // OpenedNotificationTask runs as a coroutine in this manager's scope, so the
                // listener returns at once.
                override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
                    // handle the opened notification asynchronously
                    launch(
                        block = OpenedNotificationTask(
                            manager = this@NotificationManagerImpl,
                            pushEvent = notificationInfo
                        )
                    )
                    return false
                }

                override fun onNotificationPosted(notificationInfo: NotificationInfo) {
                }

                override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
                }
            })
        // The registration listener gets this manager wrapped in LanguageReference rather than the
        // LanguageManager itself.
        airship.pushManager.addRegistrationListener(
            ChannelRegistrationListener(
                context = context,
                config = airship.airshipConfigOptions,
                languageManager = LanguageReference(this)
            )
        )
        // Sends the current anonymous id to the contact now that Airship is ready.
        updateTrackingState()
    }

    override fun setAuthenticated(isAuthenticated: Boolean) {
        this.isAuthenticated = isAuthenticated
    }

    /**
     * The early return depends on isInitialSyncReady, which is set only after a successful update;
     * a sync that fails can run again on the next call.
     */
    override fun syncNotificationSettings() {
        // should only execute the workflow once
        if (isInitialSyncReady) return
        launch {
            try {
                // Any exception from here on is logged and ends this sync attempt without setting
                // the ready flag.
                val favourites = favouritesRepository.getFavourites(false)
                val areNotificationsEnabled = getAreNotificationsEnabled()
                val areOlympicNewsEnabled = getAreOlympicNewsEnabled()
                // filter out only the favourites that exist in push notification system
                val teamCodes = favourites.filterIsInstance<Team>().map { team ->
                    team.code
                }.filter { teamCode ->
                    getTeamCodes().contains(teamCode)
                }
                // filter out only the favourites that exist in push notification system
                val athleteIds = favourites.filterIsInstance<Athlete>().map { athlete ->
                    athlete.id
                }.filter { athleteId ->
                    getAthleteIds().contains(athleteId)
                }
                // filter out only the favourites that exist in push notification system
                val sportTypesAndCodes = favourites.filterIsInstance<Sport>().map { sport ->
                    sport.code
                }.filter { sportTypeAndCode ->
                    getSportTypesAndCodes().contains(sportTypeAndCode)
                }
                // Writes back the state just read, so tags for items that are no longer
                // favourites, or no longer exist in the push system, are dropped.
                updateNotificationSettings(
                    areNotificationsEnabled = areNotificationsEnabled,
                    areOlympicNewsEnabled = areOlympicNewsEnabled,
                    teamCodes = teamCodes,
                    athleteIds = athleteIds,
                    sportTypesAndCodes = sportTypesAndCodes
                )
                isInitialSyncReady = true
                // The Result values built here and in the catch block are not returned to the
                // caller.
                Result.Success(Unit)
            } catch (e: Exception) {
                DebugMenuUtils.logException(e)
                Result.Failure(e)
            }
        }
    }

    /**
     * Synchronizes local user preferences with the push notification service provider.
     */
    override suspend fun updateNotificationSettings(
        areNotificationsEnabled: Boolean,
        areOlympicNewsEnabled: Boolean,
        teamCodes: List<String>,
        athleteIds: List<String>,
        sportTypesAndCodes: List<String>
    ) {
        // The local preference and the analytics event are written before the tags, so both hold
        // even when notifications are turned off.
        preferenceManager.setNotificationsEnabled(areNotificationsEnabled)
        analyticsManager.track(
            NotificationSettingsEvent(
                screenTypeId = SCREEN_ID,
                isAuthenticated = isAuthenticated(),
                areOlympicNewsEnabled = areOlympicNewsEnabled,
                teams = teamCodes,
                sports = sportTypesAndCodes,
                athletes = athleteIds
            )
        )
        // clear() removes every channel tag, including those of other environments or languages.
        // With notifications disabled the channel ends up with no tags at all.
        val editor = UAirship.shared().channel.editTags().clear()
        if (areNotificationsEnabled) {
            // Three general tags are written. Only the TECH one is checked by
            // getAreNotificationsEnabled.
            editor.addTag("${ENVIRONMENT}_PUSH_GEN_TECH_${getLanguage()}")
            editor.addTag("${ENVIRONMENT}_PUSH_GEN_COM_${getLanguage()}")
            editor.addTag("${ENVIRONMENT}_PUSH_GEN_OTH_${getLanguage()}")
            if (areOlympicNewsEnabled) {
                // News is tagged only when general notifications are on as well.
                editor.addTag("${ENVIRONMENT}_${PUSH_TAG_NEWS}_${getLanguage()}")
            }
            // Example in a staging build with language "EN": team "ITA" becomes
            // "STG_PUSH_COUNTRY_ITA_EN". The toSet removes duplicate codes.
            editor.addTags(
                teamCodes.map { code ->
                    "${ENVIRONMENT}_${PUSH_TAG_TEAM}_${code}_${getLanguage()}"
                }.toSet()
            )
            editor.addTags(
                athleteIds.map {
                    "${ENVIRONMENT}_${PUSH_TAG_ATHLETE}_${it}_${getLanguage()}"
                }.toSet()
            )
            editor.addTags(
                sportTypesAndCodes.map { typeAndCode ->
                    "${ENVIRONMENT}_${PUSH_TAG_SPORT}_${typeAndCode}_${getLanguage()}"
                }.toSet()
            )
        }
        // No edits reach the channel until apply is called.
        editor.apply()
        isInitialSyncReady = true
    }

    /**
     * Add or remove the anonymous id tracking.
     */
    override fun updateTrackingState() {
        val namedUserEditor = UAirship.shared().contact.editAttributes()
        val anonymousId = analyticsManager.getAnonymousId()
        // A blank id removes the stored attribute, so the contact never holds an empty anonymous
        // id.
        if (anonymousId.isBlank()) {
            namedUserEditor.removeAttribute(ANONYMOUS_ID)
        } else {
            namedUserEditor.setAttribute(ANONYMOUS_ID, anonymousId)
        }.apply()
    }
}
