/*
 * Volatile, so a client set with setCustomOkHttpClient is seen by other threads.
 */
package com.npaw.balancer

import okhttp3.OkHttpClient

/**
 * The CDN balancer's HTTP side: media requests of a player go through [client]; an app may hand in
 * its own client to carry its interceptors and settings.
 */
class Balancer {
    @Volatile
    var client: OkHttpClient = OkHttpClient()
        private set

    fun setCustomOkHttpClient(okHttpClient: OkHttpClient) {
        client = okHttpClient
    }
}
