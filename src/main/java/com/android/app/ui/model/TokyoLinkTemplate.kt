/*
 * Lists the link templates a link can name, and each constant carries a string value and a track
 * flag. Values fall into two namespaces: d3:templates: and internal:. The internal ones are
 * further split between internal:d3:templates: and internal:templates:. The enum has no methods,
 * so resolving a string to a template means comparing it with value.
 */
package com.android.app.ui.model

/**
 * track defaults to true, and INSTANT_PLAYER is the only constant that passes false. A new
 * constant therefore gets true unless it passes false explicitly.
 */
enum class TokyoLinkTemplate(val value: String, val track: Boolean = true) {
    /**
     * UNKNOWN is declared first, so it has ordinal 0.
     */
    UNKNOWN("d3:templates:unknown"),
    ADD_TO_CALENDAR("d3:templates:add_to_calendar"),
    ATOS("d3:templates:container:atos"),
    BROWSER("d3:templates:browser"),
    CLOSE("d3:templates:close"),
    COMING_SOON("d3:templates:comingsoon"),
    CONTAINER("d3:templates:container"),
    CONTAINER_REPLACE("d3:templates:container:replace"),
    CONTAINER_WEBVIEW("d3:templates:container:webview"),
    DEPTH_CAROUSEL("d3:templates:depth_carousel"),
    DISCIPLINE("d3:templates:discipline"),
    DOCUMENTS("d3:templates:documents"),
    FANHUB("d3:templates:container:fanhub"),
    FANHUB_FULLSCREEN("d3:templates:container:fanhub:fullscreen"),
    /**
     * The value is spelled favourites while FAVORITE_COUNTRIES and FAVORITE_DISCIPLINES below use
     * favorite, so a text search on one spelling misses the other.
     */
    FAVORITES("d3:templates:favourites"),
    FILTER_CLEAR_ALL("d3:templates:clear_filter"),
    FILTER_PANEL("d3:templates:filter_panel"),
    FORECAST_PANEL("d3:templates:forecast_panel"),
    FULLSCREEN("d3:templates:fullscreen"),
    GALLERY("d3:templates:gallery"),
    IDL("d3:templates:idl"),
    INFO_PANEL("d3:templates:info_panel"),
    INSTANT_PLAYER("d3:templates:instantplay", false),
    LOGIN("d3:templates:login"),
    LOGOUT("d3:templates:logout"),
    /**
     * MAP_EXTERNAL (map) and MAPS (maps) differ by one trailing letter, so a prefix test on
     * d3:templates:map matches both.
     */
    MAP_EXTERNAL("d3:templates:map"),
    MAPS("d3:templates:maps"),
    MASCOT_PANEL("d3:templates:mascot_panel"),
    MY_PROFILE("d3:templates:my_profile"),
    NEXT_PAGE("d3:templates:next_page"),
    NOTIFICATIONS("d3:templates:notifications"),
    PAGER("d3:templates:pager"),
    PARALYMPIC_SWITCH("d3:templates:paralympic_switch"),
    SAMSUNG("d3:templates:container:samsung"),
    SEARCH("d3:templates:search"),
    SHARE("d3:templates:share"),
    SHOW_GALLERY_OVERVIEW("d3:templates:gallery:show:overview"),
    STARTUP("d3:templates:startup"),
    STORIES("d3:templates:stories"),
    TORCH("d3:templates:torch"),
    VENUE_DETAIL("d3:templates:venue_detail"),
    VIDEOPLAYER("d3:templates:videoplayer"),
    WEBVIEW("d3:templates:webview"),
    /**
     * The value ends in cookies:pref, wording the constant name does not repeat.
     */
    COOKIE_SETTING("d3:templates:cookies:pref"),

