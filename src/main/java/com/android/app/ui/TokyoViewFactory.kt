/*
 * Turns an integer view type into a freshly constructed feed view, so that a caller holding only a
 * Context and a type can get the matching view. The view type is compared against Android layout
 * resource IDs from R.layout, so whoever assigns view types must use those same IDs as the keys.
 * Each recognised ID leads to a constructor call taking only the Context, and no instance is
 * cached or reused here. Any ID this class does not recognise is passed unchanged to the parent
 * c_2 implementation of getView, so this class only adds mappings on top of the parent's.
 */
package com.android.app.ui

import android.content.Context
import com.android.app.R
import com.android.app.ui.view.fixed.TableSectionView
import com.android.app.ui.view.items.AppVersionItemView
import com.android.app.ui.view.items.BannerAdvNormalItemView
import com.android.app.ui.view.items.BannerAdvNormalStretchedItemView
import com.android.app.ui.view.items.BannerAdvPresentedByItemView
import com.android.app.ui.view.items.BannerAdvSmallItemView
import com.android.app.ui.view.items.BannerAdvSmallStretchedItemView
import com.android.app.ui.view.items.BroadcasterItemView
import com.android.app.ui.view.items.CalendarBtnItemView
import com.android.app.ui.view.items.CeremonyClusterActionEnabledItemView
import com.android.app.ui.view.items.CeremonyClusterTitleItemView
import com.android.app.ui.view.items.CeremonyClusterWhereItemView
import com.android.app.ui.view.items.CeremonyHeaderItemView
import com.android.app.ui.view.items.CeremonyItemView
import com.android.app.ui.view.items.CeremonyVideoLiveItemView
import com.android.app.ui.view.items.ContainerTitleFilterableItemView
import com.android.app.ui.view.items.ContainerTitleItemView
import com.android.app.ui.view.items.ContainerTitleSocialItemView
import com.android.app.ui.view.items.DisciplineEventItemView
import com.android.app.ui.view.items.DisciplineMicroItemView
import com.android.app.ui.view.items.EventsHeaderItemView
import com.android.app.ui.view.items.FaqItemView
import com.android.app.ui.view.items.FeedErrorItemView
import com.android.app.ui.view.items.FilterItemView
import com.android.app.ui.view.items.ForecastItemView
import com.android.app.ui.view.items.GalleryItemView
import com.android.app.ui.view.items.GalleryMosaicItemView
import com.android.app.ui.view.items.HeadlineView
import com.android.app.ui.view.items.ImportantInformationItemView
import com.android.app.ui.view.items.ItemIconTextArrowView
import com.android.app.ui.view.items.ItemIconTextSimpleView
import com.android.app.ui.view.items.ItemPictureTextIconView
import com.android.app.ui.view.items.ItemTextArrowView
import com.android.app.ui.view.items.ItemTextIconSimpleView
import com.android.app.ui.view.items.ItemTextIconView
import com.android.app.ui.view.items.ListItemForecastView
import com.android.app.ui.view.items.ListItemView
import com.android.app.ui.view.items.LiveBlogClusterListItemView
import com.android.app.ui.view.items.LoadMoreItemView
import com.android.app.ui.view.items.MascotItemView
import com.android.app.ui.view.items.MedalTallySectionView
import com.android.app.ui.view.items.MiniDisciplineItemView
import com.android.app.ui.view.items.NoDataItemView
import com.android.app.ui.view.items.NoticeNewsItemView
import com.android.app.ui.view.items.OmegaCountdownItemView
import com.android.app.ui.view.items.OnboardingCountryItemView
import com.android.app.ui.view.items.OnboardingDisciplineItemView
import com.android.app.ui.view.items.OverviewDisciplineSmallItemView
import com.android.app.ui.view.items.OverviewGenericItemView
import com.android.app.ui.view.items.ParalympicSwitchItemView
import com.android.app.ui.view.items.PortraitItemView
import com.android.app.ui.view.items.PortraitVenueItemView
import com.android.app.ui.view.items.PromoItemView
import com.android.app.ui.view.items.PurchaseTicketItemView
import com.android.app.ui.view.items.SeparatorItemView
import com.android.app.ui.view.items.SocialItemView
import com.android.app.ui.view.items.StaticMapItemView
import com.android.app.ui.view.items.StoreItemView
import com.android.app.ui.view.items.StoriesAbstractItemView
import com.android.app.ui.view.items.StoriesBulletedListItemView
import com.android.app.ui.view.items.StoriesEmbeddedVideoItemView
import com.android.app.ui.view.items.StoriesHeaderView
import com.android.app.ui.view.items.StoriesHtmlWebItemView
import com.android.app.ui.view.items.StoriesImageCenterItemView
import com.android.app.ui.view.items.StoriesNumberedListItemView
import com.android.app.ui.view.items.StoriesPartnerLogoItemView
import com.android.app.ui.view.items.StoriesPictureItemView
import com.android.app.ui.view.items.StoriesQuoteItemView
import com.android.app.ui.view.items.StoriesSocialWebItemView
import com.android.app.ui.view.items.StoriesSocialYoutubeWebItemView
import com.android.app.ui.view.items.StoriesTextBlockImportantItemView
import com.android.app.ui.view.items.StoriesTextBlockItemView
import com.android.app.ui.view.items.StoriesTextBlockSimpleItemView
import com.android.app.ui.view.items.StoriesTextBlockSubtitleItemView
import com.android.app.ui.view.items.StoriesTitleItemView
import com.android.app.ui.view.items.TabMapItemView
import com.android.app.ui.view.items.TableItemView
import com.android.app.ui.view.items.TicketPurchaseParalympicsItemView
import com.android.app.ui.view.items.TorchRelayItemView
import com.android.app.ui.view.sections.CarouselSectionView
import com.android.app.ui.view.sections.ClusterCeremonySectionView
import com.android.app.ui.view.sections.ClusterLiveBlogSectionView
import com.android.app.ui.view.sections.ClusterSectionView
import com.android.app.ui.view.sections.FilterSingleSectionView
import com.android.app.ui.view.sections.MascotCarouselSectionView
import com.android.app.ui.view.sections.MyScheduleSectionView
import com.android.app.ui.view.sections.PartnersSectionView
import com.android.app.ui.view.sections.PhotoGalleryPlayerSectionView
import com.android.app.ui.view.sections.StoriesGallerySliderSectionView
import com.android.app.ui.view.sections.TabListSectionView
import com.android.app.ui.view.sections.TagsSectionView
import com.android.app.ui.view.sections.VenueGoogleComponentSectionView
import com.android.app.ui.view.sections.VenuePanelSectionView
import com.android.app.ui.view.sections.VenueTabsSectionView
import com.android.app.ui.view.sections.VenueViewerCarouselSectionView
import com.android.app.ui.view.sections.VideoGalleryPlayerSectionView
import com.android.app.ui.view.sections.VideoPlayerSingleSectionView
import com.android.app.ui.view.sections.WebsitesSectionView
import com.renrovo.android.feed.ui.adapter.c_2
import com.renrovo.android.feed.ui.view.d_2
import javax.inject.Inject

