/*
 * Enumerates the section layouts as a sealed class whose objects each carry the exact string that
 * SectionLayoutLookup.fromValue compares against, using reflection over sealedSubclasses and
 * objectInstance. Matching is exact and case-sensitive, so values in different styles (kebab-case,
 * colon-prefixed, PascalCase, upper snake case) must arrive exactly as written here. Input that
 * matches no object becomes an UnknownSectionLayout that holds the raw string.
 */
package com.android.coreui.modelnew

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these classes, which matters because
 * SectionLayoutLookup reaches them only through reflection. A new layout must be an object whose
 * value no other object uses, or the lookup cannot return it.
 */
@Keep
sealed class OlySectionLayout(val value: String) {

    /**
     * Matches only the empty string; fromValue(null) does not land here because null never equals
     * a value, and it yields UnknownSectionLayout("unknown") instead.
     */
    @Keep
    object DefaultSectionLayout : OlySectionLayout("")

    /**
     * This is a class rather than an object, so its objectInstance is null and the lookup never
     * returns it by matching; fromValue builds it as the fallback, keeping the unmatched input as
     * value.
     */
    @Keep
    class UnknownSectionLayout(unknownLayout: String) : OlySectionLayout(unknownLayout)

    @Keep
    object VerticalSectionLayout : OlySectionLayout("vertical")

    /**
     * Because equality is exact, "vertical:column" resolves here and not to VerticalSectionLayout,
     * even though it starts with "vertical".
     */
    @Keep
    object VerticalColumnSectionLayout : OlySectionLayout("vertical:column")

    @Keep
    object HorizontalSectionLayout : OlySectionLayout("horizontal")

    @Keep
    object AdvBannerSectionLayout : OlySectionLayout("adv:banner")

    @Keep
    object MRHBannerSectionLayout : OlySectionLayout("mrh:banner")

    @Keep
    object TvHeroSectionLayout : OlySectionLayout("hero")

    @Keep
    object TvCarouselSectionLayout : OlySectionLayout("carousel")

    @Keep
    object MRHCarouselSectionLayout : OlySectionLayout("mrh:mrss")

    @Keep
    object ReelsSectionLayout : OlySectionLayout("reels")

    @Keep
    object TopNavigationSectionLayout : OlySectionLayout("top-navigation-bar")

    @Keep
    object TopNavigationLargeSectionLayout : OlySectionLayout("top-navigation-bar-large")

    @Keep
    object TopNavigationTransparentSectionLayout : OlySectionLayout("top-navigation-bar-transparent")

    @Keep
    object TopNavigationTransparentLargeSectionLayout : OlySectionLayout("top-navigation-bar-transparent-large")

    @Keep
    object TopNavigationSolidSecondarySectionLayout : OlySectionLayout("top-navigation-bar-solid-secondary")

    @Keep
    object TopNavigationSolidSectionLayout : OlySectionLayout("top-navigation-bar-solid")

    @Keep
    object TopNavigationOnBoardingSectionLayout : OlySectionLayout("top-navigation-bar-on-boarding")

    @Keep
    object VideoPlayerSectionLayout : OlySectionLayout("video-player")

    @Keep
    object EmotionalLeadContentLayout : OlySectionLayout("EmotionalLeadModule")

    @Keep
    object FullScreenSliderLayout : OlySectionLayout("FullScreenSliderModule")

    @Keep
    object SponsorsSectionLayout : OlySectionLayout("SponsorsModule")

    /**
     * The value is upper case, so "menu_list" would not match and would fall back to
     * UnknownSectionLayout.
     */
    @Keep
    object MenuListSectionLayout : OlySectionLayout("MENU_LIST")

    @Keep
    object MenuListSectionNoPaddingLayout : OlySectionLayout("MENU_LIST_NO_PADDING")

    @Keep
    object MenuExpandableSectionLayout : OlySectionLayout("internal:dev:expandable")

    @Keep
    object MenuIconsSectionLayout : OlySectionLayout("ICONS")

    @Keep
    object MenuQuickLinksSectionLayout : OlySectionLayout("QUICK_LINKS")

    @Keep
    object MenuFavListSectionLayout : OlySectionLayout("MENU_FAV_LIST")

    @Keep
    object DevTopicSectionLayout : OlySectionLayout("internal:dev:topic")

    @Keep
    object InfoBoxCiao : OlySectionLayout("infobox:bonjour")

    @Keep
    object InfoBoxReminder : OlySectionLayout("infobox:reminder")

    @Keep
    object VerticalVideosStoryRowCirclesLayout : OlySectionLayout("wsc:stories-row-circular")

    @Keep
    object VerticalVideosStoryRowRectanglesLayout : OlySectionLayout("wsc:stories-row-rectangular")

    @Keep
    object VerticalVideosStoryGridLayout : OlySectionLayout("wsc:stories-grid-rectangular")

    @Keep
    object VerticalVideosMomentsRowLayout : OlySectionLayout("wsc:moments-row-rectangular")

    @Keep
    object VerticalVideosMomentsGridLayout : OlySectionLayout("wsc:moments-grid-rectangular")

    @Keep
    object TrendingSearchSectionLayout : OlySectionLayout("section:search")

    /**
     * "horizontalAnimated" resolves here only on an exact match, while "horizontal" alone goes to
     * HorizontalSectionLayout.
     */
    @Keep
    object HorizontalAnimatedSectionLayout: OlySectionLayout("horizontalAnimated")

    @Keep
    object AirshipEmbeddedContentLayout: OlySectionLayout("AirshipEmbeddedContentModule")

    @Keep
    object ResultSdkSectionLayout: OlySectionLayout("ResultsSDKModule")

    /**
     * The underscore is part of the value, so "widget:medal-tally" would not match.
     */
    @Keep
    object MedalTally: OlySectionLayout("widget:medal_tally")

    @Keep
    object EventTracker: OlySectionLayout("widget:event_tracker")

    @Keep
    object ActionCollectionSectionLayout : OlySectionLayout("ActionCollectionModule")

    @Keep
    object VideoPlaylistSectionLayout : OlySectionLayout("VideoPlaylistModule")

    @Keep
    object VideoChannelSectionLayout : OlySectionLayout("VideoChannelPlaylistModule")

    @Keep
    object OmegaClockSectionLayout : OlySectionLayout("OmegaClockModule")

    @Keep
    object KeepWatchingSectionLayout : OlySectionLayout("KeepWatchingModule")
}
