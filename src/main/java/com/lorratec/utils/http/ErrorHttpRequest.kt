/*
 * Fakes a failed request and ignores every argument.
 */
package com.lorratec.utils.http

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ErrorHttpRequest(
    val error: HttpRequestMode.Error,
    onHttpAnswer: OnHttpAnswer
) : IHttpRequest(onHttpAnswer) {
    override fun sendHttpRequest(method: String, apiUrl: String, authorization: String, message: String) {

        // Returns at once; a new MainScope coroutine waits error.timeout, then reports the preset
        // code and message on the main dispatcher.
        MainScope().launch {
            delay(error.timeout)
            onHttpAnswer.onHttpError(error.responseCode, error.errorMessage)
        }


    }
}
