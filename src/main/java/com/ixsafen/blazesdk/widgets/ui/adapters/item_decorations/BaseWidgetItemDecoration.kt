package com.ixsafen.blazesdk.widgets.ui.adapters.item_decorations

import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout

/**
 * The base class for all Widget item decorations.
 *
 * @param blazeWidgetLayout The layout configuration for the Blaze widget.
 */
internal open class BaseWidgetItemDecoration(
    blazeWidgetLayout: BlazeWidgetLayout,
) : RecyclerView.ItemDecoration()
