// Stand-in for Airship analytics (the push SDK is not served): it keeps the screens and events
// tracked, in order.
package com.urbanairship.analytics

class Analytics {
    val screens = mutableListOf<String>()
    val events = mutableListOf<CustomEvent>()

    fun trackScreen(screen: String?) {
        screen?.let { screens += it }
    }
}
