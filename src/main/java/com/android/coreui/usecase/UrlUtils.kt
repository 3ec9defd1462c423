/*
 * Holds top-level URL helpers for percent-encoding a string and for removing a URI's query.
 */
package com.android.coreui.usecase

import android.net.Uri

const val debounceMillis: Long = 500L

fun encodeUrl(url: String): String = encodeUrlComponent(url)

fun stripQuery(uri: Uri): String = buildWithoutQuery(uri)

private fun encodeUrlComponent(url: String): String = Uri.encode(url)

private fun buildWithoutQuery(uri: Uri): String {
    // Only the query is removed, so the scheme, path and fragment stay in the result.
    return uri.buildUpon().clearQuery().build().toString()
}
