/*
 * Binds a list of live events to RecyclerView rows, all built from one row layout. Assigning data
 * replaces the list and redraws every row. Each bind fills the description, the discipline icon
 * and title, an optional medal icon, and up to two participants with flags. It then passes a block
 * to itemView.b that calls navigateToSchedule. That call reads scheduleItemModel and linkListener
 * only when it runs, so both must be set for a schedule link to reach the listener.
 */
package com.android.app.ui.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import com.android.app.ui.ext.createScheduleForSport
import com.android.app.ui.ext.createScheduleForSportRsc
import com.android.app.ui.ext.load
import com.android.app.ui.model.LiveEventModel
import com.android.app.ui.model.TokyoLinkType
import com.android.app.ui.model.adapter.ItemModel
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.view.f_2
import handroix.ext.b
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.view_my_schedule_live_event_item.view.*
import javax.inject.Inject

class LiveEventAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When null, every schedule link is dropped without error.
     */
    var linkListener: f_2? = null
    /**
     * Read inside the block given to b each time it runs, so a later assignment also applies to
     * rows already bound; when null, that block does nothing.
     */
    var scheduleItemModel: ItemModel? = null
    /**
     * Every assignment calls notifyDataSetChanged, so all visible rows rebind; there is no item
     * diffing.
     */
    var data: List<LiveEventModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates LiveSportsViewHolder, so this branch matches every
        // holder.
        when(holder) {
             is LiveSportsViewHolder -> data[position].let { holder.render(it) }
        }
    }


    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_my_schedule_live_event_item, parent, false)
        return LiveSportsViewHolder(view)
    }


    inner class LiveSportsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun render(liveEvent: LiveEventModel): Disposable = with(itemView) {
            category_tv.text = liveEvent.description
            // Hiding the medal icon first means a recycled row that showed a medal loses it unless
            // the branches below show it again.
            medal_ic.visibility = View.GONE
            // With no discipline, the icon is hidden and the title cleared, so a recycled row shows nothing stale.
            liveEvent.discipline?.let {
                sport_item_icon_iv.visibility = View.VISIBLE
                sport_item_icon_iv.renderIcon(it)
                sport_title_tv.text = it.titleAlternative()
            } ?: run {
                sport_item_icon_iv.visibility = View.INVISIBLE
                sport_title_tv.text = ""
            }

            // The three known flags each show their own drawable; any other flag leaves the icon
            // hidden as set above.
            when(liveEvent.medalFlag) {
                LiveEventModel.MedalFlag.GOLD -> {
                    medal_ic.visibility = View.VISIBLE
                    medal_ic.load(R.drawable.ic_medals_gold)
                }
                LiveEventModel.MedalFlag.SILVER -> {
                    medal_ic.visibility = View.VISIBLE
                    medal_ic.load(R.drawable.ic_medals_silver)
                }
                LiveEventModel.MedalFlag.BRONZE -> {
                    medal_ic.visibility = View.VISIBLE
                    medal_ic.load(R.drawable.ic_medals_bronze)
                }
                else -> {}
            }

            // Example: with one participant the first slot is shown and the second hidden; with
            // none, both slots are hidden.
            if (liveEvent.participants.isNotEmpty()) {
                liveEvent.participants[0].let {
                    first_participant_tv.text = it.name
                    // With no country, no flag is loaded here and only the visibility below
                    // changes; on a load error the flag view gets the bkg_flag background.
                    it.country?.let { country ->
                        first_participant_iv.load(country.imageUrl(), onError = {
                            first_participant_iv.setBackgroundResource(R.drawable.bkg_flag)
                        })
                    }
                    first_participant_tv.visibility = View.VISIBLE
                    first_participant_iv.visibility = View.VISIBLE
                }
            }else {
                first_participant_tv.visibility = View.GONE
                first_participant_iv.visibility = View.GONE
            }

            // The size check guards index 1; participants after the second are not shown.
            if(liveEvent.participants.size > 1) {
                liveEvent.participants[1].let {
                    second_participant_tv.text = it.name
                    it.country?.let { country ->
                            second_participant_iv.load(country.imageUrl(), onError = {
                            second_participant_iv.setBackgroundResource(R.drawable.bkg_flag)
                        })
                    }
                    second_participant_tv.visibility = View.VISIBLE
                    second_participant_iv.visibility = View.VISIBLE

                }

            }else {
                second_participant_tv.visibility = View.GONE
                second_participant_iv.visibility = View.GONE

            }

            // scheduleItemModel is read when the block runs, not when the row is bound.
            itemView.b {
                scheduleItemModel?.let {
                    navigateToSchedule(it, liveEvent)
                }
            }
        }

        /**
         * Builds the target with createScheduleForSportRsc from the event's rscCode and the item's
         * SCHEDULE link; nothing happens if the item has no such link.
         */
        fun navigateToSchedule(item: ItemModel, live: LiveEventModel){
                val rscCode = live.rscCode
                item.linkByType(TokyoLinkType.SCHEDULE)?.let { scheduleLink ->
                    linkListener?.handleLink(
                        item,
                        r.j.createScheduleForSportRsc(rscCode, scheduleLink)
                    )
                }
        }

        /**
         * Like navigateToSchedule but keyed on the discipline code instead of rscCode, so an event
         * without a discipline sends nothing.
         */
        private fun navigateToScheduleOld(item: ItemModel, live: LiveEventModel){
            live.discipline?.let {discipline ->
                item.linkByType(TokyoLinkType.SCHEDULE)?.let { scheduleLink ->
                    linkListener?.handleLink(
                        item,
                        r.j.createScheduleForSport(discipline.code(), scheduleLink)
                    )
                }
            }
        }

    }
}
