package com.android.coreui.model

sealed class AnalyticsEvent2(val eventType: String) {

    object ClickEvent2 : AnalyticsEvent2("clickEventName")

    companion object {
        /** Event types of all known events. */
        val eventNames: List<String>
            get() = listOf(ClickEvent2).map { it.eventType }
    }
}
