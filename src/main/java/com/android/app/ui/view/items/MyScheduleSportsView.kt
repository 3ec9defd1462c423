/*
 * Renders the sports part of a schedule item. It shows a horizontal, snapping list of live events,
 * a second list of other live disciplines, a schedule button and empty-state texts. The
 * constructor inflates the layout and wires both adapters and their spacing dividers once. render
 * then passes the item, the listener and the data to both adapters, and sets each view's
 * visibility from three checks: whether favourite disciplines exist, whether live events exist and
 * whether other lives exist. Links from the button, the favourites prompt and both adapters all go
 * to the one listener given to render.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.android.app.R
import com.android.app.ui.ext.createMain
import com.android.app.ui.ext.createScheduleDeeplink
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.MyScheduleModel
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.TokyoLinkType
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.adapters.LiveEventAdapter
import com.android.app.ui.view.adapters.OtherDisciplinesAdapter
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.view.f_2
import handroix.ext.b
import kotlinx.android.synthetic.main.view_my_schedule_sports.view.*

class MyScheduleSportsView @JvmOverloads constructor(context: Context, attrs:AttributeSet?=null, defStyle:Int=0) :
    ConstraintLayout(context, attrs, defStyle) {
    // Attached to the live-events list in init, so scrolling settles on a single event.
    private val snapHelper = LinearSnapHelper()
    private val liveEventAdapter = LiveEventAdapter()
    private val otherLivesAdapter = OtherDisciplinesAdapter()
    // Used only by the live-events list; the other list builds its own divider with wider spacing.
    private val itemDecoration = DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL)

    init {
        // Inflation must come first, because the synthetic view references below look up children
        // that it adds.
        inflate(context, R.layout.view_my_schedule_sports, this)

        sports_rv.adapter = liveEventAdapter
        sports_other_rv.adapter = otherLivesAdapter

        ContextCompat.getDrawable(context, R.drawable.space_10)?.let { itemDecoration.setDrawable(it) }

        sports_rv.addItemDecoration(itemDecoration)
        snapHelper.attachToRecyclerView(sports_rv)

        sports_other_rv.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).apply {
            ContextCompat.getDrawable(context, R.drawable.space_20)?.let { setDrawable(it) }
        })
    }


    // Safe to call again when rebinding, since nearly all state is reset from the model. The
    // exception is sports_empty_tv, whose text and visibility change only in some of the cases
    // below.
    fun render(section: SectionModel, item: ItemModel, liveEventsModel: MyScheduleModel, linkListener: f_2) {
        val sportsSchedule = liveEventsModel.sportsSchedule
        val liveEvents = sportsSchedule.liveEvents

        liveEventAdapter.scheduleItemModel = item
        liveEventAdapter.linkListener = linkListener
        otherLivesAdapter.scheduleItemModel = item
        otherLivesAdapter.linkListener = linkListener

        sports_schedule_btn.b {
            // Only an item carrying a SCHEDULE link sends anything to the listener.
            item.linkByType(TokyoLinkType.SCHEDULE)?.let {link ->
                linkListener.handleLink(item, r.j.createScheduleDeeplink(link))
            }
        }

        disciplines_empty_fav_tv.b {
            linkListener.handleLink(item, r.j.createMain(TokyoLinkTemplate.FAVORITE_DISCIPLINES))
        }
        val areAllDisciplinesEmpty = sportsSchedule.otherLives.isEmpty() && liveEvents.isEmpty()
        // A null favDisciplines counts the same as an empty one.
        val areThereFavDisciplines = !sportsSchedule.favDisciplines.isNullOrEmpty()

        // The favourites prompt takes clicks only while the user has no favourites.
        disciplines_empty_fav_tv.isClickable = !areThereFavDisciplines
        // Example: with favourites, 0 live events and 2 other lives, the button, the other-lives
        // header and its host are shown, and the live-events title is hidden.
        sports_schedule_btn.visibleIf(!areAllDisciplinesEmpty && areThereFavDisciplines, false)
        sports_other_live_tv.visibleIf(!areAllDisciplinesEmpty && sportsSchedule.otherLives.isNotEmpty() && areThereFavDisciplines, false)
        sports_other_host.visibleIf(!areAllDisciplinesEmpty && sportsSchedule.otherLives.isNotEmpty() && areThereFavDisciplines, false)
        sports_live_events_tv.visibleIf(liveEvents.isNotEmpty() && areThereFavDisciplines, false)
        sports_schedule_btn.setTextColorCompat(section.style().quoteAccentColor2)

        // INVISIBLE keeps the indicator's space. It appears only for 2 or more events, so a single
        // event hides it.
        sports_indicator_hs.visibility = if (sportsSchedule.liveEvents.size > 1) View.VISIBLE else View.INVISIBLE

        liveEventAdapter.data = sportsSchedule.liveEvents
        otherLivesAdapter.data = sportsSchedule.otherLives

        // With no favourites, the choose-favourites text wins even when events exist.
        if (!areThereFavDisciplines) {
            sports_empty_tv.loadTranslation(R.string.voc_my_sched_choose_favs_sports)
        } else if (sportsSchedule.liveEvents.isEmpty()) {
            sports_empty_tv.loadTranslation(R.string.voc_my_sched_no_live_sports)
        }
        disciplines_empty_fav_tv.visibility = if (!areThereFavDisciplines) View.VISIBLE else View.GONE
        // While the prompt is visible, sports_empty_tv keeps its previous visibility. Otherwise it
        // shows when both lists are empty or only other lives exist, for example 0 live events and
        // 3 other lives.
        if (disciplines_empty_fav_tv.visibility != View.VISIBLE) {
            sports_empty_tv.visibleIf(areAllDisciplinesEmpty || (liveEvents.isEmpty() && sportsSchedule.otherLives.isNotEmpty()), false)
        }

        sports_live_events_tv.run {
            val count = liveEvents.size
            // The plural form is chosen by count, and the count is then inserted in bold, so 3
            // becomes <b>3</b>.
            val title = context.resources.getQuantityString(R.plurals.voc_my_sched_live_event, count)
            this.loadTranslationWithPlaceholders(title, "<b>${count}</b>")
        }
        // The indicator is attached on every render, after the new data has been set.
        sports_indicator_hs.attachToRecyclerView(sports_rv)
    }
}
