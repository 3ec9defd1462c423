/*
 * Provides the grid form of the shared story widget. It reports the GRID widget type and supplies
 * a GridLayoutManager and a SpacingItemDecoration, both built from this view's widgetLayout. Each
 * is created lazily, on first access, so widgetLayout is read at that moment and not when the view
 * is constructed.
 */
package com.ixsafen.blazesdk.features.stories.widgets.grid

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget
import com.ixsafen.blazesdk.widgets.ui.adapters.item_decorations.SpacingItemDecoration

@StabilityInferred(parameters = 0)
class BlazeStoriesWidgetGridView @Keep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BlazeBaseStoryWidget(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
) {

    override val widgetType: WidgetType
        get() = WidgetType.GRID

    companion object {

        /**
         * The span count is read once, when this runs. For example, updatedColumns of 3 lays out
         * three stories per row, and this code does not re-read it later.
         */
        private fun createLayoutManager(context: Context, view: BlazeStoriesWidgetGridView): GridLayoutManager =
            GridLayoutManager(context, view.widgetLayout.updatedColumns)

        private fun createItemDecoration(view: BlazeStoriesWidgetGridView) =
            SpacingItemDecoration(view.widgetLayout)
    }

    private val itemDecorationLazy = lazy { createItemDecoration(this) }
    override val itemDecoration: SpacingItemDecoration by itemDecorationLazy
    override val widgetLayoutManager: GridLayoutManager by lazy { createLayoutManager(context, this) }
}
