package com.priritra.olympics.components.injection

import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.datasource.FileDataSource
import com.priritra.olympics.components.data.datasource.PreferencesDataSource
import com.priritra.olympics.components.data.datasource.RemoteDataSource
import com.priritra.olympics.components.data.models.schedule.DailyScheduleRemoteJsonAdapter

object DataSourceModule {

    fun clear() {
        CompositeLogger.debug("DataSourceModule", "clear")
        // Reading value forces creation of the schedule source, and with it both dependent
        // sources, if clear runs before any access.
        scheduleDataSourceLazy.value.clear()
    }

    private fun createLocalDataSource(): FileDataSource {
        return FileDataSource()
    }

    /**
     * Needs ServiceLocator.appContext to be set by the time this lazy is first read.
     */
    private fun createRemoteDataSource(): PreferencesDataSource {
        return PreferencesDataSource(ServiceLocator.appContext)
    }

    /**
     * Reads localDataSource and remoteDataSource, so building this source also builds both of them
     * and requires appContext and componentsConfig to be set.
     */
    private fun createScheduleDataSource(): RemoteDataSource {
        val remote = RemoteDataSource(
            componentsConfig = ServiceLocator.componentsConfig,
            apiServiceOne = ServiceLocator.getFeatureStore().apiServiceOne(),
            apiServiceTwo = ServiceLocator.getFeatureStore().apiServiceTwo(),
            apiServiceThree = ServiceLocator.getFeatureStore().apiServiceThree(),
            apiServiceFour = ServiceLocator.getFeatureStore().apiServiceFour(),
            apiServiceFive = ServiceLocator.getFeatureStore().apiServiceFive(),
            adapterOne = DailyScheduleRemoteJsonAdapter(ServiceLocator.getCoreComponents().moshi),
            localDataSource = localDataSource,
            remotePreferences = remoteDataSource
        )
        return remote
    }

    /**
     * Each source is created once per process and shared by everything that reads it; clear
     * empties the schedule source but keeps the instance.
     */
    private val localDataSourceLazy: Lazy<FileDataSource> = lazy {
        createLocalDataSource()
    }

    val localDataSource by localDataSourceLazy

    private val remoteDataSourceLazy: Lazy<PreferencesDataSource> = lazy {
        createRemoteDataSource()
    }

    val remoteDataSource by remoteDataSourceLazy

    private val scheduleDataSourceLazy: Lazy<RemoteDataSource> = lazy {
        createScheduleDataSource()
    }

    val scheduleDataSource by scheduleDataSourceLazy
}
