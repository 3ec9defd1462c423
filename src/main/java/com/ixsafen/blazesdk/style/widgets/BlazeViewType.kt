/*
 * Chooses between a row and a grid arrangement of widget items.
 */
package com.ixsafen.blazesdk.style.widgets

import androidx.annotation.Keep

/** Whether a widget lays its items out in a row or a grid. */
@Keep
enum class BlazeViewType {
    ROW_VIEW,
    GRID_VIEW,
}
