/*
 * Holds a feed's sections and named analytics events; deepCopy gives each section its own copyDeep
 * result.
 */
package com.android.app.entity

data class FeedEntity(
    var sections: List<SectionConfig> = listOf(),
    val analyticsEvents: Map<String, AnalyticsEvent4> = mapOf()
){
    fun deepCopy(): FeedEntity {
        val sectionsNew = ArrayList<SectionConfig>()
        for (section in sections) {
            sectionsNew.add(section.copyDeep())
        }
        return FeedEntity(
            sections = sectionsNew,
            analyticsEvents = buildMap { putAll(analyticsEvents) }
        )
    }
}
