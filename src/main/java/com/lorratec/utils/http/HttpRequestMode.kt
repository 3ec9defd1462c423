package com.lorratec.utils.http

import kotlin.time.Duration

/**
 * Chooses between real network requests and a simulated failure.
 */
sealed class HttpRequestMode {
    /** Execute a normal request */
    class Normal() : HttpRequestMode()

    /** Fake an error
     * @param responseCode - the code to return
     * @param errorMessage - the message to pass to onError
     * @param timeout - the delay before triggering the error
     */
    data class Error(val responseCode: Int,
                     val errorMessage: String,
                     val timeout: Duration) : HttpRequestMode()
}
