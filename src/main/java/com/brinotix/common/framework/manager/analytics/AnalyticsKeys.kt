/*
 * Holds string constants used as analytics parameter names, plus a few fixed values, so every
 * caller spells them the same way; the object has no state or behaviour.
 */
package com.brinotix.common.framework.manager.analytics

object AnalyticsKeys {
    const val MODULE_ID = "module_id"

    const val MODULE_INSTANCE = "module_instance"
    const val MODULE_POSITION = "module_position"
    const val MODULE_TITLE = "module_title"
    const val DESTINATION = "destination"
    /**
     * Unlike most keys here this value is camelCase, so it is a different parameter from any
     * snake_case form such as destination_type.
     */
    const val DESTINATION_TYPE = "destinationType"
    const val PARTNER_NAME = "partner_name"
    const val DISCIPLINE = "discipline"

    /**
     * ODF_ID, ODF_ID_PARAM and ODF_ID_KEY all resolve to odf_id; changing only one of them splits
     * events that used to share a parameter.
     */
    const val ODF_ID = "odf_id"
    /**
     * DISCIPLINE_NAME, DISCIPLINE and DISCIPLINE_KEY are all discipline, so events built with any
     * of the three carry the same parameter.
     */
    const val DISCIPLINE_NAME = "discipline"
    const val MODAL = "modal"

    const val ODF_ID_PARAM = "odf_id"
    const val NOC_ID = "noc_id"

    const val MARKETING_CONSENT_IOC = "marketing_consent_ioc"
    const val MARKETING_CONSENT_PARA = "marketing_consent_para"

    const val LINK_TAG = "link_tag"
    const val SOCIAL_PLATFORM = "social_platform"

    const val LABEL = "label"

    const val BIOMETRIC_OPTION = "biometric_option"
    /**
     * The value labelTag differs from LABEL's value, so the two constants produce separate
     * parameters.
     */
    const val LABEL_TAG = "labelTag"

    const val MODULE = "module"

    const val DISCIPLINES_NOTIFICATION = "disciplines_notification"
    const val NATION_NOTIFICATION = "nation_notification"
    const val DISCIPLINE_KEY = "discipline"
    const val ATHLETE_NOTIFICATION = "athlete_notification"
    const val EXCLUSIVE_OFFERS_NOTIFICATION = "exclusive_offers_notification"
    const val NEWS_NOTIFICATION = "news_notification"
    const val SRM_NOTIFICATION = "srm_notification"

    const val FAVORITE_DISCIPLINES = "favorite_disciplines"
    const val FAVORITE_NOCS = "favorite_nocs"
    const val FAVORITE_ATHLETES = "favorite_athletes"
    const val FAVORITE_ORIGINALS = "favorite_originals"

    const val LINK_TAG_KEY = "link_tag"

    const val VIDEO_ID = "video_id"
    const val ATHLETE = "athlete"
    const val NOC_ID_KEY = "noc_id"
    const val ODF_ID_KEY = "odf_id"

    /**
     * SCREEN_ID_KEY is screenId while SCREEN_ID is screen_id; they are distinct parameter names,
     * not aliases of each other.
     */
    const val SCREEN_ID_KEY = "screenId"
    /**
     * This and ADDED_TO_FAVOURITES are readable phrases with spaces, unlike the snake_case keys
     * around them.
     */
    const val REMOVED_FROM_FAVOURITES = "removed from favourites"
    const val SCREEN_ID = "screen_id"
    const val ADDED_TO_FAVOURITES = "added to favourites"

    const val VIDEO_PLAYER = "video_player"
    const val IS_VERTICAL = "is_vertical"
    const val VIDEO_PROGRESS = "video_progress"
    const val SCROLL_DEPTH = "scroll_depth"
    const val CHROMECAST_ACTIVATED = "chromecast_activated"
    const val CAROUSEL_DEPTH = "carousel_depth"
    const val SUBTITLE_LANGUAGE = "subtitle_language"
    const val CAROUSEL_DIRECTION = "carousel_direction"
    const val FULLSCREEN_ACTIVATED = "fullscreen_activated"
    /**
     * MODULE_NAME, MODULE and MODULE_KEY share the value module, just as the INSTANCE, POSITION
     * and TITLE variants repeat module_instance, module_position and module_title.
     */
    const val MODULE_NAME = "module"
    const val MINIMISE_SCREEN_ACTIVATED = "minimisescreen_activated"
    const val MODULE_INSTANCE_NAME = "module_instance"
    const val NON_INTERACTION = "non_interaction"
    const val SEARCH_STRING = "search_string"
    const val IS_REG_WALL_VIDEO = "is_reg_wall_video"
    const val SEARCH_TYPE = "search_type"
    const val IS_REG_WALL_SIGNUP = "is_reg_wall_signup"
    const val SEARCH_FOUND = "search_found"

    const val WATCH_TIME = "watch_time"
    const val SEARCH_AUTOCOMPLETE = "search_autocomplete"

    const val MODULE_POSITION_KEY = "module_position"
    /**
     * SEARCH_MODULE_TITLE, SEARCH_PAGE and the FAVOURITES_ constants are mixed-case values rather
     * than snake_case keys.
     */
    const val SEARCH_MODULE_TITLE = "Search Module"

    const val AIRING_ID = "airing_id"

    const val SEARCH_PAGE = "SearchPage"

    const val PROGRAM_ID = "program_id"

    const val FAVOURITES_TEAMS = "Favourites Teams"
    const val CONTENT_ID = "content_id"
    const val FAVOURITES_SPORTS = "Favourites Sports"

    const val CONTENT_RELEASE_DATE = "content_release_date_local_utc"
    const val GAMES_CONFIGURATION = "games_configuration"
    const val CONTENT_TITLE = "content_title"
    const val LANGUAGE_CONFIGURATION = "language_configuration"
    const val TAG = "tag"
    const val THEME_CONFIGURATION = "theme_configuration"

    const val VIDEO_PRODUCT_ID = "video_product_id"
    const val OLYMPICS_GAMES = "olympics_games"
    const val VIDEO_TYPE = "video_type"
    const val PARALYMPIC_GAMES = "paralympic_games"
    const val VIDEO_URL = "video_url"


    const val SECONDS = "seconds"

    const val MODULE_KEY = "module"
    const val PAGEVIEW_HEARTBEAT_ID = "pageview_heartbeat_id"
    const val MODULE_TITLE_KEY = "module_title"
    const val POPUP_TYPE = "popup_type"

    const val MODULE_INSTANCE_KEY = "module_instance"

    const val MODULE_TYPE = "module_type"
}
