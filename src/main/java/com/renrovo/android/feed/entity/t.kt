/*
 * A Serializable holder of a section's map. Points default to 0,0 and zooms to 0; e, h and g give
 * the default, minimum and maximum zoom.
 */
package com.renrovo.android.feed.entity

import java.io.Serializable

/** A section's map: its bounds ([b] north-east, [c] south-west), centre ([d]), zooms and extras' href ([f]). */
class t(
    private val boundNE: p = p(),
    private val boundSW: p = p(),
    private val centerIn: p = p(),
    private val defaultZoom: Float = 0f,
    private val minZoom: Float = 0f,
    private val maxZoom: Float = 0f,
    private val extrasHref: String = ""
) : Serializable {
    fun b(): p = boundNE

    fun c(): p = boundSW

    fun d(): p = centerIn

    fun e(): Float = defaultZoom

    fun f(): String = extrasHref

    fun g(): Float = maxZoom

    fun h(): Float = minZoom
}
