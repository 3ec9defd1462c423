/*
 * Shared helpers for the section mappers: one turns an optional mapper result into a list, and one
 * names the section types exempt from the empty-items check.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig

/**
 * A null receiver gives an empty list and any other value a one-element list, so nullable mapper
 * results fit the list-returning dispatch.
 */
fun <T> T?.wrapAsList(): List<T> = listOfNullable()

private fun <T> T?.listOfNullable(): List<T> =
    this?.let { listOf(it) } ?: emptyList()

// Section types that are kept even when they have no items
fun SectionConfig.canBeEmpty() = when (type) {
    "TitleAndDescriptionModule" -> true
    "VerticalVideoWSCModule" -> true
    "EventCoverModule" -> true
    "VerticalVideoCarouselModule" -> true
    "SearchModule" -> true
    "TopNavigationModule" -> true
    "ResultsSDKWidgetModule" -> true
    "AirshipEmbeddedContentModule" -> true
    "TopNavigationFromMenuModule" -> true
    "OriginalsCoverModule" -> true
    "ResultsSDKModule" -> true
    "AdContainerModule" -> true
    "KeepWatchingModule" -> true
    else -> false
}
