/*
 * Lazily builds and keeps one file data source, one preferences data source and one remote
 * schedule data source, taking context, configuration, API services and Moshi from ServiceLocator.
 * The schedule source is given the other two, so reading scheduleDataSource first builds both of
 * them. ServiceLocator.appContext and componentsConfig are lateinit and must be set before the
 * preferences or schedule source is first read.
 */
package com.priritra.olympics.components.injection

import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.datasource.FileDataSource
import com.priritra.olympics.components.data.datasource.PreferencesDataSource
import com.priritra.olympics.components.data.datasource.RemoteDataSource
import com.priritra.olympics.components.data.models.schedule.DailyScheduleRemoteJsonAdapter

object DataSourceModule {

    /**
     * Reading the lazy value builds the schedule source, and with it the other two, if none exists
     * yet, so calling clear early can trigger construction.
     */
    fun clear() {
        CompositeLogger.debug("DataSourceModule", "clear")
        scheduleDataSourceLazy.value.clear()
    }

    private fun createLocalDataSource(): FileDataSource {
        return FileDataSource()
    }

    private fun createRemoteDataSource(): PreferencesDataSource {
        return PreferencesDataSource(ServiceLocator.appContext)
    }

    /**
     * Each getFeatureStore call returns the same ApiModule object, so the five API services come
     * from one shared store.
     */
    private fun createScheduleDataSource(): RemoteDataSource {
        val remote = RemoteDataSource(
            componentsConfig = ServiceLocator.componentsConfig,
            infoApi = ServiceLocator.getFeatureStore().apiServiceOne,
            competitionApi = ServiceLocator.getFeatureStore().apiServiceTwo,
            schedulesApi = ServiceLocator.getFeatureStore().apiServiceThree,
            resultsPageApi = ServiceLocator.getFeatureStore().apiServiceFour,
            vocabularyApi = ServiceLocator.getFeatureStore().apiServiceFive,
            scheduleJsonAdapter = DailyScheduleRemoteJsonAdapter(ServiceLocator.getCoreComponents().moshi),
            fileDataSource = localDataSource,
            preferencesDataSource = remoteDataSource
        )
        return remote
    }

    private val localDataSourceLazy: Lazy<FileDataSource> = lazy {
        createLocalDataSource()
    }

    val localDataSource by localDataSourceLazy

    private val remoteDataSourceLazy: Lazy<PreferencesDataSource> = lazy {
        createRemoteDataSource()
    }

    val remoteDataSource by remoteDataSourceLazy

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still create a single
     * instance.
     */
    private val scheduleDataSourceLazy: Lazy<RemoteDataSource> = lazy {
        createScheduleDataSource()
    }

    val scheduleDataSource by scheduleDataSourceLazy
}
