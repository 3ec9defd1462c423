/*
 * Describes how a widget arranges its items and exposes ready-made layouts under Presets. Each
 * preset getter calls WidgetLayoutPresets.createBorderedLayout() on every read and, where needed,
 * changes the returned layout inside apply before handing it out, so a preset is a recipe rather
 * than a stored value. updatedColumns clamps columns to at least 1, so 0 or a negative count gives
 * one column.
 */
package com.ixsafen.blazesdk.style.widgets

import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.presets.WidgetLayoutPresets
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectPositioning
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * How a widget lays out its items: spacing, item ratio, outer margins, grid columns, how many
 * items it shows at most and the style of each item.
 */
@Keep
@Parcelize
data class BlazeWidgetLayout(
    var horizontalItemsSpacing: BlazeDp,
    var verticalItemsSpacing: BlazeDp,
    var itemRatio: Float?,
    var margins: BlazeInsets,
    var columns: Int,
    var maxDisplayItemsCount: Int?,
    var widgetItemStyle: BlazeWidgetItemStyle,
) : BlazeParcelable {

    /** The grid's column count; a layout without columns set is one column wide. */
    @IgnoredOnParcel
    val updatedColumns: Int
        get() = columns.coerceAtLeast(1)

    /** The ready-made layouts; each read builds a new instance from the bordered preset. */
    object Presets {
        // The nested objects only group preset getters by widget kind and arrangement; they hold
        // no state.
        object StoriesWidget {
            object Row {
                /** Round thumbnails with a ring and the title below them. */
                val circles: BlazeWidgetLayout
                    get() = WidgetLayoutPresets.createBorderedLayout().apply {
                        // Square items with a 72dp image and a 36dp radius, half of 72, so the
                        // image renders as a circle.
                        itemRatio = 1f
                        widgetItemStyle.image.apply {
                            width = BlazeDp(72)
                            height = BlazeDp(72)
                            ratio = 1f
                            cornerRadius = BlazeDp(36)
                            thumbnailType = BlazeWidgetItemImageStyle.BlazeThumbnailType.SQUARE_ICON
                            position = BlazeWidgetItemImageStyle.BlazeImagePosition.TopCenter
                            // These change the image's nested ring and overlay objects in place,
                            // on the layout just returned by createBorderedLayout().
                            border.isVisible = true
                            gradientOverlay.isVisible = false
                        }
                        // The title is centred horizontally with its top meeting the container's
                        // bottom edge; the status badge below is centred on that same bottom edge.
                        widgetItemStyle.title.position =
                            BlazeObjectPositioning(BlazeObjectXPosition.CENTER_X, BlazeObjectYPosition.TOP_TO_BOTTOM)
                        widgetItemStyle.statusIndicator.position =
                            BlazeObjectPositioning(BlazeObjectXPosition.CENTER_X, BlazeObjectYPosition.CENTER_TO_BOTTOM)
                    }

                /** 2:3 portrait thumbnails in a row. */
                val verticalRectangles: BlazeWidgetLayout
                    get() = WidgetLayoutPresets.createBorderedLayout()
            }

            object Grid {
                /** 2:3 portrait thumbnails in two columns. */
                val twoColumnsVerticalRectangles: BlazeWidgetLayout
                    get() = WidgetLayoutPresets.createBorderedLayout().apply {
                        // Only the column count changes from the bordered preset.
                        columns = 2
                    }
            }
        }
    }
}
