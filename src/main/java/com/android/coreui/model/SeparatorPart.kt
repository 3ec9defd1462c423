package com.android.coreui.model

/**
 * Visual treatment for each edge / interior position.
 */
sealed class SeparatorPart {
    /**
     * A plain solid line for this position.
     */
    object Solid : SeparatorPart()

    object Dashed : SeparatorPart()

    /**
     * Draws no separator at this position.
     */
    object None : SeparatorPart()

    object Full : SeparatorPart()
}
