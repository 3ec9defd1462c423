package com.android.app.ui.model

/**
 * Each constant pairs a Kotlin name with the string in its value; the string is what identifies a
 * layout in data, so changing it changes which data maps to that constant, while renaming the
 * constant alone changes nothing in that data.
 */
enum class TokyoItemLayout(
    val value: String,
) {
    /**
     * UNKNOWN is the only constant whose value names no concrete layout; code that maps a string
     * to this enum has it at hand as a fallback for unrecognised values.
     */
    UNKNOWN("d3:layout:unknown"),
    ADV_NORMAL("d3:layout:adv:normal"),

    /**
     * Strings share the "d3:layout:" prefix followed by colon-separated segments, and each value
     * is distinct, so a lookup by value can find at most one constant.
     */
    ADV_NORMAL_STRETCHED("d3:layout:adv:normal_stretched"),
    ADV_SMALL("d3:layout:adv:small"),
    ADV_SMALL_STRETCHED("d3:layout:adv:small_stretched"),
    ADV_PRESENTED_BY("d3:layout:adv:presented-by"),
    /**
     * The segment order differs from the other ADV entries: "listitem" and "item:headline" come
     * before "adv", so a prefix test on "d3:layout:adv" does not match these two.
     */
    ADV_NATIVE_LISTITEM("d3:layout:listitem:adv:native"),
    ADV_NATIVE_HEADLINE("d3:layout:item:headline:adv:native"),
    BROADCASTER("d3:layout:broadcaster"),
    CEREMONY("d3:layout:ceremony"),
    CEREMONY_HEADER("d3:layout:ceremony:header"),
    CEREMONY_VIDEO_LIVE("d3:layout:ceremony:video:live"),
    CLUSTER_ACTION_ENABLED("d3:layout:cluster:action:enabled"),
    CLUSTER_CEREMONY_ACTION_ENABLED("d3:layout:cluster:ceremony:action:enabled"),
    CLUSTER_CEREMONY_TITLE("d3:layout:cluster:ceremony:title"),
    CLUSTER_CEREMONY_WHERE("d3:layout:cluster:ceremony:where"),
    CLUSTER_FORECAST("d3:layout:cluster:forecast"),
    CLUSTER_SUBTITLE("d3:layout:cluster:subtitle"),
    CLUSTER_TITLE("d3:layout:cluster:title"),
    CLUSTER_WHEN("d3:layout:cluster:when"),
    CLUSTER_WHERE("d3:layout:cluster:where"),
    CLUSTER_LIVE_BLOG_HEADER("d3:layout:cluster:liveblog:header"),
    CLUSTER_LIVE_BLOG_TITLE("d3:layout:cluster:liveblog:title"),
    CLUSTER_LIVE_BLOG_LISTITEM("d3:layout:cluster:liveblog:listitem"),
    CLUSTER_LIVE_BLOG_FOOTER("d3:layout:cluster:liveblog:footer"),
    COUNTDOWN("d3:layout:countdown"),

    /**
     * The constant name and the string disagree here and in several entries below, such as
     * "micro:discipline" for DISCIPLINE_MICRO; match on the value, not the name.
     */
    DISCIPLINE_EVENT("d3:layout:discipline:event:notification"),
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
     * The string has "table" before "item", the reverse of the constant name.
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
     * PORTRAIT_EDITORIAL is stored as "portrait:news", not "portrait:editorial".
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
     * STORE's string carries an extra "item" segment that its name lacks.
     */
    STORE("d3:layout:store:item"),

    STORIES_ABSTRACT("d3:layout:stories:abstract"),
    STORIES_HEADLINE("d3:layout:stories:headline"),
    STORIES_BULLETED_LIST("d3:layout:stories:bulleted_list"),
    /**
     * This entry sits among the STORIES constants but its string has no "stories" segment.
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
     * VIDEO_PLAYER and VIDEO map to "videogallery:player" and "videoplayer:video"; the names alone
     * make these easy to swap by mistake.
     */
    VIDEO_PLAYER("d3:layout:videogallery:player"),
    VIDEO("d3:layout:videoplayer:video"),
    WEBVIEW("d3:layout:webview"),
    // Written from the older model layer and views, which name them; their values follow this enum's scheme
    // and no source confirms them.
    ANNOUNCEMENT_VENUE_ROW("d3:layout:announcement_venue_row"),
    APP_VERSION("d3:layout:app_version"),
    BIG_PORTRAIT("d3:layout:big_portrait"),
    CALENDAR_BTN_LAYOUT("d3:layout:calendar_btn_layout"),
    COMPETITION_CLUSTER_ACTION_ENABLED("d3:layout:competition_cluster_action_enabled"),
    COMPETITION_CLUSTER_TITLE("d3:layout:competition_cluster_title"),
    CONTINUE_WATCHING_BY("d3:layout:continue_watching_by"),
    DETAIL_ABSTRACT("d3:layout:detail_abstract"),
    DETAIL_BULLET_LIST("d3:layout:detail_bullet_list"),
    DETAIL_HTML_BASIC("d3:layout:detail_html_basic"),
    DETAIL_HTML_LINK_YOUTUBE("d3:layout:detail_html_link_youtube"),
    DETAIL_HTML_QUOTE("d3:layout:detail_html_quote"),
    DETAIL_HTML_SOCIAL_FACEBOOK("d3:layout:detail_html_social_facebook"),
    DETAIL_HTML_SOCIAL_INSTAGRAM("d3:layout:detail_html_social_instagram"),
    DETAIL_HTML_SOCIAL_TWITTER("d3:layout:detail_html_social_twitter"),
    DETAIL_HTML_VIDEO("d3:layout:detail_html_video"),
    DETAIL_NUMBERED_LIST("d3:layout:detail_numbered_list"),
    DETAIL_PARTNER_LOGO("d3:layout:detail_partner_logo"),
    DETAIL_PICTURE("d3:layout:detail_picture"),
    DETAIL_ROOFLINE("d3:layout:detail_roofline"),
    DETAIL_SPECIAL_PICTURE("d3:layout:detail_special_picture"),
    DETAIL_TEXT_BOX("d3:layout:detail_text_box"),
    DETAIL_TEXT_BOX_IMPORTANT("d3:layout:detail_text_box_important"),
    DETAIL_TEXT_BOX_SIMPLE("d3:layout:detail_text_box_simple"),
    DETAIL_TEXT_BOX_SUBTITLE("d3:layout:detail_text_box_subtitle"),
    DETAIL_TITLE("d3:layout:detail_title"),
    DISCIPLINE_VENUE("d3:layout:discipline_venue"),
    DRAWER_MENU("d3:layout:drawer_menu"),
    EVENT("d3:layout:event"),
    EVENT_LANDSCAPE("d3:layout:event_landscape"),
    EVENT_PORTRAIT("d3:layout:event_portrait"),
    FILTER("d3:layout:filter"),
    FORECAST_SAMPLE("d3:layout:forecast_sample"),
    FULL_DETAIL("d3:layout:full_detail"),
    FULL_LIVEPLAYER("d3:layout:full_liveplayer"),
    GALLERY("d3:layout:gallery"),
    GALLERY_CAROUSEL("d3:layout:gallery_carousel"),
    HEADER("d3:layout:header"),
    HEADER_FILTER_DATE_PICKER("d3:layout:header_filter_date_picker"),
    HEADER_FILTER_MULTI_DATE_PICKER("d3:layout:header_filter_multi_date_picker"),
    HEADER_FILTER_SPINNER("d3:layout:header_filter_spinner"),
    HEADLINE_LANDSCAPE("d3:layout:headline_landscape"),
    HEADLINE_PORTRAIT("d3:layout:headline_portrait"),
    IMAGE_TEXT_ARROW("d3:layout:image_text_arrow"),
    IMAGE_TEXT_SIMPLE("d3:layout:image_text_simple"),
    IMPORTANT_INFORMATION("d3:layout:important_information"),
    IMPORTANT_INFO_HEADER("d3:layout:important_info_header"),
    LANDSCAPE_GENERIC("d3:layout:landscape_generic"),
    LIST_ITEM_FORECAST_STATIC_MAP_TODAY("d3:layout:list_item_forecast_static_map_today"),
    LIST_ITEM_MATCH("d3:layout:list_item_match"),
    LIVE_BLOG_ABOUT("d3:layout:live_blog_about"),
    LIVE_BLOG_ITEM("d3:layout:live_blog_item"),
    MASCOT_PORTRAIT("d3:layout:mascot_portrait"),
    MEDAL_COUNT_ROW("d3:layout:medal_count_row"),
    MEDAL_LINK("d3:layout:medal_link"),
    MEDAL_RANK_VENUE_ROW("d3:layout:medal_rank_venue_row"),
    NEWSTICKER_READER("d3:layout:newsticker_reader"),
    NEWS_TICKER("d3:layout:news_ticker"),
    NOTICE("d3:layout:notice"),
    NO_DATA("d3:layout:no_data"),
    PARALYMPIC_SWITCH("d3:layout:paralympic_switch"),
    PICTURE_TEXT_ICON("d3:layout:picture_text_icon"),
    PORTRAIT("d3:layout:portrait"),
    PORTRAIT_GENERIC("d3:layout:portrait_generic"),
    PORTRAIT_MATCH("d3:layout:portrait_match"),
    PORTRAIT_NEWS("d3:layout:portrait_news"),
    PROMO_LANDSCAPE("d3:layout:promo_landscape"),
    PROMO_LANDSCAPE_LIST("d3:layout:promo_landscape_list"),
    PROMO_PICOTOGRAM("d3:layout:promo_picotogram"),
    PROMO_PORTRAIT("d3:layout:promo_portrait"),
    PROMO_PORTRAIT_LIST("d3:layout:promo_portrait_list"),
    RECO_NEWS("d3:layout:reco_news"),
    RICH_CONTENT("d3:layout:rich_content"),
    SHELF_CARD("d3:layout:shelf_card"),
    SMALL_MESSAGE("d3:layout:small_message"),
    SMALL_PORTRAIT("d3:layout:small_portrait"),
    SMALL_PORTRAIT_STRETCHED("d3:layout:small_portrait_stretched"),
    SOCIAL("d3:layout:social"),
    SPINNER_ITEM("d3:layout:spinner_item"),
    STATIC_TITLE("d3:layout:static_title"),
    TABLE("d3:layout:table"),
    TABS("d3:layout:tabs"),
    TAB_MAP("d3:layout:tab_map"),
    TEXT_ARROW("d3:layout:text_arrow"),
    TEXT_ICON("d3:layout:text_icon"),
    TEXT_SIMPLE("d3:layout:text_simple"),
    TORCH_RELAY("d3:layout:torch_relay"),
    WIDE_NEWS("d3:layout:wide_news"),
}
