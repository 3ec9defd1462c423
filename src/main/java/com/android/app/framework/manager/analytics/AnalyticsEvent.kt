/*
 * Models one analytics event as a Type plus a parameter map. Each Type holds the string id it is
 * matched by, a screen flag and an auto-track flag. The extension functions resolve a Type by
 * comparing strings against id with firstOrNull, so a duplicated id would always resolve to the
 * earlier constant.
 */
package com.android.app.framework.manager.analytics

/**
 * A new empty mutable map is created for each instance when dynamicParams is omitted, but the
 * property is typed as a read-only Map, so callers must build their own map to add keys.
 */
data class AnalyticsEvent(
        val type: Type,
        val dynamicParams: Map<String, Any> = mutableMapOf()
) {
    /**
     * isScreen defaults to false and autoTrack to true, so a constant given only an id, such as
     * APP_OPEN, is a non-screen event with autoTrack on.
     */
    enum class Type(val id: String, val isScreen: Boolean = false, val autoTrack: Boolean = true) {

        /**
         * The ad, link-click, extended-content and share constants are the only ones that set
         * autoTrack to false.
         */
        AD_CLICK("adClicked", false, false),
        AD_DELIVERED("adDelivered", false, false),
        AD_VIEWED("adViewed", false, false),
        APP_DOWNLOADED("appDownloaded"),
        APP_OPEN("appOpen"),
        LINK_CLICKED("linkClicked", false, false),
        PAGE_SCROLL("pageScroll"),
        PAGE_VIEW("pageView"),
        PAGE_VIEW_HEARTBEAT("pageViewHeartbeat"),
        PAGE_SEARCH("pageSearch"),
        FILTER("filter"),
        EXTENDED_CONTENT("extendedContent", false, false),
        SHARE("share", false, false),
        VIDEO_COMPLETED("videoCompleted"),
        VIDEO_HEARTBEAT("videoHeartbeat"),
        VIDEO_PAUSE("videoPause"),
        VIDEO_PLAY("videoPlay"),
        VIDEO_SUB_CHANGE("videoSubtitleChanged"),
        VIDEO_AUDIO_SELECTED("videoAudioSelected"),
        VIDEO_ADV_COMPLETED("videoAdvCompleted"),
        VIDEO_ADV_HEARTBEAT("videoAdvHeartbeat"),
        VIDEO_ADV_PLAY("videoAdvPlay"),
        VIDEO_ADV_PAUSED("videoAdvPaused"),
        VIDEO_ADV_STARTED("videoAdvStarted"),

        /**
         * These ids are the strings that lookups compare against, so editing one changes which
         * incoming key resolves to the constant.
         */
        DEVICE_REGISTERED("deviceRegisterdEvent"),
        FAVORITE_DISC_CONFIGURED("disciplineConfiguredEvent"),
        FAVORITE_NOC_CONFIGURED("nocConfiguredEvent"),
        NOTIFICATIONS("notificationsEnableNotificationsEvent"),
        NOTIFICATIONS_CUSTOMIZE_DISC("notificationsCustomizedDisciplineEvent"),
        NOTIFICATIONS_CUSTOMIZE_DISC_EVENTS("notificationsCustomizedDisciplineEventsEvent"),
        NOTIFICATIONS_CUSTOMIZE_NOC("notificationsCustomizedNOCEvent"),
        NOTIFICATIONS_DISC_CONFIGURED("disciplineConfiguredNotificationsEvent"),
        NOTIFICATIONS_NOC_CONFIGURED("nocConfiguredNotificationsEvent"),
        ONBOARDING_CHOOSE_DISC_SKIP("onboardingChooseSportsSkipEvent"),
        ONBOARDING_CHOOSE_NOC_SKIP("onboardingChooseNOCSkipEvent"),
        ONBOARDING_DISC_CONFIGURED("disciplineConfiguredOnboardingEvent"),
        ONBOARDING_ENABLE_NOTIFICATIONS("onboardingEnableNotificationsEvent"),
        ONBOARDING_ENABLE_NOTIFICATIONS_SKIP("onboardingEnableNotificationsSkipEvent"),
        ONBOARDING_NOC_CONFIGURED("nocConfiguredOnboardingEvent"),
        ONBOARDING_SUPPORT_NOC_SKIP("onboardingSupportingNOCSkipEvent"),
        ONBOARDING_WELCOME_LINK_CLICK("onboardingWelcomeScreenLinkClicked"),
        PUSH_OPENED("pushNotificationOpenedEvent"),

        /**
         * Only the SCREEN_ constants set isScreen to true, and each keeps autoTrack at its default
         * of true.
         */
        SCREEN_ONBOARDING_WELCOME("onboardingWelcomeScreen", true),
        SCREEN_ONBOARDING_SUPPORT_NOC("onboardingSupportingNOCScreen", true),
        SCREEN_ONBOARDING_CHOOSE_NOC("onboardingChooseNOCScreen", true),
        SCREEN_ONBOARDING_CHOOSE_SPORT("onboardingChooseSportsScreen", true),
        SCREEN_ONBOARDING_ENABLE_NOTIFICATIONS("onboardingEnableNotificationsScreen", true),
        SCREEN_FAVORITE("favouritesScreen", true),
        SCREEN_FAVORITE_CHOOSE_NOC("favouritesChooseNOCScreen", true),
        SCREEN_FAVORITE_CHOOSE_SPORTS("favouritesChooseSportsScreen", true),
        SCREEN_NOTIFICATIONS("notificationsScreen", true),
        SCREEN_NOTIFICATIONS_MEDALS("notificationsMedalsAndResultsScreen", true),
        SCREEN_NOTIFICATIONS_EVENTS("notificationsEventsScreen", true)
    }
}
