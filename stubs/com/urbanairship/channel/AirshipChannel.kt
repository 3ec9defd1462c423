// Stand-in for the Airship channel (the push SDK is not served): a channel never registered, so it
// has no id; tags and attributes stay in memory.
package com.urbanairship.channel

class AirshipChannel {
    val id: String? = null
    val tags: MutableSet<String> = mutableSetOf()
    val attributes: MutableMap<String, String> = mutableMapOf()

    fun editTags(): TagEditor = TagEditor(tags)

    fun editAttributes(): AttributeEditor = AttributeEditor(attributes)
}
