/*
 * Holds product analytics settings. validate() resets highlightContentAfter to its 1000 ms floor
 * when it was set lower, so values assigned after validate() are not checked.
 */
package com.npaw.analytics.product

import com.npaw.core.util.extensions.Log

class ProductAnalyticsSettings {
    var manageAnonymousUsers: Boolean = false
    var highlightContentAfter: Long = HIGHLIGHT_CONTENT_AFTER_MINIMUM

    fun validate() {
        // Example: 500 becomes 1000 with a warning, while 1000 or 5000 are kept.
        if (highlightContentAfter < HIGHLIGHT_CONTENT_AFTER_MINIMUM) {
            Log.analytics.warn("Invalid highlightContentAfter value. Using default value instead.")
            highlightContentAfter = HIGHLIGHT_CONTENT_AFTER_MINIMUM
        }
    }

    companion object {
        /**
         * Minimum value for highlightContentAfter, in milliseconds.
         */
        private const val HIGHLIGHT_CONTENT_AFTER_MINIMUM = 1000L
    }
}
