/*
 * Failure while loading more from a feed, carrying its URL and cause.
 */
package com.renrovo.android.feed

class LoadMoreFeedException(feedUrl: String, cause: Throwable?) : FeedLibraryException(feedUrl, "Load more feed exception: url=$feedUrl", cause)
