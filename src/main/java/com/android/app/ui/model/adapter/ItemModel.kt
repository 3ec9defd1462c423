/*
 * Wraps one feed entity as a list item model for its SectionModel and turns the entity's keyed
 * values into typed getters with fixed defaults. At construction the layout string is fixed once,
 * from the native-ad key or from entity.i(). The layout() value derived from it then drives the
 * view resource in getItemViewType, the ad size, the count per row and the left inset.
 * Environment, language, app preferences and margin parameters are passed through from the
 * section. Date and time helpers format through FeedDateFormatter with language.j() and log any
 * exception instead of throwing. The companion builds synthetic navigation-bar items for the
 * related and share actions.
 */
package com.android.app.ui.model.adapter

import android.view.ViewGroup

import com.android.app.R
import com.android.app.entity.AppPreferencesEntity
import com.android.app.ui.App
import com.android.app.ui.ext.template
import com.android.app.ui.ext.type
import com.android.app.ui.model.EnvProvider
import com.android.app.ui.model.TokyoContentType
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.TokyoLinkType
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.TokyoStyle
import com.renrovo.android.feed.FeedDateFormatter
import com.renrovo.android.feed.entity.h_2
import com.renrovo.android.feed.entity.k
import com.renrovo.android.feed.entity.m
import com.renrovo.android.feed.entity.n
import com.renrovo.android.feed.entity.o
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.ext.e
import com.renrovo.android.feed.ui.models.b_2
import com.google.android.gms.ads.AdSize
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber

/**
 * An item is bound to exactly one section. Its id, parent id, spacing, style fallback and
 * configuration all reach through that section, so the section must be fully set up before any
 * ItemModel is built from it.
 */
open class ItemModel(val entity: n, val section: SectionModel) : b_2(), EnvProvider {
    /**
     * These three flags are copied once when the object is built, so a later change to the section
     * or its config is not seen by this item.
     */
    val isParalympic: Boolean = section.isParalympic
    val isDeveloperModeEnabled: Boolean = section.feedModel.configModel.isDeveloperModeEnabled
    val isTablet: Boolean = section.isTablet
    /**
     * Property initializers run in declaration order, so this must stay above leftSpace and
     * rightSpace: those call layout(), which reads layoutString, and moving it below them would
     * make layout() read an uninitialized value. isNativeAdv() is also called here during
     * construction, so it may only use the entity and not later fields.
     */
    private val layoutString: String = if (isNativeAdv()) nativeAdvLayout() else entity.i()

    // These layouts get an additional inset on top of the section's left spacing
    private val leftSpace : Int = when (layout()) {
        TokyoItemLayout.DISCIPLINE_MICRO,
        TokyoItemLayout.ITEM_MASCOT -> 14.e(section.context) + section.getLeftSpacePx()
        else -> section.getLeftSpacePx()

    }
    private val rightSpace : Int = when (layout()) {
        TokyoItemLayout.DISCIPLINE_MICRO ->  section.getRightSpacePx()
        else ->  section.getRightSpacePx()
    }

    /**
     * Returns the inset worked out at construction; layout() is not re-evaluated here.
     */
    override fun getLeftSpacePx(): Int = leftSpace

    override fun getRightSpacePx(): Int = rightSpace

    var cameraPosition: CameraPosition? = null

    override fun getId(): String
        {
            return entity.g()
        }

    override fun getParentId(): String
        {
            return section.getId()
        }

    /**
     * Scans entity.j() in order and returns the first link whose type is MAIN or SWITCH, so an
     * earlier SWITCH link wins over a later MAIN one; null when neither exists or the list is
     * empty.
     */
    override fun getMainLink(): r?
        {
            return entity.j().firstOrNull {
                it.type() == TokyoLinkType.MAIN || it.type() == TokyoLinkType.SWITCH
            }
        }

    /**
     * Compared against getId(), so the match is exact and case-sensitive.
     */
    val isMoreMenuItem: Boolean
        get() {
            return (id == "menu_more")
        }

    override fun getLinks(): List<r>
        {
            return entity.j()
        }

    var tracked: Boolean = false

    val marginLayoutParams: ViewGroup.MarginLayoutParams
        get() {
            return section.marginLayoutParams
        }

