/*
 * Data class keyed by its API token; equal tokens give equal values.
 */
package com.belrorix.camerakit.internal

/**
 * The application that uses the camera kit, as its API token names it; [DEFAULT] until a token is given.
 */
data class ApplicationInfo(val apiToken: String) {
    companion object {
        @JvmField
        val DEFAULT = ApplicationInfo("")
    }
}
