/*
 * Holds the vocabulary map; both keys and values may be null.
 */
package com.renrovo.android.feed.entity

/** The vocabulary: the texts of the app by key ([c]). */
class y(private val labels: Map<String?, String?> = mapOf()) {
    fun c(): Map<String?, String?> = labels
}
