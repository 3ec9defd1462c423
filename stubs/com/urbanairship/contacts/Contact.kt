// Stand-in for the Airship contact (the push SDK is not served): keeps the named user and its
// attributes in memory.
package com.urbanairship.contacts

import com.urbanairship.channel.AttributeEditor

class Contact {
    var namedUserId: String? = null
        private set
    val attributes: MutableMap<String, String> = mutableMapOf()

    fun identify(externalId: String) {
        namedUserId = externalId
    }

    fun editAttributes(): AttributeEditor = AttributeEditor(attributes)
}
