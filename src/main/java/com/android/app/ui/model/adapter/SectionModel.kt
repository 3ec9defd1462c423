/*
 * Wraps one section entity of a feed for the adapter layer: it builds the section's item models,
 * title model and separators, picks the view layout for the section, and computes its spacing. The
 * section type comes from matching the entity's layout string against TokyoSectionLayout. Most
 * spacing and layout choices combine that type with firstItemType, the layout of the first raw
 * item. Property initializers run in declaration order at construction: firstItemType drives the
 * filtering and sorting of itemModels, and titleModel then reads itemModels, so these three must
 * keep this order. Environment, preferences, language, the tablet flag and the fallback style come
 * from the shared FeedModel.
 */
package com.android.app.ui.model.adapter

import android.content.Context
import android.view.ViewGroup
import com.android.app.R
import com.android.app.entity.AppPreferencesEntity
import com.android.app.ui.ext.type
import com.android.app.ui.model.EnvProvider
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.TokyoContentType
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.TokyoLinkType
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.TokyoStyle
import com.renrovo.android.feed.entity.h_2
import com.renrovo.android.feed.entity.o
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.entity.u
import com.renrovo.android.feed.entity.w
import com.renrovo.android.feed.ui.ext.e
import com.renrovo.android.feed.ui.models.b_2
import com.google.android.gms.maps.model.CameraPosition

class SectionModel(val context: Context, val entity: u, val feedModel: FeedModel, val tabContentLoaded: Boolean = false, private val sectionIndex: Int = 0): b_2(), EnvProvider
{
    // The three EnvProvider values are read from feedModel on every access rather than stored, so
    // they follow whatever the feed model holds at that time.
    override val environment: h_2
        get() = feedModel.environment

    override val appPreferences: AppPreferencesEntity
        get() = feedModel.appPreferences

    override val language : o
        get() = feedModel.language

    var cameraPosition: CameraPosition? = null

    override fun getId(): String {
        return entity.p()
    }

    // getId and getParentId both return entity.p(), so a section reports itself as its own parent.
    override fun getParentId(): String {
        return entity.p()
    }

    // A non-empty entity.m() decides on its own, compared with "paralympics" ignoring case:
    // "Paralympics" gives true and "olympics" gives false. Only an empty value falls back to the
    // feed model's flag.
    val isParalympic : Boolean
        get() {
            return if (entity.m().isNotEmpty())
                entity.m().equals("paralympics", true)
            else feedModel.isParalympic
        }

    val isTablet : Boolean
        get() = feedModel.isTablet

    // Layout of the first raw item of the section, before any filtering
    val firstItemType : TokyoItemLayout? = entity.q().firstOrNull()?.let { ItemModel(it, this).layout() }

    override fun getMainLink(): r?
    {
        return entity.H()
    }

    // A new MarginLayoutParams is built on every read, with full width, wrapped height, and start
    // and end margins from the left and right spacing, so callers may change it without affecting
    // others.
    val marginLayoutParams : ViewGroup.MarginLayoutParams
        get()
        {
            val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.marginStart = leftSpacePx
            lp.marginEnd = rightSpacePx

            return lp
        }

