/*
 * Read-only configuration contract: every member is a plain, non-suspending getter, so callers can
 * read keys, endpoints, version data and flags without a coroutine, and implementations must
 * answer without suspending. Two lookups take a key: getEnvironmentConfig takes a selected
 * environment name and getEnvironmentById takes an id.
 */
package com.android.app.datasource

import com.android.app.entity.AirshipCredentials
import com.android.app.entity.Environment
import com.android.app.entity.EnvironmentConfig
import com.android.app.entity.FirebaseConfigEntity
import com.android.app.entity.GigyaApiKeys
import com.android.app.entity.OneTrustKeysEntity
import com.android.app.entity.YouBoraConfig

interface AppConfigSource {
    /**
     * The two strings come back unnamed in a Pair, so callers depend on their position; check the
     * implementation before swapping first and second.
     */
    fun getCredentials(): Pair<String, String>
    fun getAdsConfig(): AirshipCredentials
    fun getConfigEntity(): YouBoraConfig
    fun getLanguageConfig(): OneTrustKeysEntity
    fun getEnvironmentConfig(selectedEnv: String): FirebaseConfigEntity
    fun getLoginConfig(): EnvironmentConfig
    fun getGigyaConfig(): Environment
    fun getDeviceId(): String
    fun isDebugMode(): Boolean
    fun getEnvironment(): String
    fun getAdsInfo(): BlazeAdsInfo
    fun getEnvironmentById(envId: String): GigyaApiKeys
    fun getApiKey(): String
    fun isTestMode(): Boolean
    /** Whether the device lets the app show notifications (on Android 13 and later, the permission granted). */
    fun areNotificationsEnabled(): Boolean
    fun getClientId(): String
    fun getClientSecret(): String
    fun getBaseUrl(): String
    fun getUserAgent(): String
    fun getVersionName(): String
    /** The installed package's version code. */
    fun getVersionCode(): Long
    fun getCountryCode(): String
    fun getTimeoutSeconds(): Int
}
