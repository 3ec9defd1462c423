/*
 * Names the kinds of section layout, each tied to a colon-separated string identifier, and sorts
 * them into families through boolean predicates so callers can branch on a group instead of single
 * constants. Each predicate tests only which constant it is called on and never reads value. The
 * groups overlap: CAROUSEL answers true to both isCarousel and isSectionItem, while CAROUSEL_WIDE
 * answers true only to isSectionItem.
 */
package com.android.app.ui.model

/**
 * value holds the identifier string for each layout; this enum has no lookup from a string back to
 * a constant, so any such mapping must be written outside it.
 */
enum class TokyoSectionLayout(val value: String) {
    /**
     * UNKNOWN is an ordinary constant, and every predicate below returns false for it, so it falls
     * into no group.
     */
    UNKNOWN("d3:sections:unknown"),
    ATOS_ATHLETES("d3:sections:atos:athletes"),
    ATOS_COUNTRIES("d3:sections:atos:countries"),
    ATOS_MEDALS("d3:sections:atos:medals"),
    ATOS_RECORDS("d3:sections:atos:records"),
    ATOS_SCHEDULE("d3:sections:atos:schedule"),
    ATOS_SPORT("d3:sections:atos:sports"),
    CAROUSEL("d3:sections:carousel"),
    CAROUSEL_RHB("d3:sections:carousel:rhb"),
    CAROUSEL_WIDE("d3:sections:carousel:wide"),
    CLUSTER_CEREMONY("sections:cluster:ceremony"),
    CLUSTER_EVENT("d3:sections:cluster:event"),
    CLUSTER_VENUE("d3:sections:cluster:venue"),
    CLUSTER_LIVE_BLOG("d3:sections:cluster:liveblog"),
    CONTAINER("d3:sections:container"),
    CONTAINER_FILTERABLE("d3:sections:container:filterable"),
    CONTAINER_FULL_WIDTH("d3:sections:fullwidth_container"),
    CONTAINER_INDENTED("d3:sections:container:indented"),
    CONTAINER_SEARCH("d3:sections:container:search"),
    CONTAINER_VENUES("d3:sections:venue:container"),
    DISCIPLINES("d3:sections:disciplines"),
    FANHUB("d3:sections:fanhub"),
    FAQ("d3:sections:faq"),
    FILTER_DATE_RANGE_SELECTION("d3:sections:filter:date_range_selection"),
    FILTER_MULTI_SELECTION("d3:sections:filter:multiselection"),
    FILTER_SINGLE_SELECTION("d3:sections:filter:singleselection"),
    FOLLOW_THE_GAME("d3:sections:follow_the_game"),
    GALLERY_PLAYER("d3:sections:gallery:player"),
    MASCOT_CAROUSEL("d3:sections:carousel:mascot"),
    MENU("d3:sections:main_menu"),
    MY_SCHEDULE("d3:sections:my_schedule"),
    MEDAL_TALLY("d3:sections:medal_tally"),
    NAVIGATION_BAR("d3:sections:navigation_bar"),
    NAVIGATION_BAR_LARGE("d3:sections:navigation_bar:large"),
    NAVIGATION_BAR_SMALL("d3:sections:navigation_bar:small"),
    NAVIGATION_BAR_TORCH("d3:sections:navigation_bar:torch"),
    NAVIGATION_BAR_TRANSPARENT("d3:sections:navigation_bar:transparent"),
    PAGER("d3:sections:pager"),
    PAGER_TORCH("d3:sections:pager:torch"),
    PARTNERS("d3:sections:partners"),
    PHOTOGALLERY_PLAYER_LIGHT("d3:sections:gallery:player:light"),
    SEARCH("d3:sections:search"),
    SETTINGS("d3:sections:container:settings"),
    SHOW_MORE_CONTAINER("d3:sections:showmore_container"),
    SOCIAL("d3:sections:social"),
    STORIES_GALLERY_SLIDER("d3:sections:stories_gallery_slider"),
    STORIES_PARAGRAPH("d3:sections:stories_paragraph"),
    STORIES_PARAGRAPH_TAGS("d3:sections:stories_paragraph_tags"),
    TAB_LIST("d3:sections:tab:list"),
    TABLE_CONTAINER("d3:sections:table:container"),
    VENUE_GOOGLE_COMPONENT("d3:sections:venue:google:component"),
    VENUE_TABS("d3:sections:venue:tabs"),
    VENUE_PANEL("d3:sections:venue:panel"),
    VENUES_VIEWER("d3:sections:venues:viewer"),
    VIDEO_PLAYER("d3:sections:videogallery:player"),
    VIDEO_PLAYER_SINGLE("d3:sections:single_video:player"),
    VIDEOGALLERY_PLAYER_LIGHT("d3:sections:videogallery:player:light"),
    WEBSITES("d3:sections:websites"),

