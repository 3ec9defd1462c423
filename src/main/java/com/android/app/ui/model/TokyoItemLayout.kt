/*
 * Lists the layout kinds an item can take, pairing each constant with a fixed string held in
 * value. Every value starts with the prefix d3:layout: and continues with colon-separated
 * segments. The enum declares no methods and carries no other data, so turning a string into a
 * constant means comparing it with value. A constant's name and its string do not always match, so
 * search by the string.
 */
package com.android.app.ui.model

/**
 * value is a read-only property fixed for each constant. Kotlin sets each constant's ordinal by
 * declaration order, so inserting a constant anywhere but the end shifts the ordinal of every
 * constant after it.
 */
enum class TokyoItemLayout(
    val value: String,
) {
    /**
     * UNKNOWN is declared first, so it has ordinal 0 and comes first in values().
     */
    UNKNOWN("d3:layout:unknown"),
    ADV_NORMAL("d3:layout:adv:normal"),

    /**
     * The stretched variants differ from their plain partners only by a suffix after an
     * underscore, normal versus normal_stretched. A prefix test on d3:layout:adv:normal matches
     * both, so only a whole-string comparison separates them.
     */
    ADV_NORMAL_STRETCHED("d3:layout:adv:normal_stretched"),
    ADV_SMALL("d3:layout:adv:small"),
    ADV_SMALL_STRETCHED("d3:layout:adv:small_stretched"),
    /**
     * This value uses a hyphen, presented-by, where neighbouring values use underscores. The
     * separator is part of the string and nothing in this enum normalises it.
     */
    ADV_PRESENTED_BY("d3:layout:adv:presented-by"),
    /**
     * Both native advertising values place adv after listitem or item:headline. So unlike the
     * other ADV_ values, they do not start with d3:layout:adv:.
     */
    ADV_NATIVE_LISTITEM("d3:layout:listitem:adv:native"),
    ADV_NATIVE_HEADLINE("d3:layout:item:headline:adv:native"),
    BROADCASTER("d3:layout:broadcaster"),
    CEREMONY("d3:layout:ceremony"),
    CEREMONY_HEADER("d3:layout:ceremony:header"),
    CEREMONY_VIDEO_LIVE("d3:layout:ceremony:video:live"),
    CLUSTER_ACTION_ENABLED("d3:layout:cluster:action:enabled"),
    /**
     * Ceremony cluster values put ceremony directly after cluster. For example,
     * d3:layout:cluster:ceremony:title sits beside d3:layout:cluster:title for the plain cluster
     * title.
     */
    CLUSTER_CEREMONY_ACTION_ENABLED("d3:layout:cluster:ceremony:action:enabled"),
    CLUSTER_CEREMONY_TITLE("d3:layout:cluster:ceremony:title"),
    CLUSTER_CEREMONY_WHERE("d3:layout:cluster:ceremony:where"),
    CLUSTER_FORECAST("d3:layout:cluster:forecast"),
    CLUSTER_SUBTITLE("d3:layout:cluster:subtitle"),
    CLUSTER_TITLE("d3:layout:cluster:title"),
    CLUSTER_WHEN("d3:layout:cluster:when"),
    CLUSTER_WHERE("d3:layout:cluster:where"),
    /**
     * These values spell liveblog as a single segment, while the names split it into LIVE_BLOG.
     */
    CLUSTER_LIVE_BLOG_HEADER("d3:layout:cluster:liveblog:header"),
    CLUSTER_LIVE_BLOG_TITLE("d3:layout:cluster:liveblog:title"),
    CLUSTER_LIVE_BLOG_LISTITEM("d3:layout:cluster:liveblog:listitem"),
    CLUSTER_LIVE_BLOG_FOOTER("d3:layout:cluster:liveblog:footer"),
    COUNTDOWN("d3:layout:countdown"),

    /**
     * The value ends in event:notification, a segment the constant name does not show.
     */
    DISCIPLINE_EVENT("d3:layout:discipline:event:notification"),
    /**
     * DISCIPLINE_MICRO and DISCIPLINE_OVERVIEW put the qualifier first in the value, as in
     * micro:discipline and overview:discipline, which is the reverse of the name order.
     * MINI_DISCIPLINE further down uses mini:discipline, a separate string.
     */
    DISCIPLINE_MICRO("d3:layout:micro:discipline"),
    DISCIPLINE_OVERVIEW("d3:layout:overview:discipline"),
    EVENTS_HEADER("d3:layout:events:header"),
    FAQ("d3:layout:faq"),
    FEED_ERROR("d3:layout:feed_error"),
    FILTER_ITEM("d3:layout:filter:item"),
    FILTER_PREFILL_BUTTON("d3:layout:filter:pre_fill_button"),
    FORECAST("d3:layout:forecast"),
    GALLERY_MOSAIC("d3:layout:gallery:mosaic"),
    GALLERY_PLAYER("d3:layout:gallery:player"),

    HEADLINE_ITEM("d3:layout:item:headline"),
    IMPORTANT_NEWS("d3:layout:important:news"),
    ITEM_APP_VERSION("d3:layout:item:app_version"),
    ITEM_ICON_TEXT_ARROW("d3:layout:item:icon_text_arrow"),
    ITEM_ICON_TEXT_SIMPLE("d3:layout:item:icon_text_simple"),
    ITEM_MASCOT("d3:layout:item:mascot"),
    ITEM_PARALYMPIC_SWITCH("d3:layout:item:paralympic_switch"),
    ITEM_PARTNER("d3:layout:item:partner"),
    ITEM_PICTURE_TEXT_ICON("d3:layout:item:picture_text_icon"),
    ITEM_PROMO("d3:layout:item:promo"),
    ITEM_PROMO_OLY("d3:layout:item:promo:oly"),
    ITEM_PROMO_PARA("d3:layout:item:promo:para"),
    ITEM_PROMO_TICKET("d3:layout:item:promo:ticket"),
    ITEM_SOCIAL("d3:layout:item:social"),
    /**
     * ITEM_TABLE's value is table:item, not item:table, so it does not share the d3:layout:item:
     * prefix of the ITEM_ constants around it.
     */
    ITEM_TABLE("d3:layout:table:item"),
    ITEM_TEXT_ARROW("d3:layout:item:text_arrow"),
    ITEM_TEXT_ICON("d3:layout:item:text_icon"),
    ITEM_TEXT_ICON_SIMPLE("d3:layout:item:text_icon_simple"),
    ITEM_TORCH_RELAY("d3:layout:item:torch_relay"),
    ITEM_WEBSITE("d3:layout:item:website"),

    LARGE_NEWS("d3:layout:large:news"),
    LIST_ITEM_EVENT("d3:layout:listitem:event"),
    LIST_ITEM_FORECAST("d3:layout:listitem:forecast"),
    LIST_ITEM_NEWS("d3:layout:listitem:news"),
    LOAD_MORE("d3:layout:load:more"),
    LOAD_RECOMMENDATION("d3:layout:load:recommendation"),

    MAIN_MENU_CELL("d3:layout:main_menu:cell"),
    MEDIUM_NEWS("d3:layout:medium:news"),
    MINI_DISCIPLINE("d3:layout:mini:discipline"),
    MY_SCHEDULE("d3:layout:my_schedule"),

    NAVIGATION_BAR_BACK("d3:layout:navigation_bar:back"),
    NAVIGATION_BAR_MENU("d3:layout:navigation_bar:menu"),
    NO_DATA_FOUND("d3:layout:no_data_found"),
    NOTICE_NEWS("d3:layout:notice:news"),
    ONBOARDING_COUNTRY("d3:layout:onboarding:country"),
    ONBOARDING_DISCIPLINE("d3:layout:onboarding:discipline"),
    OVERVIEW_DISCIPLINE_SMALL("d3:layout:overview:discipline:small"),
    OVERVIEW_GENERIC("d3:layout:overview:generic"),

    PAGER_CELL("d3:layout:pager:cell"),
    PAGER_CELL_TORCH("d3:layout:pager:cell:torch"),
    PORTRAIT_ATHLETE("d3:layout:portrait:athlete"),
    /**
     * PORTRAIT_EDITORIAL maps to d3:layout:portrait:news, so the value has news where the name has
     * EDITORIAL.
     */
    PORTRAIT_EDITORIAL("d3:layout:portrait:news"),
    PORTRAIT_EVENT("d3:layout:portrait:event"),
    PORTRAIT_LIST_VENUE("d3:layout:portrait:list:venue"),
    PORTRAIT_RHB("d3:layout:portrait:rhb"),
    PORTRAIT_SERIES("d3:layout:portrait:series"),
    PORTRAIT_VENUE("d3:layout:portrait:venue"),
    PURCHASE_TICKET("d3:layout:purchase_ticket"),
    PURCHASE_TICKET_PARALYMPICS("d3:layout:purchase_ticket_paralympics"),

    STATIC_MAP("d3:layout:static:map"),
    /**
     * STORE's value has an extra item segment: d3:layout:store:item.
     */
    STORE("d3:layout:store:item"),

    STORIES_ABSTRACT("d3:layout:stories:abstract"),
    STORIES_HEADLINE("d3:layout:stories:headline"),
    STORIES_BULLETED_LIST("d3:layout:stories:bulleted_list"),
    /**
     * This value has no stories segment (d3:layout:embedded:video), so it falls outside the
     * d3:layout:stories: prefix the rest of this group shares.
     */
    STORIES_EMBEDDED_VIDEO("d3:layout:embedded:video"),
    STORIES_GALLERY("d3:layout:stories:gallery"),
    STORIES_HEADER("d3:layout:stories:header"),
    STORIES_HTML("d3:layout:stories:html"),
    STORIES_NUMBERED_LIST("d3:layout:stories:numbered_list"),
    STORIES_PARTNER_LOGO("d3:layout:stories:partner:logo"),
    STORIES_PICTURE("d3:layout:stories:picture"),
    STORIES_PICTURE_CENTERED("d3:layout:stories:picture:centered"),
    STORIES_QUOTE("d3:layout:stories:quote"),
    STORIES_SOCIAL_FACEBOOK("d3:layout:stories:social:facebook"),
    STORIES_SOCIAL_INSTAGRAM("d3:layout:stories:social:instagram"),
    STORIES_SOCIAL_TWITTER("d3:layout:stories:social:twitter"),
    STORIES_SOCIAL_YOUTUBE("d3:layout:stories:social:youtube"),
    STORIES_TEXT_BLOCK("d3:layout:stories:text_block"),
    STORIES_TEXT_BLOCK_IMPORTANT("d3:layout:stories:text_block_important"),
    STORIES_TEXT_BLOCK_SIMPLE("d3:layout:stories:text_block_simple"),
    STORIES_TEXT_BLOCK_SUBTITLE("d3:layout:stories:text_block_subtitle"),
    STORIES_TITLE("d3:layout:stories:title"),

    TOP_EDITORIAL_NEWS("d3:layout:topeditorial:news"),

    VENUE_GOOGLE_ADDRESS("d3:layout:venue:google:address"),
    VENUE_TAB("d3:layout:venue:tab"),
    /**
     * VIDEO_PLAYER maps to videogallery:player and VIDEO maps to videoplayer:video. So the word
     * player in a value does not point to the constant whose name ends in PLAYER.
     */
    VIDEO_PLAYER("d3:layout:videogallery:player"),
    VIDEO("d3:layout:videoplayer:video"),
    WEBVIEW("d3:layout:webview"),

    // The layouts that another version of the models and views names: their values follow the names (no
    // source in the tree gives them).
    ANNOUNCEMENT_VENUE_ROW("d3:layout:announcement:venue:row"),
    BIG_PORTRAIT("d3:layout:big:portrait"),
    CALENDAR_BTN_LAYOUT("d3:layout:calendar:btn:layout"),
    CONTINUE_WATCHING_BY("d3:layout:continue:watching:by"),
    DETAIL_ROOFLINE("d3:layout:detail:roofline"),
    DETAIL_SPECIAL_PICTURE("d3:layout:detail:special:picture"),
    DRAWER_MENU("d3:layout:drawer:menu"),
    EVENT_LANDSCAPE("d3:layout:event:landscape"),
    EVENT_PORTRAIT("d3:layout:event:portrait"),
    FULL_DETAIL("d3:layout:full:detail"),
    FULL_LIVEPLAYER("d3:layout:full:liveplayer"),
    /**
     * d3:layout:gallery is a prefix of the values of GALLERY_MOSAIC, GALLERY_PLAYER and
     * GALLERY_CAROUSEL, so only an exact comparison keeps these four apart.
     */
    GALLERY("d3:layout:gallery"),
    GALLERY_CAROUSEL("d3:layout:gallery:carousel"),
    HEADER_FILTER_DATE_PICKER("d3:layout:header:filter:date:picker"),
    HEADER_FILTER_MULTI_DATE_PICKER("d3:layout:header:filter:multi:date:picker"),
    HEADER_FILTER_SPINNER("d3:layout:header:filter:spinner"),
    HEADLINE_LANDSCAPE("d3:layout:headline:landscape"),
    HEADLINE_PORTRAIT("d3:layout:headline:portrait"),
    LANDSCAPE_GENERIC("d3:layout:landscape:generic"),
    LIST_ITEM_MATCH("d3:layout:list:item:match"),
    MEDAL_COUNT_ROW("d3:layout:medal:count:row"),
    MEDAL_LINK("d3:layout:medal:link"),
    MEDAL_RANK_VENUE_ROW("d3:layout:medal:rank:venue:row"),
    NEWSTICKER_READER("d3:layout:newsticker:reader"),
    /**
     * NEWS_TICKER uses news:ticker and NEWSTICKER_READER uses newsticker:reader. Because they
     * split the word differently, their values share nothing beyond d3:layout:.
     */
    NEWS_TICKER("d3:layout:news:ticker"),
    /**
     * PORTRAIT's value, d3:layout:portrait, is a string prefix of every PORTRAIT_ value in this
     * enum, including the earlier ones such as d3:layout:portrait:athlete.
     */
    PORTRAIT("d3:layout:portrait"),
    PORTRAIT_GENERIC("d3:layout:portrait:generic"),
    PORTRAIT_MATCH("d3:layout:portrait:match"),
    PROMO_LANDSCAPE("d3:layout:promo:landscape"),
    PROMO_LANDSCAPE_LIST("d3:layout:promo:landscape:list"),
    PROMO_PICOTOGRAM("d3:layout:promo:picotogram"),
    PROMO_PORTRAIT("d3:layout:promo:portrait"),
    PROMO_PORTRAIT_LIST("d3:layout:promo:portrait:list"),
    RECO_NEWS("d3:layout:reco:news"),
    RICH_CONTENT("d3:layout:rich:content"),
    SHELF_CARD("d3:layout:shelf:card"),
    SMALL_MESSAGE("d3:layout:small:message"),
    SMALL_PORTRAIT("d3:layout:small:portrait"),
    SMALL_PORTRAIT_STRETCHED("d3:layout:small:portrait:stretched"),
    SPINNER_ITEM("d3:layout:spinner:item"),
    STATIC_TITLE("d3:layout:static:title"),
    TABS("d3:layout:tabs"),
    WIDE_NEWS("d3:layout:wide:news"),
}
