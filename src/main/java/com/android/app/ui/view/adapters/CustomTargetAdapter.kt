/*
 * RecyclerView adapter that lists CustomTargetModel rows, each showing its key, value and enabled
 * flag. Assigning data replaces the whole list and redraws it. Each bind fills the row's views and
 * passes lambdas to b for the edit, delete and checkbox views and for the row itself, forwarding
 * to an optional Callbacks listener.
 */
package com.android.app.ui.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import com.android.app.ui.model.CustomTargetModel
import com.android.app.ui.view.widgets.TokyoTextView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import handroix.ext.b

class CustomTargetAdapter @Inject constructor() : RecyclerView.Adapter<CustomTargetAdapter.ViewHolder>() {

    /**
     * The lambdas read this field only when they run, so a listener set after binding is still
     * used; while it is null, actions do nothing.
     */
    var callbacks: Callbacks? = null

    var data: List<CustomTargetModel> = listOf()
        set(data) {
            field = data
            // Refreshes the full list: every visible row is rebound, with no per-item diffing.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.render(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.view_item_custom_target, parent, false).let { ViewHolder(it) }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Returns the Disposable from the row-level b call; onBindViewHolder does not keep it.
         */
        fun render(customTarget: CustomTargetModel): Disposable {
            // set data
            itemView.findViewById<TokyoTextView>(R.id.key_tv).text = customTarget.key
            itemView.findViewById<TokyoTextView>(R.id.value_tv).text = customTarget.value
            itemView.findViewById<AppCompatCheckBox>(R.id.enable_cb).isChecked = customTarget.enabled
            // register callbacks
            itemView.findViewById<AppCompatImageView>(R.id.edit_btn).b { callbacks?.edit(customTarget) }
            itemView.findViewById<AppCompatImageView>(R.id.delete_btn).b { callbacks?.delete(customTarget) }
            // The checkbox and the whole row both pass toggle for the same item.
            itemView.findViewById<AppCompatCheckBox>(R.id.enable_cb).b { callbacks?.toggle(customTarget) }
            return itemView.b { callbacks?.toggle(customTarget) }
        }
    }

    /**
     * Receives row actions; each method gets the model bound to the row that was acted on.
     */
    interface Callbacks {
        fun toggle(customTarget: CustomTargetModel)
        fun edit(customTarget: CustomTargetModel)
        fun delete(customTarget: CustomTargetModel)
    }
}
