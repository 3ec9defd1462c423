/*
 * Works on responses in the OkHttp chain. The request goes out unchanged, and only the returned
 * response may get the caller's Cache-Control.
 */
package com.brinotix.common.framework.api

import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Lets a request choose how long its response may be cached: a Cache-Control header set on the
 * request is copied onto the response when the server sent none, so the client's disk cache keeps
 * it for that long.
 */
@Singleton
class CacheInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // A request without the header returns the response as it is, before the method is
        // checked.
        val requested = request.header(CACHE_CONTROL) ?: return response
        if (request.method != "GET" || response.header(CACHE_CONTROL) != null) return response
        return response.newBuilder()
            .header(CACHE_CONTROL, requested)
            .removeHeader("Pragma")
            .build()
    }

    private companion object {
        const val CACHE_CONTROL = "Cache-Control"
    }
}
