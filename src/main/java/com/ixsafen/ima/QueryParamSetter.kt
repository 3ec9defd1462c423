package com.ixsafen.ima

import android.net.Uri

/**
 * Sets the query parameter [key] to [newValue] on this builder.
 * If the parameter is not present yet, it is appended.
 * If it is present, it is replaced only when [override] is true, keeping the order of the other parameters;
 * otherwise the existing value remains unchanged.
 *
 * @param key The query parameter name.
 * @param newValue The value to set.
 * @param override Determines if an existing value should be overwritten.
 */
fun Uri.Builder.setQueryParam(
    key: String,
    newValue: String,
    override: Boolean
) {
    // The builder is built first so the lookup sees parameters added by earlier calls on this same
    // builder.
    val originalUri = this.build()
    val existingValue = originalUri.getQueryParameter(key)

    if (existingValue != null) {
        if (override) {
            // Clearing and re-appending every name keeps the original order while swapping only
            // the value for key; a repeated name is re-added once with its first value.
            clearQuery()
            originalUri.queryParameterNames.forEach { paramKey ->
                appendQueryParameter(
                    paramKey,
                    if (paramKey == key) newValue else originalUri.getQueryParameter(paramKey)
                )
            }
        }
    } else {
        // Absent keys are appended whatever override says, so override only decides replacement.
        appendQueryParameter(key, newValue)
    }
}