    // Returns 0 whenever entity.o() is false; otherwise the result depends on the type and the
    // first item. Example: a CONTAINER whose first raw item is NEWS_TICKER gets 16.e(context) at
    // sectionIndex 0 and 0 at any later index.
    override fun getTopSpacePx(): Int
    {
        return if (!entity.o()) 0 else
            when (this.type())
            {
                TokyoSectionLayout.HEADER_SUBTITLE,
                TokyoSectionLayout.HEADER_TITLE,
                TokyoSectionLayout.HEADER_SCROLL -> 18.e(context)

                TokyoSectionLayout.HEADER_SIMPLE ->
                    if(this.firstItemType == null) 0 else when(this.firstItemType)
                    {
                        TokyoItemLayout.DRAWER_MENU -> 10.e(context)
                        else -> 0
                    }

                TokyoSectionLayout.HEADER_FILTERS -> 10.e(context)

                TokyoSectionLayout.CONTAINER ->
                    if (this.firstItemType == null) 0 else when(this.firstItemType)
                    {
                        TokyoItemLayout.HEADLINE_ITEM,
                        TokyoItemLayout.PORTRAIT_EDITORIAL,
                        TokyoItemLayout.NEWSTICKER_READER,
                        TokyoItemLayout.NEWS_TICKER -> if (this.sectionIndex == 0) 16.e(context) else 0
                        TokyoItemLayout.HEADER_FILTER_SPINNER,
                        TokyoItemLayout.HEADER_FILTER_DATE_PICKER,
                        TokyoItemLayout.HEADER_FILTER_MULTI_DATE_PICKER -> 10.e(context)
                        else -> 0
                    }

                else -> 0
            }
        }

    // Gated by entity.n() in the same way that the top spacing is gated by entity.o(). Section
    // types not listed default to 30.e(context) here, rather than to 0 as in the top spacing.
    override fun getBottomSpacePx(): Int
    {
        return if (!entity.n()) 0 else
            when (this.type())
            {
                TokyoSectionLayout.HEADER_SIMPLE ->
                    if(this.firstItemType == null) 40.e(context) else when(this.firstItemType)
                    {
                        TokyoItemLayout.DRAWER_MENU -> 10.e(context)
                        else -> 40.e(context)
                    }

                TokyoSectionLayout.HEADER_SUBTITLE,
                TokyoSectionLayout.HEADER_TITLE,
                TokyoSectionLayout.HEADER_SCROLL,
                TokyoSectionLayout.HEADER_FILTERS -> 10.e(context)

                // Example: a HEADER_HERO whose first raw item is STATIC_TITLE gets 15.e(context),
                // one starting with a date picker gets 0, and one with no items or any other first
                // layout gets 30.e(context).
                TokyoSectionLayout.HEADER_HERO,
                TokyoSectionLayout.HEADER_NAVIGATION ->
                    if (this.firstItemType == null) 30.e(context) else when(this.firstItemType)
                    {
                        TokyoItemLayout.SPINNER_ITEM,
                        TokyoItemLayout.STATIC_TITLE,
                        TokyoItemLayout.HEADER_FILTER_SPINNER -> 15.e(context)
                        TokyoItemLayout.HEADER_FILTER_DATE_PICKER,
                        TokyoItemLayout.HEADER_FILTER_MULTI_DATE_PICKER-> 0
                        else -> 30.e(context)
                    }

                TokyoSectionLayout.CONTAINER_VIDEO_GALLERY,
                TokyoSectionLayout.CONTAINER_PHOTO_GALLERY  -> 0

                else -> 30.e(context)
            }
        }

