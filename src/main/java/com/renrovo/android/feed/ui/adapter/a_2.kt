package com.renrovo.android.feed.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrovo.android.feed.f_2
import com.renrovo.android.feed.ui.models.b_2
import com.renrovo.android.feed.ui.view.d_2

/**
 * The feed's list: each model is drawn by the view that the library's view factory makes for its view type; links
 * go to [linkListener].
 */
open class a_2(private val linkListener: com.renrovo.android.feed.ui.view.f_2) : RecyclerView.Adapter<a_2.a>() {

    class a(val view: d_2) : RecyclerView.ViewHolder(view)

    var data: List<b_2> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @JvmName("setDataList")
    fun setData(models: List<b_2>) {
        data = models
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = data[position].itemViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): a =
        a(f_2.e.a().d().getView(parent.context, viewType).apply { setup(true) })

    override fun onBindViewHolder(holder: a, position: Int) {
        holder.view.render(data[position], linkListener)
    }
}
