package com.lorratec.utils.http

/**
 * Base for request handlers; results are delivered only through onHttpAnswer, not returned.
 */
abstract class IHttpRequest(val onHttpAnswer: OnHttpAnswer) {

    /**
     * Sends a http request
     *
     * @param method the http method
     * @param apiUrl the url to connect to
     * @param authorization the bearer authorization
     * @param message the message to send
     */
    abstract fun sendHttpRequest(method: String, apiUrl: String, authorization: String, message: String)
}
