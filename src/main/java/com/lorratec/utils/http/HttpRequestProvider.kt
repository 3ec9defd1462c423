package com.lorratec.utils.http

/**
 * Factory for request handlers; mode is global, so changing it affects every later provide call.
 */
object HttpRequestProvider {
    var mode: HttpRequestMode = HttpRequestMode.Normal() // Selects the request handler created by provide

    /**
     * Create the relevant request handler, based on the provided mode
     *
     * @param onHttpAnswer the callback response
     */
    fun provide(onHttpAnswer: OnHttpAnswer): IHttpRequest {
        // Copies mode into a local so the smart cast stays valid even if the var changes
        // meanwhile.
        return when (val mode = this.mode) {
            is HttpRequestMode.Normal -> {
                PerformHttpRequest(onHttpAnswer)
            }

            is HttpRequestMode.Error -> {
                ErrorHttpRequest(mode, onHttpAnswer)
            }
        }
    }
}
