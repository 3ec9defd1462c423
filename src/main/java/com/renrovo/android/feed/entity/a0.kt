/*
 * A plain holder of one URL manager section; every field defaults to empty.
 */
package com.renrovo.android.feed.entity

/** A group of web URLs that the app opens itself: its type, the URL prefixes ([b]) and the patterns ([c]). */
class a0(
    private val type: String = "",
    private val internalUrls: List<String> = listOf(),
    private val regexp: List<x> = listOf()
) {
    fun a(): String = type

    fun b(): List<String> = internalUrls

    fun c(): List<x> = regexp
}
