/*
 * Converts one section config into zero or more UI section models by matching its type string, and
 * for some types its resolved layout, to one of the injected section mappers. Visibility is
 * checked first: sections hidden for the current login state, or with no items and not exempt,
 * produce nothing. The `when` branches are tried in order and the first match wins. Mappers that
 * return a single, possibly null, section are wrapped into lists, while the container mapper
 * already returns a list. Types that match no branch become a generic section only when tracking
 * is enabled, otherwise they are dropped.
 */
package com.android.coreui.mappernew

import com.android.app.entity.AnalyticsProvider
import com.android.app.entity.SectionConfig
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.sections.GenericSection
import com.android.coreui.modelnew.sections.SectionModel
import javax.inject.Inject

class ModuleSectionsMapper @Inject constructor(
    private val topNavigationMapper: PromoSectionMapper,
    private val valuePropositionBoxMapper: DetailSectionMapper,
    private val bottomNavigationMapper: ItemListSectionMapper2,
    private val legacyBottomNavMapper: ItemListSectionMapper,
    private val containerMapper: SectionListMapper,
    private val menuListMapper: AirshipSectionMapper,
    private val ctaMapper: GridSectionMapper,
    private val buttonMapper: FirstItemSectionMapper,
    private val advMapper: BasicSectionMapper,
    private val videoPlayerMapper: CollectionSectionMapper,
    private val videoPlaylistMapper: PlaylistSectionMapper2,
    private val videoChannelMapper: PlaylistSectionMapper,
    private val keepWatchingMapper: ItemsSectionMapper,
    private val trendingSearchMapper: HighlightSectionMapper,
    private val paginatedContainerMapper: LayoutSectionMapper,
    private val coverSectionMapper: MainSectionMapper,
    private val pagerSectionMapper: BannerSectionMapper,
    private val resultSdkSectionMapper: ResultsSectionMapper,
    private val resultSdkWidgetSectionMapper: ResultsSectionMapper2,
    private val emotionalLeadContentMapper: ScoredSectionMapper,
    private val resultsInjectedViewMapper: InfoBoxSectionMapper,
    private val fullScreenSliderContentMapper: ListSectionMapper3,
    private val airshipEmbeddedContentMapper: SimpleSectionMapper,
    private val actionCollectionContentMapper: ActionCollectionSectionMapper,
    private val verticalVideosSectionMapper: ItemlessSectionMapper,
    private val omegaClockSectionMapper: ListSectionMapper2,
    private val sponsorsSectionMapper: SectionMapper,
    private val verticalVideosWCSSectionMapper: RecommendationSectionMapper,
    private val athleteSliderSectionMapper: ListSectionMapper,
    private val mRHSectionMapper: MrhSectionMapper,
) {

    // Every condition is evaluated eagerly and any true one hides the section. For example,
    // `hideLogged` set with a logged-in user hides it, as does `showIf` "notLoggedIn" with a
    // logged-in user. Besides login rules, a section with no items is also hidden unless
    // `canBeEmpty` lists its type, so an empty "CTAModule" is dropped while an empty
    // "SearchModule" continues to its branch.
    private fun SectionConfig.isLoginRestricted(userIsLogged: Boolean): Boolean =
        listOf(
            properties.hideLogged && userIsLogged,
            properties.hideNotLogged && !userIsLogged,
            properties.showIf == "loggedIn" && !userIsLogged,
            properties.showIf == "notLoggedIn" && userIsLogged,
            items.isEmpty() && !canBeEmpty()
        ).any { it }

    // `airshipMessageToRead` is passed on only to the menu list, video player and playlist
    // mappers, and `trackerList` is consulted only for the vertical video WSC module.
    fun toSections(
        entity: SectionConfig,
        config: ConfigModel,
        trackerList: List<AnalyticsProvider>,
        airshipMessageToRead: Int
    ): List<SectionModel> = when {
        // Whether the user is logged in is taken from whether the config's user entity has a uid;
        // this check runs before any type match.
        entity.isLoginRestricted(config.userEntity.hasUid()) ->
            listOf()

        entity.type == "TopNavigationModule"
                || entity.type == "TopNavigationFromMenuModule" ->
            topNavigationMapper.map(entity, config).wrapAsList()

        entity.type == "CTAModule" ->
            ctaMapper.map(entity, config).wrapAsList()

        // This type is shown only when the Blaze analytics provider is in the tracker list and
        // Blaze is enabled in sport data. It is exempt from the empty-items check, so an itemless
        // config reaches this gate.
        entity.type == "VerticalVideoWSCModule" ->
            if (
                trackerList.contains(AnalyticsProvider.BlazeProvider)
                && config.sportData.isBlazeEnabled()
            ) {
                verticalVideosWCSSectionMapper.map(entity, config).wrapAsList()
            } else {
                emptyList()
            }

        // Both the static and the menu-driven menu list types share one mapper, which also
        // receives the count of Airship messages to read.
        entity.type == "MenuListModule"
                || entity.type == "MenuListFromMenuModule" ->
            menuListMapper.toAirshipSection(entity, config, airshipMessageToRead).wrapAsList()

        entity.type == "EventDistributiveListModule" ->
            paginatedContainerMapper.mapSection(entity, config).wrapAsList()

        entity.type == "TabPagerModule" ->
            pagerSectionMapper.map(entity, config).wrapAsList()
        entity.type == "EventCoverModule"
                || entity.type == "OriginalsCoverModule"
                || entity.type == "VideoDetailModule"
                    -> coverSectionMapper.map(entity, config).wrapAsList()

        entity.type == "ValuePropositionBoxModule" ->
            valuePropositionBoxMapper.map(entity, config).wrapAsList()

        entity.type == "BottomNavigationFromMenuModule" ->
            bottomNavigationMapper.buildItemSection(entity, config).wrapAsList()

        entity.type == "BottomNavigationModule" ->
            legacyBottomNavMapper.mapItemListSection(entity, config).wrapAsList()

        entity.type == "ButtonModule" ->
            buttonMapper.buildFirstItemSection(entity, config).wrapAsList()

        // "ContentListModule" is routed to the container mapper only for the vertical, horizontal
        // animated and horizontal layouts. A content list with any other resolved layout matches
        // no branch and falls through to the tracking fallback.
        entity.type == "OriginalsCarouselModule"
                || entity.type == "TitleAndDescriptionModule"
                || entity.type == "EventCarouselModule"
                || entity.type == "EShopModule"
                || (entity.type == "ContentListModule"
                && entity.resolveType() == OlySectionLayout.VerticalSectionLayout.value)
                || (entity.type == "ContentListModule" &&
                entity.resolveType() == OlySectionLayout.HorizontalAnimatedSectionLayout.value)
                || (entity.type == "ContentListModule" &&
                entity.resolveType() == OlySectionLayout.HorizontalSectionLayout.value)
        -> containerMapper.toSections(entity, config)

        entity.type == "AthletesSliderModule" ->
            athleteSliderSectionMapper.mapListSection(entity, config).wrapAsList()

        // `&&` binds tighter than `||`, so this matches "CarouselTVModule" only when its resolved
        // layout is the TV hero or the TV carousel layout; other carousel TV layouts fall through.
        entity.type == "CarouselTVModule" && entity.resolveType() == OlySectionLayout.TvHeroSectionLayout.value
                || entity.type == "CarouselTVModule" && entity.resolveType() == OlySectionLayout.TvCarouselSectionLayout.value ->
            containerMapper.toSections(entity, config)

        entity.type == "KeepWatchingModule" ->
            keepWatchingMapper.map(entity).wrapAsList()

        entity.type == "SearchModule" ->
            trendingSearchMapper.map(entity, config).wrapAsList()

        entity.type == "AdContainerModule" ->
            advMapper.map(entity).wrapAsList()

        entity.type == "VideoPlayerModule" ->
            videoPlayerMapper.map(entity, config, airshipMessageToRead).wrapAsList()

        entity.type == "VideoPlaylistModule" ->
            videoPlaylistMapper.mapPlaylistSection(entity, config, airshipMessageToRead)
                .wrapAsList()

        entity.type == "VideoChannelPlaylistModule" ->
            videoChannelMapper.map(entity, config, airshipMessageToRead).wrapAsList()

        // The results SDK mapper gets only the default results ad configuration from sport data,
        // not the whole config model.
        entity.type == "ResultsSDKModule" ->
            resultSdkSectionMapper.map(entity, config.sportData.advConfiguration.defaultResultsAdv)
                .wrapAsList()

        // Likewise, the results widget mapper receives only the results configuration from sport
        // data.
        entity.type == "ResultsSDKWidgetModule" ->
            resultSdkWidgetSectionMapper.mapResultsSection(
                entity,
                config.sportData.resultsConfiguration
            ).wrapAsList()

        entity.type == "AirshipEmbeddedContentModule" ->
            airshipEmbeddedContentMapper.map(entity).wrapAsList()

        entity.type == "ActionCollectionModule" ->
            actionCollectionContentMapper.map(config, entity).wrapAsList()

        entity.type == "VerticalVideoCarouselModule" ->
            verticalVideosSectionMapper.map(config, entity).wrapAsList()

        entity.type == "EmotionalLeadModule" ->
            emotionalLeadContentMapper.map(entity, config).wrapAsList()

        entity.type == "InfoBoxModule" ->
            resultsInjectedViewMapper.mapInfoBoxSection(entity, config).wrapAsList()

        entity.type == "FullScreenSliderModule" ->
            fullScreenSliderContentMapper.map(entity, config).wrapAsList()

        entity.type == "OmegaClockModule" ->
            omegaClockSectionMapper.map(config, entity).wrapAsList()

        entity.type == "SponsorsModule" ->
            sponsorsSectionMapper.toSection(entity, config).wrapAsList()

        entity.type == "MRHModule" ->
            mRHSectionMapper.buildMrhSection(entity, config).wrapAsList()

        // This is the fallback for unmatched types: with tracking enabled, a generic section keeps
        // the type, layout and analytics so the section can still be tracked; otherwise nothing is
        // produced.
        config.isTrackingEnabled ->
            GenericSection(
                type = entity.type,
                layout = SectionLayoutLookup.fromValue(entity.properties.layout),
                analytics = entity.analytics
            ).wrapAsList()

        else -> emptyList()
    }
}
