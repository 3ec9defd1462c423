package com.lorratec.utils.http

/**
 * Callback pair; a request reports through one of these two methods.
 */
interface OnHttpAnswer {
    /** Request completed */
    fun onHttpComplete(response: String)

    /** Request failed */
    fun onHttpError(responseCode: Int, errorMessage: String)
}
