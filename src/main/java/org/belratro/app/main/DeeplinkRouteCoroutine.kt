package org.belratro.app.main

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class DeeplinkRouteCoroutine(private val activity: OlympicsActivity, private val route: JSONObject) :
    suspend (CoroutineScope) -> Unit {
    // Resolves the Branch deeplink payload and opens it when a route was found
    override suspend fun invoke(scope: CoroutineScope) {
        // A null route result skips navigation entirely; openDeeplink only ever receives a
        // resolved value.
        activity.resolveDeeplinkRoute(route)?.let { activity.openDeeplink(it) }
    }
}
