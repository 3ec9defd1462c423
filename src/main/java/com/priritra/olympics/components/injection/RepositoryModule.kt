/*
 * Builds and holds the single instances of the schedule and medal repositories, each created on
 * first access from the shared schedule data source, along with a set of settings objects created
 * as soon as the object itself is initialized. Most repositories also receive favoritesRepository.
 * Reading any of them first forces the favorites repository into existence, and they all share
 * that one instance. clearAll resets the repositories it names in one pass.
 */
package com.priritra.olympics.components.injection

import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.repositories.contextual.ContextualRepository
import com.priritra.olympics.components.data.repositories.favorites.FavoritesRepository
import com.priritra.olympics.components.data.repositories.medals.medalist.MedalistRepository
import com.priritra.olympics.components.data.repositories.medals.medalistsbysport.MedalistsBySportRepository
import com.priritra.olympics.components.data.repositories.medals.medalstable.MedalsTableRepository
import com.priritra.olympics.components.data.repositories.medals.medalstable.MedalsTableWidgetRepository
import com.priritra.olympics.components.data.repositories.schedules.dailyschedule.DailyScheduleRepository
import com.priritra.olympics.components.data.repositories.schedules.eventmedaltracker.EventMedalTrackerRepository
import com.priritra.olympics.components.data.repositories.schedules.schedulebysession.ScheduleBySessionRepository
import com.priritra.olympics.components.data.repositories.schedules.schedulegrid.ScheduleGridRepository

/**
 * A singleton object responsible for providing instances of all repository implementations.
 *
 * Manages the lifecycle of repositories, typically ensuring they are singletons.
 */
internal object RepositoryModule {
    /**
     * Kotlin's lazy delegate is synchronized by default, so concurrent first reads still produce
     * one instance, and every later read returns that same object for the life of the process.
     */
    val favoritesRepository by lazy { createFavoritesRepository() }
    val medalistRepository by lazy { createMedalistRepository() }
    val medalsTableRepository by lazy { createMedalsTableRepository() }
    val scheduleGridRepository by lazy { createScheduleGridRepository() }
    val medalsTableWidgetRepository by lazy { createMedalsTableWidgetRepository() }
    val medalistsBySportRepository by lazy { createMedalistsBySportRepository() }
    val scheduleBySessionRepository by lazy { createScheduleBySessionRepository() }
    val dailyScheduleRepository by lazy { createDailyScheduleRepository() }
    val contextualRepository by lazy { createContextualRepository() }
    val eventMedalTrackerRepository by lazy { createEventMedalTrackerRepository() }

    /** The feature switches OlympicsSdk reads and sets (see RouterFeatures). */
    val preferences = LaunchPreferences()
    /**
     * Unlike the repositories above, these settings objects are constructed eagerly when
     * RepositoryModule is first touched, even if only clearAll or a single repository is used.
     */
    val tracking = TrackingSettings()
    val schedule = ScheduleSettings()
    val notifications = NotificationSettings()
    val sync = DataSync()

    /**
     * Takes no favorites dependency of its own, so the seven repositories that depend on it can
     * read it from inside their own lazy blocks without initialization looping back on itself.
     */
    private fun createFavoritesRepository(): FavoritesRepository = FavoritesRepository(
        DataSourceModule.scheduleDataSource
    )

    private fun createMedalsTableRepository(): MedalsTableRepository = MedalsTableRepository(
        DataSourceModule.scheduleDataSource,
        favoritesRepository
    )
    private fun createScheduleGridRepository(): ScheduleGridRepository = ScheduleGridRepository(
        DataSourceModule.scheduleDataSource,
        favoritesRepository
    )
    private fun createMedalsTableWidgetRepository(): MedalsTableWidgetRepository = MedalsTableWidgetRepository(
        DataSourceModule.scheduleDataSource
    )
    private fun createMedalistRepository(): MedalistRepository = MedalistRepository(
        DataSourceModule.scheduleDataSource,
        favoritesRepository
    )

    private fun createMedalistsBySportRepository(): MedalistsBySportRepository = MedalistsBySportRepository(
        DataSourceModule.scheduleDataSource,
        favoritesRepository
    )

    private fun createScheduleBySessionRepository(): ScheduleBySessionRepository = ScheduleBySessionRepository(
        DataSourceModule.scheduleDataSource,
        favoritesRepository
    )

    private fun createContextualRepository(): ContextualRepository = ContextualRepository(
        DataSourceModule.scheduleDataSource
    )

    /**
     * The only repository given DataSourceModule.remoteDataSource in addition to the schedule data
     * source and favorites.
     */
    private fun createDailyScheduleRepository(): DailyScheduleRepository = DailyScheduleRepository(
        scheduleDataSource = DataSourceModule.scheduleDataSource,
        scheduleRemoteDataSource = DataSourceModule.remoteDataSource,
        favoritesRepository = favoritesRepository
    )

    private fun createEventMedalTrackerRepository(): EventMedalTrackerRepository =
        EventMedalTrackerRepository(
            DataSourceModule.scheduleDataSource,
            favoritesRepository
        )

    /**
     * Reading each property here builds any repository not yet created, together with its
     * dependencies, just so it can be cleared. contextualRepository and the settings objects are
     * not touched and keep their state. The debug line is logged before any clearing starts.
     */
    fun clearAll() {
        CompositeLogger.debug(tag = "RepositoryModule", msg = "clear")
        medalistRepository.clear()
        medalsTableRepository.clear()
        favoritesRepository.clear()
        scheduleGridRepository.clear()
        medalsTableWidgetRepository.clear()
        scheduleBySessionRepository.clear()
        medalistsBySportRepository.clear()
        dailyScheduleRepository.clear()
        eventMedalTrackerRepository.clear()
    }
}
