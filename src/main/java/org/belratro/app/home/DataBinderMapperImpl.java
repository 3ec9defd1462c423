/*
 * Turns a layout resource id plus an inflated view into the generated binding object for the
 * thirty layouts registered here, and turns a view tag back into a layout id. Two static tables
 * filled once at class load carry the mapping. INTERNAL_LAYOUT_ID_LOOKUP gives each layout id a
 * local index from 1 to 30 that picks a case in getDataBinder, and TagLookup.sKeys maps each tag
 * string "layout/<name>_0" to its layout id for getLayoutId. getDataBinder checks the view's tag
 * against that same string before building the binding, so both tables and the switch must list
 * the same layouts with the same tag text. collectDependencies names the mappers of the other
 * modules and libraries this one builds on.
 */
package org.belratro.app.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.belratro.app.home.databinding.FragmentHomeBindingImpl;
import org.belratro.app.home.databinding.ItemHomeAdBinding;
import org.belratro.app.home.databinding.ItemHomeArticleExtraLargeBinding;
import org.belratro.app.home.databinding.ItemHomeArticleSmallBinding;
import org.belratro.app.home.databinding.ItemHomeAthleteExtraLargeBinding;
import org.belratro.app.home.databinding.ItemHomeAthleteSmallBinding;
import org.belratro.app.home.databinding.ItemHomeContinueWatchingCarouselBinding;
import org.belratro.app.home.databinding.ItemHomeContinueWatchingEmptyBinding;
import org.belratro.app.home.databinding.ItemHomeContinueWatchingErrorBinding;
import org.belratro.app.home.databinding.ItemHomeContinueWatchingLoadingBinding;
import org.belratro.app.home.databinding.ItemHomeContinueWatchingSignedOutBinding;
import org.belratro.app.home.databinding.ItemHomeDividerBinding;
import org.belratro.app.home.databinding.ItemHomeEventExtraLargeBinding;
import org.belratro.app.home.databinding.ItemHomeEventSmallBinding;
import org.belratro.app.home.databinding.ItemHomeFeaturedEventsCarouselBinding;
import org.belratro.app.home.databinding.ItemHomeHeadlinesHeaderBinding;
import org.belratro.app.home.databinding.ItemHomeLiveStreamCarouselBinding;
import org.belratro.app.home.databinding.ItemHomeLiveStreamExtraLargeBinding;
import org.belratro.app.home.databinding.ItemHomeLiveStreamSmallBinding;
import org.belratro.app.home.databinding.ItemHomeNewsHeaderBinding;
import org.belratro.app.home.databinding.ItemHomeTopicPageExtraLargeBinding;
import org.belratro.app.home.databinding.ItemHomeTopicPageSmallBinding;
import org.belratro.app.home.databinding.ItemHomeVideoExtraLargeBinding;
import org.belratro.app.home.databinding.ItemHomeVideoSmallBinding;
import org.belratro.app.home.databinding.ItemHomeOriginalExtraLargeBinding;
import org.belratro.app.home.databinding.ItemHomeOriginalSmallBinding;
import org.belratro.app.home.databinding.ItemHomeOriginalsCarouselBinding;
import org.belratro.app.home.databinding.ItemHomePodcastExtraLargeBinding;
import org.belratro.app.home.databinding.ItemHomePodcastSmallBinding;
import org.belratro.app.home.databinding.ItemHomeReplaysCarouselBinding;