    /**
     * Every value from here to LOAD_MORE_RECOMMENDATION starts with internal:, so none can equal a
     * d3:templates: value above. For example, ATOS is d3:templates:container:atos while this one
     * is internal:d3:templates:atos:detail.
     */
    ATOS_DETAIL("internal:d3:templates:atos:detail"),
    ATOS_DEEPLINK("internal:d3:templates:atos:deeplink"),
    ATOS_RSC("internal:d3:templates:atos:rsc"),
    APPLY_FILTER("internal:d3:templates:apply_filter"),
    BACK("internal:d3:templates:back"),
    CHANGE_SCALE("internal:d3:templates:change_scale"),
    /**
     * This value and the others starting internal:templates: leave out the d3 segment, so a test
     * for the internal:d3:templates: prefix does not cover them.
     */
    DATE_PICKER("internal:templates:filter:date:picker"),
    DEVELOPER_MODE("internal:d3:templates:developer_mode"),
    DIALOG_VENUE_PANEL("internal:templates:dialog:venue:panel"),
    ENV_SELECTOR("internal:d3:templates:env:selector"),
    EVENTS_ALL("internal:d3:templates:events:all"),
    EVENTS_SELECTION("internal:d3:templates:events:selection"),
    EVENTS_SINGLE("internal:d3:templates:events:single"),
    FAVORITE_COUNTRIES("internal:d3:templates:favorite:countries"),
    FAVORITE_DISCIPLINES("internal:d3:templates:favorite:disciplines"),
    FILTER_SINGLE_CLEAR("internal:templates:filter:single:clear"),
    ITEM_SELECTION("internal:d3:templates:item:selection"),
    REFRESH_DATA("internal:d3:templates:refresh_data"),
    REFRESH_LIST("internal:d3:templates:refresh_list"),
    /**
     * The three fullscreen gallery values put fullscreen last, as in
     * internal:templates:gallery:slider:fullscreen, whereas FULLSCREEN is d3:templates:fullscreen.
     */
    FULLSCREEN_GALLERY("internal:templates:gallery:fullscreen"),
    FULLSCREEN_GALLERY_SLIDER("internal:templates:gallery:slider:fullscreen"),
    FULLSCREEN_GALLERY_SINGLE("internal:templates:gallery:single:fullscreen"),
    FILTER_PICKER("internal:templates:filter:single:choice"),
    NO_LINK("internal:templates:no_link"),
    SEARCH_RESULT("internal:d3:templates:search_result"),
    SNAP_ITEM("internal:d3:templates:item:snap"),
    /**
     * SNAP_ITEM's value ends in item:snap rather than extending SNAP's value, so the two share
     * only internal:d3:templates:.
     */
    SNAP("internal:d3:templates:snap"),
    NEW_POST("internal:d3:templates:new:post"),
    WEBVIEW_DETAIL("internal:d3:templates:webview:detail"),
    WEBVIEW_DETAIL_NO_SHARE("internal:d3:templates:webview:detail:no_share"),
    FANHUB_SETTINGS("internal:d3:templates:container:fanhub:settings"),
    LOAD_RECOMMENDATION("internal:d3:templates:load:recommendation"),
    LOAD_MORE_RECOMMENDATION("internal:d3:templates:load:more:recommendation"),

    // The templates that another version of the navigator and models names: their values follow the names (no
    // source in the tree gives them).
    ATOS_NOTIFICATION("internal:d3:templates:atos:notification"),
    /**
     * This group uses the d3:templates: prefix, while ATOS_NOTIFICATION just above starts with
     * internal:.
     */
    COMMUNITY("d3:templates:community"),
    CUSTOM_CALENDAR("d3:templates:custom:calendar"),
    EVENT("d3:templates:event"),
    EXTERNAL("d3:templates:external"),
    FANHUB_ARTICLE("d3:templates:fanhub:article"),
    FIXTURE("d3:templates:fixture"),
    HELPCOUNTRY("d3:templates:helpcountry"),
    HTML("d3:templates:html"),
    /**
     * d3:templates:html is a prefix of HTML_TEMPLATE_V3's value, so only an exact comparison tells
     * the two apart.
     */
    HTML_TEMPLATE_V3("d3:templates:html:template:v3"),
    LEAGUESCALENDAR("d3:templates:leaguescalendar"),
    MATCHMEDALMATRIX("d3:templates:matchmedalmatrix"),
    MOBILEGALLERY("d3:templates:mobilegallery"),
    PDF("d3:templates:pdf"),
    RSS("d3:templates:rss"),
    SAMSUNGTV("d3:templates:samsungtv"),
    SCHEDULE("d3:templates:schedule"),
    SINGLEEVENT("d3:templates:singleevent"),
    TOP("d3:templates:top")
}
