/*
 * Maps this module's layout resources to their binding classes and back again. A layout resource
 * id is first turned into a local number from 1 to 31 through layoutIdMap. getDataBinder switches
 * on that number, checks that the root view's tag names the same layout, and builds the matching
 * binding around the view. getLayoutId works the other way, turning such a tag into a layout
 * resource id through LayoutTagLookup. Both tables are static, filled once when their class loads,
 * and must list the same 31 layouts for the two directions to agree.
 */
package org.belratro.app.shared;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.belratro.app.shared.databinding.FragmentCalendarDialogBinding;
import org.belratro.app.shared.databinding.FragmentCalendarMonthPageBinding;
import org.belratro.app.shared.databinding.FragmentCalendarPageBinding;
import org.belratro.app.shared.databinding.FragmentCalendarYearPageBinding;
import org.belratro.app.shared.databinding.FragmentFavouriteAthletesBinding;
import org.belratro.app.shared.databinding.FragmentFavouriteSportsBinding;
import org.belratro.app.shared.databinding.FragmentFavouriteTeamsBinding;
import org.belratro.app.shared.databinding.FragmentNotificationsBinding;
import org.belratro.app.shared.databinding.FragmentTvProvidersBinding;
import org.belratro.app.shared.databinding.ItemFavouritesSharedCaptionBinding;
import org.belratro.app.shared.databinding.ItemFavouritesSharedDividerBinding;
import org.belratro.app.shared.databinding.ItemFavouritesSharedFavouriteBinding;
import org.belratro.app.shared.databinding.ItemFeedItemCarouselArticleBinding;
import org.belratro.app.shared.databinding.ItemFeedItemCarouselAthleteBinding;
import org.belratro.app.shared.databinding.ItemFeedItemCarouselEventBinding;
import org.belratro.app.shared.databinding.ItemFeedItemCarouselLiveStreamBinding;
import org.belratro.app.shared.databinding.ItemFeedItemCarouselLiveStreamLiveNowBinding;
import org.belratro.app.shared.databinding.ItemFeedItemCarouselOriginalBinding;
import org.belratro.app.shared.databinding.ItemFeedItemCarouselPodcastBinding;
import org.belratro.app.shared.databinding.ItemFeedItemCarouselTopicPageBinding;
import org.belratro.app.shared.databinding.ItemFeedItemCarouselVideoBinding;
import org.belratro.app.shared.databinding.ItemLiveStreamCarouselLiveStreamBinding;
import org.belratro.app.shared.databinding.ItemNotificationsDividerBinding;
import org.belratro.app.shared.databinding.ItemNotificationsErrorStateBinding;
import org.belratro.app.shared.databinding.ItemNotificationsFavouriteBinding;
import org.belratro.app.shared.databinding.ItemNotificationsGenericToggleBinding;
import org.belratro.app.shared.databinding.ItemNotificationsHintBinding;
import org.belratro.app.shared.databinding.ItemNotificationsMasterToggleBinding;
import org.belratro.app.shared.databinding.ItemOriginalCarouselOriginalBinding;
import org.belratro.app.shared.databinding.ItemSelectableBinding;
import org.belratro.app.shared.databinding.ItemTvProvidersProviderBinding;

