package com.android.app.entity

/**
 * Configuration for regex in Url's destination.
 */
data class UrlRegexpEntity(
    /**
     * url regex expression.
     */
    private var urlRegexpMatch: String,
    /**
     * url for redirection
     */

    private var feedUrl: String,

    val template: String

){
    /**
     * The backing fields are private vars, so these accessors and setters are the only way to read
     * or change them.
     */
    fun getFeedUrl(): String = feedUrl

    fun getUrlRegexpMatch(): String = urlRegexpMatch

    fun setFeedUrl(newUrl:String){
        this.feedUrl = newUrl
    }

    fun setUrlRegexpMatch(newUrl:String){
        this.urlRegexpMatch = newUrl
    }

    /**
     * The new instance is built from the current field values. Later setter calls on either
     * instance do not affect the other.
     */
    fun duplicate() = UrlRegexpEntity(urlRegexpMatch, feedUrl, template)
}
