/*
 * Holds saved filters keyed by section id.
 */
package com.renrovo.android.feed.entity

/** The filters saved for the filterable sections, by the section's id ([a]). */
class v(private val filters: Map<String, List<j>> = mapOf()) {
    fun a(): Map<String, List<j>> = filters
}
