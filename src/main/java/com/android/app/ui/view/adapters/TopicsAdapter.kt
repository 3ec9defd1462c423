/*
 * Lists topic strings in rows and reports a tap on a row's container to callbacks as a request to
 * delete that topic. The constructor is marked for injection, so a dependency injector can provide
 * the adapter.
 */
package com.android.app.ui.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import handroix.ext.b
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_item_dev_topic.view.*

class TopicsAdapter @Inject constructor() : RecyclerView.Adapter<TopicsAdapter.ViewHolder>() {

    companion object {
        private val TAG = TopicsAdapter::class.java.simpleName
    }

    // While this is null, taps on rows are ignored.
    var callbacks: Callbacks? = null
    var data: List<String> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.render(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_dev_topic, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Returns whatever the b call on the container returns, and the lambda captures the topic
         * passed to this render call.
         */
        fun render(topic: String): Disposable = with(itemView) {
            topic_tv.text = topic
            container_item_text_arrow.b {
                callbacks?.deleteTopics(topic)
            }
        }
    }

    interface Callbacks {
        fun deleteTopics(topic: String)
    }
}
