/*
 * Two suspending URL fetches that each return the body as a String, one named for HTML and one for
 * text.
 */
package com.android.app.datasource

interface WebContentSource {
    suspend fun fetchHtml(url: String): String
    suspend fun fetchText(url: String): String
}
