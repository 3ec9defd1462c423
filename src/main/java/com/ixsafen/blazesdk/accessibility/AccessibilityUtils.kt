package com.ixsafen.blazesdk.accessibility

import android.app.Application
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.ixsafen.blazesdk.shared.results.AccessibilityUnavailableError
import com.ixsafen.blazesdk.shared.services.ErrorReporter

/**
 * Returns true only when a screen reader is actually in use.
 *
 * Both `isEnabled` (an accessibility service is active) and
 * `isTouchExplorationEnabled` (the active service is a touch-exploring screen
 * reader such as TalkBack) must be set.
 */
internal fun Application.isTalkBackEnabled(): Boolean {
    // Any failure while querying the service is reported and treated as no screen reader.
    return try {
        val accessibilityManager =
            getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // When the service is unavailable, the null-safe check yields false instead of throwing.
        accessibilityManager?.isEnabled == true &&
            accessibilityManager.isTouchExplorationEnabled
    } catch (e: Exception) {
        ErrorReporter.report(AccessibilityUnavailableError().apply { exception = e })
        false
    }
}
