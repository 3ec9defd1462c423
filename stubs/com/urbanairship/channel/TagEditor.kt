// Stand-in for the Airship tag editor (the push SDK is not served): edits reach the channel's tags
// on apply().
package com.urbanairship.channel

class TagEditor(private val target: MutableSet<String>) {
    private var clear = false
    private val added = mutableSetOf<String>()
    private val removed = mutableSetOf<String>()

    fun addTag(tag: String): TagEditor = apply { added += tag }

    fun addTags(tags: Set<String>): TagEditor = apply { added += tags }

    fun removeTags(tags: Set<String>): TagEditor = apply { removed += tags }

    fun clear(): TagEditor = apply { clear = true }

    fun apply() {
        if (clear) target.clear()
        target -= removed
        target += added
    }
}
