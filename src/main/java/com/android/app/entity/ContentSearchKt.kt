package com.android.app.entity

/**
 * Sections are searched in order and the first match is kept; later sections are not searched once
 * result is non-null.
 */
fun FeedEntity.findContentItem(contentKey: String, contentValue: String): SectionItem? =
    sectionList.fold<Section, SectionItem?>(null) { result, section ->
        result ?: section.itemsList.firstOrNull { it.content[contentKey] == contentValue }
    }