    // Unlike the top and bottom spacing, the left spacing has no entity flag, so it applies to
    // every section. Types not listed get 20.e(context) when isAtos() is true and 0 otherwise.
    override fun getLeftSpacePx(): Int
    {
        return when (this.type())
        {
            TokyoSectionLayout.CONTAINER ->
                if (this.firstItemType == null) 15.e(context) else when(this.firstItemType)
                {
                    TokyoItemLayout.NEWSTICKER_READER,
                    TokyoItemLayout.NEWS_TICKER,
                    TokyoItemLayout.PORTRAIT_EDITORIAL,
                    TokyoItemLayout.HEADLINE_ITEM,
                    TokyoItemLayout.RICH_CONTENT -> 0

                    TokyoItemLayout.FULL_DETAIL,
                    TokyoItemLayout.FULL_LIVEPLAYER,
                    TokyoItemLayout.MEDAL_LINK -> 30.e(context)

                    TokyoItemLayout.TABS -> 10.e(context)
                    TokyoItemLayout.SMALL_MESSAGE -> 20.e(context)

                    else -> 15.e(context)
                }

            TokyoSectionLayout.SETTINGS -> 0
            TokyoSectionLayout.HEADER_NAVIGATION -> 48.e(context)
            TokyoSectionLayout.CONTAINER_VIDEO_PLAYER_SHELF -> 20.e(context)
            TokyoSectionLayout.CONTAINER_PHOTO_GALLERY,
            TokyoSectionLayout.CONTAINER_VIDEO_GALLERY -> 30.e(context)

            TokyoSectionLayout.TABLE,
            TokyoSectionLayout.TABLE_MATCH -> 40.e(context)
            TokyoSectionLayout.TABLE_DISCIPLINE,
            TokyoSectionLayout.TABLE_DISCIPLINE_HEADER,
            TokyoSectionLayout.TABLE_DISCIPLINE_TITLE -> 18.e(context)
            // Example: a CAROUSEL starting with MEDAL_COUNT_ROW gets 10.e(context), one starting
            // with SHELF_CARD gets 0, and an empty one gets 20.e(context).
            TokyoSectionLayout.CAROUSEL ->
                if (this.firstItemType == null) 20.e(context) else when(this.firstItemType)
                {
                    TokyoItemLayout.MEDAL_RANK_VENUE_ROW,
                    TokyoItemLayout.ANNOUNCEMENT_VENUE_ROW -> 7.e(context)
                    TokyoItemLayout.MEDAL_COUNT_ROW -> 10.e(context)

                    TokyoItemLayout.LIST_ITEM_NEWS,
                    TokyoItemLayout.LIST_ITEM_MATCH -> 30.e(context)

                    TokyoItemLayout.PROMO_PICOTOGRAM,
                    TokyoItemLayout.SHELF_CARD,
                    TokyoItemLayout.WIDE_NEWS,
                    TokyoItemLayout.RECO_NEWS -> 0

                    else -> 20.e(context)
                }

            else -> if(this.type().isAtos()) 20.e(context) else 0
        }
    }

    // Only HEADER_SIMPLE has its own right value; every other type mirrors the left spacing, so a
    // change to getLeftSpacePx also moves the right margin.
    override fun getRightSpacePx(): Int
    {
        return if (this.type() == TokyoSectionLayout.HEADER_SIMPLE) 20.e(context) else this.leftSpacePx
    }

    // For HEADER_FILTERS and CAROUSEL, a filter, spinner or drawer first item gives 0 and the
    // listed card layouts give 18.e(context). Any other first item, and an empty section, give
    // 10.e(context).
    override fun getInternalSpacePx(): Int
    {
        return when (this.type())
        {
            TokyoSectionLayout.HEADER_TITLE,
            TokyoSectionLayout.HEADER_SUBTITLE,
            TokyoSectionLayout.CONTAINER_PHOTO_GALLERY,
            TokyoSectionLayout.CONTAINER_VIDEO_GALLERY -> 18.e(context)
            TokyoSectionLayout.TABLE,
            TokyoSectionLayout.TABLE_MATCH -> 16.e(context)

            TokyoSectionLayout.HEADER_FILTERS,
            TokyoSectionLayout.CAROUSEL ->
            {
                if (this.firstItemType == null) 10.e(context) else when(this.firstItemType)
                {
                    TokyoItemLayout.HEADER_FILTER_SPINNER,
                    TokyoItemLayout.HEADER_FILTER_DATE_PICKER,
                    TokyoItemLayout.HEADER_FILTER_MULTI_DATE_PICKER,
                    TokyoItemLayout.SPINNER_ITEM,
                    TokyoItemLayout.DRAWER_MENU -> 0
                    TokyoItemLayout.MEDAL_LINK,
                    TokyoItemLayout.ADV_PRESENTED_BY ,
                    TokyoItemLayout.CONTINUE_WATCHING_BY,
                    TokyoItemLayout.PORTRAIT_MATCH,
                    TokyoItemLayout.PORTRAIT_EDITORIAL,
                    TokyoItemLayout.WIDE_NEWS,
                    TokyoItemLayout.RECO_NEWS -> 18.e(context)
                    else -> 10.e(context)
                }
            }
            else -> 0
        }
    }

