/*
 * Called with the request's url on an OkHttp dispatcher thread, never on the caller's thread.
 */
package com.npaw.core.data.remote

/**
 * Result of one request sent through [OkHttpWrapper]: the body on a 2xx answer, the error otherwise.
 */
interface HttpClientCallback {
    fun onFailure(url: String, error: Throwable)
    fun onResponse(url: String, response: String)
}
