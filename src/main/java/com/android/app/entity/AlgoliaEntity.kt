/*
 * Immutable value that holds an Algolia API key and application ID.
 */
package com.android.app.entity

data class AlgoliaEntity(
    val algoliaApiKey: String,
    val algoliaAppId: String
)
