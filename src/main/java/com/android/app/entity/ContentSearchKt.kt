/*
 * Scans sections in order and returns the first item whose content maps contentKey to
 * contentValue.
 */
package com.android.app.entity

fun FeedEntity.findContentItem(contentKey: String, contentValue: String): ContentBlockEntity? =
    sections.fold<SectionConfig, ContentBlockEntity?>(null) { result, section ->
        result ?: section.items.firstOrNull { it.content[contentKey] == contentValue }
    }
