/*
 * Turns a view inflated from one of the events module's data-binding layouts into the binding
 * object that wraps it, and lists the mappers of other modules that handle every other layout. A
 * lookup runs in two steps: layoutIdsByType turns a layout resource id into a case number from 1
 * to 49, then getDataBinder compares the view's tag with that layout's exact tag strings. Where a
 * layout has both a default and a sw600dp variant, the tag chooses between two binding classes.
 * getLayoutId works the other way, from a tag string to a layout id, through
 * LayoutTagIds.idsByTag. Both static tables are filled once when their class is initialised, and
 * the shown code only reads them after that, so adding a layout means adding an entry to both
 * tables and a matching case in getDataBinder.
 */
package org.belratro.app.events;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.belratro.app.events.databinding.ItemScheduleDetailsOverviewRelatedCarouselBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsOverviewReplaysCarouselBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsOverviewSectionHeaderBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsOverviewTopicPageLargeBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsOverviewTopicPageMediumBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsOverviewVideoLargeBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsOverviewVideoMediumBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsReplaysAdBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsReplaysArticleLargeBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsReplaysControlsBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsReplaysEventLargeBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsReplaysVideoLargeBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsReplaysVideoMediumBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsReplaysVideoMediumTabletBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsScheduleAdBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsScheduleCalendarSelectionBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsScheduleEmptyStateBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsScheduleLiveStreamSmallBinding;
import org.belratro.app.events.databinding.ItemScheduleDetailsScheduleSportsFilterBinding;
import org.belratro.app.events.databinding.ItemScheduleDividerBinding;
import org.belratro.app.events.databinding.ItemScheduleEmptyStateBinding;
import org.belratro.app.events.databinding.ItemScheduleErrorStateBinding;
import org.belratro.app.events.databinding.ItemScheduleEventBinding;
import org.belratro.app.events.databinding.ItemScheduleEventTabletBinding;
import org.belratro.app.events.databinding.ItemScheduleLiveStreamSmallBinding;
import org.belratro.app.events.databinding.ItemScheduleLoadingIndicatorBinding;
import org.belratro.app.events.databinding.ItemScheduleSeeAllButtonBinding;

