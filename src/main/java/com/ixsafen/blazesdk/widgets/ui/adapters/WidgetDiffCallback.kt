/*
 * Tells ListAdapter diffing which widget entries are one item, through isCompatible, and treats
 * their contents as never equal.
 */
package com.ixsafen.blazesdk.widgets.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.ixsafen.blazesdk.widgets.contracts.WidgetLayoutTransformer

internal class WidgetDiffCallback : DiffUtil.ItemCallback<WidgetLayoutTransformer>() {
    override fun areItemsTheSame(oldItem: WidgetLayoutTransformer, newItem: WidgetLayoutTransformer): Boolean =
        oldItem.isCompatible(newItem)

    /**
     * Returning false makes each matched item rebind.
     */
    override fun areContentsTheSame(oldItem: WidgetLayoutTransformer, newItem: WidgetLayoutTransformer): Boolean =
        false
}
