/*
 * Builds OkHttp requests from mutable url, method, headers and JSON body state that callers can
 * set before calling buildRequest. When signRequests is true, buildRequest passes the current
 * method and url to the RequestSigner, gets a signature and rebuilds the headers from the
 * defaults. It then assembles the Request.
 */
package tech.talvodor.blocks

import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ApiRequestBuilder(
    val bundleId: String?,
    val baseUrl: String,
    val apiKey: String
) {
    val signer = RequestSigner(apiKey)
    val defaultHeaders = DefaultHeaders(null)
    var signRequests = false

    var url = baseUrl
    var method = "GET"
    var headers: Headers = defaultHeaders.headers.toHeaders()
    var jsonBody = JSONObject()

    companion object {
        // The copy keeps only the constructor values, so url, method, headers, jsonBody and
        // signRequests return to their defaults.
        fun duplicate(apiRequestBuilder: ApiRequestBuilder) =
            ApiRequestBuilder(
                apiRequestBuilder.bundleId,
                apiRequestBuilder.baseUrl,
                apiRequestBuilder.apiKey
            )
    }

    fun buildRequest(): Request {
        // GET is sent with no body, because OkHttp rejects a GET that has one. Every other method
        // sends jsonBody, which is an empty object "{}" if nothing was added.
        val requestBody = if (method != "GET") jsonBody.toString().toRequestBody("application/json; charset=utf-8".toMediaType()) else null
        signer.method = method
        signer.url = url

        // Signing replaces the headers field with the defaults plus the signing headers, which
        // drops any headers set earlier. A null bundleId throws only on this path.
        if (signRequests) {
            val signature = signer.sign()
            headers = defaultHeaders.headers.toMutableMap().apply {
                put("Bundle-Identifier",
                    bundleId ?: throw IllegalStateException("BundleId is required"))
                put("Signature", signature)
            }.toHeaders()
        }

        return Request.Builder()
            .method(method, requestBody)
            .headers(headers)
            .url(url)
            .build()
    }
}