    /**
     * Maps the resolved layout to the layout resource used as the view type. Several layouts share
     * one resource, for example the five portrait variants, GALLERY and GALLERY_CAROUSEL, and
     * DETAIL_SPECIAL_PICTURE with STORIES_PICTURE. Any layout not listed, including UNKNOWN, falls
     * through to the superclass value.
     */
    override fun getItemViewType(): Int {
        return when (layout()) {
            TokyoItemLayout.GALLERY_MOSAIC -> R.layout.view_item_gallery_mosaic
            TokyoItemLayout.ITEM_TEXT_ICON -> R.layout.view_item_text_icon
            TokyoItemLayout.ITEM_MASCOT -> R.layout.view_item_mascot_portrait
            TokyoItemLayout.PORTRAIT,
            TokyoItemLayout.SMALL_PORTRAIT,
            TokyoItemLayout.SMALL_PORTRAIT_STRETCHED,
            TokyoItemLayout.HEADLINE_PORTRAIT,
            TokyoItemLayout.BIG_PORTRAIT -> R.layout.view_item_portrait
            TokyoItemLayout.PORTRAIT_VENUE -> R.layout.view_item_portrait_venue

            TokyoItemLayout.HEADLINE_LANDSCAPE -> R.layout.view_item_headline
            TokyoItemLayout.PURCHASE_TICKET -> R.layout.view_item_purchase_ticket
            TokyoItemLayout.PURCHASE_TICKET_PARALYMPICS -> R.layout.view_item_ticket_purchase_paralympics
            TokyoItemLayout.VENUE_TAB -> R.layout.view_item_tab_map
            TokyoItemLayout.STATIC_MAP -> R.layout.view_item_static_map
            TokyoItemLayout.STORE -> R.layout.view_item_store
            TokyoItemLayout.IMPORTANT_NEWS -> R.layout.view_item_important_information
            TokyoItemLayout.DISCIPLINE_EVENT -> R.layout.view_item_discipline_event
            TokyoItemLayout.NOTICE_NEWS -> R.layout.view_item_notice_news
            TokyoItemLayout.ITEM_PARALYMPIC_SWITCH -> R.layout.view_item_paralympic_switch
            TokyoItemLayout.ITEM_PICTURE_TEXT_ICON -> R.layout.view_item_picture_text_icon
            TokyoItemLayout.BROADCASTER -> R.layout.view_item_broadcaster
            TokyoItemLayout.ITEM_ICON_TEXT_SIMPLE -> R.layout.view_item_icon_text_simple
            TokyoItemLayout.ITEM_ICON_TEXT_ARROW -> R.layout.view_item_icon_text_arrow
            TokyoItemLayout.ITEM_TEXT_ICON_SIMPLE -> R.layout.view_item_text_icon_simple
            TokyoItemLayout.ITEM_TEXT_ARROW -> R.layout.view_item_text_arrow
            TokyoItemLayout.GALLERY -> R.layout.view_item_gallery
            TokyoItemLayout.GALLERY_CAROUSEL -> R.layout.view_item_gallery
            TokyoItemLayout.FAQ -> R.layout.view_item_faq
            TokyoItemLayout.MINI_DISCIPLINE -> R.layout.view_item_mini_discipline
            TokyoItemLayout.DISCIPLINE_MICRO -> R.layout.view_item_discipline_micro
            TokyoItemLayout.ITEM_APP_VERSION -> R.layout.view_item_app_version
            TokyoItemLayout.ITEM_SOCIAL -> R.layout.view_item_social
            TokyoItemLayout.ONBOARDING_DISCIPLINE -> R.layout.view_item_onboarding_discipline
            TokyoItemLayout.ONBOARDING_COUNTRY -> R.layout.view_item_onboarding_country
            TokyoItemLayout.ITEM_TORCH_RELAY -> R.layout.view_item_torch_relay
            TokyoItemLayout.PROMO_LANDSCAPE,
            TokyoItemLayout.PROMO_LANDSCAPE_LIST,
            TokyoItemLayout.PROMO_PORTRAIT,
            TokyoItemLayout.PROMO_PORTRAIT_LIST -> R.layout.view_item_promo
            TokyoItemLayout.EVENT_LANDSCAPE,
            TokyoItemLayout.EVENT_PORTRAIT -> R.layout.view_item_overview_generic
            TokyoItemLayout.OVERVIEW_DISCIPLINE_SMALL -> R.layout.view_item_overview_discipline_small
            TokyoItemLayout.PORTRAIT_GENERIC,
            TokyoItemLayout.LANDSCAPE_GENERIC -> R.layout.view_item_list_item
            TokyoItemLayout.LOAD_MORE -> R.layout.view_item_load_more
            TokyoItemLayout.EVENTS_HEADER -> R.layout.view_item_events_header
            TokyoItemLayout.CLUSTER_LIVE_BLOG_LISTITEM -> R.layout.view_item_live_blog_list_item
            TokyoItemLayout.CLUSTER_LIVE_BLOG_FOOTER -> R.layout.view_item_live_blog_footer
            TokyoItemLayout.COUNTDOWN -> R.layout.view_item_countdown
            // For the navigation bar menu the content type decides further: countries and sports
            // selectors get their own views, and any other content type falls back to the
            // superclass view type.
            TokyoItemLayout.NAVIGATION_BAR_MENU -> when (contentType()) {
                TokyoContentType.COUNTRIES_SELECTOR -> R.layout.view_my_schedule_countries
                TokyoContentType.SPORTS_SELECTOR -> R.layout.view_my_schedule_sports
                else -> super.getItemViewType()
            }
            TokyoItemLayout.CLUSTER_CEREMONY_TITLE -> R.layout.view_item_ceremony_cluster_title
            TokyoItemLayout.CEREMONY -> R.layout.view_item_ceremony
            TokyoItemLayout.CLUSTER_CEREMONY_WHERE -> R.layout.view_item_ceremony_cluster_where
            TokyoItemLayout.CLUSTER_SUBTITLE -> R.layout.view_item_cluster_subtitle
            TokyoItemLayout.CEREMONY_HEADER -> R.layout.view_item_ceremony_header
            TokyoItemLayout.ADV_SMALL -> R.layout.view_item_adv_small
            TokyoItemLayout.ADV_SMALL_STRETCHED -> R.layout.view_item_adv_small_stretched
            TokyoItemLayout.CLUSTER_CEREMONY_ACTION_ENABLED -> R.layout.view_item_ceremony_cluster_action_enabled
            TokyoItemLayout.CEREMONY_VIDEO_LIVE -> R.layout.view_item_ceremony_video_live
            TokyoItemLayout.CLUSTER_ACTION_ENABLED -> R.layout.view_item_cluster_action_enabled
            TokyoItemLayout.DETAIL_ROOFLINE,
            TokyoItemLayout.STORIES_ABSTRACT -> R.layout.view_item_stories_abstract
            TokyoItemLayout.STORIES_TEXT_BLOCK -> R.layout.view_item_stories_text_block
            TokyoItemLayout.STORIES_PICTURE -> R.layout.view_item_stories_picture
            TokyoItemLayout.DETAIL_SPECIAL_PICTURE -> R.layout.view_item_stories_picture
            TokyoItemLayout.STORIES_HTML -> R.layout.view_item_stories_html
            TokyoItemLayout.STORIES_SOCIAL_INSTAGRAM,
            TokyoItemLayout.STORIES_SOCIAL_TWITTER,
            TokyoItemLayout.STORIES_SOCIAL_FACEBOOK -> R.layout.view_item_stories_social_html
            TokyoItemLayout.STORIES_QUOTE -> R.layout.view_item_stories_quote
            TokyoItemLayout.STORIES_SOCIAL_YOUTUBE -> R.layout.view_item_stories_social_youtube
            TokyoItemLayout.STORIES_BULLETED_LIST -> R.layout.view_item_stories_bulleted_list
            TokyoItemLayout.STORIES_NUMBERED_LIST -> R.layout.view_item_stories_numbered_list
            TokyoItemLayout.STORIES_EMBEDDED_VIDEO -> R.layout.view_item_stories_embedded_video
            TokyoItemLayout.STORIES_PARTNER_LOGO -> R.layout.view_item_stories_partner_logo
            TokyoItemLayout.STORIES_TITLE -> R.layout.view_item_stories_title
            TokyoItemLayout.STORIES_HEADER -> R.layout.view_item_stories_header
            TokyoItemLayout.ADV_NORMAL -> R.layout.view_item_adv_normal
            TokyoItemLayout.ADV_NORMAL_STRETCHED -> R.layout.view_item_adv_normal_stretched
            TokyoItemLayout.ADV_PRESENTED_BY -> R.layout.view_item_adv_presented_by
            TokyoItemLayout.STORIES_TEXT_BLOCK_IMPORTANT -> R.layout.view_item_stories_text_block_important
            TokyoItemLayout.STORIES_TEXT_BLOCK_SIMPLE -> R.layout.view_item_stories_text_block_simple
            TokyoItemLayout.STORIES_TEXT_BLOCK_SUBTITLE -> R.layout.view_item_stories_text_block_subtitle
            TokyoItemLayout.NO_DATA_FOUND -> R.layout.view_item_no_data
            TokyoItemLayout.CALENDAR_BTN_LAYOUT -> R.layout.view_item_calendar_btn
            TokyoItemLayout.FEED_ERROR -> R.layout.view_item_feed_error
            TokyoItemLayout.FILTER_ITEM -> R.layout.view_item_filter
            TokyoItemLayout.FORECAST -> R.layout.view_item_forecast_sample
            TokyoItemLayout.ITEM_TABLE -> R.layout.view_item_table
            TokyoItemLayout.LIST_ITEM_FORECAST -> R.layout.view_item_list_item_forecast
            else -> super.getItemViewType()
        }
    }