    // The carousel row gap applies only when the first raw item is RECO_NEWS and feedModel reports
    // a tablet.
    override fun getRowInternalSpacePx(): Int
    {
        return when (this.type())
        {
            TokyoSectionLayout.CAROUSEL -> if(this.firstItemType == TokyoItemLayout.RECO_NEWS && this.isTablet)  10.e(context) else 0
            TokyoSectionLayout.HEADER_SIMPLE -> 20.e(context)
            else -> 0
        }
    }

    // Built once at construction, so a later change in the user's uid is not reflected until a new
    // SectionModel is made. LOGIN is dropped for users with a uid, MY_PROFILE and LOGOUT for users
    // without one, and items flagged by isIntegrationDisabled or isDisabledDeveloperModeOption are
    // dropped for every user.
    private val itemModels: List<ItemModel> =
        entity.q().map {
            val itemModel = ItemModel(it,this)
            if ((itemModel.contentType() == TokyoContentType.LOGIN && feedModel.configModel.user.hasUid()) ||
                (itemModel.contentType() == TokyoContentType.MY_PROFILE && !feedModel.configModel.user.hasUid()) ||
                (itemModel.contentType() == TokyoContentType.LOGOUT && !feedModel.configModel.user.hasUid()) ||
                    itemModel.isIntegrationDisabled() ||
                    itemModel.isDisabledDeveloperModeOption())
            {
                null
            }
            else
            {
                itemModel
            }
        }.filterNotNull().let {
            // The check uses firstItemType, taken from the unfiltered list, so sorting still
            // happens if that first raw item was itself filtered out. sortedBy is stable, so items
            // with equal order() keep their original order.
            if (firstItemType == TokyoItemLayout.DISCIPLINE_EVENT)
                it.sortedBy { sorted -> sorted.order() }
            else it
        }

    override fun getItemModels(): List<ItemModel>
    {
        return itemModels
    }

    fun title() : String
    {
        return entity.D()
    }

    fun subtitle() : String
    {
        return entity.C()
    }

    fun broadcasterLogo() : String
    {
        return entity.e()
    }

    fun style() : TokyoStyle
    {
        // When fromString returns null for the entity's style string, the feed model's style is
        // used.
        return TokyoStyle.fromString(entity.B()) ?: feedModel.style
    }

    fun refreshTimer() : Int
    {
        return entity.z()
    }

    fun refreshUrl() : String
    {
        return entity.A()
    }

    fun linkByType(linkType: TokyoLinkType) : r?
    {
        // Returns the first link of the requested type in the order of entity.t(), or null when no
        // link matches.
        return entity.t().firstOrNull { it.type() == linkType }
    }

    // A title model is made only for a non-empty title outside CONTAINER_SEARCH and VENUE_PANEL
    // sections. It reads getItemModels(), so itemModels must be initialized above this property.
    private val titleModel: TitleModel? =
        if (entity.D().isNotEmpty() &&
                type() != TokyoSectionLayout.CONTAINER_SEARCH &&
                type() != TokyoSectionLayout.VENUE_PANEL)
        {
            //In case of onboarding the section title will be in the ItemModel with ONBOARDING_DISCIPLINE layouttype
            val itemModel = this.getItemModels().firstOrNull()
            // This check looks at the first filtered item, unlike firstItemType, which looks at
            // the first raw one.
            if (itemModel?.layout() != TokyoItemLayout.ONBOARDING_DISCIPLINE)
            {
                TitleModel(this)
            }
            else null
        }
        else null

