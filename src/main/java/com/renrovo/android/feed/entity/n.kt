package com.renrovo.android.feed.entity

/**
 * A feed item: its id ([g]), layout ([i]), content type ([d]), style ([l]), links ([j]), images ([h]), metadata
 * ([b]), the properties of its content ([c]) and its ads' custom targeting ([e]), as the feed's item response carries them.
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
    private val customTargeting: Map<String, List<String>> = mapOf()
) {
    fun b(): a_2 = metadata

    fun c(): MutableMap<String, String> = otherProperties

    fun d(): String = type

    fun e(): Map<String, List<String>> = customTargeting

    fun g(): String = id

    fun h(): List<k> = images

    fun i(): String = layout

    fun j(): List<r> = links

    fun l(): String = style
}
