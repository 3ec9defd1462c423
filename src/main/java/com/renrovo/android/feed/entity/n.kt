package com.renrovo.android.feed.entity

/**
 * A feed item: its id ([g]) and the properties of its content ([c]), as the feed's item response
 * carries them.
 */
class n(
    private val id: String,
    private val type: String = "",
    private val layout: String = "",
    private val otherProperties: MutableMap<String, Any> = mutableMapOf()
) {
    fun c(): Map<String, Any> = otherProperties

    fun g(): String = id
}
