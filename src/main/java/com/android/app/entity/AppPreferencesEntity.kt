package com.android.app.entity

import com.android.app.code
import com.renrovo.android.feed.entity.n

/**
 * Every field has a default, so a bare constructor call yields a usable preferences record.
 * Defaults leave consent version at zero, collections empty, nullable settings unset, and only
 * liveResultsEnabled and verticalVideoSwipeAnimation switched on by default.
 */
data class AppPreferencesEntity(
    var oneTrustConsentVersion: Int = 0,
    val oneTrustConsent: Map<String, Int> = mapOf(),
    val notificationPreferences: List<String> = listOf(),
    var onBoardingLastStep: OnBoardingStep? = null,
    var appCurrentLanguage: String? = null,
    val languageSetting: String? = null,
    val languagesParalympicSetting: String? = null,
    var theme: String? = null,
    var userHasRegistered: Boolean = false,
    var gamesMode: GamesMode? = null,
    val lastForceGamesModeValue: Int? = null,
    var recentSearch: List<String>? = null,
    var events: Set<String> = setOf(),
    val developerModeTopics: Set<String> = setOf(),
    var isDeveloperModeEnabled: Boolean = false,
    val showHiddenModules: Boolean = false,
    val liveResultsEnabled: Boolean = true,
    val advInfoVisibility: Boolean = false,
    var lastPushPayload: String? = null,
    val appInitStatus: InstallationState? = null,
    val timeZoneOption: TimeZoneOption? = null,
    val resultsCompetitionCode: String? = null,
    val mockDate: String? = null,
    val lastVersionSaved: String? = null,
    val verticalVideoSwipeAnimation: Boolean = true,
    // The older (Rx) generation's preferences, kept by its SharedPreferencesManager.
    var isFirstLaunch: Boolean = true,
    var isParalympicUser: Boolean? = null,
    var isOneTrustChosen: Boolean = false,
    var isTrackingEnabled: Boolean = false,
    var onboardingStep: OnboardingStep = OnboardingStep.NONE,
    var isAdvScrollTestEnabled: Boolean = false,
    var favouriteCountry: String = "",
    var favouriteDisciplines: List<String> = listOf(),
    var isTopicSubscriptionEnabled: Boolean = false,
    var notificationTopics: List<String> = listOf(),
    var isCelsius: Boolean = true,
) {
    /** Whether the general news topic is among the saved push topics. */
    val isNewsEnabled: Boolean
        get() = notificationTopics.any { it.contains("_${Notifications.PUSH_NEWS_TOPIC}_") && !it.contains(Notifications.DISCIPLINE_PUSH_NEWS) }

    /** The saved territory topic. */
    val territoryTopic: String?
        get() = notificationTopics.firstOrNull { it.contains("_${Notifications.PUSH_TERRITORY}_") }

    /** The saved topics of the country [countryCode]: its push, default and custom topics. */
    fun getAllCountryTopics(countryCode: String): List<String> = notificationTopics.filter {
        it.endsWith("_${Notifications.PUSH_COUNTRY_TOPIC}_$countryCode") || it.contains("${Notifications.COUNTRY_PREFIX}_${countryCode}_")
    }

    /** Whether the country [countryCode] has saved default or custom topics of the other games than the user's. */
    fun hasCountryTopicsInOtherMode(countryCode: String): Boolean {
        val other = Notifications.getXXX(isParalympicUser == true)
        return getAllCountryTopics(countryCode).any { it.contains("_${other}_") }
    }

    /** Whether the country [countryCode] was chosen in the other games than the user's. */
    fun hasPreviousCountryInOtherMode(countryCode: String): Boolean = hasCountryTopicsInOtherMode(countryCode)

    /** The saved topics of the discipline [discipline]: its default, news and custom (event) topics. */
    fun getAllDisciplineTopics(discipline: n): List<String> = notificationTopics.filter { it.contains("DISC_${discipline.code()}") }

    /**
     * The discipline [discipline]'s saved notification settings: on when it has saved topics, the flags its custom
     * topics carry, and those of [events] that have a custom topic.
     */
    fun getDisciplineNotifications(discipline: n, events: List<n>): NotificationsEntity {
        val topics = getAllDisciplineTopics(discipline)
        val custom = "_${Notifications.DISCIPLINE_ADVANCED}_"
        fun has(suffix: String) = topics.any { it.contains(custom) && it.endsWith("_$suffix") }
        return NotificationsEntity(
            enabled = topics.isNotEmpty(),
            startEvent = has(Notifications.START_EVENT_SUFFIX),
            startMedalEvent = has(Notifications.START_MEDAL_EVENT_SUFFIX),
            endEvent = has(Notifications.END_EVENT_SUFFIX),
            endMedalEvent = has(Notifications.END_MEDAL_EVENT_SUFFIX),
            medallist = has(Notifications.MEDALLIST_SUFFIX),
            brokenRecord = has(Notifications.BROKEN_RECORD_SUFFIX),
            eventCodeList = events.map { it.code() }
                .filter { code -> notificationTopics.any { it.contains("$custom${code}_") } }.toMutableList()
        )
    }
}
