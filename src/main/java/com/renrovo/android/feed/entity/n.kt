/*
 * A Serializable feed item. Most fields are fixed, but c and e return the item's own mutable
 * properties and targeting maps as they are, so changes made through them change the item.
 */
package com.renrovo.android.feed.entity

import java.io.Serializable

/**
 * A feed item: its id ([g]), layout ([i]), content type ([d]), style ([l]), links ([j]), images ([h]), metadata
 * ([b]), the properties of its content ([c]) and its ads' custom targeting ([e]), as the feed's item response carries them;
 * its own items ([f]) and map ([k]), which the item response of this version does not carry.
 */
class n(
    private val id: String = "",
    private val layout: String = "",
    private val type: String = "",
    private val links: List<r> = listOf(),
    private val images: List<k> = listOf(),
    private val otherProperties: MutableMap<String, String> = mutableMapOf(),
    private val style: String = "",
    private val metadata: a_2 = a_2(),
    customTargeting: Map<String, List<String>> = mapOf(),
    private val items: List<n> = listOf(),
    private val map: t? = null
) : Serializable {
    /**
     * The targeting map is copied into a new mutable map, so edits through e do not reach the map
     * passed in.
     */
    private val customTargeting: MutableMap<String, List<String>> = customTargeting.toMutableMap()

    fun b(): a_2 = metadata

    /**
     * Unlike the targeting map, the properties map passed in is kept as given, not copied.
     */
    fun c(): MutableMap<String, String> = otherProperties

    fun d(): String = type

    fun e(): MutableMap<String, List<String>> = customTargeting

    /** Its own items (a venue's disciplines); none where the feed's response gives none. */
    fun f(): List<n> = items

    fun g(): String = id

    fun h(): List<k> = images

    fun i(): String = layout

    fun j(): List<r> = links

    /** Its map (a venue's place); none where the feed's response gives none. */
    fun k(): t? = map

    fun l(): String = style
}