/**
 * Keeps no fields and takes no constructor arguments, so every instance behaves the same and the
 * injector can create it freely. It must stay a subclass of c_2, because getView overrides the
 * parent's method and relies on it for every unmatched type.
 */
class TokyoViewFactory @Inject constructor() : c_2() {


    /**
     * Resolves viewType with a single Kotlin when expression, which returns the first branch whose
     * constant equals viewType. Each generated R.layout field has its own distinct value, so the
     * order of the branches does not change the result. A branch is reached only when the caller
     * used the layout ID itself as the view type. Passing R.layout.view_item_faq, for example,
     * returns a new FaqItemView built with the given context. Every call allocates a new object,
     * even when the same viewType is requested twice.
     */
    override fun getView(context: Context, viewType: Int): d_2 {
        return when (viewType) {
            // These five advertising layouts each map to their own banner class. Normal and small
            // banners come in plain and stretched variants, and each variant is a separate class
            // rather than a flag on one shared class.
            R.layout.view_item_adv_normal -> BannerAdvNormalItemView(context)
            R.layout.view_item_adv_normal_stretched -> BannerAdvNormalStretchedItemView(context)
            R.layout.view_item_adv_presented_by -> BannerAdvPresentedByItemView(context)
            R.layout.view_item_adv_small -> BannerAdvSmallItemView(context)
            R.layout.view_item_adv_small_stretched -> BannerAdvSmallStretchedItemView(context)
            // Most keys here follow the pattern view_item_<name> and map to a matching
            // <Name>ItemView class. The resource name and the class name are only a naming
            // convention, though; the match itself depends only on the integer ID.
            R.layout.view_item_stories_picture -> StoriesPictureItemView(context)
            R.layout.view_item_faq -> FaqItemView(context)
            R.layout.view_item_tab_map -> TabMapItemView(context)
            R.layout.view_item_app_version -> AppVersionItemView(context)
            R.layout.view_item_text_icon -> ItemTextIconView(context)
            R.layout.view_item_calendar_btn -> CalendarBtnItemView(context)
            R.layout.view_item_paralympic_switch -> ParalympicSwitchItemView(context)
            R.layout.view_item_gallery_mosaic -> GalleryMosaicItemView(context)
            R.layout.view_item_filter -> FilterItemView(context)
            R.layout.view_item_purchase_ticket -> PurchaseTicketItemView(context)
            R.layout.view_item_stories_partner_logo -> StoriesPartnerLogoItemView(context)
            R.layout.view_item_overview_discipline_small -> OverviewDisciplineSmallItemView(context)
            R.layout.view_item_portrait_venue -> PortraitVenueItemView(context)
            // Here the layout name and the class name do not line up: the countdown layout
            // produces OmegaCountdownItemView. When looking for the view behind a layout, search
            // for the R.layout key rather than guessing the class from it.
            R.layout.view_item_countdown -> OmegaCountdownItemView(context)
            R.layout.view_item_table -> TableItemView(context)
            R.layout.view_item_important_information -> ImportantInformationItemView(context)
            R.layout.view_item_social -> SocialItemView(context)
            R.layout.view_item_stories_abstract -> StoriesAbstractItemView(context)
            R.layout.view_item_stories_title -> StoriesTitleItemView(context)
            // StoriesHeaderView has no ItemView suffix, but it is returned exactly like the item
            // views around it, as the d_2 declared by getView.
            R.layout.view_item_stories_header -> StoriesHeaderView(context)
            R.layout.view_item_stories_embedded_video -> StoriesEmbeddedVideoItemView(context)
            R.layout.view_item_stories_text_block_subtitle -> StoriesTextBlockSubtitleItemView(context)
            R.layout.view_item_stories_text_block_simple -> StoriesTextBlockSimpleItemView(context)
            // The stories social_html and html layouts map to classes named with Web instead of
            // Html. Renaming either layout file changes the generated R field, and this branch
            // would then fail to compile until it is updated.
            R.layout.view_item_stories_social_html -> StoriesSocialWebItemView(context)
            R.layout.view_item_stories_social_youtube -> StoriesSocialYoutubeWebItemView(context)
            R.layout.view_item_stories_text_block -> StoriesTextBlockItemView(context)
            R.layout.view_item_stories_html -> StoriesHtmlWebItemView(context)
            R.layout.view_item_stories_bulleted_list -> StoriesBulletedListItemView(context)
            R.layout.view_item_stories_numbered_list -> StoriesNumberedListItemView(context)
            R.layout.view_item_stories_image_center -> StoriesImageCenterItemView(context)
            R.layout.view_item_stories_quote -> StoriesQuoteItemView(context)
            R.layout.view_item_stories_text_block_important -> StoriesTextBlockImportantItemView(context)
            R.layout.view_item_static_map -> StaticMapItemView(context)
            R.layout.view_item_mini_discipline -> MiniDisciplineItemView(context)
            R.layout.view_item_torch_relay -> TorchRelayItemView(context)
            R.layout.view_item_onboarding_country -> OnboardingCountryItemView(context)
            R.layout.view_item_onboarding_discipline -> OnboardingDisciplineItemView(context)
            // The two discipline layouts next to each other, discipline_micro and
            // discipline_event, have different keys and so get different classes. mini_discipline
            // above is a third, separate mapping.
            R.layout.view_item_discipline_micro -> DisciplineMicroItemView(context)
            R.layout.view_item_discipline_event -> DisciplineEventItemView(context)
            R.layout.view_item_store -> StoreItemView(context)
            R.layout.view_item_ceremony_cluster_where -> CeremonyClusterWhereItemView(context)
            R.layout.view_item_ceremony_cluster_title -> CeremonyClusterTitleItemView(context)
            R.layout.view_item_ceremony_cluster_action_enabled -> CeremonyClusterActionEnabledItemView(context)
            R.layout.view_item_icon_text_simple -> ItemIconTextSimpleView(context)
            R.layout.view_item_text_icon_simple -> ItemTextIconSimpleView(context)
            R.layout.view_item_icon_text_arrow -> ItemIconTextArrowView(context)
            R.layout.view_item_text_arrow -> ItemTextArrowView(context)
            R.layout.view_item_picture_text_icon -> ItemPictureTextIconView(context)
            R.layout.view_item_ceremony_video_live -> CeremonyVideoLiveItemView(context)
            R.layout.view_item_promo -> PromoItemView(context)
            R.layout.view_item_ceremony_header -> CeremonyHeaderItemView(context)
            R.layout.view_item_broadcaster -> BroadcasterItemView(context)
            R.layout.view_item_overview_generic -> OverviewGenericItemView(context)
            // HeadlineView, like StoriesHeaderView, lacks the ItemView suffix, but it is imported
            // from the same items package.
            R.layout.view_item_headline -> HeadlineView(context)
            R.layout.view_item_ceremony -> CeremonyItemView(context)
            R.layout.view_item_forecast_sample -> ForecastItemView(context)
            R.layout.view_item_live_blog_list_item -> LiveBlogClusterListItemView(context)
            R.layout.view_item_list_item_forecast -> ListItemForecastView(context)
            R.layout.view_item_mascot_portrait -> MascotItemView(context)
            R.layout.view_item_portrait -> PortraitItemView(context)
            // The feed error, load more and no data layouts are mapped in this class, so these
            // types never reach the parent's fallback.
            R.layout.view_item_feed_error -> FeedErrorItemView(context)
            R.layout.view_item_list_item -> ListItemView(context)
            R.layout.view_item_load_more -> LoadMoreItemView(context)
            R.layout.view_item_no_data -> NoDataItemView(context)
            R.layout.view_item_notice_news -> NoticeNewsItemView(context)
            R.layout.view_item_events_header -> EventsHeaderItemView(context)
            R.layout.view_item_ticket_purchase_paralympics -> TicketPurchaseParalympicsItemView(context)
            R.layout.view_item_gallery -> GalleryItemView(context)
            // The separator layout is view_separator, not view_item_separator. The ID has to match
            // that exact resource name.
            R.layout.view_separator -> SeparatorItemView(context)

            // The three title container layouts are grouped after the items. The brown variant
            // maps to ContainerTitleSocialItemView, so a colour-named layout selects the social
            // title view.
            R.layout.view_title_container -> ContainerTitleItemView(context)
            R.layout.view_title_container_brown -> ContainerTitleSocialItemView(context)
            R.layout.view_title_container_filterable -> ContainerTitleFilterableItemView(context)

            // From here on, the keys are view_section_* layouts. Most of them map to classes in
            // the sections package, but the table and medal tally sections below come from the
            // fixed and items packages.
            R.layout.view_section_video_gallery_player -> VideoGalleryPlayerSectionView(context)
            R.layout.view_section_video_player_single -> VideoPlayerSingleSectionView(context)
            R.layout.view_section_photo_gallery_player -> PhotoGalleryPlayerSectionView(context)
            R.layout.view_section_filter_single -> FilterSingleSectionView(context)
            // Both carousel layouts share one branch, so view_section_carousel and
            // view_section_carousel_wide each produce a new CarouselSectionView. Any difference
            // between the two must come from elsewhere, because the constructor is given only the
            // context.
            R.layout.view_section_carousel, R.layout.view_section_carousel_wide -> CarouselSectionView(context)
            R.layout.view_section_mascot_carousel -> MascotCarouselSectionView(context)
            R.layout.view_section_cluster -> ClusterSectionView(context)
            R.layout.view_section_cluster_live_blog -> ClusterLiveBlogSectionView(context)
            R.layout.view_section_cluster_ceremony -> ClusterCeremonySectionView(context)
            // MedalTallySectionView is a section key whose class is imported from the items
            // package, not the sections package.
            R.layout.view_section_medal_tally -> MedalTallySectionView(context)
            // TableSectionView is the only class imported from the fixed package. It is separate
            // from TableItemView, which is mapped to view_item_table above.
            R.layout.view_section_table -> TableSectionView(context)
            R.layout.view_section_tab_list -> TabListSectionView(context)
            R.layout.view_section_partner -> PartnersSectionView(context)
            R.layout.view_section_venue_panel -> VenuePanelSectionView(context)
            R.layout.view_section_venue_tabs -> VenueTabsSectionView(context)
            // Each of the four venue section layouts, panel, tabs, google component and viewer,
            // maps to its own class. view_section_venue_viewer produces
            // VenueViewerCarouselSectionView rather than a venue viewer class.
            R.layout.view_section_venue_google_component -> VenueGoogleComponentSectionView(context)
            R.layout.view_section_stories_gallery_slider -> StoriesGallerySliderSectionView(context)
            R.layout.view_section_venue_viewer -> VenueViewerCarouselSectionView(context)
            // The paragraph tags layout produces TagsSectionView. Here too the class name is
            // shorter than the layout name.
            R.layout.view_section_stories_paragraph_tags -> TagsSectionView(context)


            // The last two explicit mappings cover the schedule and websites sections. Any
            // viewType not listed above, including an ID from another resource type, falls through
            // to the parent c_2 getView with the same context and viewType.
            R.layout.view_section_my_schedule -> MyScheduleSectionView(context)
            R.layout.view_section_websites -> WebsitesSectionView(context)


            else -> super.getView(context, viewType)
        }
    }
}
