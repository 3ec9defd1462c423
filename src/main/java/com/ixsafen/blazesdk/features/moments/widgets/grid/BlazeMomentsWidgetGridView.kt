package com.ixsafen.blazesdk.features.moments.widgets.grid

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget
import com.ixsafen.blazesdk.widgets.ui.adapters.item_decorations.SpacingItemDecoration

/**
 * A custom view which extends [BlazeBaseMomentsWidget] and represents a moments widget in a Grid layout.
 * Moments are displayed in a grid structure with rows and columns.
 *
 * This class is responsible for configuring the layout manager for the grid and setting up
 * item decorations.
 *
 * The `updatedColumns` property in [widgetLayout] determines the number of columns in the grid.
 *
 * For more details, see the documentation of [BlazeBaseMomentsWidget].
 *
 * @see BlazeBaseMomentsWidget
 */
public class BlazeMomentsWidgetGridView @Keep @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BlazeBaseMomentsWidget(context, attrs, defStyleAttr, defStyleRes) {

    override val widgetType: WidgetType = WidgetType.GRID

    /**
     * Built on first use from widgetLayout, so spacing reflects the layout in effect at that
     * moment.
     */
    override val itemDecoration: SpacingItemDecoration by lazy {
        SpacingItemDecoration(widgetLayout)
    }

    /**
     * Lazy, so updatedColumns is read once on first access; later changes to widgetLayout do not
     * alter the column count of this manager.
     */
    override val widgetLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(context, widgetLayout.updatedColumns)
    }
}
