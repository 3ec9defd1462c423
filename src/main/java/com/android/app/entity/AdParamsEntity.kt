/*
 * Holds an ad's optional width and height, each null unless given.
 */
package com.android.app.entity

data class AdParamsEntity(
    val width: Int? = null,
    val height: Int? = null
)
