/*
 * Runs ConfigDataSourceImpl's startup fetch end to end with the real mapper graph. A MockWebServer
 * answers the Remote Config fetch, and the test checks that values from the served entries come
 * out in the mapped ConfigEntity. Setup creates the default FirebaseApp only when none exists. The
 * test points the FirebaseRemoteConfig.URL_SETTING system property at the mock server, and
 * teardown clears it. awaitResult then idles the main looper and polls the replay cache of the
 * source's product status flow until a result appears or 10 seconds pass. Every served entry value
 * is a string: list and map values are JSON encoded inside those strings, and the mappers decode
 * them.
 */
package com.brinotix.common.framework.datasource

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.android.app.datasource.AppConfigSource
import com.android.app.entity.ConfigEntity
import com.brinotix.common.framework.api.mapper.AdvConfigurationMapper
import com.brinotix.common.framework.api.mapper.AdvSizesMapper
import com.brinotix.common.framework.api.mapper.AlgoliaContextMapper
import com.brinotix.common.framework.api.mapper.AlgoliaFilterCategoriesMapper
import com.brinotix.common.framework.api.mapper.AlgoliaSearchQueryConfigMapper
import com.brinotix.common.framework.api.mapper.AmberProduct
import com.brinotix.common.framework.api.mapper.AnalyticsMapper
import com.brinotix.common.framework.api.mapper.ColorPaletteMapper
import com.brinotix.common.framework.api.mapper.ColorsMapper
import com.brinotix.common.framework.api.mapper.ComponentMapper
import com.brinotix.common.framework.api.mapper.CountryConfigurationMapper
import com.brinotix.common.framework.api.mapper.CountryConsentsMapper
import com.brinotix.common.framework.api.mapper.DeeplinkConfigurationMapper
import com.brinotix.common.framework.api.mapper.EndPointMapper
import com.brinotix.common.framework.api.mapper.FavouritesFlowMapper
import com.brinotix.common.framework.api.mapper.GamesDatesMapper
import com.brinotix.common.framework.api.mapper.ImageResponseMapper
import com.brinotix.common.framework.api.mapper.ImagesMapper
import com.brinotix.common.framework.api.mapper.IntegrationEnvMapper
import com.brinotix.common.framework.api.mapper.IntegrationMapper
import com.brinotix.common.framework.api.mapper.ItemMapper
import com.brinotix.common.framework.api.mapper.ItemPropertiesMapper
import com.brinotix.common.framework.api.mapper.LanguagesMapper
import com.brinotix.common.framework.api.mapper.LinkMapper
import com.brinotix.common.framework.api.mapper.NotificationsConfigMapper
import com.brinotix.common.framework.api.mapper.RemoteConfigMapper
import com.brinotix.common.framework.api.mapper.RemoteConfigMapper2
import com.brinotix.common.framework.api.mapper.RemoteConfigMapper3
import com.brinotix.common.framework.api.mapper.ResultsCompetitionConfigMapper
import com.brinotix.common.framework.api.mapper.ResultsConfigurationMapper
import com.brinotix.common.framework.api.mapper.RooflineSetMapper
import com.brinotix.common.framework.api.mapper.StyleMapper
import com.brinotix.common.framework.api.mapper.ThemeResponseMapper
import com.brinotix.common.framework.api.mapper.TopicMapper
import com.brinotix.common.framework.api.mapper.TrackingStateMapper
import com.brinotix.common.framework.api.mapper.UrlMapper
import com.brinotix.common.framework.api.mapper.UrlSectionsMapper
import com.brinotix.common.framework.api.mapper.UserInfoConfigurationsMapper
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigDataSourceImplTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server, started in
     * start() and shut down in stop().
     */
    private val server = MockWebServer()
    /**
     * This one application is used for Firebase setup, for the preferences store and for the data
     * source.
     */
    private val application: Application = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.start()
        // The FirebaseApp registry can outlive a test, and creating the default app a second time
        // would fail, so it is created only when the list is empty.
        if (FirebaseApp.getApps(application).isEmpty()) {
            // The project id given here is read back to build the fetch path asserted at the end
            // of the test.
            FirebaseApp.initializeApp(
                application,
                FirebaseOptions.Builder().setProjectId("games").setApplicationId("1:1:android:1").setApiKey("key").build(),
            )
        }
    }

    @After
    fun stop() {
        // The property is cleared before the server shuts down, so later code in the process does
        // not fetch from a dead address.
        System.clearProperty(FirebaseRemoteConfig.URL_SETTING)
        server.shutdown()
    }

    @Test
    fun startupFetchFromTheConfigServerIsMappedIntoTheConfig() {
        // Only the values the assertions read carry data. The style, theme, country, notification
        // and Algolia filter lists are empty arrays, so those mappers still get valid JSON. The
        // age "15" for FR arrives as a string inside a JSON object.
        server.enqueue(
            MockResponse().setBody(
                """{"entries":{"type":"prod","min_app_version_android":"3.1.0",
                   "end_points":"[{\"type\":\"login\",\"url\":\"http://localhost/login\"}]",
                   "countriesMinAgeRequirementConsent":"{\"FR\":\"15\"}",
                   "styles":"[]","themes":"[]","countryConfigurations":"[]","notificationConfigurations":"[]",
                   "algoliaFilterCategoriesWithAll":"[]"}}""",
            ),
        )
        // server.url("") ends with "/". The fetch path starts with "/v1", so trimming keeps a
        // single slash between them.
        System.setProperty(FirebaseRemoteConfig.URL_SETTING, server.url("").toString().trimEnd('/'))

        // awaitResult returns the first result the source publishes, and getOrThrow turns a failed
        // fetch or mapping into a thrown exception.
        val config = awaitResult(ConfigDataSourceImpl(application, mapper(), DataStorePreferences(application), buildInfo("prod"))).getOrThrow()

        assertEquals("3.1.0", config.remoteData.minAppVersion)
        assertEquals("http://localhost/login", config.remoteData.endPoints.single { it.type == "login" }.url)
        // The age string "15" must come out as the number 15.
        assertEquals(15, config.remoteData.countryMinAgeConfigurations.single { it.country == "FR" }.age)
        // Only one request was made. Its path carries the project id set in start() and ends in
        // firebase:fetch.
        assertEquals("/v1/projects/${FirebaseApp.getInstance().options.projectId}/namespaces/firebase:fetch", server.takeRequest().path)
    }

    /**
     * Each pass idles the main looper so callbacks posted there run, reads the flow's first
     * replayed value, and sleeps 20 ms while there is none. With a 10000 ms deadline, that is at
     * most about 10000 / 20 = 500 passes before it fails with "no config result".
     */
    private fun awaitResult(source: ConfigDataSourceImpl): Result<ConfigEntity> {
        val deadline = System.currentTimeMillis() + 10_000
        var result: Result<ConfigEntity>? = null
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // runBlocking is needed because the replayCache extension below is a suspend function.
            result = runBlocking { source.getProductStatus().replayCache() }
            if (result == null) Thread.sleep(20)
        }
        return result ?: error("no config result")
    }

    /**
     * The cast assumes getProductStatus returns a SharedFlow; any other Flow throws
     * ClassCastException here. firstOrNull gives null until something has been replayed.
     */
    private suspend fun kotlinx.coroutines.flow.Flow<Result<ConfigEntity>>.replayCache(): Result<ConfigEntity>? =
        (this as kotlinx.coroutines.flow.SharedFlow<Result<ConfigEntity>>).replayCache.firstOrNull()

    /** Answers the two build settings the config source reads; nothing else is asked here. */
    private fun buildInfo(versionName: String): AppConfigSource =
        Proxy.newProxyInstance(AppConfigSource::class.java.classLoader, arrayOf(AppConfigSource::class.java)) { _, method, _ ->
            when (method.name) {
                "isTestMode" -> true
                "getVersionName" -> versionName
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AppConfigSource

    /**
     * The mapper graph is built by hand, with arguments in the order the constructors take them.
     * One LinkMapper and one EndPointMapper are shared by the mappers that need them, while
     * AnalyticsMapper is created twice.
     */
    private fun mapper(): RemoteConfigMapper2 {
        // One Gson instance serves RemoteConfigMapper3, ItemMapper and IntegrationMapper.
        val gson = Gson()
        val linkMapper = LinkMapper()
        val endPointMapper = EndPointMapper()
        // ItemMapper is built first because IntegrationMapper takes it.
        val itemMapper = ItemMapper(linkMapper, RooflineSetMapper(), AnalyticsMapper(), ItemPropertiesMapper(), gson)
        return RemoteConfigMapper2(
            RemoteConfigMapper3(gson),
            RemoteConfigMapper(
                endPointMapper,
                FavouritesFlowMapper(),
                NotificationsConfigMapper(TopicMapper()),
                UrlMapper(),
                LanguagesMapper(),
                GamesDatesMapper(),
                IntegrationMapper(itemMapper, IntegrationEnvMapper(endPointMapper), gson),
                StyleMapper(ComponentMapper(ColorsMapper(), ImagesMapper())),
                ThemeResponseMapper(ColorPaletteMapper()),
                CountryConfigurationMapper(CountryConsentsMapper()),
                AlgoliaContextMapper(),
                AlgoliaSearchQueryConfigMapper(),
                AlgoliaFilterCategoriesMapper(),
                UrlSectionsMapper(),
                UserInfoConfigurationsMapper(),
                TrackingStateMapper(),
                AdvConfigurationMapper(AdvSizesMapper()),
                ImageResponseMapper(),
                DeeplinkConfigurationMapper(linkMapper),
                AmberProduct(),
                AnalyticsMapper(),
                ResultsCompetitionConfigMapper(),
                ResultsConfigurationMapper(),
            ),
        )
    }
}