    override val environment: h_2
        get() = section.environment

    override val language: o
        get() = section.language

    /**
     * On tablets all four banner layouts use the same 728x90 size. On phones the stretched
     * variants are 320 wide and the others 300, with height 50 for small and 100 for normal.
     * ADV_PRESENTED_BY is 59x18 on every device, and any other layout gets SMART_BANNER.
     */
    fun adSize(): AdSize {
        return when (layout()) {
            TokyoItemLayout.ADV_SMALL -> if (isTablet) AdSize(728, 90) else AdSize(300, 50)
            TokyoItemLayout.ADV_NORMAL -> if (isTablet) AdSize(728, 90) else AdSize(300, 100)
            TokyoItemLayout.ADV_SMALL_STRETCHED -> if (isTablet) AdSize(728, 90) else AdSize(320, 50)
            TokyoItemLayout.ADV_NORMAL_STRETCHED -> if (isTablet) AdSize(728, 90) else AdSize(320, 100)
            TokyoItemLayout.ADV_PRESENTED_BY -> AdSize(59, 18)
            else -> AdSize.SMART_BANNER
        }
    }

    fun adUnitId(): String {
        // Like most getters below, this reads one key from entity.c() and replaces a missing value
        // with an empty string, so callers test isEmpty() rather than null.
        return entity.c().get("adUnitId") ?: ""
    }

