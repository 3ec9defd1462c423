package com.android.app.entity

/**
 * Data class used to collect and store information related to the application.
 */
data class AppInformationEntity(
    val versionCode: String,

    val versionName: String,

    val isDeviceNotificationEnabled: Boolean,

    val areAppNotificationsEnabled: Boolean,

    val oneTrustKeys: OneTrustKeysEntity,

    val analyticsKeys: EnvironmentConfig,

    val isDebug: Boolean,

    val flavorText: Environment,

    val talvodorAppId: String,

    val imageUserAgent: String,

    val snapchatLensId: String,

    val applicationId: String,

    val campaignAndSegregationKey : String
){
    /**
     * String Property that concatenates the version name and code in the following format:
     * "version_name (version_code)"
     */

    val fullVersion = "$versionName ($versionCode)"

    /**
     * Computed once at construction from the two flags, so it is true only when device and app
     * notifications are both enabled.
     */
    val areAllNotificationsEnabled : Boolean = isDeviceNotificationEnabled && areAppNotificationsEnabled
}
