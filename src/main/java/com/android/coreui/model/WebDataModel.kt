package com.android.coreui.model

/**
 * A web page embedded in a page: the address the embedded web view shows.
 */
data class WebDataModel(
    val url: String,
)
