/*
 * Closed set of four singleton action styles, enabling exhaustive `when` matching.
 */
package com.android.coreui.model

sealed class ActionStyle {
    object Primary : ActionStyle()

    object Secondary : ActionStyle()

    object Tertiary : ActionStyle()

    object Ghost : ActionStyle()
}
