/*
 * Extends the feed adapter with a header row at position 0 that shows a discipline and two
 * mutually exclusive choices: all events, or a chosen set of events. notificationEventsModel must
 * be set before binding for the header to show anything, and every other position is created and
 * bound by the superclass. Each choice updates the header's checkboxes first and then passes
 * linkListener a link built from a TokyoLinkTemplate, together with the discipline item.
 */
package com.android.app.ui.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import com.android.app.ui.ext.createMain
import com.android.app.ui.model.NotificationEventsModel
import com.android.app.ui.model.TokyoLinkTemplate
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.adapter.FeedAdapter
import com.renrovo.android.feed.ui.view.f_2
import handroix.ext.b
import kotlinx.android.synthetic.main.view_notifications_events_header.view.*

class NotificationEventsAdapter(
    val linkListener: f_2,
    maxSelectionForSection: Int
) : FeedAdapter(linkListener, false, maxSelectionForSection) {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
    }

    var notificationEventsModel: NotificationEventsModel? = null


    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header, whatever data holds at that index.
        return when (position) {
            0 -> VIEW_TYPE_HEADER
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> notificationEventsModel?.let {
                holder.render(it)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_notifications_events_header, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * This stays null until the first render. After that it keeps the user's latest choice
         * across rebinds, because render only reads the model while this is null.
         */
        private var eventSelectionEnabled: Boolean? = null

        fun updateEventsSelection() {
            itemView.apply {
                // false checks all events, true checks select events, and null leaves both
                // unchecked. For example, an empty eventsSelected gives false, so only
                // all_events_cb shows ic_checkbox_on.
                all_events_cb.setImageResource(if (eventSelectionEnabled == false) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
                select_events_cb.setImageResource(if (eventSelectionEnabled != true) R.drawable.ic_checkbox_off else R.drawable.ic_checkbox_on)
            }
        }

        fun render(model: NotificationEventsModel) {
            itemView.apply {
                if (eventSelectionEnabled == null) {
                    eventSelectionEnabled = model.eventsSelected.isNotEmpty()
                }

                model.disciplineItem?.let { disciplineItem ->
                    disc_image_iv.renderIcon(disciplineItem)
                    disc_title_tv.text = disciplineItem.title()
                    all_events_selector.b {
                        eventSelectionEnabled = false
                        updateEventsSelection()

                        // The icons are refreshed before the link is handed on.
                        linkListener.handleLink(disciplineItem, r.j.createMain(TokyoLinkTemplate.EVENTS_ALL))
                    }
                    select_events_selector.b {
                        eventSelectionEnabled = true
                        updateEventsSelection()

                        linkListener.handleLink(disciplineItem, r.j.createMain(TokyoLinkTemplate.EVENTS_SELECTION))
                    }
                }

                // This runs even when disciplineItem is null, so the checkboxes always match
                // eventSelectionEnabled.
                updateEventsSelection()
            }
        }
    }

}