    fun animatedIcon(): k? {
        // Returns the first image in entity.h() whose i() is ANIMATED, or null when there is none.
        return entity.h().firstOrNull { it.i() == k.b_2.ANIMATED }
    }

    fun answer(): String {
        return entity.c().get("answer") ?: ""
    }

    fun badge(): String {
        return entity.c().get("badge") ?: ""
    }

    open fun category(): String {
        return entity.c().get("category") ?: ""
    }

    fun code(): String {
        return entity.c().get("code") ?: ""
    }

    fun contentType(): TokyoContentType {
        // Matches entity.d() against each TokyoContentType value in turn; no match, including a
        // null or empty value, yields UNKNOWN instead of an exception.
        return TokyoContentType.values().firstOrNull { it.value == entity.d() }
                ?: TokyoContentType.UNKNOWN
    }

    fun currentDay(): Int {
        // -1 marks both a missing key and a non-integer value: for example "3" gives 3, while
        // "3rd" or no entry gives -1.
        return entity.c().get("currentDay")?.toIntOrNull() ?: -1
    }

    fun currentTemperatureC(): String {
        return entity.c().get("currentTemperatureC") ?: ""
    }

    fun currentTemperatureF(): String {
        return entity.c().get("currentTemperatureF") ?: ""
    }

    fun date(): String {
        return entity.c().get("date") ?: ""
    }

    fun description(): String {
        return entity.c().get("description") ?: ""
    }

    fun discipline(): String {
        return entity.c().get("discipline") ?: ""
    }

    fun duration(): String {
        return entity.c().get("duration") ?: ""
    }

    fun endDateTime(): String {
        return entity.c().get("endDateTime") ?: ""
    }

