/*
 * Performs a real request by copying the four arguments into an HttpConnection and sending it.
 * Each outcome is logged and then forwarded unchanged to the stored OnHttpAnswer.
 */
package com.lorratec.utils.http

import com.lorratec.utils.LogLevel
import com.lorratec.utils.Logger

class PerformHttpRequest(onHttpAnswer: OnHttpAnswer) : IHttpRequest(onHttpAnswer) {
    override fun sendHttpRequest(method: String, apiUrl: String, authorization: String, message: String) {
        // Each call builds and sends a new connection, and this instance keeps no per-request
        // state.
        HttpConnection(
            HttpConnection.HttpConnectionInfo().also {
                it.apiUrl = apiUrl
                it.method = method
                it.bearer = authorization
                it.message = message
            },
            object : HttpConnection.AsyncHttpEvents {
                // The log line is written before forwarding, so it is recorded even if the
                // caller's callback throws.
                override fun onHttpComplete(response: String) {
                    Logger.log("Http connection successful", LogLevel.MC_LOG)
                    onHttpAnswer.onHttpComplete(response)
                }

                // The original code and message are passed on as they are, and both are also
                // written to an error-level log line.
                override fun onHttpError(responseCode: Int, errorMessage: String) {
                    Logger.log("Http connection failed: $responseCode $errorMessage", LogLevel.MC_ERROR)
                    onHttpAnswer.onHttpError(responseCode, errorMessage)
                }
            }
        ).send()
    }
}
