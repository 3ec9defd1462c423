/*
 * Shows a favourite country's medal counts and its live events in a horizontal, snapping list, or
 * empty-state texts when there is no favourite or no live event. Construction inflates the layout
 * and wires a LiveEventAdapter, a divider and a LinearSnapHelper to countries_rv once. Each render
 * call then hands the adapter its item, listener and events, sets visibilities, texts and images
 * from the MyScheduleModel, and routes both link actions through the given f_2 listener's
 * handleLink.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSnapHelper
import com.android.app.R
import com.android.app.ui.ext.createMain
import com.android.app.ui.ext.createScheduleForCountry
import com.android.app.ui.ext.load
import com.android.app.ui.model.MyScheduleModel
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.TokyoLinkType
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.adapters.LiveEventAdapter
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.view.f_2
import handroix.ext.b
import kotlinx.android.synthetic.main.view_my_schedule_countries.view.*
import kotlin.jvm.JvmOverloads

class MyScheduleCountriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val snapHelper: LinearSnapHelper = LinearSnapHelper()
    private val liveEventAdapter = LiveEventAdapter()
    /**
     * Spacing between horizontal list cells; its drawable is replaced with space_10 in init when
     * that resource resolves.
     */
    private val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)

    init {
        inflate(context, R.layout.view_my_schedule_countries, this)

        countries_rv.adapter = liveEventAdapter
        // If the drawable lookup returns null, the decoration keeps the default divider it
        // resolved from the theme.
        ContextCompat.getDrawable(context, R.drawable.space_10)?.let {
            itemDecoration.setDrawable(it)
        }
        countries_rv.addItemDecoration(itemDecoration)
        // Done once here rather than in render, because attaching a snap helper to a RecyclerView
        // that already has a fling listener throws.
        snapHelper.attachToRecyclerView(countries_rv)
    }

    fun render(
        section: SectionModel,
        item: ItemModel,
        liveEventsModel: MyScheduleModel,
        linkListener: f_2
    ) {
        val countriesSchedule = liveEventsModel.countriesSchedule
        val liveEvents = countriesSchedule.liveEvents

        // Item and listener are set before the adapter's data is replaced below, so rows bound
        // from the new data see them.
        liveEventAdapter.scheduleItemModel = item
        liveEventAdapter.linkListener = linkListener

        countries_empty_fav_tv.b { linkListener.handleLink(item, r.createMain(TokyoLinkTemplate.FAVORITE_COUNTRIES)) }

        countries_schedule_btn.b {
            // Without a SCHEDULE link on the item the lambda does nothing; without a favourite
            // country the route is built with an empty code.
            item.linkByType(TokyoLinkType.SCHEDULE)?.let { route ->
                linkListener.handleLink(
                    item,
                    r.createScheduleForCountry(
                        countriesSchedule.favCountryModel?.code() ?: "",
                        route
                    )
                )
            }
        }
        countries_schedule_btn.setTextColorCompat(section.style().quoteAccentColor2)


        // Needs both a favourite and at least one event: favourite set with zero events hides the
        // live counter and shows countries_empty_lives_tv instead.
        val hasFav =
            countriesSchedule.favCountryModel != null && !liveEvents.isEmpty()
        // True for an empty event list whether or not a favourite exists, so the small flag and
        // schedule button hide in both cases.
        val hasLiveNoSchedule = liveEvents.isEmpty()

        countries_live_events_tv.visibility = if (hasFav) View.VISIBLE else GONE
        countries_schedule_flag_iv.visibility = if (!hasLiveNoSchedule) View.VISIBLE else GONE
        countries_schedule_btn.visibility = if (!hasLiveNoSchedule) View.VISIBLE else GONE

        country_flag_iv.visibility =
            if (countriesSchedule.favCountryModel != null) View.VISIBLE else GONE
        country_separator.visibility =
            if (countriesSchedule.favCountryModel != null) View.VISIBLE else GONE
        country_title_short_tv.visibility =
            if (countriesSchedule.favCountryModel != null) View.VISIBLE else GONE
        country_title_full_tv.visibility =
            if (countriesSchedule.favCountryModel != null) View.VISIBLE else GONE
        gold_medal_ic.visibility =
            if (countriesSchedule.favCountryModel != null) View.VISIBLE else GONE
        silver_medal_ic.visibility =
            if (countriesSchedule.favCountryModel != null) View.VISIBLE else GONE
        bronze_medal_ic.visibility =
            if (countriesSchedule.favCountryModel != null) View.VISIBLE else GONE
        medals_total_label_tv.visibility =
            if (countriesSchedule.favCountryModel != null) View.VISIBLE else GONE

        // INVISIBLE keeps the indicator's layout space; with zero or one event there is nothing to
        // scroll between.
        rv_indicator_scroll.visibility = if (liveEvents.size <= 1) View.INVISIBLE else View.VISIBLE

        liveEventAdapter.data = countriesSchedule.liveEvents

        countries_empty_fav_tv.visibility =
            if (countriesSchedule.favCountryModel == null) View.VISIBLE else GONE
        countries_empty_lives_tv.visibility = if (countriesSchedule.favCountryModel != null &&
            liveEvents.isEmpty()
        ) View.VISIBLE else GONE

        medals_gold_tv.visibility =
            if (countriesSchedule.favCountryModel != null) View.VISIBLE else GONE
        medals_silver_tv.visibility =
            if (countriesSchedule.favCountryModel != null) View.VISIBLE else GONE
        medals_bronze_tv.visibility =
            if (countriesSchedule.favCountryModel != null) View.VISIBLE else GONE
        medals_total_tv.visibility =
            if (countriesSchedule.favCountryModel != null) View.VISIBLE else GONE

        // The plural form is picked from the event count and the placeholder filled with the bold
        // count, e.g. 3 events gives "<b>3</b>".
        countries_live_events_tv.loadTranslationWithPlaceholders(
            context.resources.getQuantityString(
                R.plurals.voc_my_sched_live_event,
                liveEvents.size
            ), "<b>${liveEvents.size}</b>"
        )

        // Without a favourite, images and titles are not reloaded and keep earlier values, but
        // every view that shows them was hidden above.
        countriesSchedule.favCountryModel?.let {
            countries_schedule_flag_iv.load(
                it.imageUrl(),
                onLoaded = { countries_schedule_flag_iv.setBackgroundResource(R.drawable.bkg_flag) }
            )
            country_flag_iv.load(
                it.imageUrl(),
                onLoaded = { country_flag_iv.setBackgroundResource(R.drawable.bkg_flag) }
            )

            country_title_full_tv.text = it.title()
            country_title_short_tv.text = it.code()
        }

        // Runs on each render, after the adapter received its new data.
        rv_indicator_scroll.attachToRecyclerView(countries_rv)

        // A missing medals object or a missing count both display as "0".
        medals_gold_tv.text = countriesSchedule.medals?.gold?.toString() ?: "0"
        medals_silver_tv.text = countriesSchedule.medals?.silver?.toString() ?: "0"
        medals_bronze_tv.text = countriesSchedule.medals?.bronze?.toString() ?: "0"
        medals_total_tv.text = countriesSchedule.medals?.tot?.toString() ?: "0"
    }
}