    fun endDateTimeMillis(): Long? {
        // Parses endDateTime() in the language's formatter. An empty or malformed string ends in
        // the catch and returns null, so callers must handle null rather than 0.
        return try {
            FeedDateFormatter.getInstance(language.j())
                    .parseTimeZoneDate(endDateTime()).time
        } catch (e: Exception) {
            Timber.tag("ItemModel").e(e)
            null
        }
    }

    fun eventTitle(): String {
        return entity.c().get("eventTitle") ?: ""
    }

    /**
     * checkTimeAgo is forwarded unchanged to FeedDateFormatter together with the date() and
     * outFormatter() keys; any parsing failure is logged and yields an empty string.
     */
    fun formattedDate(checkTimeAgo: Boolean = false): String {
        return try {
            FeedDateFormatter.getInstance(language.j())
                    .formattedDate(date(), outFormatter(), checkTimeAgo)
        } catch (e: Exception) {
            Timber.tag("ItemModel").e(e)
            ""
        }
    }

    fun gameEdition(): String {
        return entity.c().get("gameEdition") ?: ""
    }

    fun getCode(): m {
        // Matches code() against the value of each entry of m and falls back to m.UNKNOWN when
        // nothing matches.
        return m.values().firstOrNull { code() == it.value } ?: m.UNKNOWN
    }

    fun getLayoutString(): String {
        return layoutString
    }

    fun hasMargin(): Boolean {
        // String?.toBoolean() is true only for "true" in any letter case, so a missing key, "1" or
        // "yes" all give false; the other boolean getters behave the same way.
        return entity.c().get("hasMargin").toBoolean()
    }

    /**
     * Treats only these four literal zero forms as no duration: "0:00" or "00:00:00" still count
     * as valid, and an empty value is rejected by the first check.
     */
    fun hasValidDuration(): Boolean {
        return duration().isNotEmpty()
                && duration() != "0"
                && duration() != "0:0"
                && duration() != "00:00"
    }

    fun heatStrokeLabel(): String {
        return entity.c().get("heatStrokeLabel") ?: ""
    }

    fun heatStrokeLevel(): String {
        return entity.c().get("heatStrokeLevel") ?: ""
    }

    // Background drawable for the heat stroke level; 0 when the level is not recognised
    val heatBackground: Int get() {
        // The literal text "null" is handled like "0", so a level serialized as the word null
        // still gets the zero background.
        return when(heatStrokeLevel()) {
            "0", "null" -> R.drawable.bkg_heat_zero
            "1" -> R.drawable.bkg_heat_one
            "2" -> R.drawable.bkg_heat_two
            "3" -> R.drawable.bkg_heat_three
            "4" -> R.drawable.bkg_heat_four
            else -> 0
        }
    }

    fun icon(): k? {
        return entity.h().firstOrNull { it.i() == k.b_2.ICON }
    }

    fun iconAlternative(): String {
        return entity.c().get("iconAlternative") ?: ""
    }

    open fun image(): k? {
        // Prefers the first IMAGE entry; when there is none it falls back to the first image of
        // any kind, and returns null only when the list is empty.
        return entity.h().firstOrNull { it.i() == k.b_2.IMAGE } ?: entity.h().firstOrNull()
    }

    fun imageUrl(): String {
        return image()?.g() ?: ""
    }

    fun indicatorColor(): String {
        // Defaults to opaque white, not to an empty string, so a colour parser can always be given
        // this value.
        return entity.c().get("indicatorColor") ?: "#FFFFFF"
    }

    fun inputHtml(): String {
        return entity.c().get("inputHtml") ?: ""
    }

    fun inputUrl(): String {
        return entity.c().get("inputUrl") ?: ""
    }

    override fun isCarouselItem(): Boolean {
        // True for every item of a carousel section, and for DISCIPLINE_MICRO items in any
        // section.
        return section.isCarousel() || layout() == TokyoItemLayout.DISCIPLINE_MICRO
    }

    fun isCurrent(): Boolean {
        return entity.c().get("isCurrent").toBoolean()
    }

    fun isDisabledDeveloperModeOption(): Boolean {
        // Reads the developer-mode flag from appPreferences at call time, unlike
        // isDeveloperModeEnabled above, which was read from the config model once at construction.
        return contentType() == TokyoContentType.DEV_MODE
                && !section.feedModel.configModel.appPreferences.isDeveloperModeEnabled
    }

