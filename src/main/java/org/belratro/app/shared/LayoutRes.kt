/*
 * Lists layout resource ids for the shared screens and rows; @JvmField makes each a plain static
 * field, so Java callers read LayoutRes.x without a getter or INSTANCE.
 */
package org.belratro.app.shared

/**
 * The shared components' layouts that their data bindings inflate.
 */
object LayoutRes {
    @JvmField
    val fragment_calendar_dialog: Int = R.layout.belratro_fragment_calendar_dialog
    @JvmField
    val fragment_calendar_month_page: Int = R.layout.belratro_fragment_calendar_month_page
    @JvmField
    val fragment_calendar_page: Int = R.layout.belratro_fragment_calendar_page
    @JvmField
    val fragment_calendar_year_page: Int = R.layout.belratro_fragment_calendar_year_page
    @JvmField
    val fragment_favourite_athletes: Int = R.layout.belratro_fragment_favourite_athletes
    /**
     * Sports and teams map to layouts without the belratro_ prefix that the athletes layout has,
     * so each name must be checked on its own when renaming.
     */
    @JvmField
    val fragment_favourite_sports: Int = R.layout.fragment_favourite_sports
    @JvmField
    val fragment_favourite_teams: Int = R.layout.fragment_favourite_teams
    /**
     * Also unprefixed, like all the item_notifications_ entries below.
     */
    @JvmField
    val fragment_notifications: Int = R.layout.fragment_notifications
    @JvmField
    val fragment_tv_providers: Int = R.layout.belratro_fragment_tv_providers
    /**
     * These are belratro_item_favourites_shared_ resources, separate from the
     * belratro_item_caption, belratro_item_divider and belratro_item_favourite layouts that
     * CaptionModel, DividerModel and FavouriteModel inflate.
     */
    @JvmField
    val item_favourites_shared_caption: Int = R.layout.belratro_item_favourites_shared_caption
    @JvmField
    val item_favourites_shared_divider: Int = R.layout.belratro_item_favourites_shared_divider
    @JvmField
    val item_favourites_shared_favourite: Int = R.layout.belratro_item_favourites_shared_favourite
    /**
     * ArticleCarouselItemModel, AthleteCarouselItemModel and EventCarouselItemModel build their
     * views in code and do not inflate these layouts.
     */
    @JvmField
    val item_feed_item_carousel_article: Int = R.layout.belratro_item_feed_item_carousel_article
    @JvmField
    val item_feed_item_carousel_athlete: Int = R.layout.belratro_item_feed_item_carousel_athlete
    @JvmField
    val item_feed_item_carousel_event: Int = R.layout.belratro_item_feed_item_carousel_event
    /**
     * Two separate live stream layouts; LiveStreamCarouselItemModel and
     * LiveStreamLiveNowCarouselItemModel also build their views in code.
     */
    @JvmField
    val item_feed_item_carousel_live_stream: Int = R.layout.belratro_item_feed_item_carousel_live_stream
    @JvmField
    val item_feed_item_carousel_live_stream_live_now: Int = R.layout.belratro_item_feed_item_carousel_live_stream_live_now
    @JvmField
    val item_feed_item_carousel_original: Int = R.layout.belratro_item_feed_item_carousel_original
    @JvmField
    val item_feed_item_carousel_podcast: Int = R.layout.belratro_item_feed_item_carousel_podcast
    @JvmField
    val item_feed_item_carousel_topic_page: Int = R.layout.belratro_item_feed_item_carousel_topic_page
    @JvmField
    val item_feed_item_carousel_video: Int = R.layout.belratro_item_feed_item_carousel_video
    @JvmField
    val item_live_stream_carousel_live_stream: Int = R.layout.belratro_item_live_stream_carousel_live_stream
    /**
     * item_notifications_divider and item_notifications_error_state are the same ids that
     * NotificationsDividerModel and NotificationsErrorStateModel use as default layouts, so
     * renaming either resource affects both places.
     */
    @JvmField
    val item_notifications_divider: Int = R.layout.item_notifications_divider
    @JvmField
    val item_notifications_error_state: Int = R.layout.item_notifications_error_state
    @JvmField
    val item_notifications_favourite: Int = R.layout.item_notifications_favourite
    @JvmField
    val item_notifications_generic_toggle: Int = R.layout.item_notifications_generic_toggle
    @JvmField
    val item_notifications_hint: Int = R.layout.item_notifications_hint
    @JvmField
    val item_notifications_master_toggle: Int = R.layout.item_notifications_master_toggle
    /**
     * Distinct from item_feed_item_carousel_original; CarouselOriginalModel inflates neither.
     */
    @JvmField
    val item_original_carousel_original: Int = R.layout.belratro_item_original_carousel_original
    @JvmField
    val item_selectable: Int = R.layout.belratro_item_selectable
    @JvmField
    val item_tv_providers_provider: Int = R.layout.belratro_item_tv_providers_provider
}
