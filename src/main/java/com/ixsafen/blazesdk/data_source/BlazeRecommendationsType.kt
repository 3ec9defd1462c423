/*
 * Both variants hold optional promoted ids, null by default, and equality compares those lists.
 */
package com.ixsafen.blazesdk.data_source

/**
 * Personalised lists the server can build, if the app's plan includes them.
 */
sealed class BlazeRecommendationsType {
    data class ForYou(val promotedIds: List<String>? = null) : BlazeRecommendationsType()
    data class Trending(val promotedIds: List<String>? = null) : BlazeRecommendationsType()
}