    fun isGallery(): Boolean {
        return entity.c().get("isGallery").toBoolean()
    }

    /**
     * Decides whether the item should be hidden because the integration behind its main link is
     * off or unsupported. Only the COMMUNITY, FANHUB_ARTICLE and SAMSUNGTV templates map to an
     * integration key; every other template, or no main link, returns false.
     */
    fun isIntegrationDisabled(): Boolean {
        try {
            val templateMapping = when (mainLink?.template()) {
                TokyoLinkTemplate.COMMUNITY -> "fanhub"
                TokyoLinkTemplate.FANHUB_ARTICLE -> "fanhub"
                TokyoLinkTemplate.SAMSUNGTV -> "samsung"
                else -> null
            }

            var disabledTemplates = false
            if (templateMapping != null) {
                val integration = section.feedModel.configModel
                        .config
                        .h(templateMapping)

                // When the config has nothing for the key, the item is kept; it is only hidden
                // once an entry exists and one of the two checks below fails.
                if (integration != null) {
                    if (!integration.d()) {
                        Timber.tag("ItemModel").i("Item skipped because relative integration is disabled: integration=$templateMapping, itemId=$id, itemTitle=${title()}")
                        return true
                    }

                    // The SDK is looked up by the same key as the config entry, and an SDK that is
                    // not registered (null) does not hide the item.
                    val sdk = App.instance
                            .sdkManager
                            .get()
                            .getById(templateMapping)

                    if (sdk != null && !sdk.isSupported) {
                        Timber.tag("ItemModel").i("Item skipped because relative integration is not supported: integration=$templateMapping, itemId=$id, itemTitle=${title()}")
                        return true
                    }
                }
            }
            return disabledTemplates
        } catch (e: Exception) {
            Timber.tag("ItemModel").e(e)
            return false
        }
    }

    fun isNativeAdv(): Boolean {
        // Runs during construction to choose the layout string, and requires a non-empty id as
        // well as an isNative value of "true".
        return id.isNotEmpty() && entity.c().get("isNative").toBoolean()
    }

    fun isRecommendationLoader(): Boolean {
        // All three conditions must hold: the content type, a main link, and recommendation items
        // in the section that it reports as valid.
        return contentType() == TokyoContentType.LOAD_RECOMMENDATION
                && mainLink != null
                && section.hasValidRecommendationItems()
    }

    fun isToday(): Boolean {
        return entity.c().get("isToday").toBoolean()
    }

    fun isVideo(): Boolean {
        return entity.c().get("isVideo").toBoolean()
    }

    fun lat(): Double {
        return entity.c().get("lat")?.toDoubleOrNull() ?: 0.0
    }

    fun latLng(): LatLng? {
        // Missing or non-numeric coordinates become 0.0 each, so this gives a LatLng at (0, 0)
        // rather than null.
        return LatLng(lat(), lng())
    }

    fun layout(): TokyoItemLayout {
        // Scans all TokyoItemLayout values on every call and compares each value with
        // layoutString; an unknown or empty layout string gives UNKNOWN.
        return TokyoItemLayout.values().firstOrNull {
            it.value == layoutString
        } ?: TokyoItemLayout.UNKNOWN
    }

    fun linkByType(linkType: TokyoLinkType): r? {
        // Returns the first link of exactly this type in list order, or null when no link matches.
        return entity.j().firstOrNull {
            it.type() == linkType
        }
    }

    fun liveBlogNumber(): String {
        return entity.c().get("liveBlogNumber") ?: ""
    }

    fun lng(): Double {
        return entity.c().get("lng")?.toDoubleOrNull() ?: 0.0
    }

    fun mascotName(): String {
        return entity.c().get("mascotName") ?: ""
    }

    fun maxTemperatureC(): String {
        return entity.c().get("maxTemperatureC") ?: ""
    }

    fun maxTemperatureF(): String {
        return entity.c().get("maxTemperatureF") ?: ""
    }

    fun minTemperatureC(): String {
        return entity.c().get("minTemperatureC") ?: ""
    }

    fun minTemperatureF(): String {
        return entity.c().get("minTemperatureF") ?: ""
    }

    fun name(): String {
        return entity.c().get("name") ?: ""
    }

    fun nativeAdvLayout(): String {
        return entity.c().get("nativeRenderedLayout") ?: ""
    }

