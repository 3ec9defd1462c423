package com.android.app

/**
 * Placeholders that the remote config and feed urls carry, each replaced by its value at run time.
 */
enum class AppConstants(val value: String) {
    /** The analytics anonymous id (recommendation and feed urls). */
    ANONYMOUS_ID("{p.anonymousId}"),

    /** The page renderer's base url (video player deep links). */
    PR_BASE_URL("{p.prBaseUrl}"),
}
