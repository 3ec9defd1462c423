// Stand-in for the Airship custom event (the push SDK is not served): track() hands the event to
// the shared instance's analytics.
package com.urbanairship.analytics

import com.urbanairship.UAirship

class CustomEvent private constructor(val eventName: String, val properties: Map<String, Any>) {

    fun track() {
        UAirship.shared().getAnalytics().events += this
    }

    class Builder(private val eventName: String) {
        private val properties = mutableMapOf<String, Any>()

        fun addProperty(name: String, value: String): Builder = apply { properties[name] = value }
        fun addProperty(name: String, value: Int): Builder = apply { properties[name] = value }
        fun addProperty(name: String, value: Long): Builder = apply { properties[name] = value }
        fun addProperty(name: String, value: Boolean): Builder = apply { properties[name] = value }

        fun build(): CustomEvent = CustomEvent(eventName, properties.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder(eventName: String): Builder = Builder(eventName)
    }
}
