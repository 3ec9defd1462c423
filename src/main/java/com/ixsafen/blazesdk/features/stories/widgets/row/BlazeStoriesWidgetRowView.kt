/*
 * Provides the single-row form of the shared story widget. It reports the ROW widget type, scrolls
 * its stories with a horizontal LinearLayoutManager, and spaces them with a RowItemDecoration
 * built from widgetLayout. Both are created lazily on first access, so the decoration reads
 * widgetLayout when it is first requested.
 */
package com.ixsafen.blazesdk.features.stories.widgets.row

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget
import com.ixsafen.blazesdk.widgets.ui.adapters.item_decorations.RowItemDecoration

@StabilityInferred(parameters = 0)
class BlazeStoriesWidgetRowView @Keep @JvmOverloads constructor(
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
        get() = WidgetType.ROW

    companion object {

        /**
         * Horizontal orientation with reverseLayout false places the items one after another in
         * the view's layout direction, in a single line that scrolls sideways.
         */
        private fun createLayoutManager(context: Context) =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)


        private fun createItemDecoration(view: BlazeStoriesWidgetRowView) =
            RowItemDecoration(view.widgetLayout)
    }

    private val itemDecorationLazy = lazy { createItemDecoration(this) }
    override val itemDecoration: RowItemDecoration by itemDecorationLazy

    override val widgetLayoutManager: LinearLayoutManager by lazy { createLayoutManager(context) }
}
