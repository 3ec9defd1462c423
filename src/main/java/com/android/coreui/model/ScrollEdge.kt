/*
 * Marks the start or end edge of a scroll as two singleton objects.
 */
package com.android.coreui.model

sealed class ScrollEdge {
    object Start : ScrollEdge()
    object End : ScrollEdge()
}
