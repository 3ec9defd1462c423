/*
 * Shows each search section as its own page, which holds a vertical nested list of feed items.
 * Every page holder owns one FeedAdapter, built with the shared linkListener, and one
 * LinearLayoutManager. A recycled holder reuses both, so bind only swaps the nested adapter's
 * data.
 */
package com.android.app.ui.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import com.android.app.ui.model.adapter.SectionModel
import com.renrovo.android.feed.ui.adapter.FeedAdapter
import com.renrovo.android.feed.ui.models.getAdapterModels
import com.renrovo.android.feed.ui.view.f_2
import kotlinx.android.synthetic.main.search_pager.view.*

class SearchResultAdapter(private val linkListener: f_2) : RecyclerView.Adapter<SearchResultAdapter.SearchResultAdapterHolder>() {

    // Setting a new section list rebuilds all pages at once.
    var data: List<SectionModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: SearchResultAdapter.SearchResultAdapterHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultAdapter.SearchResultAdapterHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_pager, parent, false)
        return SearchResultAdapterHolder(view)
    }

    inner class SearchResultAdapterHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val adapter = FeedAdapter(linkListener)
        val layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

        /**
         * Attaching both here rather than in bind keeps a single adapter and layout manager per
         * nested list for the holder's whole life.
         */
        init {
            view.rv.layoutManager = layoutManager
            view.rv.adapter = adapter
        }

        fun bind(section: SectionModel) {
            // Keep the scroll position across data updates
            val recyclerViewState = view.rv.layoutManager?.onSaveInstanceState()
            adapter.data = section.getAdapterModels()
            // Restoring only after the new models are set applies the saved offset to the new
            // list; with no layout manager, the safe calls skip both the save and the restore.
            view.rv.layoutManager?.onRestoreInstanceState(recyclerViewState)
        }
    }
}
