/*
 * Resolver settings holding a type, a replaceable list of internal URLs, and lists of URL and
 * style regexp rules.
 */
package com.android.app.entity

data class WebViewResolverEntity(
    val type: String,
    var internalUrls: List<String>,
    val regexp: List<UrlRegexpEntity>,
    val styleRegexp: List<StyleRegexpEntity>,
) {
    /**
     * Builds new lists: the internal URLs are reused as they are, URL rules go through their own
     * duplicate(), and style rules go through copy().
     */
    fun duplicate(): WebViewResolverEntity = WebViewResolverEntity(
        type = type,
        internalUrls = internalUrls.map { it },
        regexp = regexp.map { it.duplicate() },
        styleRegexp = styleRegexp.map { it.copy() },
    )
}
