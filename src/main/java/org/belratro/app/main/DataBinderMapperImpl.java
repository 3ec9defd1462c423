/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for
 * eleven layouts, and maps root-view tag strings back to layout ids. A layout id goes through
 * sparseLayoutIds to a small local index. The switch in getDataBinder picks the case for that
 * index, and the root view's tag must equal that case's tag string before the binding is built.
 * InnerLayoutIdLookup holds the reverse map from tag to layout id, which getLayoutId reads. Both
 * tables are static and filled once in static initializers, so every instance shares them, while
 * collectDependencies names further mappers for the data binding library to consult.
 */
package org.belratro.app.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.belratro.app.main.databinding.ActivityOlympicsBinding;
import org.belratro.app.main.databinding.FragmentDeeplinkNavigatorBinding;
import org.belratro.app.main.databinding.ItemMediaDetailsAdBinding;
import org.belratro.app.main.databinding.ItemMediaDetailsEmptyPlaylistBinding;
import org.belratro.app.main.databinding.ItemMediaDetailsLiveStreamSmallBinding;
import org.belratro.app.main.databinding.ItemMediaDetailsPlaylistTitleBinding;
import org.belratro.app.main.databinding.ItemMediaDetailsPodcastSmallBinding;
import org.belratro.app.main.databinding.ItemMediaDetailsTvChannelHeaderBinding;
import org.belratro.app.main.databinding.ItemMediaDetailsVideoSmallBinding;
import org.belratro.app.main.databinding.ItemMediaErrorBinding;
import org.belratro.app.main.databinding.ItemMediaTitleBinding;

