/*
 * Produces a hex signature of the method and url set on it; set both fields before each sign()
 * call.
 */
package tech.talvodor.blocks

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a request (its [method] and [url]) with the API key, for the Signature header. No source in
 * the tree shows the vendor's scheme; this is an HMAC-SHA256 of "METHOD url" keyed with the API
 * key as given.
 */
class RequestSigner(private val apiKey: String) {
    var method = "GET"
    var url = ""

    fun sign(): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(apiKey.toByteArray(), "HmacSHA256")) }
        // Signs method, one space, url; each of the 32 digest bytes becomes two hex digits, 64
        // characters.
        return mac.doFinal("$method $url".toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
