/*
 * Wraps an OkHttp request together with the time it was created.
 */
package com.npaw.balancer.models.api

import okhttp3.Request

data class ChunkRequest(
        val request: Request
) {
    val timestamp: Long = System.currentTimeMillis()
}