    fun nativeAdvTemplateId(): String {
        return entity.c().get("templateID") ?: ""
    }

    /**
     * Ads are always one per row, and ADV_PRESENTED_BY is two per row on tablets. Other items
     * follow the section type: for example an item in a SLIDER_M section gives 4, while in a
     * SLIDER_L section only ITEM_TEXT_ICON gives 4 and any other layout uses the superclass value.
     */
    override fun numberInRow(): Int {
        return when (layout()) {
            TokyoItemLayout.ADV_SMALL,
            TokyoItemLayout.ADV_SMALL_STRETCHED,
            TokyoItemLayout.ADV_NORMAL,
            TokyoItemLayout.ADV_NORMAL_STRETCHED -> 1
            TokyoItemLayout.ADV_PRESENTED_BY -> if (isTablet) 2 else 1
            else -> {
                when (section.type()) {
                    TokyoSectionLayout.SLIDER_S -> 3
                    TokyoSectionLayout.SLIDER_M -> 4
                    TokyoSectionLayout.SLIDER_L -> when (layout()) {
                        TokyoItemLayout.ITEM_TEXT_ICON -> 4
                        else -> super.numberInRow()
                    }
                    else -> super.numberInRow()
                }
            }
        }
    }

    fun order(): Int {
        // A missing key gives 0, but uses toInt() rather than toIntOrNull(), so a value such as
        // "2a" throws NumberFormatException to the caller.
        return entity.c().get("order")?.toInt() ?: 0
    }

    fun outFormatter(): String {
        return entity.c().get("outFormatter") ?: ""
    }

    fun precipitationIcon(): String {
        return entity.c().get("precipitationIcon") ?: ""
    }

    fun precipitationLevel(): String {
        return entity.c().get("precipitationLevel") ?: ""
    }

    fun prefecture(): String {
        return entity.c().get("prefecture") ?: ""
    }

    fun preformattedDateTime(): String {
        return entity.c().get("preformattedDateTime") ?: ""
    }

    fun provider(): String {
        return entity.c().get("provider") ?: ""
    }

    fun question(): String {
        return entity.c().get("question") ?: ""
    }

    fun recommendationDebugColor(): Int {
        // Gives black when the section has no valid recommendation items. Otherwise it is blue
        // only for the exact string "true" and green for anything else, including a missing key.
        if (!section.hasValidRecommendationItems()) {
            return R.color.black
        } else {
            return when (entity.c().get("recommendation")) {
                "true" -> R.color.debug_recommendation_blue
                else -> R.color.debug_recommendation_green
            }
        }
    }

    fun roofline(): String {
        return entity.c().get("roofline") ?: ""
    }

    fun shareInDetail(): Boolean {
        // Sharing from the detail view is turned off only for items in a FOLLOW_THE_GAME section.
        return section.type() != TokyoSectionLayout.FOLLOW_THE_GAME
    }

    fun showDateRange(): String {
        // A non-blank preformattedDateTime is returned as it is and no formatting is done.
        // Otherwise the start and end values are formatted with outFormatter(), and event or
        // calendar-event content is flagged to the formatter; a failure gives an empty string.
        return when (preformattedDateTime().isNotBlank()) {
            true -> {
                preformattedDateTime()
            }
            else -> {
                try {
                    FeedDateFormatter.getInstance(language.j())
                            .withDateFormatter(startDateTime(), endDateTime(), outFormatter(), hasEventContent())
                } catch (e: Exception) {
                    Timber.tag("ItemModel").e(e)
                    ""
                }
            }
        }
    }

    private fun hasEventContent(): Boolean {
        // Covers both EVENT and CALENDAR_EVENT content, so the formatter in showDateRange treats
        // them the same.
        return contentType() == TokyoContentType.EVENT || contentType() == TokyoContentType.CALENDAR_EVENT
    }

    fun showEndTime(): Boolean {
        return entity.c().get("showEndTime").toBoolean()
    }

    fun showStartTime(): Boolean {
        return entity.c().get("showStartTime").toBoolean()
    }

    /**
     * Both raw date strings and both show flags go to the formatter, so an item with showStartTime
     * and showEndTime both false is still formatted by it; any exception gives an empty string.
     */
    fun showTimeRange(): String {
        return try {
            FeedDateFormatter.getInstance(language.j())
                    .showTimeRange(startDateTime(), endDateTime(),
                            showStartTime(), showEndTime())
        } catch (e: Exception) {
            Timber.tag("ItemModel").e(e)
            ""
        }
    }

