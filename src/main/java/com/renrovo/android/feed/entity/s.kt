/*
 * Filters for links of the main type, the same type value that u.H and
 * ResponseMapper.recommendation use.
 */
package com.renrovo.android.feed.entity

/** Picks links by their role. */
object s {
    private const val MAIN = "d3:actions:type:main"

    /** The main links of [links], in their order. */
    fun a(links: List<r>): List<r> = links.filter { it.type == MAIN }
}
