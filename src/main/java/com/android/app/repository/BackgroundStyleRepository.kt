/*
 * Contract that maps a background style string to a computed string, plus a clear step.
 */
package com.android.app.repository

interface BackgroundStyleRepository {
    fun computeBackgroundStyle(bgStyle: String): String
    fun clear()
}
