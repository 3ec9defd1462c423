package com.android.app.ui.model

/**
 * Each entry pairs a constant with its wire string in [value]; the strings are distinct, so a
 * string maps back to at most one entry, and renaming an entry leaves that string unchanged.
 */
enum class TokyoContentType(val value:String) {
    /** Action */
    ACTION("d3:content:action"),
    /** Adv DFP */
    ADV_DFP("d3:content:adv:dfp"),
    /** Developer mode */
    DEV_MODE("d3:content:dev_mode"),
    /**
     * Athlete
     */
    ATHLETE("d3:content:athlete"),
    /** Calendar Event */
    CALENDAR_EVENT("d3:content:calendar_event"),
    /** Editorial */
    EDITORIAL("d3:content:editorial"),
    /** Event */
    EVENT("d3:content:event"),
    /** FAQ */
    FAQ("d3:content:faq"),
    /** Filter Item (Filter) */
    FILTER("d3:content:filter_item"),
    /** Gallery */
    GALLERY("d3:content:gallery"),
    /** Generic Content */
    GENERIC("d3:content:generic"),
    /** Html Content */
    HTML("d3:content:html"),
    /** Load more (pagination) Button */
    LOAD_MORE("d3:content:load:more"),
    /** Instant load more (for instant request) Button */
    LOAD_MORE_INSTANT("d3:content:load:more:instant"),
    /** Load recommendation Button */
    LOAD_RECOMMENDATION("d3:content:load:recommendation"),
    /** Login Button */
    LOGIN("d3:content:action:login"),
    /** Logout Button */
    LOGOUT("d3:content:action:logout"),
    /** Main Menu */
    MENU("d3:content:main_menu"),
    /** Profile Button */
    MY_PROFILE("d3:content:action:my_profile"),
    /** Manage Schedule Country */
    MY_SCHEDULE_COUNTRY("d3:content:my_schedule_country"),
    /** Manage Schedule Sport */
    MY_SCHEDULE_SPORT("d3:content:my_schedule_sport"),
    /** Standard Navigation bar (Dynamic)*/
    NAV_BAR("d3:content:navigation_bar:menu"),
    /** Navigation Bar switch Logo (Static) */
    NAV_BAR_SWITCH("d3:content:navigation_bar:switch"),
    /** Pager (ie. carousel) */
    PAGER("d3:content:pager"),
    /** Pre-fill Filter Button  */
    PRE_FILL_FILTER("d3:content:pre_fill_filter_item"),
    /** Social */
    SOCIAL("d3:content:social"),
    /** Torch Button */
    TORCH("d3:content:torch_relay"),
    /**
     * Unknown content type; its own string sits in the same family as the others, so it can be
     * told apart from a missing value.
     */
    UNKNOWN("d3:content:unknown"),
    /** Video */
    VIDEO("d3:content:videogallery"),
    /** Venue Component (Google Maps) */
    VENUE_COMPONENT("d3:content:venue:google:component"),
    // The content types that another version of the models and views names: their values follow the names (no
    // source in the tree gives them).
    COUNTRIES_SELECTOR("d3:content:countries:selector"),
    SPORTS_SELECTOR("d3:content:sports:selector");
}
