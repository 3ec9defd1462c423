/*
 * Tests AppConfigRepository wired from fakes, most of them reflective proxies that answer by
 * method name, plus fixed location, device-info and settings sources. The tests check three
 * things. A forced fetch resolves the language, the user location and URL placeholders, then
 * caches the result. A failed fetch propagates its error and caches nothing. Session info reports
 * the build's version code as text.
 */
package com.android.app.repository

import com.android.app.datasource.AppConfigSource
import com.android.app.datasource.DeviceInfoDataSource
import com.android.app.datasource.LogSink
import com.android.app.datasource.SettingsDataSource
import com.android.app.datasource.StatusDataSource
import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.DeviceInfoEntity
import com.android.app.entity.Environment
import com.android.app.entity.EnvironmentConfig
import com.android.app.entity.LanguageEntity
import com.android.app.entity.LanguagesEntity
import com.android.app.entity.OneTrustKeysEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.UrlEntity
import com.android.app.entity.UserLocation
import com.android.app.entity.gigya.NotificationPreferenceEntity
import com.android.app.resolver.PlaceholderResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

class AppConfigRepositoryTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T and routes every call, by method name only,
     * to answer. The default answer throws with the method name, so any call a test did not plan
     * for fails loudly. T must be an interface, because Proxy accepts only interfaces.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { throw UnsupportedOperationException(it) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * Each getProductStatus call increments fetches and emits one success holding the given
     * config, which lets a test count how often the repository reaches the source.
     */
    private class CountingStatus(private val config: ConfigEntity) : StatusDataSource {
        var fetches = 0
        override val isSubscribedFlow: Flow<Boolean> = flowOf(false)
        override suspend fun getProductStatus(): Flow<Result<ConfigEntity>> {
            fetches++
            return flowOf(Result.success(config))
        }
        override suspend fun clearStatus() = Unit
    }

    /**
     * Only settings (language "fr", no integration ids), location "GB", device language "de" and
     * placeholder resolution give real answers here. buildInfo defaults to a fake that throws on
     * every call.
     */
    private fun repository(status: StatusDataSource, buildInfo: AppConfigSource = fake()): AppConfigRepository {
        val resolver = fake<PlaceholderResolver> { throw UnsupportedOperationException(it) }
        val placeholders = object : PlaceholderResolver by resolver {
            override fun resolveConfig(config: ConfigEntity, string: String, dynamicParams: Map<String, String>) =
                string.replace("{lang}", config.deviceInfo.language)
        }
        val settings = fake<SettingsDataSource> { name ->
            when (name) {
                "getUserSettings" -> AppPreferencesEntity(languageSetting = "fr")
                "getIntegrationIds" -> emptyMap<String, String>()
                else -> throw UnsupportedOperationException(name)
            }
        }
        return AppConfigRepository(
            logger = fake<LogSink> { null },
            feedRepository = fake(),
            userLocationRepository = object : LocationRepository {
                override fun getLocationFlow() = flowOf<UserLocation?>(UserLocation("GB"))
                override suspend fun saveLocation(location: String) = Unit
            },
            translationsRemoteDataSource = fake(),
            configDataSource = status,
            buildInfoDataSource = buildInfo,
            preferencesDataSource = settings,
            notificationPreferencesDataSource = fake { NotificationPreferenceEntity() },
            deviceInfoDataSource = object : DeviceInfoDataSource {
                override fun getDeviceInfo() = DeviceInfoEntity(language = "de")
            },
            stringResolver = placeholders,
            translationEndpoints = emptyList(),
        )
    }

    @Test
    fun fetchesConfigOnceAndServesItFromCache() = runBlocking {
        // The remote config offers fr and en, with en as the default, so the expected "fr" can
        // only come from the settings.
        val remote = RemoteConfigEntity(
            languages = LanguagesEntity(listOf(LanguageEntity(code = "fr"), LanguageEntity(code = "en")), default = "en"),
            externalUrls = listOf(UrlEntity("store_android", "https://store/{lang}", "")),
        )
        val status = CountingStatus(ConfigEntity(remoteData = remote))
        val repository = repository(status)

        val loaded = repository.getConfigEntityFlow(forceRefresh = true).first()

        // The current language follows the "fr" setting, not the default "en".
        assertEquals("fr", loaded.remoteData.currentLanguage.code)
        assertEquals("GB", loaded.userLocation)
        // The URL takes the device language "de" rather than the chosen "fr", because the resolver
        // reads config.deviceInfo.language.
        assertEquals("https://store/de", loaded.remoteData.externalUrls.single().url)
        // The same instance coming back, with fetches still at 1, shows that getConfigEntity
        // served the cache and did not fetch again.
        assertSame(loaded, repository.getConfigEntity())
        assertEquals(1, status.fetches)
    }

    @Test
    fun failedFetchPropagatesAndCachesNothing() = runBlocking {
        val failure = IllegalStateException("config down")
        val status = object : StatusDataSource {
            override val isSubscribedFlow: Flow<Boolean> = flowOf(false)
            override suspend fun getProductStatus(): Flow<Result<ConfigEntity>> = flowOf(Result.failure(failure))
            override suspend fun clearStatus() = Unit
        }
        val repository = repository(status)

        // runCatching captures whatever the flow throws, and only its message is compared, not its
        // identity.
        val thrown = runCatching { repository.getConfigEntityFlow(forceRefresh = true).first() }.exceptionOrNull()

        assertEquals(failure.message, thrown?.message)
        // withTimeoutOrNull yields null either when getConfigEntity returns null or when it is
        // still suspended after 200 ms. Either way, the failed fetch cached nothing.
        assertNull(withTimeoutOrNull(200) { repository.getConfigEntity() })
    }

    @Test
    fun sessionInfoCarriesTheAppsVersionCode() = runBlocking {
        // Answers the version code 1203L and fixed values for the other members. Any name not
        // listed returns an empty string.
        val buildInfo = fake<AppConfigSource> { name ->
            when (name) {
                "getVersionCode" -> 1203L
                "getTimeoutSeconds" -> 30
                "getLanguageConfig" -> OneTrustKeysEntity("", "")
                "getGigyaConfig" -> Environment.Staging
                "getLoginConfig" -> EnvironmentConfig("", "", "", "")
                "isDebugMode", "areNotificationsEnabled" -> false
                else -> ""
            }
        }

        // The Long version code 1203 is expected back as the string "1203".
        assertEquals("1203", repository(CountingStatus(ConfigEntity()), buildInfo).getSessionInfo().versionCode)
    }
}
