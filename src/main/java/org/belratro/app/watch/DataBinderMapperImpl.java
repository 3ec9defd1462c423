/*
 * Maps this module's data-binding layouts to the classes that bind them. A static table turns each
 * layout resource id into a local number from 1 to 55. getDataBinder looks that number up,
 * requires a tag on the root view, and hands off to bindGroupOne for 1–50 or bindGroupTwo for
 * 51–55; each case compares the tag with one exact string and builds the matching binding.
 * LayoutTags holds the reverse path, from tag string to layout resource id, which getLayoutId
 * reads. The three tables (layoutIdMap, the case labels and tagIds) must agree entry for entry, or
 * a view is rejected or bound to the wrong class.
 */
package org.belratro.app.watch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.belratro.app.watch.databinding.ItemOriginalsSectionCarouselBinding;
import org.belratro.app.watch.databinding.ItemWatchEventsHeaderBinding;
import org.belratro.app.watch.databinding.ItemWatchTvChannelHeaderBinding;
import org.belratro.app.watch.databinding.ItemReplaysAdBinding;
import org.belratro.app.watch.databinding.ItemWatchHighlightsHeaderBinding;
import org.belratro.app.watch.databinding.ItemWatchVideoLargeBinding;
import org.belratro.app.watch.databinding.ItemReplaysControlsBinding;
import org.belratro.app.watch.databinding.ItemWatchHighlightsLoadMoreButtonBinding;
import org.belratro.app.watch.databinding.ItemWatchVideoSmallBinding;
import org.belratro.app.watch.databinding.ItemReplaysLoadMoreButtonBinding;
import org.belratro.app.watch.databinding.ItemWatchLastEventReplaysHeaderBinding;
import org.belratro.app.watch.databinding.ItemReplaysNothingBinding;
import org.belratro.app.watch.databinding.ItemWatchLiveStreamLargeBinding;
import org.belratro.app.watch.databinding.ItemReplaysVideoSmallBinding;
import org.belratro.app.watch.databinding.ItemWatchLiveStreamMediumBinding;
import org.belratro.app.watch.databinding.ItemWatchAdBinding;
import org.belratro.app.watch.databinding.ItemWatchLiveStreamMediumPlaceholderBinding;
import org.belratro.app.watch.databinding.ItemWatchContinueWatchingCarouselBinding;
import org.belratro.app.watch.databinding.ItemWatchLoadingIndicatorBinding;
import org.belratro.app.watch.databinding.ItemWatchContinueWatchingEmptyBinding;
import org.belratro.app.watch.databinding.ItemWatchOriginalsCarouselBinding;
import org.belratro.app.watch.databinding.ItemWatchContinueWatchingErrorBinding;
import org.belratro.app.watch.databinding.ItemWatchScheduleChannelAdBinding;
import org.belratro.app.watch.databinding.ItemWatchContinueWatchingLoadingBinding;
import org.belratro.app.watch.databinding.ItemWatchScheduleChannelCalendarBinding;
import org.belratro.app.watch.databinding.ItemWatchContinueWatchingSignedOutBinding;
import org.belratro.app.watch.databinding.ItemWatchScheduleChannelEmptyBinding;
import org.belratro.app.watch.databinding.ItemOriginalsOriginalExtraLargeBinding;
import org.belratro.app.watch.databinding.ItemWatchEventScheduleLoadMoreButtonBinding;
import org.belratro.app.watch.databinding.ItemWatchScheduleChannelLiveStreamBinding;
import org.belratro.app.watch.databinding.FragmentHistoryBindingImpl;
import org.belratro.app.watch.databinding.FragmentMediaAuthenticationBinding;
import org.belratro.app.watch.databinding.FragmentMediaAuthenticationWrapperBinding;
import org.belratro.app.watch.databinding.FragmentMediaErrorBinding;
import org.belratro.app.watch.databinding.FragmentMediaLoadingBinding;
import org.belratro.app.watch.databinding.FragmentOriginalDetailsBindingImpl;
import org.belratro.app.watch.databinding.FragmentOriginalsBindingImpl;
import org.belratro.app.watch.databinding.FragmentOriginalsDetailSeasonBindingImpl;
import org.belratro.app.watch.databinding.FragmentReplaysBindingImpl;
import org.belratro.app.watch.databinding.FragmentScheduleChannelBindingImpl;
import org.belratro.app.watch.databinding.FragmentTvScheduleBindingImpl;
import org.belratro.app.watch.databinding.FragmentWatchBindingImpl;
import org.belratro.app.watch.databinding.ItemHistoryEmptyBinding;
import org.belratro.app.watch.databinding.ItemHistoryVideoLargeBinding;
import org.belratro.app.watch.databinding.ItemOriginalDetailAdBinding;
import org.belratro.app.watch.databinding.ItemOriginalDetailSectionHeaderAllBinding;
import org.belratro.app.watch.databinding.ItemOriginalDetailSectionHeaderSeasonBinding;
import org.belratro.app.watch.databinding.ItemOriginalDetailVideoLargeBinding;
import org.belratro.app.watch.databinding.ItemOriginalsAdBinding;
import org.belratro.app.watch.databinding.ItemOriginalsContinueWatchingCarouselBinding;
import org.belratro.app.watch.databinding.ItemOriginalsContinueWatchingEmptyBinding;
import org.belratro.app.watch.databinding.ItemOriginalsContinueWatchingErrorBinding;
import org.belratro.app.watch.databinding.ItemOriginalsContinueWatchingLoadingBinding;
import org.belratro.app.watch.databinding.ItemOriginalsContinueWatchingSignedOutBinding;
import org.belratro.app.watch.databinding.ItemOriginalsFavouriteCarouselBinding;

