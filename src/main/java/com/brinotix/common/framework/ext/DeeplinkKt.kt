/*
 * Routes Branch link data from a JSONObject: the deeplink path and the canonical URL with a web
 * prefix go to updateState, and the scene goes to trackEvent. Keys that are missing or empty are
 * skipped.
 */
package com.brinotix.common.framework.ext

import org.json.JSONObject

private const val DEEPLINK_PATH_KEY = "\$deeplink_path"
private const val CANONICAL_URL_KEY = "\$canonical_url"
private const val WEB_URL_PREFIX = "olympics://web/"
private const val BRANCH_SCENE_KEY = "branch_scene"

fun JSONObject.handleBranchLinkData(
    updateState: (String) -> Unit,
    trackEvent: (String) -> Unit
) {
    optString(DEEPLINK_PATH_KEY).takeIf { it.isNotEmpty() }?.let { updateState(it) }
    // When both keys are present, updateState runs twice, with the deeplink path first.
    optString(CANONICAL_URL_KEY).takeIf { it.isNotEmpty() }?.let { updateState("$WEB_URL_PREFIX$it") }
    optString(BRANCH_SCENE_KEY).takeIf { it.isNotEmpty() }?.let { trackEvent(it) }
}