/**
 * Each layout appears in three places that must stay in step: a layoutIdMap entry, a switch case
 * in getDataBinder with its tag string, and a tagToLayoutId entry. Adding a layout means taking
 * the next free local number (32) and writing all three, or one direction of the lookup silently
 * misses it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local case numbers 1 to 31. Zero is never
   * stored as a value, because SparseIntArray.get answers 0 for a missing key, and getDataBinder
   * reads 0 as "not a layout of this module". The constructor argument 31 is only a starting
   * capacity.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(31);

  static {
    // The numbers follow the alphabetical order of the layout names, but only their uniqueness
    // matters. Each number must match the case that handles it below.
    layoutIdMap.put(LayoutRes.fragment_calendar_dialog, 1);
    layoutIdMap.put(LayoutRes.fragment_calendar_month_page, 2);
    layoutIdMap.put(LayoutRes.fragment_calendar_page, 3);
    layoutIdMap.put(LayoutRes.fragment_calendar_year_page, 4);
    layoutIdMap.put(LayoutRes.fragment_favourite_athletes, 5);
    layoutIdMap.put(LayoutRes.fragment_favourite_sports, 6);
    layoutIdMap.put(LayoutRes.fragment_favourite_teams, 7);
    layoutIdMap.put(LayoutRes.fragment_notifications, 8);
    layoutIdMap.put(LayoutRes.fragment_tv_providers, 9);
    layoutIdMap.put(LayoutRes.item_favourites_shared_caption, 10);
    layoutIdMap.put(LayoutRes.item_favourites_shared_divider, 11);
    layoutIdMap.put(LayoutRes.item_favourites_shared_favourite, 12);
    layoutIdMap.put(LayoutRes.item_feed_item_carousel_article, 13);
    layoutIdMap.put(LayoutRes.item_feed_item_carousel_athlete, 14);
    layoutIdMap.put(LayoutRes.item_feed_item_carousel_event, 15);
    layoutIdMap.put(LayoutRes.item_feed_item_carousel_live_stream, 16);
    layoutIdMap.put(LayoutRes.item_feed_item_carousel_live_stream_live_now, 17);
    layoutIdMap.put(LayoutRes.item_feed_item_carousel_original, 18);
    layoutIdMap.put(LayoutRes.item_feed_item_carousel_podcast, 19);
    layoutIdMap.put(LayoutRes.item_feed_item_carousel_topic_page, 20);
    layoutIdMap.put(LayoutRes.item_feed_item_carousel_video, 21);
    layoutIdMap.put(LayoutRes.item_live_stream_carousel_live_stream, 22);
    layoutIdMap.put(LayoutRes.item_notifications_divider, 23);
    layoutIdMap.put(LayoutRes.item_notifications_error_state, 24);
    layoutIdMap.put(LayoutRes.item_notifications_favourite, 25);
    layoutIdMap.put(LayoutRes.item_notifications_generic_toggle, 26);
    layoutIdMap.put(LayoutRes.item_notifications_hint, 27);
    layoutIdMap.put(LayoutRes.item_notifications_master_toggle, 28);
    layoutIdMap.put(LayoutRes.item_original_carousel_original, 29);
    layoutIdMap.put(LayoutRes.item_selectable, 30);
    layoutIdMap.put(LayoutRes.item_tv_providers_provider, 31);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in
   * layoutIdMap. For a known layout it either returns a new binding or throws, and never returns
   * null, because every case 1 to 31 ends in a return or a throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: a layoutId equal to LayoutRes.item_selectable gives 30 and leads to case 30. A
    // resource id from another module gives 0 and falls through to the final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // The map holds only the values 1 to 31, so any positive result has a matching case below.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // never need to carry one.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag counts as an error, not a miss. It is raised as
      // a plain RuntimeException before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. The tag must equal "layout/<layout name>_0" exactly, the
      // same string that LayoutTagLookup maps back to this layout. Anything else, such as the tag
      // of a different layout, throws an IllegalArgumentException that names the expected layout
      // and shows the tag received.
      switch(localizedLayoutId) {
        // equals is called on the string literal, so a tag that is not a String never matches and
        // ends in the exception below.
        case  1: {
          if ("layout/fragment_calendar_dialog_0".equals(tag)) {
            return new FragmentCalendarDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_dialog is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_calendar_month_page_0".equals(tag)) {
            return new FragmentCalendarMonthPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_month_page is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_calendar_page_0".equals(tag)) {
            return new FragmentCalendarPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_page is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_calendar_year_page_0".equals(tag)) {
            return new FragmentCalendarYearPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_year_page is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_favourite_athletes_0".equals(tag)) {
            return new FragmentFavouriteAthletesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite_athletes is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_favourite_sports_0".equals(tag)) {
            return new FragmentFavouriteSportsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite_sports is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_favourite_teams_0".equals(tag)) {
            return new FragmentFavouriteTeamsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite_teams is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_tv_providers_0".equals(tag)) {
            return new FragmentTvProvidersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_providers is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_favourites_shared_caption_0".equals(tag)) {
            return new ItemFavouritesSharedCaptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourites_shared_caption is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_favourites_shared_divider_0".equals(tag)) {
            return new ItemFavouritesSharedDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourites_shared_divider is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_favourites_shared_favourite_0".equals(tag)) {
            return new ItemFavouritesSharedFavouriteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourites_shared_favourite is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_feed_item_carousel_article_0".equals(tag)) {
            return new ItemFeedItemCarouselArticleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_item_carousel_article is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_feed_item_carousel_athlete_0".equals(tag)) {
            return new ItemFeedItemCarouselAthleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_item_carousel_athlete is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_feed_item_carousel_event_0".equals(tag)) {
            return new ItemFeedItemCarouselEventBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_item_carousel_event is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_feed_item_carousel_live_stream_0".equals(tag)) {
            return new ItemFeedItemCarouselLiveStreamBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_item_carousel_live_stream is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_feed_item_carousel_live_stream_live_now_0".equals(tag)) {
            return new ItemFeedItemCarouselLiveStreamLiveNowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_item_carousel_live_stream_live_now is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_feed_item_carousel_original_0".equals(tag)) {
            return new ItemFeedItemCarouselOriginalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_item_carousel_original is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_feed_item_carousel_podcast_0".equals(tag)) {
            return new ItemFeedItemCarouselPodcastBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_item_carousel_podcast is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_feed_item_carousel_topic_page_0".equals(tag)) {
            return new ItemFeedItemCarouselTopicPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_item_carousel_topic_page is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_feed_item_carousel_video_0".equals(tag)) {
            return new ItemFeedItemCarouselVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_item_carousel_video is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_live_stream_carousel_live_stream_0".equals(tag)) {
            return new ItemLiveStreamCarouselLiveStreamBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_stream_carousel_live_stream is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_notifications_divider_0".equals(tag)) {
            return new ItemNotificationsDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_divider is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_notifications_error_state_0".equals(tag)) {
            return new ItemNotificationsErrorStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_error_state is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_notifications_favourite_0".equals(tag)) {
            return new ItemNotificationsFavouriteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_favourite is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_notifications_generic_toggle_0".equals(tag)) {
            return new ItemNotificationsGenericToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_generic_toggle is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_notifications_hint_0".equals(tag)) {
            return new ItemNotificationsHintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_hint is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_notifications_master_toggle_0".equals(tag)) {
            return new ItemNotificationsMasterToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_master_toggle is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_original_carousel_original_0".equals(tag)) {
            return new ItemOriginalCarouselOriginalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_original_carousel_original is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_selectable_0".equals(tag)) {
            return new ItemSelectableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable is invalid. Received: " + tag);
        }
        // This is the last case. A local number outside 1 to 31 cannot reach the switch, because
        // layoutIdMap holds no other values, so the switch needs no default.
        case  31: {
          if ("layout/item_tv_providers_provider_0".equals(tag)) {
            return new ItemTvProvidersProviderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_providers_provider is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when layoutId is not one of this module's
    // layouts.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. For a null or empty array it returns
   * null. For a known layout it checks that the first view has a tag and then still returns null,
   * since none of the 31 layouts here has a case in this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Keeps the views[0] read below from running on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; a result of 0 skips the tag check entirely.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag there throws, even though the method
      // would otherwise return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload yields no binding for any layout
    // of this module.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id. It returns 0 for a null tag or
   * for one missing from the table. For example, "layout/item_selectable_0" gives
   * LayoutRes.item_selectable, while "layout/item_selectable_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here keeps a null tag out of the map lookup and gives it the same result as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first call loads LayoutTagLookup and runs its static block, so this table is built on
    // first use rather than when the enclosing class loads.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // The map stores boxed Integers, so a missing key comes back as null. It is turned into 0
    // before unboxing, because calling intValue on null would throw a NullPointerException.
    if (tmpVal == null) {
      return 0;
    }
    return tmpVal.intValue();
  }

  /**
   * Returns a fresh list on every call, each entry a newly built mapper: one for the data-binding
   * base adapters, one for the Epoxy library and eight for other org.belratro.app packages. The
   * capacity 10 matches the ten entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new org.belratro.app.analytics.DataBinderMapperImpl());
    result.add(new org.belratro.app.base.DataBinderMapperImpl());
    result.add(new org.belratro.app.configs.DataBinderMapperImpl());
    result.add(new org.belratro.app.domain.DataBinderMapperImpl());
    result.add(new org.belratro.app.notification.DataBinderMapperImpl());
    result.add(new org.belratro.app.style.DataBinderMapperImpl());
    result.add(new org.belratro.app.tve.DataBinderMapperImpl());
    result.add(new org.belratro.app.utilities.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The module declares no binding variables: only id 0, the binding-wide "_all", has a name.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Holds the tag-to-layout table for getLayoutId in its own class, so the map is built only when
   * a tag is first looked up.
   */
  public static class LayoutTagLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are the
     * layout resource ids that layoutIdMap uses as keys. A string changed in one place but not the
     * other breaks the round trip from tag to layout to binding.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(31);

    static {
      tagToLayoutId.put("layout/fragment_calendar_dialog_0", org.belratro.app.shared.LayoutRes.fragment_calendar_dialog);
      tagToLayoutId.put("layout/fragment_calendar_month_page_0", org.belratro.app.shared.LayoutRes.fragment_calendar_month_page);
      tagToLayoutId.put("layout/fragment_calendar_page_0", org.belratro.app.shared.LayoutRes.fragment_calendar_page);
      tagToLayoutId.put("layout/fragment_calendar_year_page_0", org.belratro.app.shared.LayoutRes.fragment_calendar_year_page);
      tagToLayoutId.put("layout/fragment_favourite_athletes_0", org.belratro.app.shared.LayoutRes.fragment_favourite_athletes);
      tagToLayoutId.put("layout/fragment_favourite_sports_0", org.belratro.app.shared.LayoutRes.fragment_favourite_sports);
      tagToLayoutId.put("layout/fragment_favourite_teams_0", org.belratro.app.shared.LayoutRes.fragment_favourite_teams);
      tagToLayoutId.put("layout/fragment_notifications_0", org.belratro.app.shared.LayoutRes.fragment_notifications);
      tagToLayoutId.put("layout/fragment_tv_providers_0", org.belratro.app.shared.LayoutRes.fragment_tv_providers);
      tagToLayoutId.put("layout/item_favourites_shared_caption_0", org.belratro.app.shared.LayoutRes.item_favourites_shared_caption);
      tagToLayoutId.put("layout/item_favourites_shared_divider_0", org.belratro.app.shared.LayoutRes.item_favourites_shared_divider);
      tagToLayoutId.put("layout/item_favourites_shared_favourite_0", org.belratro.app.shared.LayoutRes.item_favourites_shared_favourite);
      tagToLayoutId.put("layout/item_feed_item_carousel_article_0", org.belratro.app.shared.LayoutRes.item_feed_item_carousel_article);
      tagToLayoutId.put("layout/item_feed_item_carousel_athlete_0", org.belratro.app.shared.LayoutRes.item_feed_item_carousel_athlete);
      tagToLayoutId.put("layout/item_feed_item_carousel_event_0", org.belratro.app.shared.LayoutRes.item_feed_item_carousel_event);
      tagToLayoutId.put("layout/item_feed_item_carousel_live_stream_0", org.belratro.app.shared.LayoutRes.item_feed_item_carousel_live_stream);
      tagToLayoutId.put("layout/item_feed_item_carousel_live_stream_live_now_0", org.belratro.app.shared.LayoutRes.item_feed_item_carousel_live_stream_live_now);
      tagToLayoutId.put("layout/item_feed_item_carousel_original_0", org.belratro.app.shared.LayoutRes.item_feed_item_carousel_original);
      tagToLayoutId.put("layout/item_feed_item_carousel_podcast_0", org.belratro.app.shared.LayoutRes.item_feed_item_carousel_podcast);
      tagToLayoutId.put("layout/item_feed_item_carousel_topic_page_0", org.belratro.app.shared.LayoutRes.item_feed_item_carousel_topic_page);
      tagToLayoutId.put("layout/item_feed_item_carousel_video_0", org.belratro.app.shared.LayoutRes.item_feed_item_carousel_video);
      tagToLayoutId.put("layout/item_live_stream_carousel_live_stream_0", org.belratro.app.shared.LayoutRes.item_live_stream_carousel_live_stream);
      tagToLayoutId.put("layout/item_notifications_divider_0", org.belratro.app.shared.LayoutRes.item_notifications_divider);
      tagToLayoutId.put("layout/item_notifications_error_state_0", org.belratro.app.shared.LayoutRes.item_notifications_error_state);
      tagToLayoutId.put("layout/item_notifications_favourite_0", org.belratro.app.shared.LayoutRes.item_notifications_favourite);
      tagToLayoutId.put("layout/item_notifications_generic_toggle_0", org.belratro.app.shared.LayoutRes.item_notifications_generic_toggle);
      tagToLayoutId.put("layout/item_notifications_hint_0", org.belratro.app.shared.LayoutRes.item_notifications_hint);
      tagToLayoutId.put("layout/item_notifications_master_toggle_0", org.belratro.app.shared.LayoutRes.item_notifications_master_toggle);
      tagToLayoutId.put("layout/item_original_carousel_original_0", org.belratro.app.shared.LayoutRes.item_original_carousel_original);
      tagToLayoutId.put("layout/item_selectable_0", org.belratro.app.shared.LayoutRes.item_selectable);
      // This is the last of the 31 entries. HashMap.put replaces on a duplicate key, so two
      // layouts sharing a tag would leave only the later one reachable through getLayoutId.
      tagToLayoutId.put("layout/item_tv_providers_provider_0", org.belratro.app.shared.LayoutRes.item_tv_providers_provider);
    }
  }
}
