/*
 * Screen-view analytics events, all sent under the name "screen", each tied to a fixed list of
 * providers handed to AnalyticsEvent4. The two objects carry a static screen name and no
 * properties, while the data classes carry properties supplied by the caller. getScreenId resolves
 * the identifier from those properties and falls back to the static name when the key is absent.
 */
package com.android.app.entity

sealed class ScreenEvent constructor(
    val staticScreenName: String = "",
    override val properties: Map<String, Any> = emptyMap(),
    val trackerList: List<AnalyticsProvider>,
) : AnalyticsEvent4(
    name = "screen",
    properties = properties,
    trackers = trackerList,
) {
    // A "screenId" property takes precedence over the static screen name.
    open fun getScreenId(): String {
        // toString turns non-String values into text, so a screenId of 42 yields "42".
        return properties.getOrDefault("screenId", staticScreenName).toString()
    }

    object HomeScreenEvent : ScreenEvent(
        staticScreenName = "HOME",
        trackerList = listOf(
            AnalyticsProvider.AirshipProvider,
        ),
    )

    object MoreScreenEvent : ScreenEvent(
        staticScreenName = "MORE",
        trackerList = listOf(
            AnalyticsProvider.AirshipProvider,
        ),
    )

    data class WebviewScreenEvent(
        override val properties: Map<String, Any>,
    ) : ScreenEvent(
        properties = properties,
        trackerList = listOf(
            AnalyticsProvider.AndroidAnalyticProvider,
            AnalyticsProvider.FirebaseProvider,
        ),
    ) {
        /**
         * Webview screens key on "path" instead, so a "screenId" property is ignored here.
         */
        override fun getScreenId(): String {
            return properties.getOrDefault("path", staticScreenName).toString()
        }
    }

    data class FeedScreenEvent(
        override val properties: Map<String, Any>,
    ) : ScreenEvent(
        properties = properties,
        trackerList = listOf(
            AnalyticsProvider.AndroidAnalyticProvider,
            AnalyticsProvider.FirebaseProvider,
        ),
    )
}
