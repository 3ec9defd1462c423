/*
 * Closed set of five singleton label types for exhaustive matching.
 */
package com.android.coreui.model

sealed class LabelType {
    object Title : LabelType()

    object Subtitle : LabelType()

    object Caption : LabelType()

    object Body : LabelType()

    object Overline : LabelType()
}
