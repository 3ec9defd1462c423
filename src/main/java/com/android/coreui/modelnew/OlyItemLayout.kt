/*
 * Names each item layout as a singleton object that holds its layout string, with UnknownItem as
 * the one class that can carry any other string. Every case passes its string to remoteLayout, so
 * reading that field turns an object into its string, and comparing a string against each case's
 * field turns it back into an object. All strings given to the objects here differ, so a
 * comparison on remoteLayout picks at most one object. The @Keep marks stop code shrinking from
 * removing or renaming these types, which a reflective lookup by subclass depends on.
 */
package com.android.coreui.modelnew

import androidx.annotation.Keep

@Keep
sealed class OlyItemLayout(val remoteLayout: String) {

    @Keep
    object TvItemSquared : OlyItemLayout("item:squared")
    @Keep
    object TvItemLandscape : OlyItemLayout("item:landscape")
    @Keep
    object TvItemPortrait : OlyItemLayout("item:portrait")
    @Keep
    object TvItemHero : OlyItemLayout("item:hero")
    @Keep
    object VideoPlaylistItem : OlyItemLayout("item:playlist")

    @Keep
    object VideoLiveChannelItem : OlyItemLayout("item:playlist:channel")

    @Keep
    object TrendingItem : OlyItemLayout("item-search:trending")
    @Keep
    object KeepWatchingItem : OlyItemLayout("item:keep-watching-vod")

    @Keep
    object StandardListItem : OlyItemLayout("list-item:standard")

    @Keep
    object PortraitListItem : OlyItemLayout("list-item:portrait-full")

    @Keep
    object ExpandedListItem : OlyItemLayout("list-item:expanded")

    @Keep
    object CtaItem : OlyItemLayout("item:cta")

    @Keep
    object ButtonTextItem : OlyItemLayout("button:text")
    @Keep
    object ButtonInputItem : OlyItemLayout("button:input")

    @Keep
    object TabPagerItem : OlyItemLayout("tab-pager:cell")
    @Keep
    object SponsorLogoItem : OlyItemLayout("item:sponsor-logo")
    /**
     * Strings starting with internal: share one space with the other strings, so a new case must
     * not reuse any existing string, or a first-match search would return whichever object comes
     * first.
     */
    @Keep
    object ShimmerKeepWatchingItem : OlyItemLayout("internal:shimer-keepwatching-item")
    @Keep
    object ShimmerVerticalVideoItem : OlyItemLayout("internal:shimer-vertical-video-item")

    @Keep
    object ShimmerVideoMomentGridItem : OlyItemLayout("internal:shimmer-video-moment-grid-item")
    @Keep
    object ShimmerVideoMomentRowItem : OlyItemLayout("internal:shimmer-video-moment-row-item")
    @Keep
    object ToastItem : OlyItemLayout("internal:toast-item")
    @Keep
    object ResultsTestItemLayout : OlyItemLayout("internal:results-test-item")
    @Keep
    object DevInfoItem : OlyItemLayout("internal:dev-info-item")

    @Keep
    object BottomNavItem : OlyItemLayout("item:bottom-nav")
    @Keep
    object TopNavigationBarIcon : OlyItemLayout("top-navigation-bar:icon")
    @Keep
    object TopNavigationBarIconLeft : OlyItemLayout("top-navigation-bar:left-icon")
    @Keep
    object MenuItem : OlyItemLayout("menu-item-list")
    @Keep
    object MenuIconItem : OlyItemLayout("menu-item-icon")
    @Keep
    object MenuItemSwitch : OlyItemLayout("menu-item-list-switch")

    @Keep
    object MenuItemValue : OlyItemLayout("menu-item-value")

    @Keep
    object MenuBoxItem : OlyItemLayout("menu-item-quicklink")

    @Keep
    object MenuItemParent : OlyItemLayout("menu-item-parent")

    @Keep
    object MenuItemExternalParent : OlyItemLayout("menu-item-external")
    @Keep
    object TvItem3Up : OlyItemLayout("3-up")
    @Keep
    object TvItem4Up : OlyItemLayout("4-up")
    @Keep
    object TvItem5Up : OlyItemLayout("5-up")
    @Keep
    object LinkItem : OlyItemLayout("item:link")

    @Keep
    object InfoBoxItem : OlyItemLayout("infobox:item")

    @Keep
    object EShopItemLayout : OlyItemLayout("item:shop")

    @Keep
    object ActionCollectionItemValue : OlyItemLayout("item:action")
    @Keep
    object AthleteItemLayout : OlyItemLayout("item:athlete-slider")
    @Keep
    object OriginalSliderItem : OlyItemLayout("item:original-slider")
    @Keep
    object HeadAndBodyItem : OlyItemLayout("item:headandbody")
    @Keep
    object MenuOptionItem : OlyItemLayout("item:menu-option")
    @Keep
    object MenuOptionItemParent : OlyItemLayout("item:menu-option-parent")
    @Keep
    object MenuSelectableItem : OlyItemLayout("internal:menu-selectable-item")
    @Keep
    object MenuEventSelectableItem : OlyItemLayout("internal:menu-event-selectable-item")

    @Keep
    object MenuFavDisciplineItem : OlyItemLayout("internal:menu-fav-discipline-item")

    @Keep
    object MenuFavAthleteItem : OlyItemLayout("internal:menu-fav-athlete-item")

    @Keep
    object MenuFavNOCItem : OlyItemLayout("internal:menu-fav-noc-item")

    @Keep
    object AlertDialogItem: OlyItemLayout("internal:dialog-item")

    @Keep
    object EventItem:OlyItemLayout("item:event-standard")

    @Keep
    object EventDistributiveItem:OlyItemLayout("item:event-distributive")

    @Keep
    object EventExpandedItem:OlyItemLayout("item:event-expanded")

    @Keep
    object EmotionalLeadItem:OlyItemLayout("item:emotional-lead")

    @Keep
    object MRHBannerItem:OlyItemLayout("item:mrh:banner")

    @Keep
    object MRHCarouselItem:OlyItemLayout("item:mrh:carousel")

    @Keep
    object MRHCarouselHeaderItem:OlyItemLayout("item:mrh:carousel-header")

    @Keep
    object VerticalVideoHorizontalItem:OlyItemLayout("internal:vertical-video-horizontal-item")

    @Keep
    object InfoBoxTitle:OlyItemLayout("infobox:title")

    /**
     * UnknownItem is a plain class, not an object, so each unknown string gets its own instance,
     * and two instances with the same text are not equal because equals is not overridden. Having
     * no objectInstance, it is never returned by a sealedSubclasses scan like ButtonCategory's, so
     * producing one needs an explicit constructor call: UnknownItem("item:new") has remoteLayout
     * "item:new".
     */
    @Keep
    class UnknownItem(val unknownLayout: String):OlyItemLayout(unknownLayout)

}
