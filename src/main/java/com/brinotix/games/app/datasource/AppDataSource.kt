package com.brinotix.games.app.datasource

import android.app.Application
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.pm.PackageInfoCompat
import com.android.app.datasource.AppConfigSource
import com.android.app.datasource.BlazeAdsInfo
import com.android.app.entity.AirshipCredentials
import com.android.app.entity.Environment
import com.android.app.entity.EnvironmentConfig
import com.android.app.entity.FirebaseConfigEntity
import com.android.app.entity.GigyaApiKeys
import com.android.app.entity.OneTrustKeysEntity
import com.android.app.entity.YouBoraConfig
import com.brinotix.games.app.BuildFlags
import com.google.firebase.FirebaseOptions
import java.util.Locale
import javax.inject.Inject

/**
 * The games app's build and environment configuration: the build type and flavour ([BuildFlags]), the installed
 * package's version, the device, and the Firebase project of the app's resources (the one project of this build,
 * for every environment). The vendors' keys and secrets that the Gradle build gave are not in the tree: they are
 * empty, so each vendor SDK stays unconfigured.
 */
class AppDataSource @Inject constructor(private val application: Application) : AppConfigSource {

    override fun getCredentials(): Pair<String, String> = "" to ""

    override fun getAdsConfig(): AirshipCredentials = AirshipCredentials("", "")

    override fun getConfigEntity(): YouBoraConfig = YouBoraConfig("", "")

    override fun getLanguageConfig(): OneTrustKeysEntity = OneTrustKeysEntity("", "")

    override fun getEnvironmentConfig(selectedEnv: String): FirebaseConfigEntity =
        FirebaseOptions.fromResource(application)!!.let {
            FirebaseConfigEntity(it.projectId.orEmpty(), it.applicationId, it.apiKey)
        }

    override fun getLoginConfig(): EnvironmentConfig = EnvironmentConfig("", "", "", "")

    override fun getGigyaConfig(): Environment =
        if (BuildFlags.isProduction()) Environment.Production else Environment.Staging

    override fun getDeviceId(): String =
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    override fun isDebugMode(): Boolean = !BuildFlags.isRelease()

    override fun getEnvironment(): String = getGigyaConfig().value

    override fun getAdsInfo(): BlazeAdsInfo = BlazeAdsInfo("", "")

    override fun getEnvironmentById(envId: String): GigyaApiKeys = GigyaApiKeys("", "", envId)

    override fun getApiKey(): String = ""

    /** Test mode is every flavour but production (shorter config fetches, SDK logs). */
    override fun isTestMode(): Boolean = !BuildFlags.isProduction()

    override fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(application).areNotificationsEnabled()

    override fun getClientId(): String = ""

    override fun getClientSecret(): String = ""

    override fun getBaseUrl(): String = ""

    override fun getUserAgent(): String =
        "${application.packageName}/${getVersionName()} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    override fun getVersionName(): String =
        application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()

    override fun getVersionCode(): Long =
        PackageInfoCompat.getLongVersionCode(application.packageManager.getPackageInfo(application.packageName, 0))

    override fun getCountryCode(): String = Locale.getDefault().country

    override fun getTimeoutSeconds(): Int = TIMEOUT_SECONDS

    private companion object {
        const val TIMEOUT_SECONDS = 30
    }
}
