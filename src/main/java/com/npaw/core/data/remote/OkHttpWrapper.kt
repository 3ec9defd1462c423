/*
 * Queues each request on the client's dispatcher and reduces the answer to two outcomes: a 2xx
 * answer gives its body text, and any other status or an I/O error gives onFailure.
 */
package com.npaw.core.data.remote

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Sends the plugin's requests asynchronously: with params they are POSTed as a form, with a body
 * as JSON, with neither as a GET.
 */
class OkHttpWrapper(private val client: OkHttpClient = OkHttpClient()) {

    fun sendAsync(url: String, params: Map<String, String>?, callback: HttpClientCallback) {
        // A url that OkHttp cannot parse throws here, on the caller's thread, so it never reaches
        // the callback.
        val request = Request.Builder().url(url)
        // Null or empty params keep the builder's default GET, so sendAsync(url, emptyMap(), cb)
        // sends a GET with no body.
        if (!params.isNullOrEmpty()) {
            val form = FormBody.Builder()
            params.forEach { (key, value) -> form.add(key, value) }
            request.post(form.build())
        }
        enqueue(request.build(), callback)
    }

    fun sendAsync(url: String, body: String, callback: HttpClientCallback) {
        val request = Request.Builder()
            .url(url)
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        enqueue(request, callback)
    }

    private fun enqueue(request: Request, callback: HttpClientCallback) {
        val url = request.url.toString()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onFailure(url, e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) {
                        // A success without a body is reported as "".
                        callback.onResponse(url, it.body?.string() ?: "")
                    } else {
                        // A non-2xx answer becomes an IOException, for example "HTTP 404". use
                        // closes the response in both branches.
                        callback.onFailure(url, IOException("HTTP ${it.code}"))
                    }
                }
            }
        })
    }
}
