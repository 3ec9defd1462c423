/*
 * Bundles an app id, a registration token and topic lists to subscribe and unsubscribe.
 */
package com.android.app.framework.api.request

data class TopicsBody(
    val appId: String,
    val registrationToken: String,
    val subscribe: List<String>,
    val unsubscribe: List<String>
) {
    /**
     * Prints each field on its own tab-indented line inside square brackets.
     */
    override fun toString(): String =
        "[\n\tappId='$appId',\n\tregistrationToken='$registrationToken',\n\tsubscribe=$subscribe,\n\tunsubscribe=$unsubscribe\n]"
}
