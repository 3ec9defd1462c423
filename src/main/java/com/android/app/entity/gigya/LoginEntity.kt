/*
 * A null regToken yields an empty map; a present one yields a single entry under "regToken".
 */
package com.android.app.entity.gigya

/**
 * The registration token of a registration started elsewhere (a social login whose account needs
 * completing); without one no extra login parameter is sent.
 */
data class LoginEntity(val regToken: String?) {
    fun toLoginParams(): Map<String, Any> =
        regToken?.let { mapOf("regToken" to it) } ?: emptyMap()
}
