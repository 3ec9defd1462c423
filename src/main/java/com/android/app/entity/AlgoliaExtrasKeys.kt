/*
 * Holds an app id and API key, each defaulting to an empty string.
 */
package com.android.app.entity

data class AlgoliaExtrasKeys(val appId: String = "", val apiKey: String = "")
