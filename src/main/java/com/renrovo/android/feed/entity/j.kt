/*
 * An immutable holder of one chosen filter; every field defaults to empty.
 */
package com.renrovo.android.feed.entity

/** A filter chosen in a filter section: the section's id ([b]), the value ([c]) and its label ([a]). */
class j(private val id: String = "", private val value: String = "", private val label: String = "") {
    fun a(): String = label

    fun b(): String = id

    fun c(): String = value
}
