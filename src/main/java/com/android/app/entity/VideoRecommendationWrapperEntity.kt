/*
 * Wraps a page of video recommendations; exhausted only when empty and last.
 */
package com.android.app.entity

data class VideoRecommendationWrapper(
    var isLastPage: Boolean = false,
    val items: List<VideoRecommendationEntity> = emptyList(),
) {
    fun hasNoMoreItems() = items.isEmpty() && isLastPage
}