/**
 * Data binding mapper for the layouts of the events module.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Keys are layout resource ids from LayoutIds, and values are the case numbers used by
     * getDataBinder. SparseIntArray.get returns 0 for a key that was never put, which is why the
     * case numbers start at 1: a result of 0 means the layout is not one of this module's. The
     * field is public, and nothing in this class writes to it outside the static block.
     */
    public static final SparseIntArray layoutIdsByType;

    static {
        // Maps each layout resource id to its case in getDataBinder.
        layoutIdsByType = new SparseIntArray(49);
        // The initial capacity of 49 equals the number of puts, so the array is sized once. The
        // numbers run from 1 to 49 in the alphabetical order of the layout names, with no gaps and
        // no repeats. Each number must match exactly one case label in getDataBinder: an unmatched
        // number would fall through to null, and a number shared by two layouts would send one of
        // them into the other's case, where its tag check fails and throws.
        layoutIdsByType.put(LayoutIds.fragment_schedule, 1);
        layoutIdsByType.put(LayoutIds.fragment_schedule_details, 2);
        layoutIdsByType.put(LayoutIds.fragment_schedule_details_info, 3);
        layoutIdsByType.put(LayoutIds.fragment_schedule_details_news, 4);
        layoutIdsByType.put(LayoutIds.fragment_schedule_details_overview, 5);
        layoutIdsByType.put(LayoutIds.fragment_schedule_details_replays, 6);
        layoutIdsByType.put(LayoutIds.fragment_schedule_details_schedule, 7);
        layoutIdsByType.put(LayoutIds.item_schedule_ad, 8);
        layoutIdsByType.put(LayoutIds.item_schedule_calendar_filter, 9);
        layoutIdsByType.put(LayoutIds.item_schedule_calendar_selection, 10);
        layoutIdsByType.put(LayoutIds.item_schedule_calendar_tab_picker, 11);
        layoutIdsByType.put(LayoutIds.item_schedule_details_news_ad, 12);
        layoutIdsByType.put(LayoutIds.item_schedule_details_news_article_medium, 13);
        layoutIdsByType.put(LayoutIds.item_schedule_details_news_controls, 14);
        layoutIdsByType.put(LayoutIds.item_schedule_details_news_live_stream_small, 15);
        layoutIdsByType.put(LayoutIds.item_schedule_details_news_topic_page_medium, 16);
        layoutIdsByType.put(LayoutIds.item_schedule_details_news_video_large, 17);
        layoutIdsByType.put(LayoutIds.item_schedule_details_overview_ad, 18);
        layoutIdsByType.put(LayoutIds.item_schedule_details_overview_article_large, 19);
        layoutIdsByType.put(LayoutIds.item_schedule_details_overview_article_medium, 20);
        layoutIdsByType.put(LayoutIds.item_schedule_details_overview_association, 21);
        layoutIdsByType.put(LayoutIds.item_schedule_details_overview_event_large, 22);
        layoutIdsByType.put(LayoutIds.item_schedule_details_overview_live_stream_carousel, 23);
        layoutIdsByType.put(LayoutIds.item_schedule_details_overview_live_stream_small, 24);
        layoutIdsByType.put(LayoutIds.item_schedule_details_overview_related_carousel, 25);
        layoutIdsByType.put(LayoutIds.item_schedule_details_overview_replays_carousel, 26);
        layoutIdsByType.put(LayoutIds.item_schedule_details_overview_section_header, 27);
        layoutIdsByType.put(LayoutIds.item_schedule_details_overview_topic_page_large, 28);
        layoutIdsByType.put(LayoutIds.item_schedule_details_overview_topic_page_medium, 29);
        layoutIdsByType.put(LayoutIds.item_schedule_details_overview_video_large, 30);
        layoutIdsByType.put(LayoutIds.item_schedule_details_overview_video_medium, 31);
        layoutIdsByType.put(LayoutIds.item_schedule_details_replays_ad, 32);
        layoutIdsByType.put(LayoutIds.item_schedule_details_replays_article_large, 33);
        layoutIdsByType.put(LayoutIds.item_schedule_details_replays_controls, 34);
        layoutIdsByType.put(LayoutIds.item_schedule_details_replays_event_large, 35);
        layoutIdsByType.put(LayoutIds.item_schedule_details_replays_video_large, 36);
        // This layout gets one number even though it has two tag variants; the default and sw600dp
        // forms are told apart only later, by the tag, in case 37.
        layoutIdsByType.put(LayoutIds.item_schedule_details_replays_video_medium, 37);
        layoutIdsByType.put(LayoutIds.item_schedule_details_schedule_ad, 38);
        layoutIdsByType.put(LayoutIds.item_schedule_details_schedule_calendar_selection, 39);
        layoutIdsByType.put(LayoutIds.item_schedule_details_schedule_empty_state, 40);
        layoutIdsByType.put(LayoutIds.item_schedule_details_schedule_live_stream_small, 41);
        layoutIdsByType.put(LayoutIds.item_schedule_details_schedule_sports_filter, 42);
        layoutIdsByType.put(LayoutIds.item_schedule_divider, 43);
        layoutIdsByType.put(LayoutIds.item_schedule_empty_state, 44);
        layoutIdsByType.put(LayoutIds.item_schedule_error_state, 45);
        // As with the replays medium video item, one number covers both the default and the
        // sw600dp event layout, and case 46 separates them by tag.
        layoutIdsByType.put(LayoutIds.item_schedule_event, 46);
        layoutIdsByType.put(LayoutIds.item_schedule_live_stream_small, 47);
        layoutIdsByType.put(LayoutIds.item_schedule_loading_indicator, 48);
        layoutIdsByType.put(LayoutIds.item_schedule_see_all_button, 49);
    }

    /**
     * Mappers of the libraries and modules this module depends on.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Each call builds a new list holding new mapper instances. The capacity of 13 equals the
        // number of adds, so the list never has to grow.
        final ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(13);
        // Entries are in alphabetical order of fully qualified class name: the data-binding
        // library's base adapters mapper, then the Epoxy library's, then the org packages, where
        // every app subpackage sorts before media. Keeping that order makes a missing or
        // duplicated module easy to spot when a dependency is added.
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
     * Returns the binding for a single-root view, or null when layoutId is not one of this
     * module's layouts. A known id is turned into its case number, and the view's tag, which must
     * equal one of that layout's tag strings character for character, picks the binding class. The
     * binding is then built on the spot from the given component and view. Example: the id of
     * item_schedule_divider gives case 43; a tag of "layout/item_schedule_divider_0" returns a new
     * ItemScheduleDividerBinding, and any other non-null tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // An id missing from the table, such as a layout this module does not declare, reads back
        // as 0 and skips straight to the null at the end of the method.
        int localizedLayoutId = layoutIdsByType.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the id is known to belong here, so views from other
            // layouts are never required to carry one. A known layout with no tag ends in a
            // RuntimeException, not a null result, because null from this method means the layout
            // is not handled here.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has cases 1 to 49 and no default, matching exactly the values stored in
            // layoutIdsByType. Every case either returns or throws, so the final return null is
            // reached only for ids that are not in the table.
            switch(localizedLayoutId) {
                case  1:  {
                    // Calling equals on the string literal works for any Object tag. A tag that is
                    // not a String, or that differs in folder, layout name or suffix, never
                    // matches.
                    if ("layout/fragment_schedule_0".equals(tag)) {
                        // Case 1 builds FragmentScheduleBindingImpl, while the other cases
                        // construct the class named after the layout directly. All of them are
                        // returned as ViewDataBinding.
                        return new org.belratro.app.events.databinding.FragmentScheduleBindingImpl(component, view);
                    }
                    // Reached when the layout id is known but the tag matches none of its
                    // variants, for example a tag from a resource folder with a qualifier this
                    // case does not list. The message includes the received tag so the mismatch
                    // can be traced.
                    throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
                }
                case  2:  {
                    if ("layout/fragment_schedule_details_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.FragmentScheduleDetailsBinding(component, view);
                    }
                    // Every case ends in a throw like this one, so a tag that fails one case's
                    // check can never fall through into the next case.
                    throw new IllegalArgumentException("The tag for fragment_schedule_details is invalid. Received: " + tag);
                }
                case  3:  {
                    if ("layout/fragment_schedule_details_info_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.FragmentScheduleDetailsInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_details_info is invalid. Received: " + tag);
                }
                case  4:  {
                    if ("layout/fragment_schedule_details_news_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.FragmentScheduleDetailsNewsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_details_news is invalid. Received: " + tag);
                }
                case  5:  {
                    if ("layout/fragment_schedule_details_overview_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.FragmentScheduleDetailsOverviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_details_overview is invalid. Received: " + tag);
                }
                case  6:  {
                    if ("layout/fragment_schedule_details_replays_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.FragmentScheduleDetailsReplaysBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_details_replays is invalid. Received: " + tag);
                }
                case  7:  {
                    if ("layout/fragment_schedule_details_schedule_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.FragmentScheduleDetailsScheduleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_details_schedule is invalid. Received: " + tag);
                }
                case  8:  {
                    if ("layout/item_schedule_ad_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_ad is invalid. Received: " + tag);
                }
                case  9:  {
                    if ("layout/item_schedule_calendar_filter_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleCalendarFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_calendar_filter is invalid. Received: " + tag);
                }
                // item_schedule_calendar_selection here and
                // item_schedule_details_schedule_calendar_selection in case 39 are separate
                // layouts with separate ids, tags and binding classes. Their similar names do not
                // let one stand in for the other.
                case  10:  {
                    if ("layout/item_schedule_calendar_selection_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleCalendarSelectionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_calendar_selection is invalid. Received: " + tag);
                }
                case  11:  {
                    if ("layout/item_schedule_calendar_tab_picker_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleCalendarTabPickerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_calendar_tab_picker is invalid. Received: " + tag);
                }
                // Cases 12 to 17 share the item_schedule_details_news prefix, 18 to 31 the
                // overview prefix, 32 to 37 replays and 38 to 42 schedule. The numbers simply
                // follow the alphabetical order of layoutIdsByType.
                case  12:  {
                    if ("layout/item_schedule_details_news_ad_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleDetailsNewsAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_news_ad is invalid. Received: " + tag);
                }
                case  13:  {
                    if ("layout/item_schedule_details_news_article_medium_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleDetailsNewsArticleMediumBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_news_article_medium is invalid. Received: " + tag);
                }
                case  14:  {
                    if ("layout/item_schedule_details_news_controls_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleDetailsNewsControlsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_news_controls is invalid. Received: " + tag);
                }
                case  15:  {
                    if ("layout/item_schedule_details_news_live_stream_small_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleDetailsNewsLiveStreamSmallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_news_live_stream_small is invalid. Received: " + tag);
                }
                case  16:  {
                    if ("layout/item_schedule_details_news_topic_page_medium_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleDetailsNewsTopicPageMediumBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_news_topic_page_medium is invalid. Received: " + tag);
                }
                case  17:  {
                    if ("layout/item_schedule_details_news_video_large_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleDetailsNewsVideoLargeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_news_video_large is invalid. Received: " + tag);
                }
                case  18:  {
                    if ("layout/item_schedule_details_overview_ad_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleDetailsOverviewAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_overview_ad is invalid. Received: " + tag);
                }
                case  19:  {
                    if ("layout/item_schedule_details_overview_article_large_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleDetailsOverviewArticleLargeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_overview_article_large is invalid. Received: " + tag);
                }
                case  20:  {
                    if ("layout/item_schedule_details_overview_article_medium_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleDetailsOverviewArticleMediumBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_overview_article_medium is invalid. Received: " + tag);
                }
                case  21:  {
                    if ("layout/item_schedule_details_overview_association_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleDetailsOverviewAssociationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_overview_association is invalid. Received: " + tag);
                }
                case  22:  {
                    if ("layout/item_schedule_details_overview_event_large_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleDetailsOverviewEventLargeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_overview_event_large is invalid. Received: " + tag);
                }
                case  23:  {
                    if ("layout/item_schedule_details_overview_live_stream_carousel_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleDetailsOverviewLiveStreamCarouselBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_overview_live_stream_carousel is invalid. Received: " + tag);
                }
                case  24:  {
                    if ("layout/item_schedule_details_overview_live_stream_small_0".equals(tag)) {
                        return new org.belratro.app.events.databinding.ItemScheduleDetailsOverviewLiveStreamSmallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_overview_live_stream_small is invalid. Received: " + tag);
                }
                // From here on the binding classes are named through the imports at the top rather
                // than fully qualified. Both forms refer to the same classes, so the behaviour is
                // unchanged.
                case  25:  {
                    if ("layout/item_schedule_details_overview_related_carousel_0".equals(tag)) {
                        return new ItemScheduleDetailsOverviewRelatedCarouselBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_overview_related_carousel is invalid. Received: " + tag);
                }
                case  26:  {
                    if ("layout/item_schedule_details_overview_replays_carousel_0".equals(tag)) {
                        return new ItemScheduleDetailsOverviewReplaysCarouselBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_overview_replays_carousel is invalid. Received: " + tag);
                }
                case  27:  {
                    if ("layout/item_schedule_details_overview_section_header_0".equals(tag)) {
                        return new ItemScheduleDetailsOverviewSectionHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_overview_section_header is invalid. Received: " + tag);
                }
                case  28:  {
                    if ("layout/item_schedule_details_overview_topic_page_large_0".equals(tag)) {
                        return new ItemScheduleDetailsOverviewTopicPageLargeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_overview_topic_page_large is invalid. Received: " + tag);
                }
                case  29:  {
                    if ("layout/item_schedule_details_overview_topic_page_medium_0".equals(tag)) {
                        return new ItemScheduleDetailsOverviewTopicPageMediumBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_overview_topic_page_medium is invalid. Received: " + tag);
                }
                case  30:  {
                    if ("layout/item_schedule_details_overview_video_large_0".equals(tag)) {
                        return new ItemScheduleDetailsOverviewVideoLargeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_overview_video_large is invalid. Received: " + tag);
                }
                case  31:  {
                    if ("layout/item_schedule_details_overview_video_medium_0".equals(tag)) {
                        return new ItemScheduleDetailsOverviewVideoMediumBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_overview_video_medium is invalid. Received: " + tag);
                }
                case  32:  {
                    if ("layout/item_schedule_details_replays_ad_0".equals(tag)) {
                        return new ItemScheduleDetailsReplaysAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_replays_ad is invalid. Received: " + tag);
                }
                case  33:  {
                    if ("layout/item_schedule_details_replays_article_large_0".equals(tag)) {
                        return new ItemScheduleDetailsReplaysArticleLargeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_replays_article_large is invalid. Received: " + tag);
                }
                case  34:  {
                    if ("layout/item_schedule_details_replays_controls_0".equals(tag)) {
                        return new ItemScheduleDetailsReplaysControlsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_replays_controls is invalid. Received: " + tag);
                }
                case  35:  {
                    if ("layout/item_schedule_details_replays_event_large_0".equals(tag)) {
                        return new ItemScheduleDetailsReplaysEventLargeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_replays_event_large is invalid. Received: " + tag);
                }
                case  36:  {
                    if ("layout/item_schedule_details_replays_video_large_0".equals(tag)) {
                        return new ItemScheduleDetailsReplaysVideoLargeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_replays_video_large is invalid. Received: " + tag);
                }
                // This case accepts two tag strings for one layout id. The sw600dp tag yields
                // ItemScheduleDetailsReplaysVideoMediumTabletBinding and the default tag yields
                // ItemScheduleDetailsReplaysVideoMediumBinding, so the caller gets a different
                // class depending on which variant the view came from.
                case  37:  {
                    // Tablet layouts carry the sw600dp qualifier in their tag.
                    if ("layout-sw600dp/item_schedule_details_replays_video_medium_0".equals(tag)) {
                        return new ItemScheduleDetailsReplaysVideoMediumTabletBinding(component, view);
                    }
                    // Both checks are exact matches on two different strings, so their order does
                    // not change the result. A tag naming any other qualifier folder falls through
                    // to the throw.
                    if ("layout/item_schedule_details_replays_video_medium_0".equals(tag)) {
                        return new ItemScheduleDetailsReplaysVideoMediumBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_replays_video_medium is invalid. Received: " + tag);
                }
                case  38:  {
                    if ("layout/item_schedule_details_schedule_ad_0".equals(tag)) {
                        return new ItemScheduleDetailsScheduleAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_schedule_ad is invalid. Received: " + tag);
                }
                case  39:  {
                    if ("layout/item_schedule_details_schedule_calendar_selection_0".equals(tag)) {
                        return new ItemScheduleDetailsScheduleCalendarSelectionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_schedule_calendar_selection is invalid. Received: " + tag);
                }
                case  40:  {
                    if ("layout/item_schedule_details_schedule_empty_state_0".equals(tag)) {
                        return new ItemScheduleDetailsScheduleEmptyStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_schedule_empty_state is invalid. Received: " + tag);
                }
                case  41:  {
                    if ("layout/item_schedule_details_schedule_live_stream_small_0".equals(tag)) {
                        return new ItemScheduleDetailsScheduleLiveStreamSmallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_schedule_live_stream_small is invalid. Received: " + tag);
                }
                case  42:  {
                    if ("layout/item_schedule_details_schedule_sports_filter_0".equals(tag)) {
                        return new ItemScheduleDetailsScheduleSportsFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_details_schedule_sports_filter is invalid. Received: " + tag);
                }
                case  43:  {
                    if ("layout/item_schedule_divider_0".equals(tag)) {
                        return new ItemScheduleDividerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_divider is invalid. Received: " + tag);
                }
                case  44:  {
                    if ("layout/item_schedule_empty_state_0".equals(tag)) {
                        return new ItemScheduleEmptyStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_empty_state is invalid. Received: " + tag);
                }
                case  45:  {
                    if ("layout/item_schedule_error_state_0".equals(tag)) {
                        return new ItemScheduleErrorStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_error_state is invalid. Received: " + tag);
                }
                // Example: a tag of "layout-sw600dp/item_schedule_event_0" returns
                // ItemScheduleEventTabletBinding, and "layout/item_schedule_event_0" returns
                // ItemScheduleEventBinding. Any other variant, such as one with a different
                // qualifier in the folder part, throws IllegalArgumentException.
                case  46:  {
                    if ("layout-sw600dp/item_schedule_event_0".equals(tag)) {
                        return new ItemScheduleEventTabletBinding(component, view);
                    }
                    if ("layout/item_schedule_event_0".equals(tag)) {
                        return new ItemScheduleEventBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_event is invalid. Received: " + tag);
                }
                case  47:  {
                    if ("layout/item_schedule_live_stream_small_0".equals(tag)) {
                        return new ItemScheduleLiveStreamSmallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_live_stream_small is invalid. Received: " + tag);
                }
                case  48:  {
                    if ("layout/item_schedule_loading_indicator_0".equals(tag)) {
                        return new ItemScheduleLoadingIndicatorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_loading_indicator is invalid. Received: " + tag);
                }
                // Case 49 is the last value in layoutIdsByType. A new layout needs the next number
                // there, a case here and its tag strings in LayoutTagIds, all three kept in step.
                case  49:  {
                    if ("layout/item_schedule_see_all_button_0".equals(tag)) {
                        return new ItemScheduleSeeAllButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_see_all_button is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIdsByType has no entry for layoutId, so null here means this
        // mapper supplies no binding for that layout.
        return null;
    }

    /**
     * The overload for bindings whose layout has several root views, passed as an array. A null or
     * empty array returns null before any lookup. For a known layout id, the first view's tag is
     * read and must be non-null; no case constructs a binding here, so every call that does not
     * throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdsByType.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is checked; the tags of the remaining views are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module declares no binding variables: only id 0, the binding-wide "_all", has a name.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Looks up the layout id for a tag string, the reverse of the tag check in getDataBinder. Both
     * a null tag and an unknown tag give 0, which is not a resource id. Example:
     * "layout-sw600dp/item_schedule_event_0" and "layout/item_schedule_event_0" both return
     * LayoutIds.item_schedule_event.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds Integer values, so a miss comes back as null and has to be tested before
        // unboxing to int; unboxing null would throw NullPointerException.
        Integer tmpVal = LayoutTagIds.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the table from tag to layout id that getLayoutId reads. Its 51 entries are the 49
     * default-folder tags plus the two sw600dp tags, so two tags map to one id wherever a layout
     * has a tablet variant. The same tag strings appear as literals in getDataBinder and must stay
     * identical in both places.
     */
    public static class LayoutTagIds {
        /**
         * The capacity of 51 equals the number of puts in the static block. The map is public and
         * mutable, but nothing in this class changes it after initialisation.
         */
        public static final HashMap<String, Integer> idsByTag = new HashMap<>(51);
        static {
            // Each key is the folder, a slash, the layout name and the suffix _0, exactly as the
            // cases in getDataBinder compare it. A spelling change made in one place but not the
            // other breaks that layout's lookup in one direction only.
            idsByTag.put("layout/fragment_schedule_0", LayoutIds.fragment_schedule);
            idsByTag.put("layout/fragment_schedule_details_0", LayoutIds.fragment_schedule_details);
            idsByTag.put("layout/fragment_schedule_details_info_0", LayoutIds.fragment_schedule_details_info);
            idsByTag.put("layout/fragment_schedule_details_news_0", LayoutIds.fragment_schedule_details_news);
            idsByTag.put("layout/fragment_schedule_details_overview_0", LayoutIds.fragment_schedule_details_overview);
            idsByTag.put("layout/fragment_schedule_details_replays_0", LayoutIds.fragment_schedule_details_replays);
            idsByTag.put("layout/fragment_schedule_details_schedule_0", LayoutIds.fragment_schedule_details_schedule);
            idsByTag.put("layout/item_schedule_ad_0", LayoutIds.item_schedule_ad);
            idsByTag.put("layout/item_schedule_calendar_filter_0", LayoutIds.item_schedule_calendar_filter);
            idsByTag.put("layout/item_schedule_calendar_selection_0", LayoutIds.item_schedule_calendar_selection);
            idsByTag.put("layout/item_schedule_calendar_tab_picker_0", LayoutIds.item_schedule_calendar_tab_picker);
            idsByTag.put("layout/item_schedule_details_news_ad_0", LayoutIds.item_schedule_details_news_ad);
            idsByTag.put("layout/item_schedule_details_news_article_medium_0", LayoutIds.item_schedule_details_news_article_medium);
            idsByTag.put("layout/item_schedule_details_news_controls_0", LayoutIds.item_schedule_details_news_controls);
            idsByTag.put("layout/item_schedule_details_news_live_stream_small_0", LayoutIds.item_schedule_details_news_live_stream_small);
            idsByTag.put("layout/item_schedule_details_news_topic_page_medium_0", LayoutIds.item_schedule_details_news_topic_page_medium);
            idsByTag.put("layout/item_schedule_details_news_video_large_0", LayoutIds.item_schedule_details_news_video_large);
            idsByTag.put("layout/item_schedule_details_overview_ad_0", LayoutIds.item_schedule_details_overview_ad);
            idsByTag.put("layout/item_schedule_details_overview_article_large_0", LayoutIds.item_schedule_details_overview_article_large);
            idsByTag.put("layout/item_schedule_details_overview_article_medium_0", LayoutIds.item_schedule_details_overview_article_medium);
            idsByTag.put("layout/item_schedule_details_overview_association_0", LayoutIds.item_schedule_details_overview_association);
            idsByTag.put("layout/item_schedule_details_overview_event_large_0", LayoutIds.item_schedule_details_overview_event_large);
            idsByTag.put("layout/item_schedule_details_overview_live_stream_carousel_0", LayoutIds.item_schedule_details_overview_live_stream_carousel);
            idsByTag.put("layout/item_schedule_details_overview_live_stream_small_0", LayoutIds.item_schedule_details_overview_live_stream_small);
            idsByTag.put("layout/item_schedule_details_overview_related_carousel_0", LayoutIds.item_schedule_details_overview_related_carousel);
            idsByTag.put("layout/item_schedule_details_overview_replays_carousel_0", LayoutIds.item_schedule_details_overview_replays_carousel);
            idsByTag.put("layout/item_schedule_details_overview_section_header_0", LayoutIds.item_schedule_details_overview_section_header);
            idsByTag.put("layout/item_schedule_details_overview_topic_page_large_0", LayoutIds.item_schedule_details_overview_topic_page_large);
            idsByTag.put("layout/item_schedule_details_overview_topic_page_medium_0", LayoutIds.item_schedule_details_overview_topic_page_medium);
            idsByTag.put("layout/item_schedule_details_overview_video_large_0", LayoutIds.item_schedule_details_overview_video_large);
            idsByTag.put("layout/item_schedule_details_overview_video_medium_0", LayoutIds.item_schedule_details_overview_video_medium);
            idsByTag.put("layout/item_schedule_details_replays_ad_0", LayoutIds.item_schedule_details_replays_ad);
            idsByTag.put("layout/item_schedule_details_replays_article_large_0", LayoutIds.item_schedule_details_replays_article_large);
            idsByTag.put("layout/item_schedule_details_replays_controls_0", LayoutIds.item_schedule_details_replays_controls);
            idsByTag.put("layout/item_schedule_details_replays_event_large_0", LayoutIds.item_schedule_details_replays_event_large);
            idsByTag.put("layout/item_schedule_details_replays_video_large_0", LayoutIds.item_schedule_details_replays_video_large);
            // The sw600dp and default tags of this layout both map to the same layout id, matching
            // the single case 37 that tells the two apart when building a binding.
            idsByTag.put("layout-sw600dp/item_schedule_details_replays_video_medium_0", LayoutIds.item_schedule_details_replays_video_medium);
            idsByTag.put("layout/item_schedule_details_replays_video_medium_0", LayoutIds.item_schedule_details_replays_video_medium);
            idsByTag.put("layout/item_schedule_details_schedule_ad_0", LayoutIds.item_schedule_details_schedule_ad);
            idsByTag.put("layout/item_schedule_details_schedule_calendar_selection_0", LayoutIds.item_schedule_details_schedule_calendar_selection);
            idsByTag.put("layout/item_schedule_details_schedule_empty_state_0", LayoutIds.item_schedule_details_schedule_empty_state);
            idsByTag.put("layout/item_schedule_details_schedule_live_stream_small_0", LayoutIds.item_schedule_details_schedule_live_stream_small);
            idsByTag.put("layout/item_schedule_details_schedule_sports_filter_0", LayoutIds.item_schedule_details_schedule_sports_filter);
            idsByTag.put("layout/item_schedule_divider_0", LayoutIds.item_schedule_divider);
            idsByTag.put("layout/item_schedule_empty_state_0", LayoutIds.item_schedule_empty_state);
            idsByTag.put("layout/item_schedule_error_state_0", LayoutIds.item_schedule_error_state);
            // The event layout follows the same pattern: two tags, one id, and the choice of
            // binding class made only in case 46.
            idsByTag.put("layout-sw600dp/item_schedule_event_0", LayoutIds.item_schedule_event);
            idsByTag.put("layout/item_schedule_event_0", LayoutIds.item_schedule_event);
            idsByTag.put("layout/item_schedule_live_stream_small_0", LayoutIds.item_schedule_live_stream_small);
            idsByTag.put("layout/item_schedule_loading_indicator_0", LayoutIds.item_schedule_loading_indicator);
            // Entries follow the alphabetical order of layoutIdsByType, with each sw600dp tag
            // placed just before its default tag. The HashMap keeps no order, so the order here
            // only makes the table easier to check by eye.
            idsByTag.put("layout/item_schedule_see_all_button_0", LayoutIds.item_schedule_see_all_button);
        }
    }
}