    // The layouts that another version of the models and views names: their values follow the names (no
    // source in the tree gives them).
    ADVS("d3:sections:advs"),
    CLUSTER_BLOCK("d3:sections:cluster:block"),
    CLUSTER_STEP("d3:sections:cluster:step"),
    CONTAINER_PHOTO_GALLERY("d3:sections:container:photo:gallery"),
    CONTAINER_VIDEO_GALLERY("d3:sections:container:video:gallery"),
    CONTAINER_VIDEO_PLAYER("d3:sections:container:video:player"),
    CONTAINER_VIDEO_PLAYER_SHELF("d3:sections:container:video:player:shelf"),
    FAV_TAB_LIST("d3:sections:fav:tab:list"),
    HEADER_FILTERS("d3:sections:header:filters"),
    HEADER_HERO("d3:sections:header:hero"),
    HEADER_NAVIGATION("d3:sections:header:navigation"),
    HEADER_SCROLL("d3:sections:header:scroll"),
    HEADER_SIMPLE("d3:sections:header:simple"),
    HEADER_SUBTITLE("d3:sections:header:subtitle"),
    HEADER_TITLE("d3:sections:header:title"),
    MEDAL_DAILY_TICKER("d3:sections:medal:daily:ticker"),
    MEDAL_TALLY_TABLE("d3:sections:medal:tally:table"),
    MEDAL_TALLY_TICKER("d3:sections:medal:tally:ticker"),
    SLIDER_L("d3:sections:slider:l"),
    SLIDER_M("d3:sections:slider:m"),
    SLIDER_S("d3:sections:slider:s"),
    STORIES_PARAGRAPH_IMAGE_GALLERY("d3:sections:stories:paragraph:image:gallery"),
    TABLE("d3:sections:table"),
    TABLE_DISCIPLINE("d3:sections:table:discipline"),
    TABLE_DISCIPLINE_HEADER("d3:sections:table:discipline:header"),
    TABLE_DISCIPLINE_TITLE("d3:sections:table:discipline:title"),
    /**
     * The semicolon ends the constant list. No predicate below names any constant from ADVS
     * through TABLE_MATCH, so every predicate returns false for each of them.
     */
    TABLE_MATCH("d3:sections:table:match");

    /**
     * Returns true only for the six ATOS_ constants, matched one by one in the when branches.
     */
    fun isAtos() = when (this) {
        ATOS_ATHLETES,
        ATOS_COUNTRIES,
        ATOS_MEDALS,
        ATOS_RECORDS,
        ATOS_SCHEDULE,
        ATOS_SPORT -> true
        else -> false
    }

    /**
     * True for nine constants, including the gallery players, VIDEO_PLAYER and VENUES_VIEWER.
     * CAROUSEL_WIDE and VIDEO_PLAYER_SINGLE are not among them. Each of the nine also returns true
     * from isSectionItem, so a carousel check made after isSectionItem still separates them.
     */
    fun isCarousel() = when (this) {
        CAROUSEL,
        CAROUSEL_RHB,
        MASCOT_CAROUSEL,
        GALLERY_PLAYER,
        VIDEO_PLAYER,
        VIDEOGALLERY_PLAYER_LIGHT,
        PHOTOGALLERY_PLAYER_LIGHT,
        VENUES_VIEWER,
        STORIES_GALLERY_SLIDER -> true
        else -> false
    }

    /**
     * This check and isMenu each compare against one constant, so each is true for exactly one
     * layout.
     */
    fun isFanhub() = this == FANHUB

    fun isMenu() = this == MENU

    /**
     * True for the plain navigation bar and its four size or style variants, five constants in
     * all.
     */
    fun isNavigationBar() = when (this) {
        NAVIGATION_BAR,
        NAVIGATION_BAR_LARGE,
        NAVIGATION_BAR_SMALL,
        NAVIGATION_BAR_TORCH,
        NAVIGATION_BAR_TRANSPARENT -> true
        else -> false
    }

    /**
     * True for PAGER and PAGER_TORCH only.
     */
    fun isPager() = when (this) {
        PAGER,
        PAGER_TORCH -> true
        else -> false
    }

    /**
     * True for 28 constants. Containers, pagers, navigation bars, MENU, FANHUB, the ATOS_ layouts
     * and STORIES_PARAGRAPH return false, as do all constants listed from ADVS onward.
     * STORIES_PARAGRAPH_TAGS does count, so the two paragraph layouts land on opposite sides of
     * this test.
     */
    fun isSectionItem() = when (this) {
        CAROUSEL,
        CAROUSEL_RHB,
        CAROUSEL_WIDE,
        CLUSTER_CEREMONY,
        CLUSTER_EVENT,
        CLUSTER_VENUE,
        CLUSTER_LIVE_BLOG,
        PARTNERS,
        WEBSITES,
        FILTER_DATE_RANGE_SELECTION,
        FILTER_MULTI_SELECTION,
        FILTER_SINGLE_SELECTION,
        GALLERY_PLAYER,
        MASCOT_CAROUSEL,
        PHOTOGALLERY_PLAYER_LIGHT,
        STORIES_GALLERY_SLIDER,
        STORIES_PARAGRAPH_TAGS,
        TAB_LIST,
        MY_SCHEDULE,
        MEDAL_TALLY,
        TABLE_CONTAINER,
        VENUE_GOOGLE_COMPONENT,
        VENUE_TABS,
        VENUE_PANEL,
        VENUES_VIEWER,
        VIDEO_PLAYER,
        VIDEO_PLAYER_SINGLE,
        VIDEOGALLERY_PLAYER_LIGHT -> true
        else -> false
    }

    /**
     * Despite the general name, only VIDEO_PLAYER_SINGLE returns true. VIDEO_PLAYER returns false
     * here and is grouped by isCarousel instead.
     */
    fun isVideoPlayer() = this == VIDEO_PLAYER_SINGLE
}