    override fun getTitleModel(): TitleModel?
    {
        return titleModel
    }

    // Built once at construction; a w.UNKNOWN separator type means no model, so
    // getTitleSeparatorModel returns null.
    private val titleSeparatorModel: SeparatorModel? = run {
        val type = entity.N()
        if (type != w.UNKNOWN)
            SeparatorModel(R.layout.view_separator, type, this) else null
    }

    override fun getTitleSeparatorModel(): SeparatorModel?
    {
        return titleSeparatorModel
    }

    override fun toString() : String  = entity.s()

    // Scans the enum values linearly on every call. Any string that matches no value exactly,
    // including one that differs only in case, gives UNKNOWN. toString returns the same raw
    // string.
    fun type() : TokyoSectionLayout = TokyoSectionLayout.values().firstOrNull { it.value == entity.s() } ?: TokyoSectionLayout.UNKNOWN

    var filterValue: String? = null
    var filterLabel: String? = null
    var tracked: Boolean = false

    // Explicitly listed types map straight to a layout. For the rest, menu is checked before pager
    // and pager before navigation bar, so a type matching several gets the first; anything else
    // falls back to super.
    override fun getItemViewType(): Int {
        return when(type())
        {
            TokyoSectionLayout.CAROUSEL -> R.layout.view_section_carousel
            TokyoSectionLayout.CONTAINER_VIDEO_PLAYER_SHELF -> R.layout.view_section_carousel

            TokyoSectionLayout.MASCOT_CAROUSEL -> R.layout.view_section_mascot_carousel
            TokyoSectionLayout.CAROUSEL_WIDE -> R.layout.view_section_carousel_wide

            TokyoSectionLayout.CONTAINER_PHOTO_GALLERY,
            TokyoSectionLayout.STORIES_PARAGRAPH_IMAGE_GALLERY -> R.layout.view_section_photo_gallery_player

            TokyoSectionLayout.CONTAINER_VIDEO_GALLERY -> R.layout.view_section_video_gallery_player

            TokyoSectionLayout.VENUE_PANEL -> R.layout.view_section_venue_panel
            TokyoSectionLayout.VENUE_GOOGLE_COMPONENT -> R.layout.view_section_venue_google_component
            TokyoSectionLayout.VENUE_TABS -> R.layout.view_section_venue_tabs
            TokyoSectionLayout.VENUES_VIEWER -> R.layout.view_section_venue_viewer

            TokyoSectionLayout.CLUSTER_CEREMONY -> R.layout.view_section_cluster_ceremony
            TokyoSectionLayout.CLUSTER_BLOCK,
            TokyoSectionLayout.CLUSTER_STEP    -> R.layout.view_section_cluster
            TokyoSectionLayout.CLUSTER_LIVE_BLOG -> R.layout.view_section_cluster_live_blog

            TokyoSectionLayout.MEDAL_DAILY_TICKER,
            TokyoSectionLayout.MEDAL_TALLY_TICKER,
            TokyoSectionLayout.MEDAL_TALLY_TABLE -> R.layout.view_section_filter_single

            TokyoSectionLayout.MY_SCHEDULE -> R.layout.view_section_my_schedule

            TokyoSectionLayout.MEDAL_TALLY -> R.layout.view_section_medal_tally

            TokyoSectionLayout.STORIES_GALLERY_SLIDER -> R.layout.view_section_stories_gallery_slider

            TokyoSectionLayout.STORIES_PARAGRAPH_TAGS -> R.layout.view_section_stories_paragraph_tags

            TokyoSectionLayout.FAV_TAB_LIST -> R.layout.view_section_tab_list

            TokyoSectionLayout.TABLE -> R.layout.view_section_table

            TokyoSectionLayout.ADVS -> R.layout.view_section_partner

            TokyoSectionLayout.WEBSITES -> R.layout.view_section_websites

            TokyoSectionLayout.CONTAINER_VIDEO_PLAYER -> R.layout.view_section_video_player_single

            else -> when
            {
                this.type().isMenu() -> R.layout.view_fixed_section_main_menu
                this.type().isPager() -> R.layout.fragment_pager
                this.type().isNavigationBar() -> R.layout.view_fixed_section_navigation_bar

                else -> super.getItemViewType()
            }
        }
    }