/**
 * Binding mapper for this module's layouts, answering lookups by layout id and by tag. The
 * single-view getDataBinder returns null only when the layout id is not one of the thirty held
 * here, and getLayoutId returns 0 for a tag it does not know. Exceptions come only from a layout
 * known here whose view has a missing or different tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
    // getDataBinder reads 0 as a layout that is not handled here. Each index is the case label
    // that builds that layout's binding. For example, item_home_ad is stored as 2, and case 2
    // checks for the tag "layout/item_home_ad_0" before it creates ItemHomeAdBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.fragment_home, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_ad, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_article_extra_large, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_article_small, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_athlete_extra_large, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_athlete_small, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_continue_watching_carousel, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_continue_watching_empty, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_continue_watching_error, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_continue_watching_loading, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_continue_watching_signed_out, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_divider, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_event_extra_large, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_event_small, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_featured_events_carousel, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_headlines_header, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_live_stream_carousel, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_live_stream_extra_large, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_live_stream_small, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_news_header, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_original_extra_large, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_original_small, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_originals_carousel, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_podcast_extra_large, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_podcast_small, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_replays_carousel, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_topic_page_extra_large, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_topic_page_small, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_video_extra_large, 29);
    // Adding a layout takes three matching edits: a new index here, a case with that index in
    // getDataBinder, and a tag entry in TagLookup. A layout left out of this table makes the
    // single-view getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belratro.app.home.R.layout.item_home_video_small, 30);
  }

  /**
   * Builds a new list with a new instance of each dependency mapper on every call, so one caller's
   * changes to the list do not reach later calls. The list names fourteen mappers: the base
   * adapters and Epoxy data binding libraries, eleven org.belratro.app modules and
   * org.belratro.media.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 equals the number of mappers added below, so the list never grows
    // while it is being filled.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new org.belratro.app.ads.DataBinderMapperImpl());
    result.add(new org.belratro.app.analytics.DataBinderMapperImpl());
    result.add(new org.belratro.app.base.DataBinderMapperImpl());
    result.add(new org.belratro.app.configs.DataBinderMapperImpl());
    result.add(new org.belratro.app.debugmenu.DataBinderMapperImpl());
    result.add(new org.belratro.app.domain.DataBinderMapperImpl());
    result.add(new org.belratro.app.notification.DataBinderMapperImpl());
    result.add(new org.belratro.app.shared.DataBinderMapperImpl());
    result.add(new org.belratro.app.style.DataBinderMapperImpl());
    result.add(new org.belratro.app.tve.DataBinderMapperImpl());
    result.add(new org.belratro.app.utilities.DataBinderMapperImpl());
    result.add(new org.belratro.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single-root layout in three steps: layout id to local index, index to expected tag,
   * then tag check to binding constructor. For example, R.layout.item_home_divider yields index
   * 12, case 12 requires the tag "layout/item_home_divider_0", and a view carrying that tag gets a
   * new ItemHomeDividerBinding built with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any id missing from the table, reads back as 0 here and
    // skips straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's, so views of
      // unrelated layouts never reach the null-tag check.
      final Object tag = view.getTag();
      // A known layout inflated without a tag throws instead of returning null, so it cannot be
      // mistaken for a layout this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case from 1 to 30 either returns a binding or throws. Because equals is called on the
      // string literal, a tag object that is not an equal String fails the comparison and leads to
      // the throw rather than to a ClassCastException.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch between the passed layout id and
          // the view's actual tag can be read from the exception.
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_home_ad_0".equals(tag)) {
            return new ItemHomeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ad is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_home_article_extra_large_0".equals(tag)) {
            return new ItemHomeArticleExtraLargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_article_extra_large is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_home_article_small_0".equals(tag)) {
            return new ItemHomeArticleSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_article_small is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_home_athlete_extra_large_0".equals(tag)) {
            return new ItemHomeAthleteExtraLargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_athlete_extra_large is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_home_athlete_small_0".equals(tag)) {
            return new ItemHomeAthleteSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_athlete_small is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_home_continue_watching_carousel_0".equals(tag)) {
            return new ItemHomeContinueWatchingCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_continue_watching_carousel is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_home_continue_watching_empty_0".equals(tag)) {
            return new ItemHomeContinueWatchingEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_continue_watching_empty is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_home_continue_watching_error_0".equals(tag)) {
            return new ItemHomeContinueWatchingErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_continue_watching_error is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_home_continue_watching_loading_0".equals(tag)) {
            return new ItemHomeContinueWatchingLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_continue_watching_loading is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_home_continue_watching_signed_out_0".equals(tag)) {
            return new ItemHomeContinueWatchingSignedOutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_continue_watching_signed_out is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_home_divider_0".equals(tag)) {
            return new ItemHomeDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_divider is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_home_event_extra_large_0".equals(tag)) {
            return new ItemHomeEventExtraLargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_event_extra_large is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_home_event_small_0".equals(tag)) {
            return new ItemHomeEventSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_event_small is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_home_featured_events_carousel_0".equals(tag)) {
            return new ItemHomeFeaturedEventsCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_featured_events_carousel is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_home_headlines_header_0".equals(tag)) {
            return new ItemHomeHeadlinesHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_headlines_header is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_home_live_stream_carousel_0".equals(tag)) {
            return new ItemHomeLiveStreamCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_live_stream_carousel is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_home_live_stream_extra_large_0".equals(tag)) {
            return new ItemHomeLiveStreamExtraLargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_live_stream_extra_large is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_home_live_stream_small_0".equals(tag)) {
            return new ItemHomeLiveStreamSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_live_stream_small is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_home_news_header_0".equals(tag)) {
            return new ItemHomeNewsHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_news_header is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_home_original_extra_large_0".equals(tag)) {
            return new ItemHomeOriginalExtraLargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_original_extra_large is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_home_original_small_0".equals(tag)) {
            return new ItemHomeOriginalSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_original_small is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_home_originals_carousel_0".equals(tag)) {
            return new ItemHomeOriginalsCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_originals_carousel is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_home_podcast_extra_large_0".equals(tag)) {
            return new ItemHomePodcastExtraLargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_podcast_extra_large is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_home_podcast_small_0".equals(tag)) {
            return new ItemHomePodcastSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_podcast_small is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_home_replays_carousel_0".equals(tag)) {
            return new ItemHomeReplaysCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_replays_carousel is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_home_topic_page_extra_large_0".equals(tag)) {
            return new ItemHomeTopicPageExtraLargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_topic_page_extra_large is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_home_topic_page_small_0".equals(tag)) {
            return new ItemHomeTopicPageSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_topic_page_small is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_home_video_extra_large_0".equals(tag)) {
            return new ItemHomeVideoExtraLargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_video_extra_large is invalid. Received: " + tag);
        }
        // Index 30 is the highest in INTERNAL_LAYOUT_ID_LOOKUP, so a newly added layout would take
        // index 31 both there and as a new case here.
        case  30: {
          if ("layout/item_home_video_small_0".equals(tag)) {
            return new ItemHomeVideoSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_video_small is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since each stored index
    // has a case that returns or throws.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. This method never returns a binding:
   * it returns null for a null or empty array and for unknown layout ids, and for a known layout
   * it returns null once the first view's tag is present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first so that reading views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. For example, "layout/item_home_ad_0" yields
   * R.layout.item_home_ad, while a null tag or one missing from TagLookup.sKeys yields 0, the
   * value this method uses for not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLookup.sKeys.get(tag);
    // The null test must come before unboxing, because returning tmpVal directly for a missing tag
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The module declares no binding variables: only id 0, the binding-wide "_all", has a name.
    return localId == 0 ? "_all" : null;
  }

  // Maps view tags to layout resource ids.
  public static class TagLookup {
    /**
     * Keys are exactly the tag strings that getDataBinder compares against, and values are the
     * same layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. So a tag found here leads through
     * getLayoutId and then getDataBinder to a binding for that same tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each tag is "layout/" plus the layout name plus "_0". Changing a tag string here without
      // changing the matching string in getDataBinder would let getLayoutId accept a tag that
      // getDataBinder then rejects.
      sKeys.put("layout/fragment_home_0", org.belratro.app.home.R.layout.fragment_home);
      sKeys.put("layout/item_home_ad_0", org.belratro.app.home.R.layout.item_home_ad);
      sKeys.put("layout/item_home_article_extra_large_0", org.belratro.app.home.R.layout.item_home_article_extra_large);
      sKeys.put("layout/item_home_article_small_0", org.belratro.app.home.R.layout.item_home_article_small);
      sKeys.put("layout/item_home_athlete_extra_large_0", org.belratro.app.home.R.layout.item_home_athlete_extra_large);
      sKeys.put("layout/item_home_athlete_small_0", org.belratro.app.home.R.layout.item_home_athlete_small);
      sKeys.put("layout/item_home_continue_watching_carousel_0", org.belratro.app.home.R.layout.item_home_continue_watching_carousel);
      sKeys.put("layout/item_home_continue_watching_empty_0", org.belratro.app.home.R.layout.item_home_continue_watching_empty);
      sKeys.put("layout/item_home_continue_watching_error_0", org.belratro.app.home.R.layout.item_home_continue_watching_error);
      sKeys.put("layout/item_home_continue_watching_loading_0", org.belratro.app.home.R.layout.item_home_continue_watching_loading);
      sKeys.put("layout/item_home_continue_watching_signed_out_0", org.belratro.app.home.R.layout.item_home_continue_watching_signed_out);
      sKeys.put("layout/item_home_divider_0", org.belratro.app.home.R.layout.item_home_divider);
      sKeys.put("layout/item_home_event_extra_large_0", org.belratro.app.home.R.layout.item_home_event_extra_large);
      sKeys.put("layout/item_home_event_small_0", org.belratro.app.home.R.layout.item_home_event_small);
      sKeys.put("layout/item_home_featured_events_carousel_0", org.belratro.app.home.R.layout.item_home_featured_events_carousel);
      sKeys.put("layout/item_home_headlines_header_0", org.belratro.app.home.R.layout.item_home_headlines_header);
      sKeys.put("layout/item_home_live_stream_carousel_0", org.belratro.app.home.R.layout.item_home_live_stream_carousel);
      sKeys.put("layout/item_home_live_stream_extra_large_0", org.belratro.app.home.R.layout.item_home_live_stream_extra_large);
      sKeys.put("layout/item_home_live_stream_small_0", org.belratro.app.home.R.layout.item_home_live_stream_small);
      sKeys.put("layout/item_home_news_header_0", org.belratro.app.home.R.layout.item_home_news_header);
      sKeys.put("layout/item_home_original_extra_large_0", org.belratro.app.home.R.layout.item_home_original_extra_large);
      sKeys.put("layout/item_home_original_small_0", org.belratro.app.home.R.layout.item_home_original_small);
      sKeys.put("layout/item_home_originals_carousel_0", org.belratro.app.home.R.layout.item_home_originals_carousel);
      sKeys.put("layout/item_home_podcast_extra_large_0", org.belratro.app.home.R.layout.item_home_podcast_extra_large);
      sKeys.put("layout/item_home_podcast_small_0", org.belratro.app.home.R.layout.item_home_podcast_small);
      sKeys.put("layout/item_home_replays_carousel_0", org.belratro.app.home.R.layout.item_home_replays_carousel);
      sKeys.put("layout/item_home_topic_page_extra_large_0", org.belratro.app.home.R.layout.item_home_topic_page_extra_large);
      sKeys.put("layout/item_home_topic_page_small_0", org.belratro.app.home.R.layout.item_home_topic_page_small);
      sKeys.put("layout/item_home_video_extra_large_0", org.belratro.app.home.R.layout.item_home_video_extra_large);
      // Like the switch, this table ends at item_home_video_small, and its 30 entries match the 30
      // indices in INTERNAL_LAYOUT_ID_LOOKUP one for one.
      sKeys.put("layout/item_home_video_small_0", org.belratro.app.home.R.layout.item_home_video_small);
    }
  }
}
