/*
 * Holds the device description; e is true only for exactly "tablet", with case compared.
 */
package com.renrovo.android.feed.entity

/** The device the feeds are asked for: its density name ([b]), its kind, "phone" or "tablet" ([c]), and [e] for a tablet. */
class f(private val density: String = "", private val device: String = "phone") {
    fun b(): String = density

    fun c(): String = device

    fun e(): Boolean = device == "tablet"
}