    override fun isCarousel(): Boolean
        {
            return this.type().isCarousel()
        }

    // Two models count as the same only when the other is not a recommendation loader, the base
    // comparison agrees, and both hold the same number of filtered items. A difference in item
    // count alone makes them differ.
    override fun areContentsTheSame(model: b_2): Boolean
    {
        return !model.isRecommendationLoader && super.areContentsTheSame(model) && itemModels.size == model.getItemModels().size
    }

    val isFixed : Boolean
        get()
        {
            // Pager, navigation bar and menu types are fixed, and so is any section whose first
            // raw item is WEBVIEW, whatever its type.
            return this.type().isPager() || this.type().isNavigationBar() || this.type().isMenu() || this.firstItemType == TokyoItemLayout.WEBVIEW
        }

    fun isSticky(linkTemplate:String) : Boolean
    {
        // All three conditions must hold: the template string equals VIDEOPLAYER's value, the type
        // is CONTAINER, and the first raw item is ADV_PRESENTED_BY.
        return linkTemplate ==  TokyoLinkTemplate.VIDEOPLAYER.value && this.type() == TokyoSectionLayout.CONTAINER && this.firstItemType == TokyoItemLayout.ADV_PRESENTED_BY
    }

    override fun getBottomSeparatorModel() : b_2?
    {
        // Unlike the title separator, this one is created anew on each call from entity.b(). It is
        // null for an UNKNOWN type, for an empty section, or when the last item is LOAD_MORE, so
        // no separator sits under a load-more row.
        val type = entity.b()

        return if (type != w.UNKNOWN && itemModels.isNotEmpty() && itemModels.lastOrNull()?.layout() != TokyoItemLayout.LOAD_MORE)
            SeparatorModel(R.layout.view_separator, type, this) else null
    }

    override fun getInternalSeparatorModel(nextModel : b_2) : b_2?
    {
        // No separator is placed before a LOAD_MORE item. Otherwise the type comes from
        // entity.F(), with a fresh SeparatorModel on each call.
        if (nextModel is ItemModel && nextModel.layout() == TokyoItemLayout.LOAD_MORE)
            return null

        val type = entity.F()
        return if (type != w.UNKNOWN) SeparatorModel(R.layout.view_separator, type, this) else null
    }

    override fun isSectionItem() : Boolean = type().isSectionItem()

    fun hasValidRecommendationItems() : Boolean
    {
        // Returns true only when entity.h() is non-empty, the section is a carousel or a
        // CONTAINER, and the first filtered item is LIST_ITEM_NEWS, HEADLINE_ITEM or
        // PORTRAIT_EDITORIAL. An empty section returns false because firstOrNull gives null.
        if (entity.h().isNotEmpty() && (type().isCarousel() || type() == TokyoSectionLayout.CONTAINER))
        {
            if (getItemModels().firstOrNull()?.layout() == TokyoItemLayout.LIST_ITEM_NEWS)
                return true

            if (getItemModels().firstOrNull()?.layout() == TokyoItemLayout.HEADLINE_ITEM)
                return true

            if (getItemModels().firstOrNull()?.layout() == TokyoItemLayout.PORTRAIT_EDITORIAL)
                return true


        }

        return false
    }

    // Returns the same list that linkByType searches.
    override fun getLinks(): List<r> = entity.t()

    // Only SETTINGS sections are hidden when their filtered item list is empty; other types still
    // show with no items.
    override fun hideIfEmpty() = type() == TokyoSectionLayout.SETTINGS && itemModels.isEmpty()
}
