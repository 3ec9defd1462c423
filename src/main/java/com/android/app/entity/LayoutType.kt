package com.android.app.entity

/**
 * Each value is the wire string sent by the endpoint. Renaming a value breaks matching of existing
 * payloads, and two entries sharing a value would make lookups ambiguous.
 */
enum class LayoutType(val value: String) {

    /**
     * Values are namespaced by colon-separated prefixes, e.g. "item:", "menu-item:", "button:",
     * "textblock". Some layouts have no prefix at all, like "button" or "textblock".
     */
    SIMPLE_TITLE_ITEM(value = "layout:simple:title"),
    PORTRAIT_PLAIN(value = "item:portrait:plain"),
    /**
     * This value does not follow the "item:portrait:" pattern of its neighbour, so it must be
     * matched exactly as written.
     */
    PORTRAIT_SQUARE(value = "item:squared"),
    EMOTIONAL_LEAD_ITEM(value = "item:emotional-lead"),
    LIST_ITEM_COMPACT(value = "item:list:compact"),
    LIST_ITEM_EXTENDED(value = "item:list:extended"),
    TEXT_BUTTON(value = "button:text"),
    CARD_ITEM(value = "item:card"),
    MENU_ITEM_BOLD(value = "menu-item:list-bold"),
    MENU_ITEM_REGULAR(value = "menu-item:list-regular"),
    INFO_BOX_ITEM(value = "infobox:item"),
    MENU_ITEM_DEFAULT(value = "menu-item:default"),
    MENU_ITEM_ARROW(value = "menu-item:arrow"),
    BANNER_AD(value = "adv:banner"),
    LANDSCAPE(value = "item:landscape"),
    /**
     * "textblock" is a plain value with no suffix, while the large and small variants append a
     * title size after a colon.
     */
    TEXT_BLOCK(value = "textblock"),
    TEXT_BLOCK_LARGE(value = "textblock:large-title"),
    TEXT_BLOCK_SMALL(value = "textblock:small-title"),
    MENU_ITEM_ROUNDED(value = "menu-item:rounded"),
    MENU_ITEM_SEARCH(value = "menu-item:search-input"),
    MENU_ITEM_BOX(value = "menu-item:box"),

    /**
     * Fallback entry for layout strings that no other value matches.
     */
    UNKNOWN("layout:unknown"),

    /**
     * Uses a "layout:item:" prefix, unlike the "item:" prefix used by most items.
     */
    APP_VERSION("layout:item:app_version"),

    // layout for item in Main Menu screen
    MAIN_MENU_CELL("bottom-navigation-bar:cell"),

    // layout for video item in Video Player
    VIDEO_ITEM("videoplayer:video"),

    // layout for item in a tab pager
    PAGER_ITEM("tab-pager:cell"),

    // layout for CTA's
    BUTTON_BLOCK("button"),

    // layout for info box title
    INFO_BOX_TITLE_ITEM("infobox:title"),

    // layout for secondary CTA's
    BUTTON_SECONDARY_BLOCK(value = "button_secondary"),

    // secondary button
    BUTTON_SECONDARY(value = "button:secondary"),

    // plain button
    BUTTON_BLOCK_PLAIN(value = "button:plain"),

    // feed button Rounded corners
    BUTTON_ROUNDED_CORNERS(value = "button:rounded-corners"),

    // video list item linear layout
    VIDEO_LIST_ITEM_LINEAR(value = "item:playlist:channel"),

    // video list item
    VIDEO_LIST_ITEM(value = "item:playlist"),

    // sponsored banner item
    SPONSOR_ITEM(value = "item:sponsor"),

    // generic banner item
    BANNER_ITEM(value = "item:banner"),

    // layout for Omega clock
    OMEGA_CLOCK_ITEM(value = "item:omega-clock"),

    // layout for discipline item
    LIST_ITEM_DISCIPLINE("item:discipline"),

    // layout for embedded item webview
    EMBEDDED_ITEM_WEBVIEW("item:embedded-webview"),

    /**
     * Has no comment of its own; it is an item layout for a live EPG entry.
     */
    LIST_ITEM_LIVE_EPG("item:live-epg"),

    // layout for top bar item
    TOP_NAVIGATION_BAR_ICON("top-navigation-bar:icon"),
    /**
     * Left-aligned variant of the top bar icon; both values share the "top-navigation-bar:"
     * prefix.
     */
    TOP_NAVIGATION_BAR_ICON_LEFT("top-navigation-bar:icon-left"),

    // layout for an MRH advertisement
    BANNER_MRH(value = "item:mrh"),

    // layout for a live blog item
    LIVE_BLOG("item:liveblog"),

    // layout for a carousel of MRH advertisements
    MRH_CAROUSEL_ITEM(value = "item:mrh-carousel"),

    // layout for slider item in Original Item
    ORIGINAL_SLIDER(value = "item:original-slider"),

    // layout for block-level links
    LINK(value = "item:link"),
}
