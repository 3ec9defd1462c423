/*
 * Feed error for a URL with a no-network message and no cause.
 */
package com.renrovo.android.feed

class NoNetworkFeedException(feedUrl: String) : FeedLibraryException(feedUrl, "No network exception: url=$feedUrl", null)
