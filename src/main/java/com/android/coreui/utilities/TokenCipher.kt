/*
 * Takes the middle segment of a dot-separated JWT, Base64URL-decodes it and returns it as UTF-8
 * text; the other two segments are not used.
 */
package com.android.coreui.utilities

import java.util.Base64
import javax.inject.Inject

/**
 * Reads the ticket that ticket-based stream tokenization sends to the tokenization endpoint: the
 * claims (payload) of a JWT, decoded from its Base64URL form.
 */
class TokenCipher @Inject constructor() {

    /**
     * Returns the JSON payload of [token] for the stream at [videoUrl]. A token that is not three
     * dot-separated parts, or whose payload is not Base64URL, throws IllegalArgumentException.
     */
    fun decryptJwtToken(token: String, videoUrl: String): String {
        // "a.b.c" splits into three parts; "a.b" or "a.b.c.d" fails the check below, and videoUrl
        // appears only in that message.
        val parts = token.split(".")
        require(parts.size == 3) { "Not a JWT token for $videoUrl" }
        val payload = Base64.getUrlDecoder().decode(parts[1])
        return String(payload, Charsets.UTF_8)
    }
}
