/*
 * Mutable scroll tracking state; fields start null, and userInteracted starts false.
 */
package com.android.coreui.model

data class ScrollEventManagerState(
    var isVertical: Boolean? = null,
    var depth: Long? = null,
    var direction: String? = null,
    var userInteracted: Boolean = false)
