/*
 * Tells Dagger which concrete class to inject, across the app-wide SingletonComponent, wherever
 * each repository or data-source interface is requested. Every member is an abstract @Binds
 * method. Dagger looks only at the parameter type and the return type, so method names just need
 * to be unique and match nothing. The parameter type must be assignable to the return type and
 * must itself be injectable, by an @Inject constructor or another binding. With @Singleton, one
 * instance serves every request for that interface while the component lives.
 */
package com.brinotix.common.framework.inject

import com.android.app.datasource.AuthDataSource
import com.android.app.datasource.BookmarkDataSource
import com.android.app.datasource.CatalogDataSource
import com.android.app.datasource.DateTimeSource
import com.android.app.datasource.DeviceInfoDataSource
import com.android.app.datasource.EventDataSource
import com.android.app.datasource.GigyaAccountDataSource
import com.android.app.datasource.LogSink
import com.android.app.datasource.LocationUpdateSource
import com.android.app.datasource.MapFetchSource
import com.android.app.datasource.NetworkDataSource
import com.android.app.datasource.NotificationDataSource
import com.android.app.datasource.PushSource
import com.android.app.datasource.RecommendationDataSource
import com.android.app.datasource.RemoteLocationSource
import com.android.app.datasource.SettingsDataSource
import com.android.app.datasource.StatusDataSource
import com.android.app.datasource.SyncDataSource
import com.android.app.datasource.WebContentSource
import com.android.app.repository.AccountRepository
import com.android.app.repository.AppConfigRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.AuthRepository
import com.android.app.repository.AuthRepositoryImpl
import com.android.app.repository.BackgroundStyleRepository
import com.android.app.repository.BookmarkRepository
import com.android.app.repository.BookmarkRepositoryImpl
import com.android.app.repository.ConfigRemoteRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.ContentRepositoryImpl
import com.android.app.repository.DateTimeRepository
import com.android.app.repository.DateTimeRepositoryImpl
import com.android.app.repository.DeepLinkManager
import com.android.app.repository.DeepLinkManagerImpl
import com.android.app.repository.EventRepository
import com.android.app.repository.EventRepositoryImpl
import com.android.app.repository.FeedRepository
import com.android.app.repository.FeedbackRepositoryImpl
import com.android.app.repository.ForegroundRepository
import com.android.app.repository.ForegroundRepositoryImpl
import com.android.app.repository.LocationRepository
import com.android.app.repository.LocationRepositoryImpl
import com.android.app.repository.MockLocationDataSource
import com.android.app.repository.NotificationSyncRepository
import com.android.app.repository.PreferencesRepository
import com.android.app.repository.PreferencesRepositoryImpl
import com.android.app.repository.RemoteDataRepository
import com.android.app.repository.RemoteDataRepositoryImpl
import com.android.app.repository.SportsRepository
import com.android.app.repository.SportsRepositoryImpl
import com.android.app.repository.TimestampRepository
import com.android.app.repository.TimestampRepositoryImpl
import com.android.app.repository.TrackerRepository
import com.android.app.repository.TrackerRepositoryImpl
import com.android.app.repository.UserPreferenceRepository
import com.android.app.repository.UserRepositoryImpl
import com.android.app.repository.VideoRepository
import com.android.app.repository.VideoRepository2
import com.android.app.repository.VideoRepositoryImpl
import com.android.app.repository.WatchHistoryRepository
import com.android.app.repository.WatchHistoryRepositoryImpl
import com.android.app.repository.WidgetFeedbackRepository
import com.android.coreui.data.local.PreferencesStore
import com.brinotix.common.framework.datasource.AirshipDataSource
import com.brinotix.common.framework.datasource.AnalyticsDataSource
import com.brinotix.common.framework.datasource.ApiRemoteDataSource
import com.brinotix.common.framework.datasource.AuthDataSourceImpl
import com.brinotix.common.framework.datasource.ConfigDataSourceImpl
import com.brinotix.common.framework.datasource.ContentDataSource
import com.brinotix.common.framework.datasource.DateTimeDataSourceImpl
import com.brinotix.common.framework.datasource.FlowMapDataSource
import com.brinotix.common.framework.datasource.GigyaAuthDataSource
import com.brinotix.common.framework.datasource.GigyaBookmarkDataSource
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.datasource.LocationDataSource
import com.brinotix.common.framework.datasource.LocationDataSourceImpl
import com.brinotix.common.framework.datasource.OlympicsDataLogger
import com.brinotix.common.framework.datasource.UserSyncRepository
import com.brinotix.common.framework.datasource.VideoRecommendationsRepository
import com.brinotix.common.framework.datasource.VideoTokenRepository
import com.brinotix.common.framework.datasource.WebViewTokenRepository
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Singleton-scoped bindings from interfaces to implementations; each interface may be bound only
 * once in this component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FrameworkModule {
    /**
     * Example of names not mattering: this method is called bindCollectionRepository, yet it makes
     * DateTimeRepository resolve to DateTimeRepositoryImpl.
     */
    @Singleton
    @Binds
    abstract fun bindCollectionRepository(repo: DateTimeRepositoryImpl): DateTimeRepository

    /**
     * AuthDataSourceImpl is exposed here only as NotificationDataSource. Requests for
     * AuthDataSource go through bindNotificationDataSource to a different class.
     */
    @Singleton
    @Binds
    abstract fun bindCollectionDataSource(ds: AuthDataSourceImpl):
            NotificationDataSource

    @Singleton
    @Binds
    abstract fun bindSessionDataSource(ds: AirshipDataSource): PushSource

    @Singleton
    @Binds
    abstract fun bindProfileRepository(repo: TimestampRepositoryImpl): TimestampRepository

    @Singleton
    @Binds
    abstract fun bindSettingsRepository(repo: ForegroundRepositoryImpl): ForegroundRepository

    /**
     * This binding adds no scope of its own. Unless ContentRepositoryImpl declares one itself,
     * each request for BackgroundStyleRepository gets a fresh instance.
     */
    @Binds
    abstract fun bindContentRepository(repo: ContentRepositoryImpl): BackgroundStyleRepository

    @Singleton
    @Binds
    abstract fun bindMediaRepository(repo: TrackerRepositoryImpl): TrackerRepository

    @Singleton
    @Binds
    abstract fun bindMediaDataSource(ds: GigyaAuthDataSource): GigyaAccountDataSource

    @Singleton
    @Binds
    internal abstract fun bindScheduleRepository(repo: SportsRepositoryImpl): SportsRepository

    /**
     * The VideoRecommendationsRepository imported above, from the framework datasource package, is
     * answered for RecommendationDataSource. It is a different class from the one in
     * bindOfflineRepository.
     */
    @Singleton
    @Binds
    abstract fun bindScheduleDataSource(ds: VideoRecommendationsRepository):
            RecommendationDataSource

    /**
     * Written with its full package because the simple name VideoRecommendationsRepository already
     * refers to the framework datasource import.
     */
    @Singleton
    @Binds
    abstract fun bindOfflineRepository(repo:
                                              com.android.app.repository.VideoRecommendationsRepository
    ): VideoRepository

    @Singleton
    @Binds
    abstract fun bindOfflineDataSource(ds: VideoTokenRepository): WebContentSource

    @Singleton
    @Binds
    abstract fun bindNotificationRepository(repo: VideoRepositoryImpl): VideoRepository2

    /**
     * Every AuthDataSource request gets WebViewTokenRepository, not AuthDataSourceImpl.
     */
    @Singleton
    @Binds
    abstract fun bindNotificationDataSource(ds: WebViewTokenRepository):
            AuthDataSource

    @Singleton
    @Binds
    abstract fun bindDownloadDataSource(ds: AnalyticsDataSource): EventDataSource

    /**
     * LocationDataSource answers RemoteLocationSource, while LocationDataSourceImpl answers
     * LocationUpdateSource below. The two interfaces are therefore served by separate instances.
     */
    @Singleton
    @Binds
    abstract fun bindStorageDataSource(ds: LocationDataSource):
            RemoteLocationSource

    @Singleton
    @Binds
    abstract fun bindCacheDataSource(ds: LocationDataSourceImpl):
            LocationUpdateSource

    @Singleton
    @Binds
    abstract fun bindRemoteDataSource(ds: FlowMapDataSource): MapFetchSource

    @Singleton
    @Binds
    abstract fun bindUserRepository(repo: WatchHistoryRepositoryImpl): WatchHistoryRepository

    @Singleton
    @Binds
    abstract fun bindLocaleRepository(repo: EventRepositoryImpl): EventRepository

    @Singleton
    @Binds
    abstract fun bindVideoRepository(repo: LocationRepositoryImpl): LocationRepository

    @Singleton
    @Binds
    abstract fun bindVideoDataSource(ds: UserSyncRepository): SyncDataSource

    /**
     * PreferencesRepositoryImpl is bound to AppSettingsRepository. PreferencesRepository is bound
     * separately, as MockLocationDataSource, and each binding is keyed by its return type alone.
     */
    @Singleton
    @Binds
    abstract fun bindEventRepository(repo: PreferencesRepositoryImpl): AppSettingsRepository

    @Singleton
    @Binds
    abstract fun bindSearchRepository(repository: AuthRepositoryImpl): AuthRepository

    @Singleton
    @Binds
    abstract fun bindAnalyticsRepository(repo: FeedbackRepositoryImpl): WidgetFeedbackRepository

    @Singleton
    @Binds
    internal abstract fun bindAnalyticsDataSource(repo: GigyaBookmarkDataSource): BookmarkDataSource

    @Singleton
    @Binds
    abstract fun bindConfigDataSource(ds: ConfigDataSourceImpl): StatusDataSource

    /**
     * AppConfigRepository is the source type here, and ConfigRepository is what other classes ask
     * for.
     */
    @Singleton
    @Binds
    abstract fun bindCalendarRepository(repo: AppConfigRepository): ConfigRepository

    /**
     * Requests for MockLocationDataSource resolve to PreferencesRepository.
     */
    @Singleton
    @Binds
    abstract fun bindTicketRepository(repo: PreferencesRepository): MockLocationDataSource

    @Singleton
    @Binds
    abstract fun bindNewsRepository(repo: DeepLinkManagerImpl): DeepLinkManager

    /**
     * The parameter is the framework class that shares its simple name with the imported
     * interface, hence the full package.
     */
    @Singleton
    @Binds
    abstract fun bindCountryDataSource(ds: com.brinotix.common.framework.datasource.DeviceInfoDataSource): DeviceInfoDataSource

    @Singleton
    @Binds
    abstract fun bindAthleteDataSource(ds: ContentDataSource): NetworkDataSource

    /**
     * Requests for ConfigRemoteRepository resolve to FeedRepository.
     */
    @Singleton
    @Binds
    abstract fun bindAthleteRepository(repo: FeedRepository): ConfigRemoteRepository

    @Singleton
    @Binds
    abstract fun bindMedalRepository(repo: UserRepositoryImpl): AccountRepository

    @Singleton
    @Binds
    internal abstract fun bindResultDataSource(ds: ApiRemoteDataSource): CatalogDataSource

    @Singleton
    @Binds
    abstract fun bindResultRepository(repo: RemoteDataRepositoryImpl): RemoteDataRepository

    /**
     * LiveDataSourceImpl takes a PreferencesStore, which bindLocalPreferences resolves to
     * DataStorePreferences. All settings reads and writes therefore go to that store.
     */
    @Singleton
    @Binds
    abstract fun bindLiveDataSource(ds: LiveDataSourceImpl): SettingsDataSource

    /**
     * PreferencesStore lives in another module; this binding supplies DataStorePreferences for it
     * app-wide.
     */
    @Singleton
    @Binds
    abstract fun bindLocalPreferences(ds: DataStorePreferences): PreferencesStore

    /**
     * Classes that ask for LogSink receive the single OlympicsDataLogger instance.
     */
    @Singleton
    @Binds
    abstract fun bindFavoritesDataSource(ds: OlympicsDataLogger): LogSink


    /**
     * DateTimeSource resolves to DateTimeDataSourceImpl, shared across the component.
     */
    @Singleton
    @Binds
    abstract fun bindFeedDataSource(ds: DateTimeDataSourceImpl): DateTimeSource

    @Singleton
    @Binds
    abstract fun bindBookmarkRepository(repo: BookmarkRepositoryImpl): BookmarkRepository

    /**
     * NotificationSyncRepository is the source and UserPreferenceRepository the requested
     * interface. As with every binding here, the source class must be injectable on its own.
     */
    @Singleton
    @Binds
    abstract fun bindUserPreferenceRepository(repo: NotificationSyncRepository): UserPreferenceRepository
}