    fun startDateTime(): String {
        return entity.c().get("startDateTime") ?: ""
    }

    /**
     * Same parsing path as endDateTimeMillis: null signals an empty or unparseable startDateTime.
     */
    fun startDateTimeMillis(): Long? {
        return try {
            FeedDateFormatter.getInstance(language.j())
                    .parseTimeZoneDate(startDateTime()).time
        } catch (e: Exception) {
            Timber.tag("ItemModel").e(e)
            null
        }
    }

    fun style(): TokyoStyle {
        // The item's own style from entity.l() wins; when TokyoStyle.fromString returns null for
        // it, the section's style is used.
        return TokyoStyle.fromString(entity.l()) ?: section.style()
    }

    fun subtitle(): String {
        return entity.c().get("subtitle") ?: ""
    }

    open fun title(): String {
        // Falls back to the name key when there is no title key, so an item with only a name still
        // shows text; empty only when both are missing.
        return entity.c().get("title") ?: entity.c().get("name") ?: ""
    }

    fun titleAlternative(): String {
        // Uses the same name fallback as title(), not title() itself, so a title key is never used
        // here.
        return entity.c().get("titleAlternative") ?: entity.c().get("name") ?: ""
    }

    override fun toString(): String {
        // Uses entity.i() directly rather than layoutString, so for a native ad this can differ
        // from getLayoutString().
        return entity.i()
    }

    fun totalDays(): Int {
        return entity.c().get("totalDays")?.toIntOrNull() ?: -1
    }

    fun weatherDescription(): String {
        return entity.c().get("weatherDescription") ?: ""
    }

    fun weatherIcon(): String {
        return entity.c().get("weatherIcon") ?: ""
    }

    fun weekDay(): String {
        return entity.c().get("weekDay") ?: ""
    }

    fun year(): String {
        return entity.c().get("year") ?: ""
    }

    /**
     * Passed through from the section on each access, so a preferences object replaced in the
     * section is seen here.
     */
    override val appPreferences: AppPreferencesEntity get() {
        return section.appPreferences
    }

    companion object {
        /**
         * Exposed as constants so code outside this class can compare item ids against these fixed
         * strings.
         */
        const val DEVELOPER_MODE_ID: String = "DEVELOPER_MODE_ID"
        const val LANG_SELECTOR_APP_ID: String = "LANG_SELECTOR_APP_ID"
        const val ENV_SELECTOR_APP_ID: String = "ENV_SELECTOR_APP_ID"

        /**
         * Not read inside this class; each log call in the class passes the literal tag itself.
         */
        private const val TAG = "ItemModel"

        /**
         * Builds a navigation bar item that opens relatedUrl through a CONTAINER link whose type
         * is set to the literal main-action string. Its image is given only an href, so image()
         * returns it through the any-type fallback, not as an ICON.
         */
        fun related(relatedUrl: String, section: SectionModel): ItemModel {
            return ItemModel(n(
                    type = TokyoContentType.NAV_BAR.value,
                    layout = TokyoItemLayout.NAVIGATION_BAR_MENU.value,
                    links = listOf(r(
                            template = TokyoLinkTemplate.CONTAINER.value,
                            href = relatedUrl,
                            type = "d3:actions:type:main"
                    )),
                    images = listOf(k(
                            href = "d3:images:navigation_bar:related"
                    ))
                ), section)
        }

        /**
         * Builds a navigation bar item whose MAIN link carries the SHARE template and shareUrl. No
         * content type is passed, so contentType() depends on the entity's default for that
         * argument, and the image is typed ICON so icon() finds it.
         */
        fun share(shareUrl: String, section: SectionModel): ItemModel {
            return ItemModel(n(
                    layout = TokyoItemLayout.NAVIGATION_BAR_MENU.value,
                    links = listOf(r(
                            template = TokyoLinkTemplate.SHARE.value,
                            href = shareUrl,
                            type = TokyoLinkType.MAIN.value
                    )),
                    images = listOf(k(
                            href = "d3:images:navigation_bar:share",
                            type = k.b_2.ICON
                    ))
            ), section)
        }
    }
}
