// Stand-in for the Airship attribute editor (the push SDK is not served): edits are written to the
// owner's attribute map on apply().
package com.urbanairship.channel

class AttributeEditor(private val target: MutableMap<String, String>) {
    private val set = mutableMapOf<String, String>()
    private val removed = mutableSetOf<String>()

    fun setAttribute(key: String, value: String): AttributeEditor = apply { set[key] = value; removed -= key }

    fun removeAttribute(key: String): AttributeEditor = apply { removed += key; set -= key }

    fun apply() {
        removed.forEach { target -= it }
        target += set
    }
}
