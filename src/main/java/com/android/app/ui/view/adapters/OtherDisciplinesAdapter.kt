/*
 * Shows a list of sport items, each row with an icon and an alternative title, and turns a tap on
 * a row into a schedule link for that sport's code. The link is built only when scheduleItemModel
 * holds a SCHEDULE link, and it is passed to linkListener together with the tapped item.
 */
package com.android.app.ui.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import com.android.app.ui.ext.createScheduleForSport
import com.android.app.ui.model.TokyoLinkType
import com.android.app.ui.model.adapter.ItemModel
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.view.f_2
import handroix.ext.b
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.view_my_schedule_sports_other_item.view.*

class OtherDisciplinesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Assigning a new list redraws every row at once, while changing the old list in place
    // triggers no refresh.
    var data: List<ItemModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var linkListener: f_2? = null

    // Must carry a SCHEDULE link before taps do anything; it is read when the tap lambda runs, not
    // at bind time, so a later assignment still takes effect.
    var scheduleItemModel: ItemModel? = null

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this check passes for all rows here.
        if (holder is LiveSportsViewHolder)
            holder.render(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_my_schedule_sports_other_item, parent, false)
        return LiveSportsViewHolder(view)
    }

    inner class LiveSportsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun render(item: ItemModel): Disposable = with(itemView) {

            icon_iv.renderIcon(item)
            title_tv.text = item.titleAlternative()

            // Clicks open the schedule filtered to this sport
            b {
                scheduleItemModel?.linkByType(TokyoLinkType.SCHEDULE)?.let { scheduleLink ->
                    linkListener?.handleLink(item, r.j.createScheduleForSport(item.code(), scheduleLink))
                }
            }
        }
    }
}
