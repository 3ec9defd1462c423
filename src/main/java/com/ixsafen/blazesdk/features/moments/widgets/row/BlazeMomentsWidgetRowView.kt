package com.ixsafen.blazesdk.features.moments.widgets.row

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget
import com.ixsafen.blazesdk.widgets.ui.adapters.item_decorations.RowItemDecoration

/**
 * A custom view which extends [BlazeBaseMomentsWidget] and represents a moments widget in a row layout.
 * This class displays the widget's moments in a single horizontal row.
 *
 * For more details, see the documentation of [BlazeBaseMomentsWidget].
 *
 * @see BlazeBaseMomentsWidget
 */
public class BlazeMomentsWidgetRowView @Keep @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BlazeBaseMomentsWidget(context, attrs, defStyleAttr, defStyleRes) {

    override val widgetType: WidgetType = WidgetType.ROW

    /**
     * Lazy, so the decoration captures widgetLayout as it is when first requested.
     */
    override val itemDecoration: RowItemDecoration by lazy {
        RowItemDecoration(widgetLayout)
    }

    /**
     * Horizontal and not reversed, so items run left to right in a single scrolling row.
     */
    override val widgetLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
