/*
 * Picks the data binding class for each of this module's layouts. A layout resource id is first
 * turned by INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 84. getDataBinder then sends
 * numbers 1 to 50 to createBindingFromFirstGroup and 51 to 84 to createBindingFromSecondGroup,
 * where the root view's tag string selects and checks the binding class. InnerLayoutIdLookup.sKeys
 * goes the other way, from tag string to layout id, for getLayoutId. collectDependencies supplies
 * the mappers of other modules and libraries, and both tables are filled in static initializers
 * when their classes load.
 */
package org.belratro.app.more;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.belratro.app.more.databinding.ItemAthletesHeaderBinding;
import org.belratro.app.more.databinding.ItemPodcastsListingBinding;
import org.belratro.app.more.databinding.ItemSportDetailsOriginalMediumBinding;
import org.belratro.app.more.databinding.ItemPodcastsListingLargeBinding;
import org.belratro.app.more.databinding.ItemSportsFavouriteSportBinding;
import org.belratro.app.more.databinding.ItemAthletesRegularBinding;
import org.belratro.app.more.databinding.ItemSportDetailsParalympicGamesBinding;
import org.belratro.app.more.databinding.ItemPodcastsMainPlatformsBinding;
import org.belratro.app.more.databinding.ItemSportDetailsParalympicGamesLargeBinding;
import org.belratro.app.more.databinding.ItemSportsHeaderBinding;
import org.belratro.app.more.databinding.ItemAthletesSearchResultCountBinding;
import org.belratro.app.more.databinding.ItemPodcastsMainPlatformsLargeBinding;
import org.belratro.app.more.databinding.ItemSportDetailsPodcastLargeBinding;
import org.belratro.app.more.databinding.ItemSportsLoadMoreBinding;
import org.belratro.app.more.databinding.ItemAthletesSearchResultEmptyBinding;
import org.belratro.app.more.databinding.ItemPodcastsSummaryBinding;
import org.belratro.app.more.databinding.ItemSportDetailsPodcastMediumBinding;
import org.belratro.app.more.databinding.ItemSportsSearchResultCountBinding;
import org.belratro.app.more.databinding.ItemFavouritesEmptyPlaceholderBinding;
import org.belratro.app.more.databinding.ItemSportDetailsAdBinding;
import org.belratro.app.more.databinding.ItemSportDetailsThumbnailBinding;
import org.belratro.app.more.databinding.ItemSportsSearchResultEmptyBinding;
import org.belratro.app.more.databinding.ItemFavouritesFavouriteBinding;
import org.belratro.app.more.databinding.ItemSportDetailsAssociationBinding;
import org.belratro.app.more.databinding.ItemSportDetailsVideoLargeBinding;
import org.belratro.app.more.databinding.ItemSportsSportBinding;
import org.belratro.app.more.databinding.ItemFavouritesOriginalsCarouselBinding;
import org.belratro.app.more.databinding.ItemSportDetailsFeaturedEventsCarouselBinding;
import org.belratro.app.more.databinding.ItemSportDetailsVideoMediumBinding;
import org.belratro.app.more.databinding.ItemSportsSportSearchResultBinding;
import org.belratro.app.more.databinding.ItemFavouritesSectionHeaderBinding;
import org.belratro.app.more.databinding.ItemSportDetailsHistoryBinding;
import org.belratro.app.more.databinding.ItemSportDetailsWatchHeaderBinding;
import org.belratro.app.more.databinding.ItemSportsTabPickerBinding;
import org.belratro.app.more.databinding.ItemMoreClickableBinding;
import org.belratro.app.more.databinding.ItemSportDetailsInfoBinding;
import org.belratro.app.more.databinding.ItemSportsAdBinding;
import org.belratro.app.more.databinding.ItemMoreUnauthenticatedBinding;
import org.belratro.app.more.databinding.ItemSportDetailsLiveStreamLargeBinding;
import org.belratro.app.more.databinding.ItemSportsFavoriteEmptyBinding;
import org.belratro.app.more.databinding.ItemPodcastsAdBinding;
import org.belratro.app.more.databinding.ItemSportDetailsLiveStreamMediumBinding;
import org.belratro.app.more.databinding.ItemSportsFavoriteErrorBinding;
import org.belratro.app.more.databinding.ItemPodcastsCarouselBinding;
import org.belratro.app.more.databinding.ItemSportDetailsLoadMoreBinding;
import org.belratro.app.more.databinding.ItemSportsFavoriteHeaderBinding;
import org.belratro.app.more.databinding.ItemPodcastsHeaderBinding;
import org.belratro.app.more.databinding.ItemSportDetailsOriginalLargeBinding;
import org.belratro.app.more.databinding.ItemSportsFavoriteLoadingBinding;

