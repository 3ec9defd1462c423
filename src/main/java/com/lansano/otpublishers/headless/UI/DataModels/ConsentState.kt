/*
 * Three-way consent toggle state built from integer statuses.
 */
package com.lansano.otpublishers.headless.UI.DataModels

enum class ConsentState {
    Grant, Deny, NoToggle ;

    companion object {
        /**
         * Not declaration order: 0 gives Deny, 1 Grant, anything else NoToggle.
         */
        fun fromIndex(index: Int): ConsentState {
            return when (index) {
                0 -> Deny
                1 -> Grant
                else -> NoToggle
            }
        }
    }
}
