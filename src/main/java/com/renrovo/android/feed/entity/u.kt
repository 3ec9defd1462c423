/*
 * A Serializable feed section. Everything is fixed except its items and the recommendation items
 * set through I. The items live in a mutable list that a appends to and L replaces. The items
 * given at construction are also kept apart for j, so j still returns them after a or L have
 * changed the current items.
 */
package com.renrovo.android.feed.entity

import java.io.Serializable

/**
 * A feed section: its id ([p]), layout type ([s]), titles, style, links, separators, map, refresh and
 * recommendation settings, and its items ([q]), which the library changes in place as pages and recommendations
 * load.
 */
class u(
    private val id: String = "",
    private val type: String = "",
    private val title: String = "",
    private val subtitle: String = "",
    private val broadcasterLogo: String = "",
    private val style: String = "",
    private val logo: String = "",
    private val hasTopMargin: Boolean = true,
    private val hasBottomMargin: Boolean = true,
    private val links: List<r> = listOf(),
    private val filterUrl: String = "",
    private val titleSeparatorType: w = w.UNKNOWN,
    private val separatorType: w = w.UNKNOWN,
    private val itemSeparatorType: w = w.UNKNOWN,
    private val recommendationUrl: String = "",
    private val recommendationItemsNumber: Int = 0,
    private val titleWhenMore: String = "",
    private val discipline: String = "",
    private val map: t? = null,
    private val metadata: a_2 = a_2(),
    private val gameEdition: String = "",
    private val refreshTimer: Int = 0,
    private val refreshUrl: String = "",
    items: List<n> = listOf()
) : Serializable {
    /**
     * A copy of the items passed in, so a never changes the caller's list.
     */
    private var items: MutableList<n> = items.toMutableList()
    /**
     * A read-only copy taken at construction; neither a nor L changes it.
     */
    private val originalItems: List<n> = items.toList()
    private var recommendationItems: List<n> = listOf()

    /** Adds [item] at the end of the section. */
    fun a(item: n) {
        items.add(item)
    }

    fun b(): w = separatorType

    fun d(): a_2 = metadata

    fun e(): String = broadcasterLogo

    /** Every recommendation item kept by [I]. */
    fun f(): List<n> = recommendationItems

    fun g(): Int = recommendationItemsNumber

    fun h(): String = recommendationUrl

    fun i(): String = titleWhenMore

    /** The items the section came with. */
    fun j(): List<n> = originalItems

    fun k(): String = discipline

    fun l(): String = filterUrl

    fun m(): String = gameEdition

    fun n(): Boolean = hasBottomMargin

    fun o(): Boolean = hasTopMargin

    fun p(): String = id

    fun q(): List<n> = items

    fun s(): String = type

    fun t(): List<r> = links

    fun u(): String = logo

    fun v(): t? = map

    fun z(): Int = refreshTimer

    fun A(): String = refreshUrl

    fun B(): String = style

    fun C(): String = subtitle

    fun D(): String = title

    fun F(): w = itemSeparatorType

    /** The section's main link: its first link of type main. */
    fun H(): r? = links.firstOrNull { it.type == MAIN }

    /** Keeps every recommendation item, for a later "show more". */
    fun I(items: List<n>) {
        recommendationItems = items
    }

    /** Replaces the section's items. */
    fun L(items: List<n>) {
        // Copies the list, so later calls to a leave the list passed in untouched.
        this.items = items.toMutableList()
    }

    fun N(): w = titleSeparatorType

    private companion object {
        /**
         * The same value as in s; links of this type count as main links.
         */
        const val MAIN = "d3:actions:type:main"
    }
}
