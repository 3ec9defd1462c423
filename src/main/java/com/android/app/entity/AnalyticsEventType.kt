/*
 * Maps each analytics event type to the string it is serialized as; that string, not the constant
 * name, is the value sent, so a constant can be renamed without effect but editing a string
 * changes the emitted event name. Values mix upper snake case and camel case and must be kept
 * exactly as written.
 */
package com.android.app.entity

enum class AnalyticsEventType(val serializedName: String) {
    ScreenHeartbeat("SCREEN_HEART_BEAT"),
    Screen("SCREEN"),
    LinkClicked("LINK_CLICKED"),
    Scroll("SCROLL"),
    SectionViewed("SECTION_VIEWED"),
    GalleryScroll("GALLERY_SCROLL"),
    ApplicationOpened("ApplicationOpened"),
    ApplicationInstalled("ApplicationInstalled"),
    ApplicationUpdated("ApplicationUpdated"),
    OnboardingSkipped("OnboardingSkipped"),
    SignUpViaModal("SignUpViaModal"),
    SigningModalClicked("SigningModalClicked"),
    SignIn("SignIn"),
    SignUp("SignUp"),
    UserAccountUpdate("UserAccountUpdate"),
    UserRegisterStart("UserRegisterStart"),
    UserLoginStart("UserLoginStart"),
    PageFavourited("PageFavourited"),
    LoginStep("LoginStep"),
    NotificationConfigured("NotificationConfigured"),
    VideoContentStarted("VIDEO_CONTENT_STARTED"),
    VideoLoaded("VIDEO_LOADED"),
    VideoContentPlaying("VIDEO_CONTENT_PLAYING"),
    VideoContentPlay("VIDEO_CONTENT_PLAY"),
    VideoContentPaused("VIDEO_CONTENT_PAUSED"),
    VideoContentResumed("VIDEO_CONTENT_RESUMED"),
    VideoContentCompleted("VIDEO_CONTENT_COMPLETED"),
    VideoContentSkipped("VIDEO_CONTENT_SKIPPED"),
    /**
     * The serialized value drops the VIDEO prefix used by the other video events.
     */
    VideoContentExtended("CONTENT_EXTENDED"),
    RegWallShown("REG_WALL_SHOWN"),
    RegWallVideoPage("REG_WALL_VIDEO_PAGE"),
    RegWallClicked("REG_WALL_CLICKED"),
    RegWallClosed("REG_WALL_CLOSED"),
    Search("Search"),
    SettingsConfigured("SettingsConfigured"),
    /**
     * Display ad events serialize with an AD prefix rather than DISPLAY_AD.
     */
    DisplayAdLoaded("AD_LOADED"),
    DisplayAdViewed("AD_VIEWED"),
    DisplayAdClicked("AD_CLICKED"),
    ResultsLinkClicked("RESULTS_ON_LINK_CLICKED")
}