/**
 * Holds no instance state: every method reads only the two static tables or its arguments, so
 * separate instances behave identically and one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, valued by the local number 1–55 that selects a case in
   * bindGroupOne or bindGroupTwo; the initial capacity of 55 equals the number of entries put in
   * the static block below. A key absent from this table reads back as 0, which getDataBinder
   * treats as a layout that does not belong to this module.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(55);

  static {
    // Each local number here must equal the case label that builds the same layout's binding:
    // fragment_history maps to 1, and case 1 of bindGroupOne checks for its tag and builds
    // FragmentHistoryBindingImpl. Keys must be distinct resource ids, because a second put with
    // the same key overwrites the first number and leaves one case unreachable.
    layoutIdMap.put(HistoryFragmentLayoutRes.fragment_history, 1);
    layoutIdMap.put(HistoryFragmentLayoutRes.fragment_media_authentication, 2);
    layoutIdMap.put(HistoryFragmentLayoutRes.fragment_media_authentication_wrapper, 3);
    layoutIdMap.put(HistoryFragmentLayoutRes.fragment_media_error, 4);
    layoutIdMap.put(HistoryFragmentLayoutRes.fragment_media_loading, 5);
    layoutIdMap.put(HistoryFragmentLayoutRes.fragment_original_details, 6);
    layoutIdMap.put(HistoryFragmentLayoutRes.fragment_originals, 7);
    layoutIdMap.put(HistoryFragmentLayoutRes.fragment_originals_detail_season, 8);
    layoutIdMap.put(HistoryFragmentLayoutRes.fragment_replays, 9);
    layoutIdMap.put(HistoryFragmentLayoutRes.fragment_schedule_channel, 10);
    layoutIdMap.put(HistoryFragmentLayoutRes.fragment_tv_schedule, 11);
    layoutIdMap.put(HistoryFragmentLayoutRes.fragment_watch, 12);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_history_empty, 13);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_history_video_large, 14);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_original_detail_ad, 15);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_original_detail_section_header_all, 16);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_original_detail_section_header_season, 17);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_original_detail_video_large, 18);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_originals_ad, 19);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_originals_continue_watching_carousel, 20);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_originals_continue_watching_empty, 21);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_originals_continue_watching_error, 22);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_originals_continue_watching_loading, 23);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_originals_continue_watching_signed_out, 24);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_originals_favourite_carousel, 25);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_originals_original_extra_large, 26);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_originals_section_carousel, 27);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_replays_ad, 28);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_replays_controls, 29);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_replays_load_more_button, 30);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_replays_nothing, 31);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_replays_video_small, 32);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_ad, 33);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_continue_watching_carousel, 34);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_continue_watching_empty, 35);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_continue_watching_error, 36);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_continue_watching_loading, 37);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_continue_watching_signed_out, 38);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_event_schedule_load_more_button, 39);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_events_header, 40);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_highlights_header, 41);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_highlights_load_more_button, 42);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_last_event_replays_header, 43);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_live_stream_large, 44);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_live_stream_medium, 45);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_live_stream_medium_placeholder, 46);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_loading_indicator, 47);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_originals_carousel, 48);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_schedule_channel_ad, 49);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_schedule_channel_calendar, 50);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_schedule_channel_empty, 51);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_schedule_channel_live_stream, 52);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_tv_channel_header, 53);
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_video_large, 54);
    // The last number, 55, is also the highest case in bindGroupTwo. A new layout numbered 56
    // would still be routed to group two, because (56 - 1) / 50 is 1, but it also needs its own
    // case there, or getDataBinder returns null for it.
    layoutIdMap.put(HistoryFragmentLayoutRes.item_watch_video_small, 55);
  }

  /**
   * Returns a fresh list on every call, holding one new instance of each of the 13 listed mappers:
   * the data binding library's base adapters, the Epoxy data binding support, and several of the
   * app's own modules. This lets the data binding runtime also consult those mappers for layouts
   * this one does not own; getDataBinder here returns null for any layout id missing from
   * layoutIdMap.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the number of add calls below, so filling the list never resizes
    // it; adding another dependency only needs one more add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new org.belratro.app.ads.DataBinderMapperImpl());
    result.add(new org.belratro.app.analytics.DataBinderMapperImpl());
    result.add(new org.belratro.app.base.DataBinderMapperImpl());
    result.add(new org.belratro.app.configs.DataBinderMapperImpl());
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
   * Resolves a layout with a single root view. The resource id is translated through layoutIdMap,
   * the root view's tag is required, and the group dispatch picks the builder. It returns null
   * when the id is not one of this module's layouts, and throws when the id is known but the tag
   * is missing or differs from the one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no layout here is numbered 0, so a
    // result of 0 marks an id from outside this module.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only positive numbers proceed; the table holds 1 to 55, so anything else skips straight to
    // the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours, so views from other modules'
      // layouts are never inspected here.
      Object tag = view.getTag();
      if(tag == null) {
        // Without this check a null tag would still fail, but later and as the matching case's
        // IllegalArgumentException with "Received: null". A plain RuntimeException here lets a
        // missing tag be told apart from a wrong one by exception type.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Local numbers 1 to 50 give a quotient of 0; for example 50 gives 49 / 50 = 0, so it
        // stays in group one.
        case 0: {
          return bindGroupOne(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 give a quotient of 1; for example 51 gives 50 / 50 = 1, and 55 gives
        // 54 / 50 = 1.
        case 1: {
          return bindGroupTwo(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an id not in layoutIdMap, or when the quotient matches no case; with the current
    // numbers 1–55 every known id matches one of the two groups.
    return null;
  }

  /**
   * Handles layouts whose root is several views, checking only the first view's tag. For a known
   * layout id it throws when that tag is null; in every other case, including a known id whose
   * first view has a tag, it returns null, because no branch here builds a binding from several
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the layout is not one of this
    // module's, and the tag is never read.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read at
      // all.
      Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view overload, so a known layout whose first root view has no
        // tag is reported as an error rather than as a null result.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for an unknown layout id and for a known one whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id through LayoutTags.tagIds; for
   * example "layout/item_watch_ad_0" yields the resource id of item_watch_ad. A null tag and a tag
   * absent from the table both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The map lookup would also end at 0 for a null tag, since no null key is ever put, but
    // returning here skips it and touches nothing in LayoutTags.
    if (tag == null) {
      return 0;
    }
    // This is the first read of LayoutTags in this class, so the first call to getLayoutId is what
    // fills tagIds.
    Integer tmpVal = LayoutTags.tagIds.get(tag);
    // The unboxing is guarded: a missing entry returns 0 instead of throwing NullPointerException
    // on the null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts only the exact tag string for
   * its own layout and otherwise throws IllegalArgumentException naming the layout and the
   * received tag, so a view inflated from a different layout fails even when the number is right.
   * getDataBinder passes only non-null tags; a null tag would still throw here, because the
   * constant's equals returns false for null.
   */
  public final ViewDataBinding bindGroupOne(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 1: {
        // equals is called on the constant so the tag is never dereferenced; the tag
        // "layout/fragment_history_0" builds FragmentHistoryBindingImpl, while
        // "layout/fragment_watch_0" under number 1 falls through to the throw.
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(bindingComponent, view);
        }
        // The message names the layout and echoes the tag, for example "The tag for
        // fragment_history is invalid. Received: layout/fragment_watch_0", so it shows which side
        // disagrees when a layout's root tag and this table differ.
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/fragment_media_authentication_0".equals(tag)) {
          return new FragmentMediaAuthenticationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_authentication is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/fragment_media_authentication_wrapper_0".equals(tag)) {
          return new FragmentMediaAuthenticationWrapperBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_authentication_wrapper is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/fragment_media_error_0".equals(tag)) {
          return new FragmentMediaErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_error is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/fragment_media_loading_0".equals(tag)) {
          return new FragmentMediaLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_loading is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/fragment_original_details_0".equals(tag)) {
          return new FragmentOriginalDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_original_details is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/fragment_originals_0".equals(tag)) {
          return new FragmentOriginalsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_originals is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/fragment_originals_detail_season_0".equals(tag)) {
          return new FragmentOriginalsDetailSeasonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_originals_detail_season is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/fragment_replays_0".equals(tag)) {
          return new FragmentReplaysBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replays is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/fragment_schedule_channel_0".equals(tag)) {
          return new FragmentScheduleChannelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_channel is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/fragment_tv_schedule_0".equals(tag)) {
          return new FragmentTvScheduleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_schedule is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/fragment_watch_0".equals(tag)) {
          return new FragmentWatchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/item_history_empty_0".equals(tag)) {
          return new ItemHistoryEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_empty is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/item_history_video_large_0".equals(tag)) {
          return new ItemHistoryVideoLargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_video_large is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/item_original_detail_ad_0".equals(tag)) {
          return new ItemOriginalDetailAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_original_detail_ad is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/item_original_detail_section_header_all_0".equals(tag)) {
          return new ItemOriginalDetailSectionHeaderAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_original_detail_section_header_all is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/item_original_detail_section_header_season_0".equals(tag)) {
          return new ItemOriginalDetailSectionHeaderSeasonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_original_detail_section_header_season is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/item_original_detail_video_large_0".equals(tag)) {
          return new ItemOriginalDetailVideoLargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_original_detail_video_large is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/item_originals_ad_0".equals(tag)) {
          return new ItemOriginalsAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_originals_ad is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/item_originals_continue_watching_carousel_0".equals(tag)) {
          return new ItemOriginalsContinueWatchingCarouselBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_originals_continue_watching_carousel is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/item_originals_continue_watching_empty_0".equals(tag)) {
          return new ItemOriginalsContinueWatchingEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_originals_continue_watching_empty is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/item_originals_continue_watching_error_0".equals(tag)) {
          return new ItemOriginalsContinueWatchingErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_originals_continue_watching_error is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/item_originals_continue_watching_loading_0".equals(tag)) {
          return new ItemOriginalsContinueWatchingLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_originals_continue_watching_loading is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/item_originals_continue_watching_signed_out_0".equals(tag)) {
          return new ItemOriginalsContinueWatchingSignedOutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_originals_continue_watching_signed_out is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/item_originals_favourite_carousel_0".equals(tag)) {
          return new ItemOriginalsFavouriteCarouselBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_originals_favourite_carousel is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/item_originals_original_extra_large_0".equals(tag)) {
          return new ItemOriginalsOriginalExtraLargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_originals_original_extra_large is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/item_originals_section_carousel_0".equals(tag)) {
          return new ItemOriginalsSectionCarouselBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_originals_section_carousel is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/item_replays_ad_0".equals(tag)) {
          return new ItemReplaysAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_replays_ad is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/item_replays_controls_0".equals(tag)) {
          return new ItemReplaysControlsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_replays_controls is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/item_replays_load_more_button_0".equals(tag)) {
          return new ItemReplaysLoadMoreButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_replays_load_more_button is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/item_replays_nothing_0".equals(tag)) {
          return new ItemReplaysNothingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_replays_nothing is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/item_replays_video_small_0".equals(tag)) {
          return new ItemReplaysVideoSmallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_replays_video_small is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/item_watch_ad_0".equals(tag)) {
          return new ItemWatchAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_ad is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/item_watch_continue_watching_carousel_0".equals(tag)) {
          return new ItemWatchContinueWatchingCarouselBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_continue_watching_carousel is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/item_watch_continue_watching_empty_0".equals(tag)) {
          return new ItemWatchContinueWatchingEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_continue_watching_empty is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/item_watch_continue_watching_error_0".equals(tag)) {
          return new ItemWatchContinueWatchingErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_continue_watching_error is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/item_watch_continue_watching_loading_0".equals(tag)) {
          return new ItemWatchContinueWatchingLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_continue_watching_loading is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/item_watch_continue_watching_signed_out_0".equals(tag)) {
          return new ItemWatchContinueWatchingSignedOutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_continue_watching_signed_out is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/item_watch_event_schedule_load_more_button_0".equals(tag)) {
          return new ItemWatchEventScheduleLoadMoreButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_event_schedule_load_more_button is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/item_watch_events_header_0".equals(tag)) {
          return new ItemWatchEventsHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_events_header is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/item_watch_highlights_header_0".equals(tag)) {
          return new ItemWatchHighlightsHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_highlights_header is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/item_watch_highlights_load_more_button_0".equals(tag)) {
          return new ItemWatchHighlightsLoadMoreButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_highlights_load_more_button is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/item_watch_last_event_replays_header_0".equals(tag)) {
          return new ItemWatchLastEventReplaysHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_last_event_replays_header is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/item_watch_live_stream_large_0".equals(tag)) {
          return new ItemWatchLiveStreamLargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_live_stream_large is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/item_watch_live_stream_medium_0".equals(tag)) {
          return new ItemWatchLiveStreamMediumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_live_stream_medium is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/item_watch_live_stream_medium_placeholder_0".equals(tag)) {
          return new ItemWatchLiveStreamMediumPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_live_stream_medium_placeholder is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/item_watch_loading_indicator_0".equals(tag)) {
          return new ItemWatchLoadingIndicatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_loading_indicator is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/item_watch_originals_carousel_0".equals(tag)) {
          return new ItemWatchOriginalsCarouselBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_originals_carousel is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/item_watch_schedule_channel_ad_0".equals(tag)) {
          return new ItemWatchScheduleChannelAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_schedule_channel_ad is invalid. Received: " + tag);
      }
      // 50 is the last number this group handles, since (50 - 1) / 50 is 0; number 51 goes to
      // bindGroupTwo.
      case 50: {
        if ("layout/item_watch_schedule_channel_calendar_0".equals(tag)) {
          return new ItemWatchScheduleChannelCalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_schedule_channel_calendar is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this group, such as 0 or 51, and getDataBinder
    // passes only 1 to 50 here.
    return null;
  }

  /**
   * Same contract as bindGroupOne, for local numbers 51 to 55. A layout numbered from 56 to 100
   * would be routed to this switch and needs a case here.
   */
  public final ViewDataBinding bindGroupTwo(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case labels continue the numbering from bindGroupOne without gaps; this label must equal
      // the 51 that layoutIdMap stores for item_watch_schedule_channel_empty.
      case 51: {
        if ("layout/item_watch_schedule_channel_empty_0".equals(tag)) {
          return new ItemWatchScheduleChannelEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_schedule_channel_empty is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/item_watch_schedule_channel_live_stream_0".equals(tag)) {
          return new ItemWatchScheduleChannelLiveStreamBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_schedule_channel_live_stream is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/item_watch_tv_channel_header_0".equals(tag)) {
          return new ItemWatchTvChannelHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_tv_channel_header is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/item_watch_video_large_0".equals(tag)) {
          return new ItemWatchVideoLargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_video_large is invalid. Received: " + tag);
      }
      // 55 is the highest local number: a tag match builds ItemWatchVideoSmallBinding, and any
      // other tag throws.
      case 55: {
        if ("layout/item_watch_video_small_0".equals(tag)) {
          return new ItemWatchVideoSmallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_video_small is invalid. Received: " + tag);
      }
    }
    // From getDataBinder this happens only if layoutIdMap held a number between 56 and 100 with no
    // case above; with the current table it does not happen.
    return null;
  }

  /**
   * Any id other than 0, for example 1, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The module declares no binding variables: only id 0, the binding-wide "_all", has a name.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Nested holder, so the tag table is filled only on first access to LayoutTags, in getLayoutId,
   * and not when DataBinderMapperImpl itself is loaded.
   */
  public static class LayoutTags {
    /**
     * Keys are the exact tag strings that bindGroupOne and bindGroupTwo compare against; values
     * are the same layout resource ids that key layoutIdMap. Each key must be spelled exactly as
     * in its case, or getLayoutId and getDataBinder would disagree about the same view.
     */
    public static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(55);

    static {
      // Entries follow layoutIdMap in the same order: the tag "layout/fragment_history_0" maps to
      // fragment_history, whose local number is 1. Putting the same tag twice would keep only the
      // later id.
      tagIds.put("layout/fragment_history_0", HistoryFragmentLayoutRes.fragment_history);
      tagIds.put("layout/fragment_media_authentication_0", HistoryFragmentLayoutRes.fragment_media_authentication);
      tagIds.put("layout/fragment_media_authentication_wrapper_0", HistoryFragmentLayoutRes.fragment_media_authentication_wrapper);
      tagIds.put("layout/fragment_media_error_0", HistoryFragmentLayoutRes.fragment_media_error);
      tagIds.put("layout/fragment_media_loading_0", HistoryFragmentLayoutRes.fragment_media_loading);
      tagIds.put("layout/fragment_original_details_0", HistoryFragmentLayoutRes.fragment_original_details);
      tagIds.put("layout/fragment_originals_0", HistoryFragmentLayoutRes.fragment_originals);
      tagIds.put("layout/fragment_originals_detail_season_0", HistoryFragmentLayoutRes.fragment_originals_detail_season);
      tagIds.put("layout/fragment_replays_0", HistoryFragmentLayoutRes.fragment_replays);
      tagIds.put("layout/fragment_schedule_channel_0", HistoryFragmentLayoutRes.fragment_schedule_channel);
      tagIds.put("layout/fragment_tv_schedule_0", HistoryFragmentLayoutRes.fragment_tv_schedule);
      tagIds.put("layout/fragment_watch_0", HistoryFragmentLayoutRes.fragment_watch);
      tagIds.put("layout/item_history_empty_0", HistoryFragmentLayoutRes.item_history_empty);
      tagIds.put("layout/item_history_video_large_0", HistoryFragmentLayoutRes.item_history_video_large);
      tagIds.put("layout/item_original_detail_ad_0", HistoryFragmentLayoutRes.item_original_detail_ad);
      tagIds.put("layout/item_original_detail_section_header_all_0", HistoryFragmentLayoutRes.item_original_detail_section_header_all);
      tagIds.put("layout/item_original_detail_section_header_season_0", HistoryFragmentLayoutRes.item_original_detail_section_header_season);
      tagIds.put("layout/item_original_detail_video_large_0", HistoryFragmentLayoutRes.item_original_detail_video_large);
      tagIds.put("layout/item_originals_ad_0", HistoryFragmentLayoutRes.item_originals_ad);
      tagIds.put("layout/item_originals_continue_watching_carousel_0", HistoryFragmentLayoutRes.item_originals_continue_watching_carousel);
      tagIds.put("layout/item_originals_continue_watching_empty_0", HistoryFragmentLayoutRes.item_originals_continue_watching_empty);
      tagIds.put("layout/item_originals_continue_watching_error_0", HistoryFragmentLayoutRes.item_originals_continue_watching_error);
      tagIds.put("layout/item_originals_continue_watching_loading_0", HistoryFragmentLayoutRes.item_originals_continue_watching_loading);
      tagIds.put("layout/item_originals_continue_watching_signed_out_0", HistoryFragmentLayoutRes.item_originals_continue_watching_signed_out);
      tagIds.put("layout/item_originals_favourite_carousel_0", HistoryFragmentLayoutRes.item_originals_favourite_carousel);
      tagIds.put("layout/item_originals_original_extra_large_0", HistoryFragmentLayoutRes.item_originals_original_extra_large);
      tagIds.put("layout/item_originals_section_carousel_0", HistoryFragmentLayoutRes.item_originals_section_carousel);
      tagIds.put("layout/item_replays_ad_0", HistoryFragmentLayoutRes.item_replays_ad);
      tagIds.put("layout/item_replays_controls_0", HistoryFragmentLayoutRes.item_replays_controls);
      tagIds.put("layout/item_replays_load_more_button_0", HistoryFragmentLayoutRes.item_replays_load_more_button);
      tagIds.put("layout/item_replays_nothing_0", HistoryFragmentLayoutRes.item_replays_nothing);
      tagIds.put("layout/item_replays_video_small_0", HistoryFragmentLayoutRes.item_replays_video_small);
      tagIds.put("layout/item_watch_ad_0", HistoryFragmentLayoutRes.item_watch_ad);
      tagIds.put("layout/item_watch_continue_watching_carousel_0", HistoryFragmentLayoutRes.item_watch_continue_watching_carousel);
      tagIds.put("layout/item_watch_continue_watching_empty_0", HistoryFragmentLayoutRes.item_watch_continue_watching_empty);
      tagIds.put("layout/item_watch_continue_watching_error_0", HistoryFragmentLayoutRes.item_watch_continue_watching_error);
      tagIds.put("layout/item_watch_continue_watching_loading_0", HistoryFragmentLayoutRes.item_watch_continue_watching_loading);
      tagIds.put("layout/item_watch_continue_watching_signed_out_0", HistoryFragmentLayoutRes.item_watch_continue_watching_signed_out);
      tagIds.put("layout/item_watch_event_schedule_load_more_button_0", HistoryFragmentLayoutRes.item_watch_event_schedule_load_more_button);
      tagIds.put("layout/item_watch_events_header_0", HistoryFragmentLayoutRes.item_watch_events_header);
      tagIds.put("layout/item_watch_highlights_header_0", HistoryFragmentLayoutRes.item_watch_highlights_header);
      tagIds.put("layout/item_watch_highlights_load_more_button_0", HistoryFragmentLayoutRes.item_watch_highlights_load_more_button);
      tagIds.put("layout/item_watch_last_event_replays_header_0", HistoryFragmentLayoutRes.item_watch_last_event_replays_header);
      tagIds.put("layout/item_watch_live_stream_large_0", HistoryFragmentLayoutRes.item_watch_live_stream_large);
      tagIds.put("layout/item_watch_live_stream_medium_0", HistoryFragmentLayoutRes.item_watch_live_stream_medium);
      tagIds.put("layout/item_watch_live_stream_medium_placeholder_0", HistoryFragmentLayoutRes.item_watch_live_stream_medium_placeholder);
      tagIds.put("layout/item_watch_loading_indicator_0", HistoryFragmentLayoutRes.item_watch_loading_indicator);
      tagIds.put("layout/item_watch_originals_carousel_0", HistoryFragmentLayoutRes.item_watch_originals_carousel);
      tagIds.put("layout/item_watch_schedule_channel_ad_0", HistoryFragmentLayoutRes.item_watch_schedule_channel_ad);
      tagIds.put("layout/item_watch_schedule_channel_calendar_0", HistoryFragmentLayoutRes.item_watch_schedule_channel_calendar);
      tagIds.put("layout/item_watch_schedule_channel_empty_0", HistoryFragmentLayoutRes.item_watch_schedule_channel_empty);
      tagIds.put("layout/item_watch_schedule_channel_live_stream_0", HistoryFragmentLayoutRes.item_watch_schedule_channel_live_stream);
      tagIds.put("layout/item_watch_tv_channel_header_0", HistoryFragmentLayoutRes.item_watch_tv_channel_header);
      tagIds.put("layout/item_watch_video_large_0", HistoryFragmentLayoutRes.item_watch_video_large);
      // Last of 55 entries, matching the 55 keys of layoutIdMap and the 55 cases split across the
      // two groups.
      tagIds.put("layout/item_watch_video_small_0", HistoryFragmentLayoutRes.item_watch_video_small);
    }
  }
}