/**
 * Keep the local index constants, sparseLayoutIds, the switch cases and InnerLayoutIdLookup.sKeys
 * in step: a layout listed in one place but not another resolves in one direction only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as an unknown layout; an index of 0 would make its layout
     * unreachable. Each index must be distinct and have its own switch case.
     */
    private static final int LAYOUT_ACTIVITYOLYMPICS = 1;
    private static final int LAYOUT_FRAGMENTDEEPLINKNAVIGATOR = 2;
    private static final int LAYOUT_ITEMMEDIADETAILSAD = 3;
    private static final int LAYOUT_ITEMMEDIADETAILSEMPTYPLAYLIST = 4;
    private static final int LAYOUT_ITEMMEDIADETAILSLIVESTREAMSMALL = 5;
    private static final int LAYOUT_ITEMMEDIADETAILSPLAYLISTTITLE = 6;
    private static final int LAYOUT_ITEMMEDIADETAILSPODCASTSMALL = 7;
    private static final int LAYOUT_ITEMMEDIADETAILSTVCHANNELHEADER = 8;
    private static final int LAYOUT_ITEMMEDIADETAILSVIDEOSMALL = 9;
    private static final int LAYOUT_ITEMMEDIAERROR = 10;
    private static final int LAYOUT_ITEMMEDIATITLE = 11;

    // Maps layout resource ids to the local indices used in getDataBinder.
    public static final SparseIntArray sparseLayoutIds;

    static {
        // Capacity 11 matches the eleven puts below. If two LayoutRes constants held the same
        // value, the later put would overwrite the earlier one and only its index would be found.
        sparseLayoutIds = new SparseIntArray(11);
        sparseLayoutIds.put(org.belratro.app.main.LayoutRes.ACTIVITY_OLYMPICS, LAYOUT_ACTIVITYOLYMPICS);
        sparseLayoutIds.put(org.belratro.app.main.LayoutRes.FRAGMENT_DEEPLINK_NAVIGATOR, LAYOUT_FRAGMENTDEEPLINKNAVIGATOR);
        sparseLayoutIds.put(org.belratro.app.main.LayoutRes.ITEM_MEDIA_DETAILS_AD, LAYOUT_ITEMMEDIADETAILSAD);
        sparseLayoutIds.put(org.belratro.app.main.LayoutRes.ITEM_MEDIA_DETAILS_EMPTY_PLAYLIST, LAYOUT_ITEMMEDIADETAILSEMPTYPLAYLIST);
        sparseLayoutIds.put(org.belratro.app.main.LayoutRes.ITEM_MEDIA_DETAILS_LIVE_STREAM_SMALL, LAYOUT_ITEMMEDIADETAILSLIVESTREAMSMALL);
        sparseLayoutIds.put(org.belratro.app.main.LayoutRes.ITEM_MEDIA_DETAILS_PLAYLIST_TITLE, LAYOUT_ITEMMEDIADETAILSPLAYLISTTITLE);
        sparseLayoutIds.put(org.belratro.app.main.LayoutRes.ITEM_MEDIA_DETAILS_PODCAST_SMALL, LAYOUT_ITEMMEDIADETAILSPODCASTSMALL);
        sparseLayoutIds.put(org.belratro.app.main.LayoutRes.ITEM_MEDIA_DETAILS_TV_CHANNEL_HEADER, LAYOUT_ITEMMEDIADETAILSTVCHANNELHEADER);
        sparseLayoutIds.put(org.belratro.app.main.LayoutRes.ITEM_MEDIA_DETAILS_VIDEO_SMALL, LAYOUT_ITEMMEDIADETAILSVIDEOSMALL);
        sparseLayoutIds.put(org.belratro.app.main.LayoutRes.ITEM_MEDIA_ERROR, LAYOUT_ITEMMEDIAERROR);
        sparseLayoutIds.put(org.belratro.app.main.LayoutRes.ITEM_MEDIA_TITLE, LAYOUT_ITEMMEDIATITLE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 21 equals the number of mappers added below, and each call builds a new
        // list of new mapper instances rather than reusing earlier ones.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new org.belratro.app.ads.DataBinderMapperImpl());
        result.add(new org.belratro.app.allgames.DataBinderMapperImpl());
        result.add(new org.belratro.app.analytics.DataBinderMapperImpl());
        result.add(new org.belratro.app.base.DataBinderMapperImpl());
        result.add(new org.belratro.app.configs.DataBinderMapperImpl());
        result.add(new org.belratro.app.consent.DataBinderMapperImpl());
        result.add(new org.belratro.app.debugmenu.DataBinderMapperImpl());
        result.add(new org.belratro.app.domain.DataBinderMapperImpl());
        result.add(new org.belratro.app.events.DataBinderMapperImpl());
        result.add(new org.belratro.app.home.DataBinderMapperImpl());
        result.add(new org.belratro.app.more.DataBinderMapperImpl());
        result.add(new org.belratro.app.notification.DataBinderMapperImpl());
        result.add(new org.belratro.app.onboarding.DataBinderMapperImpl());
        result.add(new org.belratro.app.shared.DataBinderMapperImpl());
        result.add(new org.belratro.app.style.DataBinderMapperImpl());
        result.add(new org.belratro.app.tve.DataBinderMapperImpl());
        result.add(new org.belratro.app.utilities.DataBinderMapperImpl());
        result.add(new org.belratro.app.watch.DataBinderMapperImpl());
        result.add(new org.belratro.media.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id missing from the table yields 0, so the whole branch is skipped and the method
        // returns null for it.
        int localizedLayoutId = sparseLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known here, so view must be non-null for
            // these ids; calling getTag on null would throw NullPointerException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: getLayoutId("layout/item_media_title_0") gives LayoutRes.ITEM_MEDIA_TITLE;
            // passing that id here yields local index 11, the LAYOUT_ITEMMEDIATITLE case, and with
            // a matching root tag a new ItemMediaTitleBinding.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYOLYMPICS: {
                    // equals is called on the string literal, so the comparison works for a tag of
                    // any type; a non-String tag, or the tag of another layout, fails it.
                    if ("layout/activity_olympics_0".equals(tag)) {
                        return new ActivityOlympicsBinding(bindingComponent, view);
                    }
                    // A known layout id with a mismatched tag throws rather than returning null,
                    // e.g. id ACTIVITY_OLYMPICS with tag "layout/item_media_error_0" ends here.
                    throw new IllegalArgumentException("The tag for activity_olympics is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEEPLINKNAVIGATOR: {
                    if ("layout/fragment_deeplink_navigator_0".equals(tag)) {
                        return new FragmentDeeplinkNavigatorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deeplink_navigator is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDIADETAILSAD: {
                    if ("layout/item_media_details_ad_0".equals(tag)) {
                        return new ItemMediaDetailsAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_details_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDIADETAILSEMPTYPLAYLIST: {
                    if ("layout/item_media_details_empty_playlist_0".equals(tag)) {
                        return new ItemMediaDetailsEmptyPlaylistBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_details_empty_playlist is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDIADETAILSLIVESTREAMSMALL: {
                    if ("layout/item_media_details_live_stream_small_0".equals(tag)) {
                        return new ItemMediaDetailsLiveStreamSmallBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_details_live_stream_small is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDIADETAILSPLAYLISTTITLE: {
                    if ("layout/item_media_details_playlist_title_0".equals(tag)) {
                        return new ItemMediaDetailsPlaylistTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_details_playlist_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDIADETAILSPODCASTSMALL: {
                    if ("layout/item_media_details_podcast_small_0".equals(tag)) {
                        return new ItemMediaDetailsPodcastSmallBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_details_podcast_small is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDIADETAILSTVCHANNELHEADER: {
                    if ("layout/item_media_details_tv_channel_header_0".equals(tag)) {
                        return new ItemMediaDetailsTvChannelHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_details_tv_channel_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDIADETAILSVIDEOSMALL: {
                    if ("layout/item_media_details_video_small_0".equals(tag)) {
                        return new ItemMediaDetailsVideoSmallBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_details_video_small is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDIAERROR: {
                    if ("layout/item_media_error_0".equals(tag)) {
                        return new ItemMediaErrorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_error is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDIATITLE: {
                    if ("layout/item_media_title_0".equals(tag)) {
                        return new ItemMediaTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_title is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids not in sparseLayoutIds, since each known index either returns a
        // binding or throws inside its case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null before any lookup, which keeps views[0] below from
        // reading an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sparseLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; a missing tag throws just as in the
            // single-view overload.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No case builds a binding in this overload, so any call that does not throw returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so a caller cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/fragment_deeplink_navigator_0" returns
        // LayoutRes.FRAGMENT_DEEPLINK_NAVIGATOR; a tag absent from sKeys finds no entry and
        // returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check keeps a missing entry from being unboxed, which would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module declares no binding variables: only id 0, the binding-wide "_all", has a name.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Its keys are the same tag strings tested in getDataBinder, so a tag that getLayoutId
     * resolves also passes the matching case there.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys are exact root-view tag strings and values are LayoutRes ids; a repeated key would
         * keep only the last put, and capacity 11 matches the eleven entries.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            sKeys.put("layout/activity_olympics_0", org.belratro.app.main.LayoutRes.ACTIVITY_OLYMPICS);
            sKeys.put("layout/fragment_deeplink_navigator_0", org.belratro.app.main.LayoutRes.FRAGMENT_DEEPLINK_NAVIGATOR);
            sKeys.put("layout/item_media_details_ad_0", org.belratro.app.main.LayoutRes.ITEM_MEDIA_DETAILS_AD);
            sKeys.put("layout/item_media_details_empty_playlist_0", org.belratro.app.main.LayoutRes.ITEM_MEDIA_DETAILS_EMPTY_PLAYLIST);
            sKeys.put("layout/item_media_details_live_stream_small_0", org.belratro.app.main.LayoutRes.ITEM_MEDIA_DETAILS_LIVE_STREAM_SMALL);
            sKeys.put("layout/item_media_details_playlist_title_0", org.belratro.app.main.LayoutRes.ITEM_MEDIA_DETAILS_PLAYLIST_TITLE);
            sKeys.put("layout/item_media_details_podcast_small_0", org.belratro.app.main.LayoutRes.ITEM_MEDIA_DETAILS_PODCAST_SMALL);
            sKeys.put("layout/item_media_details_tv_channel_header_0", org.belratro.app.main.LayoutRes.ITEM_MEDIA_DETAILS_TV_CHANNEL_HEADER);
            sKeys.put("layout/item_media_details_video_small_0", org.belratro.app.main.LayoutRes.ITEM_MEDIA_DETAILS_VIDEO_SMALL);
            sKeys.put("layout/item_media_error_0", org.belratro.app.main.LayoutRes.ITEM_MEDIA_ERROR);
            sKeys.put("layout/item_media_title_0", org.belratro.app.main.LayoutRes.ITEM_MEDIA_TITLE);
        }
    }
}
