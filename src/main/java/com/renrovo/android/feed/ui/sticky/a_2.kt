/*
 * Lets an adapter give each row a header id and create and bind header views.
 */
package com.renrovo.android.feed.ui.sticky

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** An adapter whose rows are grouped under headers: rows with the same header id share one header. */
interface a_2<VH : RecyclerView.ViewHolder> {
    fun getHeaderId(position: Int): Long

    fun onCreateHeaderViewHolder(parent: ViewGroup): VH

    fun onBindHeaderViewHolder(viewHolder: VH, position: Int)
}
