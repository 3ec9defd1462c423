/*
 * Holds an integer scroll delta, which is zero by default.
 */
package com.android.componentscore.viewmodel

data class ManualScrollState(
    val delta: Int = 0
)
