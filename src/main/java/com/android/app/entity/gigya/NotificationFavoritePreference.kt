package com.android.app.entity.gigya

/**
 * One stored favourite notification id, split into the notification's id and the favourite's id.
 */
data class NotificationFavoritePreference(
    val idAlias: String,
    val favAlias: String,
)
