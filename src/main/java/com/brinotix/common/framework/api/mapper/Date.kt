/*
 * Holds a day, month and year as plain integers, unchecked.
 */
package com.brinotix.common.framework.api.mapper

data class Date(
    val day: Int,
    val month: Int,
    val year: Int
)