/**
 * Extends the androidx DataBinderMapper contract and keeps no instance fields. Every table it
 * reads is static, so any number of instances answer identically.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key that was never put.
   * That lets getDataBinder treat 0 as meaning the layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 1;

  /**
   * Numbers are positional and follow the alphabetical order of the tag names, not of the R.layout
   * names. Inserting a layout in the middle shifts every later number and can move a layout across
   * the 50 boundary that decides which create method handles it.
   */
  private static final int LAYOUT_FRAGMENTATHLETEDETAILS = 2;

  private static final int LAYOUT_FRAGMENTATHLETES = 3;

  private static final int LAYOUT_FRAGMENTFAVOURITES = 4;

  private static final int LAYOUT_FRAGMENTFAVOURITESPAGEWRAPPER = 5;

  private static final int LAYOUT_FRAGMENTMORE = 6;

  private static final int LAYOUT_FRAGMENTPODCASTS = 7;

  private static final int LAYOUT_FRAGMENTSETTINGS = 8;

  private static final int LAYOUT_FRAGMENTSETTINGSACCOUNT = 9;

  /**
   * Numbers 9 to 11 are three separate layouts, each with its own tag and binding class. The
   * authenticated and unauthenticated forms are not tag variants of one layout, so the tag cannot
   * swap one for another.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSACCOUNTAUTHENTICATED = 10;

  private static final int LAYOUT_FRAGMENTSETTINGSACCOUNTUNAUTHENTICATED = 11;

  private static final int LAYOUT_FRAGMENTSETTINGSMENU = 12;

  private static final int LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS = 13;

  /**
   * Numbers 14 to 17 are four separate tv provider layouts. The error and loading forms are their
   * own layouts, each tied to a single tag string.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSTVPROVIDER = 14;

  private static final int LAYOUT_FRAGMENTSETTINGSTVPROVIDERAUTHENTICATED = 15;

  private static final int LAYOUT_FRAGMENTSETTINGSTVPROVIDERERROR = 16;

  private static final int LAYOUT_FRAGMENTSETTINGSTVPROVIDERLOADING = 17;

  private static final int LAYOUT_FRAGMENTSPORTDETAILS = 18;

  private static final int LAYOUT_FRAGMENTSPORTS = 19;

  /**
   * 20 is the last fragment-level number, and the item layouts continue from 21. All of them up to
   * 50 still fall in the first group.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEW = 20;

  /**
   * 21 gives (21-1)/50 = 0, so the first item layout is still built by
   * createBindingFromFirstGroup.
   */
  private static final int LAYOUT_ITEMATHLETEDETAILSAD = 21;

  private static final int LAYOUT_ITEMATHLETEDETAILSBIOGRAPHY = 22;

  private static final int LAYOUT_ITEMATHLETEDETAILSINFOCOUNTRY = 23;

  private static final int LAYOUT_ITEMATHLETEDETAILSINFOFIRSTOLYMPICGAMES = 24;

  private static final int LAYOUT_ITEMATHLETEDETAILSINFOGAMEPARTICIPATIONS = 25;

  private static final int LAYOUT_ITEMATHLETEDETAILSINFOMEDALS = 26;

  private static final int LAYOUT_ITEMATHLETEDETAILSINFOSPORT = 27;

  private static final int LAYOUT_ITEMATHLETEDETAILSINFOYEAROFBIRTH = 28;

  private static final int LAYOUT_ITEMATHLETEDETAILSLOADMORE = 29;

  private static final int LAYOUT_ITEMATHLETEDETAILSWATCHVIDEOLARGE = 30;

  private static final int LAYOUT_ITEMATHLETEDETAILSWATCHVIDEOMEDIUM = 31;

  private static final int LAYOUT_ITEMATHLETESAD = 32;

  private static final int LAYOUT_ITEMATHLETESDIVIDER = 33;

  private static final int LAYOUT_ITEMATHLETESFAVORITEERROR = 34;

  private static final int LAYOUT_ITEMATHLETESFAVORITELOADING = 35;

  private static final int LAYOUT_ITEMATHLETESFAVOURITE = 36;

  private static final int LAYOUT_ITEMATHLETESFAVOURITEEMPTY = 37;

  private static final int LAYOUT_ITEMATHLETESFEATURED = 38;

  private static final int LAYOUT_ITEMATHLETESHEADER = 39;

  private static final int LAYOUT_ITEMATHLETESREGULAR = 40;

  private static final int LAYOUT_ITEMATHLETESSEARCHRESULTCOUNT = 41;

  private static final int LAYOUT_ITEMATHLETESSEARCHRESULTEMPTY = 42;

  private static final int LAYOUT_ITEMFAVOURITESEMPTYPLACEHOLDER = 43;

  private static final int LAYOUT_ITEMFAVOURITESFAVOURITE = 44;

  private static final int LAYOUT_ITEMFAVOURITESORIGINALSCAROUSEL = 45;

  private static final int LAYOUT_ITEMFAVOURITESSECTIONHEADER = 46;

  private static final int LAYOUT_ITEMMORECLICKABLE = 47;

  private static final int LAYOUT_ITEMMOREUNAUTHENTICATED = 48;

  private static final int LAYOUT_ITEMPODCASTSAD = 49;

  /**
   * 50 is the last number for which (n-1)/50 is 0. That makes this layout the final case of
   * createBindingFromFirstGroup.
   */
  private static final int LAYOUT_ITEMPODCASTSCAROUSEL = 50;

  /**
   * 51 gives (51-1)/50 = 1, so it is the first number routed to createBindingFromSecondGroup.
   */
  private static final int LAYOUT_ITEMPODCASTSHEADER = 51;

  private static final int LAYOUT_ITEMPODCASTSLISTING = 52;

  private static final int LAYOUT_ITEMPODCASTSMAINPLATFORMS = 53;

  private static final int LAYOUT_ITEMPODCASTSSUMMARY = 54;

  private static final int LAYOUT_ITEMSPORTDETAILSAD = 55;

  private static final int LAYOUT_ITEMSPORTDETAILSASSOCIATION = 56;

  private static final int LAYOUT_ITEMSPORTDETAILSFEATUREDEVENTSCAROUSEL = 57;

  private static final int LAYOUT_ITEMSPORTDETAILSHISTORY = 58;

  private static final int LAYOUT_ITEMSPORTDETAILSINFO = 59;

  /**
   * Numbers 60 and 61 are two distinct layouts, each with one tag. They do not form a
   * layout-sw600dp pair, so the chosen layout id, not the tag, decides between large and medium.
   */
  private static final int LAYOUT_ITEMSPORTDETAILSLIVESTREAMLARGE = 60;

  private static final int LAYOUT_ITEMSPORTDETAILSLIVESTREAMMEDIUM = 61;

  private static final int LAYOUT_ITEMSPORTDETAILSLOADMORE = 62;

  private static final int LAYOUT_ITEMSPORTDETAILSORIGINALLARGE = 63;

  private static final int LAYOUT_ITEMSPORTDETAILSORIGINALMEDIUM = 64;

  private static final int LAYOUT_ITEMSPORTDETAILSPARALYMPICGAMES = 65;

  private static final int LAYOUT_ITEMSPORTDETAILSPODCASTLARGE = 66;

  private static final int LAYOUT_ITEMSPORTDETAILSPODCASTMEDIUM = 67;

  private static final int LAYOUT_ITEMSPORTDETAILSTHUMBNAIL = 68;

  private static final int LAYOUT_ITEMSPORTDETAILSVIDEOLARGE = 69;

  private static final int LAYOUT_ITEMSPORTDETAILSVIDEOMEDIUM = 70;

  private static final int LAYOUT_ITEMSPORTDETAILSWATCHHEADER = 71;

  private static final int LAYOUT_ITEMSPORTSAD = 72;

  private static final int LAYOUT_ITEMSPORTSFAVORITEEMPTY = 73;

  private static final int LAYOUT_ITEMSPORTSFAVORITEERROR = 74;

  private static final int LAYOUT_ITEMSPORTSFAVORITEHEADER = 75;

  private static final int LAYOUT_ITEMSPORTSFAVORITELOADING = 76;

  private static final int LAYOUT_ITEMSPORTSFAVOURITESPORT = 77;

  private static final int LAYOUT_ITEMSPORTSHEADER = 78;

  private static final int LAYOUT_ITEMSPORTSLOADMORE = 79;

  private static final int LAYOUT_ITEMSPORTSSEARCHRESULTCOUNT = 80;

  private static final int LAYOUT_ITEMSPORTSSEARCHRESULTEMPTY = 81;

  private static final int LAYOUT_ITEMSPORTSSPORT = 82;

  private static final int LAYOUT_ITEMSPORTSSPORTSEARCHRESULT = 83;

  /**
   * 84 is the highest number, and (84-1)/50 = 1. A number above 100 would give group 2, which
   * getDataBinder has no branch for, so it would quietly return null.
   */
  private static final int LAYOUT_ITEMSPORTSTABPICKER = 84;

  /**
   * Maps each R.layout id to its local number. The initial capacity of 84 matches the 84 puts
   * below, one per layout, so the array is sized for all of them from the start.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // The key is a resource id, while the string checked later is the view's tag, so the two names
    // need not match. Here belratro_fragment_about is registered, but the tag compared for number
    // 1 is layout/fragment_about_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.fragment_athlete_details, LAYOUT_FRAGMENTATHLETEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_athletes, LAYOUT_FRAGMENTATHLETES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_favourites, LAYOUT_FRAGMENTFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_favourites_page_wrapper, LAYOUT_FRAGMENTFAVOURITESPAGEWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_podcasts, LAYOUT_FRAGMENTPODCASTS);
    // This one entry stands for both fragment_settings variants. The resource id cannot tell them
    // apart, so the choice is left to the tag inside createBindingFromFirstGroup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_settings_account, LAYOUT_FRAGMENTSETTINGSACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_settings_account_authenticated, LAYOUT_FRAGMENTSETTINGSACCOUNTAUTHENTICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_settings_account_unauthenticated, LAYOUT_FRAGMENTSETTINGSACCOUNTUNAUTHENTICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_settings_menu, LAYOUT_FRAGMENTSETTINGSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_settings_notifications, LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_settings_tv_provider, LAYOUT_FRAGMENTSETTINGSTVPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_settings_tv_provider_authenticated, LAYOUT_FRAGMENTSETTINGSTVPROVIDERAUTHENTICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_settings_tv_provider_error, LAYOUT_FRAGMENTSETTINGSTVPROVIDERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.belratro_fragment_settings_tv_provider_loading, LAYOUT_FRAGMENTSETTINGSTVPROVIDERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.fragment_sport_details, LAYOUT_FRAGMENTSPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.fragment_sports, LAYOUT_FRAGMENTSPORTS);
    // Last fragment entry, number 20. Item layouts follow from number 21 in the next put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athlete_details_ad, LAYOUT_ITEMATHLETEDETAILSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athlete_details_biography, LAYOUT_ITEMATHLETEDETAILSBIOGRAPHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athlete_details_info_country, LAYOUT_ITEMATHLETEDETAILSINFOCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athlete_details_info_first_olympic_games, LAYOUT_ITEMATHLETEDETAILSINFOFIRSTOLYMPICGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athlete_details_info_game_participations, LAYOUT_ITEMATHLETEDETAILSINFOGAMEPARTICIPATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athlete_details_info_medals, LAYOUT_ITEMATHLETEDETAILSINFOMEDALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athlete_details_info_sport, LAYOUT_ITEMATHLETEDETAILSINFOSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athlete_details_info_year_of_birth, LAYOUT_ITEMATHLETEDETAILSINFOYEAROFBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athlete_details_load_more, LAYOUT_ITEMATHLETEDETAILSLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athlete_details_watch_video_large, LAYOUT_ITEMATHLETEDETAILSWATCHVIDEOLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athlete_details_watch_video_medium, LAYOUT_ITEMATHLETEDETAILSWATCHVIDEOMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athletes_ad, LAYOUT_ITEMATHLETESAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athletes_divider, LAYOUT_ITEMATHLETESDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athletes_favorite_error, LAYOUT_ITEMATHLETESFAVORITEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athletes_favorite_loading, LAYOUT_ITEMATHLETESFAVORITELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athletes_favourite, LAYOUT_ITEMATHLETESFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athletes_favourite_empty, LAYOUT_ITEMATHLETESFAVOURITEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athletes_featured, LAYOUT_ITEMATHLETESFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athletes_header, LAYOUT_ITEMATHLETESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athletes_regular, LAYOUT_ITEMATHLETESREGULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athletes_search_result_count, LAYOUT_ITEMATHLETESSEARCHRESULTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_athletes_search_result_empty, LAYOUT_ITEMATHLETESSEARCHRESULTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_favourites_empty_placeholder, LAYOUT_ITEMFAVOURITESEMPTYPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_favourites_favourite, LAYOUT_ITEMFAVOURITESFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_favourites_originals_carousel, LAYOUT_ITEMFAVOURITESORIGINALSCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_favourites_section_header, LAYOUT_ITEMFAVOURITESSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_more_clickable, LAYOUT_ITEMMORECLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_more_unauthenticated, LAYOUT_ITEMMOREUNAUTHENTICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_podcasts_ad, LAYOUT_ITEMPODCASTSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_podcasts_carousel, LAYOUT_ITEMPODCASTSCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_podcasts_header, LAYOUT_ITEMPODCASTSHEADER);
    // item_podcasts_listing and the next entry, item_podcasts_main_platforms, each get one number
    // here, although each accepts two tags later. Both numbers, 52 and 53, fall in the second
    // group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_podcasts_listing, LAYOUT_ITEMPODCASTSLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_podcasts_main_platforms, LAYOUT_ITEMPODCASTSMAINPLATFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_podcasts_summary, LAYOUT_ITEMPODCASTSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_ad, LAYOUT_ITEMSPORTDETAILSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_association, LAYOUT_ITEMSPORTDETAILSASSOCIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_featured_events_carousel, LAYOUT_ITEMSPORTDETAILSFEATUREDEVENTSCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_history, LAYOUT_ITEMSPORTDETAILSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_info, LAYOUT_ITEMSPORTDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_live_stream_large, LAYOUT_ITEMSPORTDETAILSLIVESTREAMLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_live_stream_medium, LAYOUT_ITEMSPORTDETAILSLIVESTREAMMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_load_more, LAYOUT_ITEMSPORTDETAILSLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_original_large, LAYOUT_ITEMSPORTDETAILSORIGINALLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_original_medium, LAYOUT_ITEMSPORTDETAILSORIGINALMEDIUM);
    // Number 65 is the last of the four layouts with a layout-sw600dp variant. Like the others, it
    // needs only one entry here because its variants share one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_paralympic_games, LAYOUT_ITEMSPORTDETAILSPARALYMPICGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_podcast_large, LAYOUT_ITEMSPORTDETAILSPODCASTLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_podcast_medium, LAYOUT_ITEMSPORTDETAILSPODCASTMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_thumbnail, LAYOUT_ITEMSPORTDETAILSTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_video_large, LAYOUT_ITEMSPORTDETAILSVIDEOLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_video_medium, LAYOUT_ITEMSPORTDETAILSVIDEOMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sport_details_watch_header, LAYOUT_ITEMSPORTDETAILSWATCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sports_ad, LAYOUT_ITEMSPORTSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sports_favorite_empty, LAYOUT_ITEMSPORTSFAVORITEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sports_favorite_error, LAYOUT_ITEMSPORTSFAVORITEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sports_favorite_header, LAYOUT_ITEMSPORTSFAVORITEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sports_favorite_loading, LAYOUT_ITEMSPORTSFAVORITELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sports_favourite_sport, LAYOUT_ITEMSPORTSFAVOURITESPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sports_header, LAYOUT_ITEMSPORTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sports_load_more, LAYOUT_ITEMSPORTSLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sports_search_result_count, LAYOUT_ITEMSPORTSSEARCHRESULTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sports_search_result_empty, LAYOUT_ITEMSPORTSSEARCHRESULTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sports_sport, LAYOUT_ITEMSPORTSSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sports_sport_search_result, LAYOUT_ITEMSPORTSSPORTSEARCHRESULT);
    // Last of the 84 puts. If two puts ever used the same resource id, the later would replace the
    // earlier and one local number would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.more.R.layout.item_sports_tab_picker, LAYOUT_ITEMSPORTSTABPICKER);
  }

  /**
   * Builds a new list on every call, holding one mapper for each library or module this one
   * depends on. This lets lookups for layouts and ids outside this module reach the mapper that
   * owns them, while this class answers only for its own 84 layouts.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of add calls below, so the list never grows while it is
    // filled.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(14);
    // The first entry belongs to the androidx data binding library itself. The next one comes from
    // a third-party list library, and the rest are other modules of this application.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new org.belratro.app.ads.DataBinderMapperImpl());
    result.add(new org.belratro.app.analytics.DataBinderMapperImpl());
    result.add(new org.belratro.app.base.DataBinderMapperImpl());
    result.add(new org.belratro.app.configs.DataBinderMapperImpl());
    result.add(new org.belratro.app.consent.DataBinderMapperImpl());
    result.add(new org.belratro.app.debugmenu.DataBinderMapperImpl());
    result.add(new org.belratro.app.domain.DataBinderMapperImpl());
    result.add(new org.belratro.app.shared.DataBinderMapperImpl());
    result.add(new org.belratro.app.style.DataBinderMapperImpl());
    result.add(new org.belratro.app.tve.DataBinderMapperImpl());
    result.add(new org.belratro.app.utilities.DataBinderMapperImpl());
    result.add(new org.belratro.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout id and its inflated root view into a binding. For example,
   * R.layout.item_sports_ad maps to 72 and (72-1)/50 = 1, so createBindingFromSecondGroup builds
   * ItemSportsAdBinding, provided the tag is layout/item_sports_ad_0.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id registered by another module yields 0 and skips the whole block. The view is not even
    // touched, and the final null leaves that id to the other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only thing that separates a layout-sw600dp variant from its default. A view
      // without a tag therefore cannot be bound, and it fails with a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one helper method per group
      int group = (localizedLayoutId - 1) / 50;
      // Local numbers 1 through 50 arrive here; for example, 20 gives (20-1)/50 = 0.
      if (group == 0) {
        return createBindingFromFirstGroup(bindingComponent, view, localizedLayoutId, tag);
      }
      // Local numbers 51 through 84 arrive here; for example, 84 gives 83/50 = 1. No third branch
      // is needed while the highest number stays at or below 100.
      if (group == 1) {
        return createBindingFromSecondGroup(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Returned for every layout id outside this module. It would also be returned for a local
    // number whose group is neither 0 nor 1.
    return null;
  }

  /**
   * Multi-root overload. It returns null for a null or empty array. For a layout of this module,
   * it only checks that the first view carries a tag and then returns null as well, so none of the
   * 84 layouts is bound through this path. A missing tag on the first view still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The tags of any further views in the array are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Any nonzero id, including ids that belong to dependency modules, gets null from this mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The module's bindings declare no variables: only id 0, the binding-wide "_all", has a name.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id, returning 0 for a null tag or for a
   * tag that is not listed. For example, both layout-sw600dp/fragment_settings_0 and
   * layout/fragment_settings_0 give R.layout.belratro_fragment_settings.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply find no entry. The early return gives the same 0
    // without the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly would unbox null and throw NullPointerException for an unknown
    // tag. The test turns that case into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares the tag with the string it
   * expects and constructs that layout's binding class. If nothing matches, it throws
   * IllegalArgumentException with the received tag, so a view carrying another layout's tag fails
   * loudly instead of being bound with the wrong class. The method is public, so a direct call
   * with a null tag also reaches the throw, reporting "Received: null".
   */
  public final ViewDataBinding createBindingFromFirstGroup(androidx.databinding.DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTABOUT: {
        // Calling equals on the literal means a tag of any other type, or a null tag, just
        // compares unequal and reaches the throw. No ClassCastException or NullPointerException
        // can arise.
        if ("layout/fragment_about_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentAboutBinding(bindingComponent, view);
        }
        // Every case ends in a throw like this one. No case can fall through into the next
        // layout's code.
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      // Number 2 is registered under fragment_athlete_details, which has no belratro_ prefix,
      // unlike number 1. Only the tag text matters at this point.
      case  LAYOUT_FRAGMENTATHLETEDETAILS: {
        if ("layout/fragment_athlete_details_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentAthleteDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_athlete_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATHLETES: {
        if ("layout/fragment_athletes_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentAthletesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_athletes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITES: {
        if ("layout/fragment_favourites_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentFavouritesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITESPAGEWRAPPER: {
        if ("layout/fragment_favourites_page_wrapper_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentFavouritesPageWrapperBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourites_page_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPODCASTS: {
        if ("layout/fragment_podcasts_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentPodcastsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcasts is invalid. Received: " + tag);
      }
      // Number 8 is one of four layouts with two accepted tags. The layout-sw600dp tag yields
      // FragmentSettingsLargeBinding and the plain layout tag yields FragmentSettingsBinding, both
      // under one resource id.
      case  LAYOUT_FRAGMENTSETTINGS: {
        // The two strings can never both match, so checking the layout-sw600dp tag first does not
        // hide the default. Either order gives the same result.
        if ("layout-sw600dp/fragment_settings_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentSettingsLargeBinding(bindingComponent, view);
        }
        if ("layout/fragment_settings_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentSettingsBinding(bindingComponent, view);
        }
        // Reached only when the tag names neither variant, for example when the view carries the
        // tag of some other layout.
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // Numbers 9, 10 and 11 each accept a single tag. A view inflated from one of these ids but
      // tagged as a sibling layout throws here instead of being bound as that sibling.
      case  LAYOUT_FRAGMENTSETTINGSACCOUNT: {
        if ("layout/fragment_settings_account_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentSettingsAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSACCOUNTAUTHENTICATED: {
        if ("layout/fragment_settings_account_authenticated_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentSettingsAccountAuthenticatedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_account_authenticated is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSACCOUNTUNAUTHENTICATED: {
        if ("layout/fragment_settings_account_unauthenticated_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentSettingsAccountUnauthenticatedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_account_unauthenticated is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSMENU: {
        if ("layout/fragment_settings_menu_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentSettingsMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS: {
        if ("layout/fragment_settings_notifications_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentSettingsNotificationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_notifications is invalid. Received: " + tag);
      }
      // Numbers 14 to 17 are consecutive cases with one tag each. Their binding classes share the
      // FragmentSettingsTvProvider name stem, but each is chosen only by its own number.
      case  LAYOUT_FRAGMENTSETTINGSTVPROVIDER: {
        if ("layout/fragment_settings_tv_provider_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentSettingsTvProviderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_tv_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSTVPROVIDERAUTHENTICATED: {
        if ("layout/fragment_settings_tv_provider_authenticated_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentSettingsTvProviderAuthenticatedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_tv_provider_authenticated is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSTVPROVIDERERROR: {
        if ("layout/fragment_settings_tv_provider_error_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentSettingsTvProviderErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_tv_provider_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSTVPROVIDERLOADING: {
        if ("layout/fragment_settings_tv_provider_loading_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentSettingsTvProviderLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_tv_provider_loading is invalid. Received: " + tag);
      }
      // Number 18, like 19 and 20, registers a resource without the belratro_ prefix. The tag
      // string still drops no prefix, so these three cases look the same as the others.
      case  LAYOUT_FRAGMENTSPORTDETAILS: {
        if ("layout/fragment_sport_details_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentSportDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTS: {
        if ("layout/fragment_sports_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentSportsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sports is invalid. Received: " + tag);
      }
      // Number 20 is the last fragment binding in this method. The cases from 21 onward build item
      // bindings, yet still sit in the first group because they stay at or below 50.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new org.belratro.app.more.databinding.FragmentWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // Number 21 is the first item layout. From here on the case names carry the ITEM prefix, but
      // routing still depends only on the number.
      case  LAYOUT_ITEMATHLETEDETAILSAD: {
        if ("layout/item_athlete_details_ad_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthleteDetailsAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athlete_details_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETEDETAILSBIOGRAPHY: {
        if ("layout/item_athlete_details_biography_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthleteDetailsBiographyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athlete_details_biography is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETEDETAILSINFOCOUNTRY: {
        if ("layout/item_athlete_details_info_country_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthleteDetailsInfoCountryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athlete_details_info_country is invalid. Received: " + tag);
      }
      // Number 24 compares the longest single tag in this method. Any difference, even in the
      // trailing _0, makes equals fail and throws.
      case  LAYOUT_ITEMATHLETEDETAILSINFOFIRSTOLYMPICGAMES: {
        if ("layout/item_athlete_details_info_first_olympic_games_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthleteDetailsInfoFirstOlympicGamesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athlete_details_info_first_olympic_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETEDETAILSINFOGAMEPARTICIPATIONS: {
        if ("layout/item_athlete_details_info_game_participations_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthleteDetailsInfoGameParticipationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athlete_details_info_game_participations is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETEDETAILSINFOMEDALS: {
        if ("layout/item_athlete_details_info_medals_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthleteDetailsInfoMedalsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athlete_details_info_medals is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETEDETAILSINFOSPORT: {
        if ("layout/item_athlete_details_info_sport_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthleteDetailsInfoSportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athlete_details_info_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETEDETAILSINFOYEAROFBIRTH: {
        if ("layout/item_athlete_details_info_year_of_birth_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthleteDetailsInfoYearOfBirthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athlete_details_info_year_of_birth is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETEDETAILSLOADMORE: {
        if ("layout/item_athlete_details_load_more_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthleteDetailsLoadMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athlete_details_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETEDETAILSWATCHVIDEOLARGE: {
        if ("layout/item_athlete_details_watch_video_large_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthleteDetailsWatchVideoLargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athlete_details_watch_video_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETEDETAILSWATCHVIDEOMEDIUM: {
        if ("layout/item_athlete_details_watch_video_medium_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthleteDetailsWatchVideoMediumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athlete_details_watch_video_medium is invalid. Received: " + tag);
      }
      // Number 32 gives (32-1)/50 = 0. The athletes list layouts from 32 to 42 all stay in this
      // method.
      case  LAYOUT_ITEMATHLETESAD: {
        if ("layout/item_athletes_ad_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthletesAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athletes_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETESDIVIDER: {
        if ("layout/item_athletes_divider_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthletesDividerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athletes_divider is invalid. Received: " + tag);
      }
      // Numbers 34 and 35 use the spelling "favorite" in their tags, while 36 and 37 use
      // "favourite". Each case compares its own exact spelling, so the tag must match it letter
      // for letter.
      case  LAYOUT_ITEMATHLETESFAVORITEERROR: {
        if ("layout/item_athletes_favorite_error_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthletesFavoriteErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athletes_favorite_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETESFAVORITELOADING: {
        if ("layout/item_athletes_favorite_loading_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthletesFavoriteLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athletes_favorite_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETESFAVOURITE: {
        if ("layout/item_athletes_favourite_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthletesFavouriteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athletes_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETESFAVOURITEEMPTY: {
        if ("layout/item_athletes_favourite_empty_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthletesFavouriteEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athletes_favourite_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETESFEATURED: {
        if ("layout/item_athletes_featured_0".equals(tag)) {
          return new org.belratro.app.more.databinding.ItemAthletesFeaturedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athletes_featured is invalid. Received: " + tag);
      }
      // From here on the binding classes are named through the imports instead of fully qualified
      // names. Both forms refer to the same org.belratro.app.more.databinding package.
      case  LAYOUT_ITEMATHLETESHEADER: {
        if ("layout/item_athletes_header_0".equals(tag)) {
          return new ItemAthletesHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athletes_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETESREGULAR: {
        if ("layout/item_athletes_regular_0".equals(tag)) {
          return new ItemAthletesRegularBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athletes_regular is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETESSEARCHRESULTCOUNT: {
        if ("layout/item_athletes_search_result_count_0".equals(tag)) {
          return new ItemAthletesSearchResultCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athletes_search_result_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATHLETESSEARCHRESULTEMPTY: {
        if ("layout/item_athletes_search_result_empty_0".equals(tag)) {
          return new ItemAthletesSearchResultEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_athletes_search_result_empty is invalid. Received: " + tag);
      }
      // Number 43 gives (43-1)/50 = 0, the first of the favourites list layouts, which run through
      // 46.
      case  LAYOUT_ITEMFAVOURITESEMPTYPLACEHOLDER: {
        if ("layout/item_favourites_empty_placeholder_0".equals(tag)) {
          return new ItemFavouritesEmptyPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_favourites_empty_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVOURITESFAVOURITE: {
        if ("layout/item_favourites_favourite_0".equals(tag)) {
          return new ItemFavouritesFavouriteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_favourites_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVOURITESORIGINALSCAROUSEL: {
        if ("layout/item_favourites_originals_carousel_0".equals(tag)) {
          return new ItemFavouritesOriginalsCarouselBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_favourites_originals_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVOURITESSECTIONHEADER: {
        if ("layout/item_favourites_section_header_0".equals(tag)) {
          return new ItemFavouritesSectionHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_favourites_section_header is invalid. Received: " + tag);
      }
      // Numbers 47 and 48 each have one tag. The unauthenticated form is a separate layout, not a
      // tag variant of item_more_clickable.
      case  LAYOUT_ITEMMORECLICKABLE: {
        if ("layout/item_more_clickable_0".equals(tag)) {
          return new ItemMoreClickableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_more_clickable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREUNAUTHENTICATED: {
        if ("layout/item_more_unauthenticated_0".equals(tag)) {
          return new ItemMoreUnauthenticatedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_more_unauthenticated is invalid. Received: " + tag);
      }
      // Number 49 is the first podcasts layout. The podcasts layouts are split across both
      // methods, with 49 and 50 here and 51 to 54 in the second group.
      case  LAYOUT_ITEMPODCASTSAD: {
        if ("layout/item_podcasts_ad_0".equals(tag)) {
          return new ItemPodcastsAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_ad is invalid. Received: " + tag);
      }
      // Number 50 is the highest this method handles, because (50-1)/50 = 0. Renumbering it to 51
      // would require moving this case into createBindingFromSecondGroup.
      case  LAYOUT_ITEMPODCASTSCAROUSEL: {
        if ("layout/item_podcasts_carousel_0".equals(tag)) {
          return new ItemPodcastsCarouselBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_carousel is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which only passes numbers 1 to 50 here. A direct call with 0
    // or 51, for example, returns null.
    return null;
  }

  /**
   * Performs the same tag-checked construction for local numbers 51 to 84. Three of its layouts,
   * item_podcasts_listing, item_podcasts_main_platforms and item_sport_details_paralympic_games,
   * accept a layout-sw600dp tag as well as the default. For that tag they build a class with a
   * Large suffix.
   */
  public final ViewDataBinding createBindingFromSecondGroup(androidx.databinding.DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 is the first this method receives, since (51-1)/50 = 1. The number stays the
      // same value it had in INTERNAL_LAYOUT_ID_LOOKUP and is not shifted down by 50.
      case  LAYOUT_ITEMPODCASTSHEADER: {
        if ("layout/item_podcasts_header_0".equals(tag)) {
          return new ItemPodcastsHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_header is invalid. Received: " + tag);
      }
      // Number 52 accepts two tags. layout-sw600dp/item_podcasts_listing_0 builds
      // ItemPodcastsListingLargeBinding, layout/item_podcasts_listing_0 builds
      // ItemPodcastsListingBinding, and any other tag throws.
      case  LAYOUT_ITEMPODCASTSLISTING: {
        if ("layout-sw600dp/item_podcasts_listing_0".equals(tag)) {
          return new ItemPodcastsListingLargeBinding(bindingComponent, view);
        }
        if ("layout/item_podcasts_listing_0".equals(tag)) {
          return new ItemPodcastsListingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_listing is invalid. Received: " + tag);
      }
      // Number 53 follows the same two-tag pattern. The sw600dp tag gives
      // ItemPodcastsMainPlatformsLargeBinding, and the plain tag gives
      // ItemPodcastsMainPlatformsBinding.
      case  LAYOUT_ITEMPODCASTSMAINPLATFORMS: {
        if ("layout-sw600dp/item_podcasts_main_platforms_0".equals(tag)) {
          return new ItemPodcastsMainPlatformsLargeBinding(bindingComponent, view);
        }
        if ("layout/item_podcasts_main_platforms_0".equals(tag)) {
          return new ItemPodcastsMainPlatformsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_main_platforms is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPODCASTSSUMMARY: {
        if ("layout/item_podcasts_summary_0".equals(tag)) {
          return new ItemPodcastsSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_summary is invalid. Received: " + tag);
      }
      // Number 55 starts the sport details layouts, which run through 71, all one tag each except
      // number 65.
      case  LAYOUT_ITEMSPORTDETAILSAD: {
        if ("layout/item_sport_details_ad_0".equals(tag)) {
          return new ItemSportDetailsAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTDETAILSASSOCIATION: {
        if ("layout/item_sport_details_association_0".equals(tag)) {
          return new ItemSportDetailsAssociationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_association is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTDETAILSFEATUREDEVENTSCAROUSEL: {
        if ("layout/item_sport_details_featured_events_carousel_0".equals(tag)) {
          return new ItemSportDetailsFeaturedEventsCarouselBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_featured_events_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTDETAILSHISTORY: {
        if ("layout/item_sport_details_history_0".equals(tag)) {
          return new ItemSportDetailsHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTDETAILSINFO: {
        if ("layout/item_sport_details_info_0".equals(tag)) {
          return new ItemSportDetailsInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_info is invalid. Received: " + tag);
      }
      // Numbers 60 and 61 are separate layouts with their own numbers and tags. The tag here must
      // be the large one, and a medium tag on this view throws.
      case  LAYOUT_ITEMSPORTDETAILSLIVESTREAMLARGE: {
        if ("layout/item_sport_details_live_stream_large_0".equals(tag)) {
          return new ItemSportDetailsLiveStreamLargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_live_stream_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTDETAILSLIVESTREAMMEDIUM: {
        if ("layout/item_sport_details_live_stream_medium_0".equals(tag)) {
          return new ItemSportDetailsLiveStreamMediumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_live_stream_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTDETAILSLOADMORE: {
        if ("layout/item_sport_details_load_more_0".equals(tag)) {
          return new ItemSportDetailsLoadMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_load_more is invalid. Received: " + tag);
      }
      // Numbers 63 and 64, like 66 and 67 and 69 and 70, are large and medium layouts with
      // separate numbers. They are not tag variants of one layout.
      case  LAYOUT_ITEMSPORTDETAILSORIGINALLARGE: {
        if ("layout/item_sport_details_original_large_0".equals(tag)) {
          return new ItemSportDetailsOriginalLargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_original_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTDETAILSORIGINALMEDIUM: {
        if ("layout/item_sport_details_original_medium_0".equals(tag)) {
          return new ItemSportDetailsOriginalMediumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_original_medium is invalid. Received: " + tag);
      }
      // Number 65 is the last two-tag case. The sw600dp tag gives
      // ItemSportDetailsParalympicGamesLargeBinding, and the plain tag gives
      // ItemSportDetailsParalympicGamesBinding.
      case  LAYOUT_ITEMSPORTDETAILSPARALYMPICGAMES: {
        if ("layout-sw600dp/item_sport_details_paralympic_games_0".equals(tag)) {
          return new ItemSportDetailsParalympicGamesLargeBinding(bindingComponent, view);
        }
        if ("layout/item_sport_details_paralympic_games_0".equals(tag)) {
          return new ItemSportDetailsParalympicGamesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_paralympic_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTDETAILSPODCASTLARGE: {
        if ("layout/item_sport_details_podcast_large_0".equals(tag)) {
          return new ItemSportDetailsPodcastLargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_podcast_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTDETAILSPODCASTMEDIUM: {
        if ("layout/item_sport_details_podcast_medium_0".equals(tag)) {
          return new ItemSportDetailsPodcastMediumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_podcast_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTDETAILSTHUMBNAIL: {
        if ("layout/item_sport_details_thumbnail_0".equals(tag)) {
          return new ItemSportDetailsThumbnailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTDETAILSVIDEOLARGE: {
        if ("layout/item_sport_details_video_large_0".equals(tag)) {
          return new ItemSportDetailsVideoLargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_video_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTDETAILSVIDEOMEDIUM: {
        if ("layout/item_sport_details_video_medium_0".equals(tag)) {
          return new ItemSportDetailsVideoMediumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_video_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTDETAILSWATCHHEADER: {
        if ("layout/item_sport_details_watch_header_0".equals(tag)) {
          return new ItemSportDetailsWatchHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_details_watch_header is invalid. Received: " + tag);
      }
      // Number 72 gives (72-1)/50 = 1. It starts the sports list layouts, which run to 84.
      case  LAYOUT_ITEMSPORTSAD: {
        if ("layout/item_sports_ad_0".equals(tag)) {
          return new ItemSportsAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sports_ad is invalid. Received: " + tag);
      }
      // Numbers 73 to 76 use "favorite" in their tags, while number 77 uses "favourite". Each case
      // compares its own spelling exactly.
      case  LAYOUT_ITEMSPORTSFAVORITEEMPTY: {
        if ("layout/item_sports_favorite_empty_0".equals(tag)) {
          return new ItemSportsFavoriteEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sports_favorite_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTSFAVORITEERROR: {
        if ("layout/item_sports_favorite_error_0".equals(tag)) {
          return new ItemSportsFavoriteErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sports_favorite_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTSFAVORITEHEADER: {
        if ("layout/item_sports_favorite_header_0".equals(tag)) {
          return new ItemSportsFavoriteHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sports_favorite_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTSFAVORITELOADING: {
        if ("layout/item_sports_favorite_loading_0".equals(tag)) {
          return new ItemSportsFavoriteLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sports_favorite_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTSFAVOURITESPORT: {
        if ("layout/item_sports_favourite_sport_0".equals(tag)) {
          return new ItemSportsFavouriteSportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sports_favourite_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTSHEADER: {
        if ("layout/item_sports_header_0".equals(tag)) {
          return new ItemSportsHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sports_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTSLOADMORE: {
        if ("layout/item_sports_load_more_0".equals(tag)) {
          return new ItemSportsLoadMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sports_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTSSEARCHRESULTCOUNT: {
        if ("layout/item_sports_search_result_count_0".equals(tag)) {
          return new ItemSportsSearchResultCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sports_search_result_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTSSEARCHRESULTEMPTY: {
        if ("layout/item_sports_search_result_empty_0".equals(tag)) {
          return new ItemSportsSearchResultEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sports_search_result_empty is invalid. Received: " + tag);
      }
      // Numbers 82 and 83 are distinct layouts. A search-result tag on a view inflated as
      // item_sports_sport throws instead of building the other class.
      case  LAYOUT_ITEMSPORTSSPORT: {
        if ("layout/item_sports_sport_0".equals(tag)) {
          return new ItemSportsSportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sports_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTSSPORTSEARCHRESULT: {
        if ("layout/item_sports_sport_search_result_0".equals(tag)) {
          return new ItemSportsSportSearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sports_sport_search_result is invalid. Received: " + tag);
      }
      // Number 84 is the last local number. Adding a layout past it keeps this group until the
      // number exceeds 100, after which getDataBinder would need another branch.
      case  LAYOUT_ITEMSPORTSTABPICKER: {
        if ("layout/item_sports_tab_picker_0".equals(tag)) {
          return new ItemSportsTabPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sports_tab_picker is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with a number outside 51 to 84, such as 1, which returns null
    // here instead of throwing.
    return null;
  }

  /**
   * Holds the tag-to-id table that getLayoutId reads. As a nested static class, it is initialised
   * on its first use, not when DataBinderMapperImpl itself loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * There are 88 entries: one tag for each of the 84 layouts, plus a second tag for each of the
     * four layouts with a layout-sw600dp variant. A requested capacity of 88 gives a 128-slot
     * table with a resize threshold of 96 at the default load factor, so the map never resizes
     * while filled.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each key is a tag exactly as the create methods compare it, and each value is the R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key. A tag can therefore be turned into an id,
      // and that id into a local number.
      sKeys.put("layout/fragment_about_0", org.belratro.app.more.R.layout.belratro_fragment_about);
      sKeys.put("layout/fragment_athlete_details_0", org.belratro.app.more.R.layout.fragment_athlete_details);
      sKeys.put("layout/fragment_athletes_0", org.belratro.app.more.R.layout.belratro_fragment_athletes);
      sKeys.put("layout/fragment_favourites_0", org.belratro.app.more.R.layout.belratro_fragment_favourites);
      sKeys.put("layout/fragment_favourites_page_wrapper_0", org.belratro.app.more.R.layout.belratro_fragment_favourites_page_wrapper);
      sKeys.put("layout/fragment_more_0", org.belratro.app.more.R.layout.belratro_fragment_more);
      sKeys.put("layout/fragment_podcasts_0", org.belratro.app.more.R.layout.belratro_fragment_podcasts);
      // This line and the next map both fragment_settings tags to one id. getLayoutId cannot tell
      // the variants apart; only the create method, which sees the tag, does.
      sKeys.put("layout-sw600dp/fragment_settings_0", org.belratro.app.more.R.layout.belratro_fragment_settings);
      sKeys.put("layout/fragment_settings_0", org.belratro.app.more.R.layout.belratro_fragment_settings);
      sKeys.put("layout/fragment_settings_account_0", org.belratro.app.more.R.layout.belratro_fragment_settings_account);
      sKeys.put("layout/fragment_settings_account_authenticated_0", org.belratro.app.more.R.layout.belratro_fragment_settings_account_authenticated);
      sKeys.put("layout/fragment_settings_account_unauthenticated_0", org.belratro.app.more.R.layout.belratro_fragment_settings_account_unauthenticated);
      sKeys.put("layout/fragment_settings_menu_0", org.belratro.app.more.R.layout.belratro_fragment_settings_menu);
      sKeys.put("layout/fragment_settings_notifications_0", org.belratro.app.more.R.layout.belratro_fragment_settings_notifications);
      sKeys.put("layout/fragment_settings_tv_provider_0", org.belratro.app.more.R.layout.belratro_fragment_settings_tv_provider);
      sKeys.put("layout/fragment_settings_tv_provider_authenticated_0", org.belratro.app.more.R.layout.belratro_fragment_settings_tv_provider_authenticated);
      sKeys.put("layout/fragment_settings_tv_provider_error_0", org.belratro.app.more.R.layout.belratro_fragment_settings_tv_provider_error);
      sKeys.put("layout/fragment_settings_tv_provider_loading_0", org.belratro.app.more.R.layout.belratro_fragment_settings_tv_provider_loading);
      sKeys.put("layout/fragment_sport_details_0", org.belratro.app.more.R.layout.fragment_sport_details);
      sKeys.put("layout/fragment_sports_0", org.belratro.app.more.R.layout.fragment_sports);
      sKeys.put("layout/fragment_webview_0", org.belratro.app.more.R.layout.fragment_webview);
      sKeys.put("layout/item_athlete_details_ad_0", org.belratro.app.more.R.layout.item_athlete_details_ad);
      sKeys.put("layout/item_athlete_details_biography_0", org.belratro.app.more.R.layout.item_athlete_details_biography);
      sKeys.put("layout/item_athlete_details_info_country_0", org.belratro.app.more.R.layout.item_athlete_details_info_country);
      sKeys.put("layout/item_athlete_details_info_first_olympic_games_0", org.belratro.app.more.R.layout.item_athlete_details_info_first_olympic_games);
      sKeys.put("layout/item_athlete_details_info_game_participations_0", org.belratro.app.more.R.layout.item_athlete_details_info_game_participations);
      sKeys.put("layout/item_athlete_details_info_medals_0", org.belratro.app.more.R.layout.item_athlete_details_info_medals);
      sKeys.put("layout/item_athlete_details_info_sport_0", org.belratro.app.more.R.layout.item_athlete_details_info_sport);
      sKeys.put("layout/item_athlete_details_info_year_of_birth_0", org.belratro.app.more.R.layout.item_athlete_details_info_year_of_birth);
      sKeys.put("layout/item_athlete_details_load_more_0", org.belratro.app.more.R.layout.item_athlete_details_load_more);
      sKeys.put("layout/item_athlete_details_watch_video_large_0", org.belratro.app.more.R.layout.item_athlete_details_watch_video_large);
      sKeys.put("layout/item_athlete_details_watch_video_medium_0", org.belratro.app.more.R.layout.item_athlete_details_watch_video_medium);
      sKeys.put("layout/item_athletes_ad_0", org.belratro.app.more.R.layout.item_athletes_ad);
      sKeys.put("layout/item_athletes_divider_0", org.belratro.app.more.R.layout.item_athletes_divider);
      sKeys.put("layout/item_athletes_favorite_error_0", org.belratro.app.more.R.layout.item_athletes_favorite_error);
      sKeys.put("layout/item_athletes_favorite_loading_0", org.belratro.app.more.R.layout.item_athletes_favorite_loading);
      sKeys.put("layout/item_athletes_favourite_0", org.belratro.app.more.R.layout.item_athletes_favourite);
      sKeys.put("layout/item_athletes_favourite_empty_0", org.belratro.app.more.R.layout.item_athletes_favourite_empty);
      sKeys.put("layout/item_athletes_featured_0", org.belratro.app.more.R.layout.item_athletes_featured);
      sKeys.put("layout/item_athletes_header_0", org.belratro.app.more.R.layout.item_athletes_header);
      sKeys.put("layout/item_athletes_regular_0", org.belratro.app.more.R.layout.item_athletes_regular);
      sKeys.put("layout/item_athletes_search_result_count_0", org.belratro.app.more.R.layout.item_athletes_search_result_count);
      sKeys.put("layout/item_athletes_search_result_empty_0", org.belratro.app.more.R.layout.item_athletes_search_result_empty);
      sKeys.put("layout/item_favourites_empty_placeholder_0", org.belratro.app.more.R.layout.item_favourites_empty_placeholder);
      sKeys.put("layout/item_favourites_favourite_0", org.belratro.app.more.R.layout.item_favourites_favourite);
      sKeys.put("layout/item_favourites_originals_carousel_0", org.belratro.app.more.R.layout.item_favourites_originals_carousel);
      sKeys.put("layout/item_favourites_section_header_0", org.belratro.app.more.R.layout.item_favourites_section_header);
      sKeys.put("layout/item_more_clickable_0", org.belratro.app.more.R.layout.item_more_clickable);
      sKeys.put("layout/item_more_unauthenticated_0", org.belratro.app.more.R.layout.item_more_unauthenticated);
      sKeys.put("layout/item_podcasts_ad_0", org.belratro.app.more.R.layout.item_podcasts_ad);
      sKeys.put("layout/item_podcasts_carousel_0", org.belratro.app.more.R.layout.item_podcasts_carousel);
      sKeys.put("layout/item_podcasts_header_0", org.belratro.app.more.R.layout.item_podcasts_header);
      // Both podcasts listing tags give the same id. The same holds for the two main platforms
      // tags that follow.
      sKeys.put("layout-sw600dp/item_podcasts_listing_0", org.belratro.app.more.R.layout.item_podcasts_listing);
      sKeys.put("layout/item_podcasts_listing_0", org.belratro.app.more.R.layout.item_podcasts_listing);
      sKeys.put("layout-sw600dp/item_podcasts_main_platforms_0", org.belratro.app.more.R.layout.item_podcasts_main_platforms);
      sKeys.put("layout/item_podcasts_main_platforms_0", org.belratro.app.more.R.layout.item_podcasts_main_platforms);
      sKeys.put("layout/item_podcasts_summary_0", org.belratro.app.more.R.layout.item_podcasts_summary);
      sKeys.put("layout/item_sport_details_ad_0", org.belratro.app.more.R.layout.item_sport_details_ad);
      sKeys.put("layout/item_sport_details_association_0", org.belratro.app.more.R.layout.item_sport_details_association);
      sKeys.put("layout/item_sport_details_featured_events_carousel_0", org.belratro.app.more.R.layout.item_sport_details_featured_events_carousel);
      sKeys.put("layout/item_sport_details_history_0", org.belratro.app.more.R.layout.item_sport_details_history);
      sKeys.put("layout/item_sport_details_info_0", org.belratro.app.more.R.layout.item_sport_details_info);
      sKeys.put("layout/item_sport_details_live_stream_large_0", org.belratro.app.more.R.layout.item_sport_details_live_stream_large);
      sKeys.put("layout/item_sport_details_live_stream_medium_0", org.belratro.app.more.R.layout.item_sport_details_live_stream_medium);
      sKeys.put("layout/item_sport_details_load_more_0", org.belratro.app.more.R.layout.item_sport_details_load_more);
      sKeys.put("layout/item_sport_details_original_large_0", org.belratro.app.more.R.layout.item_sport_details_original_large);
      sKeys.put("layout/item_sport_details_original_medium_0", org.belratro.app.more.R.layout.item_sport_details_original_medium);
      // The second paralympic games tag, on the next line, points at the same id. That is the
      // fourth and last doubled layout, which brings the count to 88.
      sKeys.put("layout-sw600dp/item_sport_details_paralympic_games_0", org.belratro.app.more.R.layout.item_sport_details_paralympic_games);
      sKeys.put("layout/item_sport_details_paralympic_games_0", org.belratro.app.more.R.layout.item_sport_details_paralympic_games);
      sKeys.put("layout/item_sport_details_podcast_large_0", org.belratro.app.more.R.layout.item_sport_details_podcast_large);
      sKeys.put("layout/item_sport_details_podcast_medium_0", org.belratro.app.more.R.layout.item_sport_details_podcast_medium);
      sKeys.put("layout/item_sport_details_thumbnail_0", org.belratro.app.more.R.layout.item_sport_details_thumbnail);
      sKeys.put("layout/item_sport_details_video_large_0", org.belratro.app.more.R.layout.item_sport_details_video_large);
      sKeys.put("layout/item_sport_details_video_medium_0", org.belratro.app.more.R.layout.item_sport_details_video_medium);
      sKeys.put("layout/item_sport_details_watch_header_0", org.belratro.app.more.R.layout.item_sport_details_watch_header);
      sKeys.put("layout/item_sports_ad_0", org.belratro.app.more.R.layout.item_sports_ad);
      sKeys.put("layout/item_sports_favorite_empty_0", org.belratro.app.more.R.layout.item_sports_favorite_empty);
      sKeys.put("layout/item_sports_favorite_error_0", org.belratro.app.more.R.layout.item_sports_favorite_error);
      sKeys.put("layout/item_sports_favorite_header_0", org.belratro.app.more.R.layout.item_sports_favorite_header);
      sKeys.put("layout/item_sports_favorite_loading_0", org.belratro.app.more.R.layout.item_sports_favorite_loading);
      sKeys.put("layout/item_sports_favourite_sport_0", org.belratro.app.more.R.layout.item_sports_favourite_sport);
      sKeys.put("layout/item_sports_header_0", org.belratro.app.more.R.layout.item_sports_header);
      sKeys.put("layout/item_sports_load_more_0", org.belratro.app.more.R.layout.item_sports_load_more);
      sKeys.put("layout/item_sports_search_result_count_0", org.belratro.app.more.R.layout.item_sports_search_result_count);
      sKeys.put("layout/item_sports_search_result_empty_0", org.belratro.app.more.R.layout.item_sports_search_result_empty);
      sKeys.put("layout/item_sports_sport_0", org.belratro.app.more.R.layout.item_sports_sport);
      sKeys.put("layout/item_sports_sport_search_result_0", org.belratro.app.more.R.layout.item_sports_sport_search_result);
      // Last of the 88 puts. A repeated key would overwrite the earlier entry and make one tag
      // resolve to the wrong layout id.
      sKeys.put("layout/item_sports_tab_picker_0", org.belratro.app.more.R.layout.item_sports_tab_picker);
    }
  }
}
