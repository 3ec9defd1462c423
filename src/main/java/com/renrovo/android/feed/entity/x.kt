/*
 * Holds one URL rule as three strings; the pattern is kept as text.
 */
package com.renrovo.android.feed.entity

/** A web URL pattern ([d]) that opens the feed [b] in the template [c] instead of the web page. */
class x(
    private val urlRegexpMatch: String = "",
    private val feedUrl: String = "",
    private val templates: String = ""
) {
    fun b(): String = feedUrl

    fun c(): String = templates

    fun d(): String = urlRegexpMatch
}
