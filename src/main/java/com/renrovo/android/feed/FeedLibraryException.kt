/*
 * Sealed root that keeps feed errors a closed set, each exposing its feed URL.
 */
package com.renrovo.android.feed

sealed class FeedLibraryException(val feedUrl: String = "", message: String = "", cause: Throwable? = null) : Exception(message, cause)
