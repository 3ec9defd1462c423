/*
 * Pairs a notification configuration with a favorite identifier string.
 */
package com.android.app.entity

data class NotificationFavoriteConfigurationEntity(
    val notificationConfiguration: NotificationConfigurationsEntity,
    val favId: String
)
