/*
 * General feed failure whose message embeds the URL; both URL and cause are optional.
 */
package com.renrovo.android.feed

class FeedException(feedUrl: String = "", cause: Throwable? = null) : FeedLibraryException(feedUrl, "Feed error: url=$feedUrl", cause)
