/*
 * Hilt singleton module that mostly binds app classes to the interfaces the shared code injects.
 * In the network chain, the Cache goes into the main OkHttpClient, that client and Gson go into
 * Retrofit, and Retrofit goes into ContentApi; the MISC client skips the cache and the
 * country-code interceptor. The analytics trackers are keyed by provider in one map, and the SDK
 * integrations are handed over as one ordered list.
 */
package com.brinotix.games.app.injection

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.android.app.datasource.AppConfigSource
import com.android.app.entity.AnalyticsProvider
import com.android.app.entity.RemoteConfigKey
import com.android.app.resolver.DateTimeHelper
import com.android.app.resolver.PlaceholderResolver
import com.android.app.resolver.ResourceResolver
import com.android.coreui.utilities.TokenCipher
import com.brinotix.common.framework.api.CacheInterceptor
import com.brinotix.common.framework.api.mapper.RemoteConfigMapper3
import com.brinotix.common.framework.api.services.ContentApi
import com.brinotix.common.framework.manager.ActivityTracker
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.AnalyticsTracker
import com.brinotix.common.framework.manager.analytics.heartbeat.PageHeartbeat
import com.brinotix.common.framework.manager.analytics.tracker.AlgoliaTracker
import com.brinotix.common.framework.manager.analytics.tracker.BlazeTracker
import com.brinotix.common.framework.manager.analytics.tracker.BranchTracker
import com.brinotix.common.framework.manager.analytics.tracker.DdnaTracker
import com.brinotix.common.framework.manager.analytics.tracker.FirebaseTracker
import com.brinotix.common.framework.manager.analytics.tracker.NpawTracker
import com.brinotix.common.framework.manager.analytics.tracker.UrbanAirshipTracker
import com.brinotix.common.framework.manager.location.CountryCodeInterceptor
import com.brinotix.common.framework.manager.sdk.AlgoliaIntegration
import com.brinotix.common.framework.manager.sdk.BlazeSdkIntegration
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.framework.manager.sdk.SdkIntegration
import com.brinotix.common.framework.manager.sdk.SdkSourceI
import com.brinotix.common.framework.manager.toast.ToastManager
import com.brinotix.common.framework.resolver.DateTimeResolver
import com.brinotix.common.framework.resolver.LocalizedResourceResolver
import com.brinotix.common.framework.resolver.PlaceholderReplacer
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.games.app.datasource.AppDataSource
import com.brinotix.games.app.navigation.NavigationController
import com.brinotix.games.app.navigation.NavigationEvents
import com.brinotix.games.app.navigation.NavigationRouter
import com.brinotix.games.app.results.ResultsSdk
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's bindings: its navigators and managers over the app's own classes, the main HTTP client and Retrofit,
 * the content API, the analytics trackers and the SDK integrations. Every service takes full URLs, so the
 * Retrofit base URL is only a placeholder.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * The same singleton NavigationRouter serves as the ActivityTracker for both navigators below.
     */
    @Provides
    @Singleton
    fun provideFrameworkManager(navigationRouter: NavigationRouter): ActivityTracker = navigationRouter

    @Provides
    @Singleton
    fun provideLocationClient(application: Application): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(application)

    /**
     * Scoped here, so everything that injects ExternalNavigator shares one NavigationController,
     * although its own factory is unscoped.
     */
    @Provides
    @Singleton
    fun provideNavigation(navigationController: NavigationController): ExternalNavigator = navigationController

    @Provides
    @Singleton
    fun providePairResolver(localizedResourceResolver: LocalizedResourceResolver): ResourceResolver =
        localizedResourceResolver

    @Provides
    @Singleton
    @JvmName("provideResolver")
    internal fun provideResolver(dateTimeResolver: DateTimeResolver): DateTimeHelper = dateTimeResolver

    /**
     * Constructed directly with no dependencies and kept as a singleton.
     */
    @Provides
    @Singleton
    fun provideToastManager(): ToastManager = ToastManager()

    /**
     * MainActivity's RootNavigator is this singleton NavigationEvents, so its filter and menu
     * calls reach the controller the activity registers.
     */
    @Provides
    @Singleton
    fun provideUiNavigator(navigationEvents: NavigationEvents): RootNavigator = navigationEvents

    @Provides
    @Singleton
    fun provideValueResolver(placeholderReplacer: PlaceholderReplacer): PlaceholderResolver = placeholderReplacer

    /**
     * Each provider key maps to one tracker; mapOf keeps this order when iterated, and a repeated
     * key would keep only the last tracker.
     */
    @Provides
    @Singleton
    fun provideAnalyticsMap(
        ddnaTracker: DdnaTracker,
        firebaseTracker: FirebaseTracker,
        urbanAirshipTracker: UrbanAirshipTracker,
        branchTracker: BranchTracker,
        blazeTracker: BlazeTracker,
        npawTracker: NpawTracker,
        algoliaTracker: AlgoliaTracker,
    ): Map<AnalyticsProvider, AnalyticsTracker> = mapOf(
        AnalyticsProvider.AndroidAnalyticProvider to ddnaTracker,
        AnalyticsProvider.FirebaseProvider to firebaseTracker,
        AnalyticsProvider.AirshipProvider to urbanAirshipTracker,
        AnalyticsProvider.BranchProvider to branchTracker,
        AnalyticsProvider.BlazeProvider to blazeTracker,
        AnalyticsProvider.YouBoraProvider to npawTracker,
        AnalyticsProvider.SearchProvider to algoliaTracker,
    )

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ContentApi = retrofit.create(ContentApi::class.java)

    /**
     * Stores responses in cacheDir/http, bounded by CACHE_SIZE.
     */
    @Provides
    @Singleton
    fun provideCache(application: Application): Cache = Cache(File(application.cacheDir, "http"), CACHE_SIZE)

    /**
     * The order matters: the debug logger and then the country-code interceptor run as application
     * interceptors before the cache. The CacheInterceptor is a network interceptor, so it runs
     * only for requests that reach the network and sees their responses before they are cached.
     */
    @Provides
    @Singleton
    fun provideClient(
        apiConfig: CacheInterceptor,
        locationUpdate: CountryCodeInterceptor,
        dataSource: AppConfigSource,
        cache: Cache,
    ): OkHttpClient = clientBuilder(dataSource)
        .cache(cache)
        .addInterceptor(locationUpdate)
        .addNetworkInterceptor(apiConfig)
        .build()

    /**
     * Not scoped, so every injection of AppConfigSource gets a new AppDataSource.
     */
    @Provides
    fun provideDataSource(dataSource: AppDataSource): AppConfigSource = dataSource

    /** The list of remote config keys whose translations the app loads. */
    @Provides
    @Singleton
    fun provideEntities(): List<@JvmWildcard RemoteConfigKey> = listOf(RemoteConfigKey.TRANSLATIONS, RemoteConfigKey.TRANSLATIONS_GAMES)

    /**
     * Uses default Gson settings, shared by the main Retrofit and RemoteConfigMapper3.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    @Provides
    @Singleton
    fun provideHeartbeatManager(analyticsManager: AnalyticsManager): PageHeartbeat = PageHeartbeat(analyticsManager)

    /**
     * The MISC client has the debug logger and the CacheInterceptor, but no Cache and no
     * country-code interceptor.
     */
    @Provides
    @Singleton
    @Named(AppModules.MISC)
    fun provideNamedClient(apiConfig: CacheInterceptor, dataSource: AppConfigSource): OkHttpClient =
        clientBuilder(dataSource).addNetworkInterceptor(apiConfig).build()

    /**
     * Calls provideGson() directly, so this Retrofit gets its own Gson, not the singleton bound
     * above.
     */
    @Provides
    @Singleton
    @Named(AppModules.MISC)
    fun provideNamedRetrofit(@Named(AppModules.MISC) client: OkHttpClient): Retrofit = provideRetrofit(client, provideGson())

    @Provides
    @Singleton
    fun providePreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideResponseMapper(gson: Gson): RemoteConfigMapper3 = RemoteConfigMapper3(gson)

    /**
     * Retrofit requires the base URL to end in "/", and the placeholder does.
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(PLACEHOLDER_BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    /**
     * Returned in this fixed order, with SdkSourceI first and the Blaze integration last.
     */
    @Provides
    @Singleton
    fun provideSdkList(
        encryptedPreferences: SdkSourceI,
        oneTrustSdk: OneTrustSdk,
        algolia: AlgoliaIntegration,
        resultsSdk: ResultsSdk,
        blazeSdkIntegration: BlazeSdkIntegration,
    ): List<SdkIntegration> = listOf(encryptedPreferences, oneTrustSdk, algolia, resultsSdk, blazeSdkIntegration)

    @Provides
    @Singleton
    fun provideUtilities(dataSource: AppConfigSource): TokenCipher = TokenCipher()

    /** Logs the HTTP traffic in debug builds only. */
    private fun clientBuilder(dataSource: AppConfigSource): OkHttpClient.Builder = OkHttpClient.Builder().apply {
        // Added only when isDebugMode() is true, which means any non-release build; the BODY level
        // logs headers and full bodies.
        if (dataSource.isDebugMode()) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
    }

    private companion object {
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes.
         */
        const val CACHE_SIZE = 10L * 1024 * 1024
        // The calls pass whole URLs; ContentDataSource folds their "//" to "/", which OkHttp still reads as an
        // absolute URL only when its scheme differs from the base's.
        const val PLACEHOLDER_BASE_URL = "https://localhost/"
    }
}
