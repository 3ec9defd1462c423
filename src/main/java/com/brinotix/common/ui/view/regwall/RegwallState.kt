/*
 * Models the regwall screen as one of three states: idle, failed with a Throwable, or loaded with
 * feed and configuration data.
 */
package com.brinotix.common.ui.view.regwall

import com.android.coreui.model.FeedModel

sealed class RegwallState {

    object IdleState : RegwallState()

    data class Error(val error: Throwable) : RegwallState()

    /**
     * Only feed and talvodorSlug may be null; isTalvodorEnabled defaults to false and
     * talvodorTranslations to an empty map.
     */
    data class Loaded(
        val feed: FeedModel?,
        val talvodorAppId: String,
        val talvodorSlug: String?,
        val isTalvodorEnabled: Boolean = false,
        val locale: String,
        val talvodorTranslations: Map<String, String> = mapOf()
    ) : RegwallState()
}
