/*
 * Collects the watch module's drawable and layout resource ids in one object. Most fields carry
 * @JvmField, so Java code reads them as static fields named after the layouts. Several ids also
 * appear elsewhere, such as the history layout in HistoryFragmentLayout and the ad and calendar
 * rows in their Epoxy models, so renaming a layout means updating every copy.
 */
package org.belratro.app.watch

/**
 * The watch lists' divider.
 */
object HistoryFragmentLayoutRes {
    val LIST_DIVIDER = R.drawable.belratro_watch_list_divider
    @JvmField
    val fragment_watch = R.layout.fragment_watch
    val fragmentOriginals = R.layout.fragment_originals

    // The watch module's layouts under the names its data-binding mapper reads.
    @JvmField
    val fragment_history = R.layout.fragment_history
    /**
     * The media authentication, wrapper, error and loading layouts have a belratro_ prefix in
     * their resource names, which these field names drop.
     */
    @JvmField
    val fragment_media_authentication = R.layout.belratro_fragment_media_authentication
    @JvmField
    val fragment_media_authentication_wrapper = R.layout.belratro_fragment_media_authentication_wrapper
    @JvmField
    val fragment_media_error = R.layout.belratro_fragment_media_error
    @JvmField
    val fragment_media_loading = R.layout.belratro_fragment_media_loading
    /**
     * Original details, the originals list and a season's page each have their own fragment
     * layout.
     */
    @JvmField
    val fragment_original_details = R.layout.fragment_original_details
    @JvmField
    val fragment_originals = R.layout.fragment_originals
    @JvmField
    val fragment_originals_detail_season = R.layout.fragment_originals_detail_season
    /**
     * Replays, a single channel's schedule and the TV schedule follow, each again keyed by the
     * layout's own name.
     */
    @JvmField
    val fragment_replays = R.layout.fragment_replays
    @JvmField
    val fragment_schedule_channel = R.layout.fragment_schedule_channel
    @JvmField
    val fragment_tv_schedule = R.layout.fragment_tv_schedule
    /**
     * History rows: the empty state, which HistoryEmptyModel inflates, and the large video row.
     */
    @JvmField
    val item_history_empty = R.layout.item_history_empty
    @JvmField
    val item_history_video_large = R.layout.item_history_video_large
    /**
     * Rows of an original's detail page: the ad row that AdModel inflates, section headers for all
     * videos and for each season, and the large video row.
     */
    @JvmField
    val item_original_detail_ad = R.layout.item_original_detail_ad
    @JvmField
    val item_original_detail_section_header_all = R.layout.item_original_detail_section_header_all
    @JvmField
    val item_original_detail_section_header_season = R.layout.item_original_detail_section_header_season
    @JvmField
    val item_original_detail_video_large = R.layout.item_original_detail_video_large
    /**
     * Rows of the originals screen; each is a separate layout from the watch screen's
     * continue-watching row of the same kind.
     */
    @JvmField
    val item_originals_ad = R.layout.item_originals_ad
    @JvmField
    val item_originals_continue_watching_carousel = R.layout.item_originals_continue_watching_carousel
    @JvmField
    val item_originals_continue_watching_empty = R.layout.item_originals_continue_watching_empty
    @JvmField
    val item_originals_continue_watching_error = R.layout.item_originals_continue_watching_error
    @JvmField
    val item_originals_continue_watching_loading = R.layout.item_originals_continue_watching_loading
    @JvmField
    val item_originals_continue_watching_signed_out = R.layout.item_originals_continue_watching_signed_out
    @JvmField
    val item_originals_favourite_carousel = R.layout.item_originals_favourite_carousel
    @JvmField
    val item_originals_original_extra_large = R.layout.item_originals_original_extra_large
    @JvmField
    val item_originals_section_carousel = R.layout.item_originals_section_carousel
    /**
     * Rows of the replays list: ad, controls, load-more button, nothing-found state and small
     * video.
     */
    @JvmField
    val item_replays_ad = R.layout.item_replays_ad
    @JvmField
    val item_replays_controls = R.layout.item_replays_controls
    @JvmField
    val item_replays_load_more_button = R.layout.item_replays_load_more_button
    @JvmField
    val item_replays_nothing = R.layout.item_replays_nothing
    @JvmField
    val item_replays_video_small = R.layout.item_replays_video_small
    /**
     * Watch-screen rows; item_watch_ad is the default layout of AdBindingModel, and the
     * continue-watching and highlights layouts below back the matching Epoxy models.
     */
    @JvmField
    val item_watch_ad = R.layout.item_watch_ad
    @JvmField
    val item_watch_continue_watching_carousel = R.layout.item_watch_continue_watching_carousel
    @JvmField
    val item_watch_continue_watching_empty = R.layout.item_watch_continue_watching_empty
    /**
     * item_watch_continue_watching_error backs both ContinueWatchingErrorModel and
     * ContinueWatchingTryAgainModel.
     */
    @JvmField
    val item_watch_continue_watching_error = R.layout.item_watch_continue_watching_error
    /**
     * item_watch_continue_watching_loading backs both ContinueWatchingLoadingModel and
     * ContinueWatchingViewMoreModel.
     */
    @JvmField
    val item_watch_continue_watching_loading = R.layout.item_watch_continue_watching_loading
    @JvmField
    val item_watch_continue_watching_signed_out = R.layout.item_watch_continue_watching_signed_out
    @JvmField
    val item_watch_event_schedule_load_more_button = R.layout.item_watch_event_schedule_load_more_button
    @JvmField
    val item_watch_events_header = R.layout.item_watch_events_header
    @JvmField
    val item_watch_highlights_header = R.layout.item_watch_highlights_header
    @JvmField
    val item_watch_highlights_load_more_button = R.layout.item_watch_highlights_load_more_button
    @JvmField
    val item_watch_last_event_replays_header = R.layout.item_watch_last_event_replays_header
    @JvmField
    val item_watch_live_stream_large = R.layout.item_watch_live_stream_large
    @JvmField
    val item_watch_live_stream_medium = R.layout.item_watch_live_stream_medium
    @JvmField
    val item_watch_live_stream_medium_placeholder = R.layout.item_watch_live_stream_medium_placeholder
    @JvmField
    val item_watch_loading_indicator = R.layout.item_watch_loading_indicator
    /**
     * item_watch_originals_carousel is the default layout of FavouriteCarouselModel.
     */
    @JvmField
    val item_watch_originals_carousel = R.layout.item_watch_originals_carousel
    /**
     * Channel schedule rows: AdModel2, CalendarModel and EmptyModel use the ad, calendar and empty
     * layouts as their defaults, alongside the live-stream row.
     */
    @JvmField
    val item_watch_schedule_channel_ad = R.layout.item_watch_schedule_channel_ad
    @JvmField
    val item_watch_schedule_channel_calendar = R.layout.item_watch_schedule_channel_calendar
    @JvmField
    val item_watch_schedule_channel_empty = R.layout.item_watch_schedule_channel_empty
    @JvmField
    val item_watch_schedule_channel_live_stream = R.layout.item_watch_schedule_channel_live_stream
    @JvmField
    val item_watch_tv_channel_header = R.layout.item_watch_tv_channel_header
    @JvmField
    val item_watch_video_large = R.layout.item_watch_video_large
    @JvmField
    val item_watch_video_small = R.layout.item_watch_video_small
}
