/*
 * Collects the events module's layout resource ids as fields of one object, each named exactly
 * like its layout file. Every field is marked @JvmField, which makes it a static field on
 * LayoutIds, so Java code reads it directly without a getter. The values are the same R.layout ids
 * the Epoxy models here return from getDefaultLayout.
 */
package org.belratro.app.events

/**
 * The events module's layouts, by name, for its data-binding mapper.
 */
object LayoutIds {
    /**
     * Renaming a layout file changes its R.layout name, so the matching field here must be renamed
     * with it or the build fails.
     */
    @JvmField
    val fragment_schedule: Int = R.layout.fragment_schedule
    @JvmField
    val fragment_schedule_details: Int = R.layout.fragment_schedule_details
    @JvmField
    val fragment_schedule_details_info: Int = R.layout.fragment_schedule_details_info
    @JvmField
    val fragment_schedule_details_news: Int = R.layout.fragment_schedule_details_news
    @JvmField
    val fragment_schedule_details_overview: Int = R.layout.fragment_schedule_details_overview
    @JvmField
    val fragment_schedule_details_replays: Int = R.layout.fragment_schedule_details_replays
    @JvmField
    val fragment_schedule_details_schedule: Int = R.layout.fragment_schedule_details_schedule
    /**
     * AdBindingModel returns this id from getDefaultLayout, so this layout's root must be an
     * AdView.
     */
    @JvmField
    val item_schedule_ad: Int = R.layout.item_schedule_ad
    @JvmField
    val item_schedule_calendar_filter: Int = R.layout.item_schedule_calendar_filter
    /**
     * CalendarSelectionBindingModel inflates this layout and needs its tvTitle, btnPrevious and
     * btnNext views.
     */
    @JvmField
    val item_schedule_calendar_selection: Int = R.layout.item_schedule_calendar_selection
    @JvmField
    val item_schedule_calendar_tab_picker: Int = R.layout.item_schedule_calendar_tab_picker
    /**
     * This is AdItemModel's row, and its root must be an AdView for the model's cast.
     */
    @JvmField
    val item_schedule_details_news_ad: Int = R.layout.item_schedule_details_news_ad
    /**
     * ArticleItemModel's row, which is cast to ArticleMediumView on bind.
     */
    @JvmField
    val item_schedule_details_news_article_medium: Int = R.layout.item_schedule_details_news_article_medium
    /**
     * FilterControlsModel's row, which must hold the tvSort and tvSport TextViews.
     */
    @JvmField
    val item_schedule_details_news_controls: Int = R.layout.item_schedule_details_news_controls
    @JvmField
    val item_schedule_details_news_live_stream_small: Int = R.layout.item_schedule_details_news_live_stream_small
    @JvmField
    val item_schedule_details_news_topic_page_medium: Int = R.layout.item_schedule_details_news_topic_page_medium
    @JvmField
    val item_schedule_details_news_video_large: Int = R.layout.item_schedule_details_news_video_large
    /**
     * AdModel's row, which is cast to AdView on bind.
     */
    @JvmField
    val item_schedule_details_overview_ad: Int = R.layout.item_schedule_details_overview_ad
    /**
     * ArticleModel's row, which is cast to ArticleLargeView.
     */
    @JvmField
    val item_schedule_details_overview_article_large: Int = R.layout.item_schedule_details_overview_article_large
    /**
     * ArticleCarouselModel's row, which is cast to ArticleMediumView.
     */
    @JvmField
    val item_schedule_details_overview_article_medium: Int = R.layout.item_schedule_details_overview_article_medium
    /**
     * AssociationModel's row, which is cast to AssociationView.
     */
    @JvmField
    val item_schedule_details_overview_association: Int = R.layout.item_schedule_details_overview_association
    /**
     * EventModel's row, which is cast to EventLargeView.
     */
    @JvmField
    val item_schedule_details_overview_event_large: Int = R.layout.item_schedule_details_overview_event_large
    @JvmField
    val item_schedule_details_overview_live_stream_carousel: Int = R.layout.item_schedule_details_overview_live_stream_carousel
    @JvmField
    val item_schedule_details_overview_live_stream_small: Int = R.layout.item_schedule_details_overview_live_stream_small
    /**
     * FeedItemCarouselModel's row, which is cast to ContentItemCarouselView.
     */
    @JvmField
    val item_schedule_details_overview_related_carousel: Int = R.layout.item_schedule_details_overview_related_carousel
    /**
     * FeedItemCarouselViewModel's row is also a ContentItemCarouselView, but it is kept separate
     * from the related-content strip's layout.
     */
    @JvmField
    val item_schedule_details_overview_replays_carousel: Int = R.layout.item_schedule_details_overview_replays_carousel
    @JvmField
    val item_schedule_details_overview_section_header: Int = R.layout.item_schedule_details_overview_section_header
    @JvmField
    val item_schedule_details_overview_topic_page_large: Int = R.layout.item_schedule_details_overview_topic_page_large
    @JvmField
    val item_schedule_details_overview_topic_page_medium: Int = R.layout.item_schedule_details_overview_topic_page_medium
    @JvmField
    val item_schedule_details_overview_video_large: Int = R.layout.item_schedule_details_overview_video_large
    @JvmField
    val item_schedule_details_overview_video_medium: Int = R.layout.item_schedule_details_overview_video_medium
    @JvmField
    val item_schedule_details_replays_ad: Int = R.layout.item_schedule_details_replays_ad
    @JvmField
    val item_schedule_details_replays_article_large: Int = R.layout.item_schedule_details_replays_article_large
    @JvmField
    val item_schedule_details_replays_controls: Int = R.layout.item_schedule_details_replays_controls
    @JvmField
    val item_schedule_details_replays_event_large: Int = R.layout.item_schedule_details_replays_event_large
    @JvmField
    val item_schedule_details_replays_video_large: Int = R.layout.item_schedule_details_replays_video_large
    @JvmField
    val item_schedule_details_replays_video_medium: Int = R.layout.item_schedule_details_replays_video_medium
    @JvmField
    val item_schedule_details_schedule_ad: Int = R.layout.item_schedule_details_schedule_ad
    @JvmField
    val item_schedule_details_schedule_calendar_selection: Int = R.layout.item_schedule_details_schedule_calendar_selection
    @JvmField
    val item_schedule_details_schedule_empty_state: Int = R.layout.item_schedule_details_schedule_empty_state
    @JvmField
    val item_schedule_details_schedule_live_stream_small: Int = R.layout.item_schedule_details_schedule_live_stream_small
    @JvmField
    val item_schedule_details_schedule_sports_filter: Int = R.layout.item_schedule_details_schedule_sports_filter
    /**
     * DividerBindingModel's row. Its margins are adjusted only when its layout params are margin
     * params.
     */
    @JvmField
    val item_schedule_divider: Int = R.layout.item_schedule_divider
    /**
     * EmptyStateBindingModel's row, which is shown just as inflated.
     */
    @JvmField
    val item_schedule_empty_state: Int = R.layout.item_schedule_empty_state
    /**
     * ErrorStateBindingModel's row, which must contain btnTryAgain.
     */
    @JvmField
    val item_schedule_error_state: Int = R.layout.item_schedule_error_state
    /**
     * EventBindingModel's row, which is cast to EventSmallView.
     */
    @JvmField
    val item_schedule_event: Int = R.layout.item_schedule_event
    /**
     * LiveStreamBindingModel's row, which is cast to LiveStreamSmallView.
     */
    @JvmField
    val item_schedule_live_stream_small: Int = R.layout.item_schedule_live_stream_small
    @JvmField
    val item_schedule_loading_indicator: Int = R.layout.item_schedule_loading_indicator
    @JvmField
    val item_schedule_see_all_button: Int = R.layout.item_schedule_see_all_button
}
