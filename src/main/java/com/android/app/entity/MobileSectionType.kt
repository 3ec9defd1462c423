/*
 * Deprecated enum that tags each mobile page section kind with its raw string key in value, and
 * names SectionLayout as its replacement. Keys mix several styles: kebab-case with a -mobile
 * suffix, colon-separated prefix:variant pairs, and module-like class names. Every key is
 * distinct, so a key matches at most one constant.
 */
package com.android.app.entity

/**
 * Mobile page section types.
 */
@Deprecated("Use SectionLayout instead", ReplaceWith("SectionLayout"))
enum class MobileSectionType(val value: String) {
    /**
     * UNKNOWN has its own non-empty key, so no constant carries a blank value.
     */
    UNKNOWN("sections:unknown"),
    CAROUSEL("carousel-mobile"),
    COLLECTION("action-collection-mobile"),
    OMEGA_CLOCK("omega-clock-mobile"),
    INLINE("inline"),
    TWO_COLUMN("two-columns"),
    DEFAULT("default"),
    CTA_SECTION("cta-flexible-mobile"),
    /**
     * The cta prefix groups variant keys, as the mrh, infobox and live-blog prefixes do below.
     */
    CTA_SECTION_LARGE("cta:large"),
    CTA_SECTION_SQUARED("cta:squared"),
    MENU_FROM_FEED("bottom-navigation-bar-mobile"),
    MRH_CAROUSEL("mrh:carousel"),
    LAZY_CONTAINER("lazy-list-mobile"),
    /**
     * The three navigation bar constants below use unrelated key styles: a module-style name, a
     * plain kebab key, and a transparent variant.
     */
    NAVIGATION_BAR_MOBILE("TopNavigationModule"),
    NAVIGATION_BAR_MOBILE_V2("top-navigation-bar"),
    NAVIGATION_BAR_MOBILE_TRANSPARENT("top-navigation-bar-mobile-transparent"),
    /**
     * Uses the same module-style key naming as NAVIGATION_BAR_MOBILE rather than kebab-case.
     */
    BOTTOM_NAVIGATION_BAR("BottomNavigationFromMenuModule"),
    LAZY_CONTAINER_NESTED("lazy-list-mobile-nested"),
    BANNER_AD_SECTION("ad-container-mobile"),
    VENUE_MAP_VIEW("venue-map-mobile"),
    VIDEO_SECTION_FROM_FEED("video-player-mobile"),
    VIDEO_SECTION_WITH_PLAYLIST("video-player-with-playlist-mobile"),
    TITLE_TEXT_MOBILE("title-text-mobile"),
    BUTTON_CONTAINER("button-mobile"),
    LINEAR_CHANNEL_PLAYLIST("video-channel-playlist-mobile"),
    VIDEO_PLAYLIST("video-playlist-mobile"),
    BANNER_MOBILE("banner-mobile"),
    INFO_BOX_BONJOUR("infobox:bonjour"),
    INFO_BOX_REMINDER("infobox:reminder"),
    MARGIN_CONTAINER("margin-container"),
    EMOTIONAL_LEAD("emotional-lead-mobile"),
    FUL_SCREEN_CTA("fullscreen-cta-mobile"),
    CONTENT_LIST_MOBILE("content-list-mobile"),
    SINGLE_ITEM_MOBILE("single-item-mobile"),
    SEARCH_VIEW("search-view-mobile"),
    EMBEDDED_WEBVIEW("embedded-webview"),
    BANNER_MRH_ONE_ROW("mrh:one-row"),
    BANNER_MRH_MULTIPLE_ROWS("mrh:multiple-rows"),
    LIVE_BLOG_HORIZONTAL("live-blog:horizontal"),
    IMPORTANT_INFORMATION("important-information-mobile")
}
