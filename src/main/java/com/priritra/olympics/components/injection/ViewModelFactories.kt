/*
 * Keeps a registry that maps each view model class to the factory that builds it; the init block
 * fills it once when the object is first used, and getFactory reads it. Each factory ignores the
 * requested class and constructs one specific view model from a RepositoryModule repository. Some
 * factories also pass in a value read from the CreationExtras supplied at creation. Repositories
 * are read inside create, so a repository is only initialized when the first view model needing it
 * is built. ViewModelProvider calls create only when its store holds no instance for the key, so
 * each call here yields a fresh object.
 */
package com.priritra.olympics.components.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.priritra.olympics.components.presentation.viewmodels.contextual.ContextualMenuViewModel
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.DailyScheduleViewModel
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.DailyScheduleViewModel2
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.EventMedalTrackerViewModel
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.ScheduleBySessionViewModel
import com.priritra.olympics.components.presentation.viewmodels.medalist.MedalistViewModel
import com.priritra.olympics.components.presentation.viewmodels.medalist.MedalistViewModel2
import com.priritra.olympics.components.presentation.viewmodels.medalistsbysport.MedalistsBySportViewModel
import com.priritra.olympics.components.presentation.viewmodels.medalistsbysport.MedalistsBySportViewModel2
import com.priritra.olympics.components.presentation.viewmodels.medalstable.MedalsTableViewModel
import com.priritra.olympics.components.presentation.viewmodels.medalstable.MedalsTableViewModel2
import com.priritra.olympics.components.presentation.viewmodels.medalstable.MedalsTableWidgetViewModel
import com.priritra.olympics.components.presentation.viewmodels.schedulegrid.ScheduleGridViewModel

/**
 * Holds all factories needed to create our viewmodels.
 */
object ViewModelFactories {
    /**
     * This map is not synchronized. Only register writes to it, and register is called only from
     * init, so after initialization the map is only read.
     */
    private val factories: MutableMap<Class<out ViewModel>, ViewModelProvider.Factory> = mutableMapOf()

    /**
     * Matches the exact class only, so subclasses of a registered view model find nothing. For an
     * unregistered class the lookup yields null, and the cast to a non-null Factory throws instead
     * of returning null.
     */
    fun <T : ViewModel> getFactory(key: Class<T>): ViewModelProvider.Factory {
        return factories[key] as ViewModelProvider.Factory
    }

    /**
     * A second registration for the same class replaces the earlier factory; init registers each
     * class once.
     */
    private fun <T : ViewModel> register(key: Class<T>, value: ViewModelProvider.Factory) {
        factories[key] = value
    }

    /**
     * A missing timestamp extra falls back to 0, so ScheduleGridViewModel always receives a
     * number.
     */
    private val scheduleGridFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // The cast is unchecked because of type erasure, and the same holds for every factory
            // below. If a factory were registered under a different class, the mismatch would
            // surface where the caller uses the result, not here.
            @Suppress("UNCHECKED_CAST")
            return ScheduleGridViewModel(
                RepositoryModule.scheduleGridRepository,
                extras[timestampKey] ?: 0
            ) as T
        }
    }

    /**
     * The extra is passed through as read, so MedalistViewModel2 gets null when the caller
     * supplied no medalist value. The other detail factories that forward an extra without a
     * fallback behave the same way.
     */
    private val medalistDetailFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return MedalistViewModel2(
                RepositoryModule.medalistRepository,
                extras[medalistKey]
            ) as T
        }
    }

    /**
     * List factories take no extras. This one shares medalistRepository with the detail factory
     * above, so both view models work on the same repository instance.
     */
    private val medalistListFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return MedalistViewModel(RepositoryModule.medalistRepository) as T
        }
    }

    private val medalsTableDetailFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return MedalsTableViewModel2(
                RepositoryModule.medalsTableRepository,
                extras[medalsTableKey]
            ) as T
        }
    }

    private val medalsTableListFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return MedalsTableViewModel(RepositoryModule.medalsTableRepository) as T
        }
    }

    private val medalsTableFilterFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // This is the only factory that hands over two repositories. The favoritesRepository
            // passed here is the same instance RepositoryModule injects into most other
            // repositories.
            @Suppress("UNCHECKED_CAST")
            return MedalsTableWidgetViewModel(
                RepositoryModule.medalsTableWidgetRepository,
                RepositoryModule.favoritesRepository,
                extras[medalsTableRowKey]
            ) as T
        }
    }

    private val dailyScheduleListFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return DailyScheduleViewModel(RepositoryModule.dailyScheduleRepository) as T
        }
    }

    private val medalistsBySportDetailFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return MedalistsBySportViewModel2(
                RepositoryModule.medalistsBySportRepository,
                extras[medalistsBySportKey]
            ) as T
        }
    }

    private val medalistsBySportListFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return MedalistsBySportViewModel(RepositoryModule.medalistsBySportRepository) as T
        }
    }

    private val dailyScheduleSessionFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return ScheduleBySessionViewModel(
                RepositoryModule.scheduleBySessionRepository,
                extras[scheduleDayKey]
            ) as T
        }
    }

    /**
     * Uses the same dailyScheduleRepository as dailyScheduleListFactory, so DailyScheduleViewModel
     * and DailyScheduleViewModel2 see one shared repository.
     */
    private val dailyScheduleItemFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return DailyScheduleViewModel2(
                RepositoryModule.dailyScheduleRepository,
                extras[dailyScheduleKey]
            ) as T
        }
    }

    private val contextualFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return ContextualMenuViewModel(
                RepositoryModule.contextualRepository
            ) as T
        }
    }

    /**
     * As with the schedule grid, a missing event id becomes 0 rather than null.
     */
    private val eventMedalTrackerFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return EventMedalTrackerViewModel(
                RepositoryModule.eventMedalTrackerRepository,
                extras[eventIdKey] ?: 0
            ) as T
        }
    }

    /**
     * Kotlin runs an object's property initializers and init blocks in textual order. This block
     * therefore sits after the map and every factory property, which must already be set when they
     * are registered. It registers all thirteen factories, one per view model class.
     */
    init {
        register(MedalistViewModel2::class.java, medalistDetailFactory)
        register(MedalistViewModel::class.java, medalistListFactory)
        register(MedalsTableViewModel2::class.java, medalsTableDetailFactory)
        register(MedalsTableViewModel::class.java, medalsTableListFactory)
        register(DailyScheduleViewModel::class.java, dailyScheduleListFactory)
        register(ScheduleGridViewModel::class.java, scheduleGridFactory)
        register(MedalsTableWidgetViewModel::class.java, medalsTableFilterFactory)
        register(MedalistsBySportViewModel2::class.java, medalistsBySportDetailFactory)
        register(MedalistsBySportViewModel::class.java, medalistsBySportListFactory)
        register(ScheduleBySessionViewModel::class.java, dailyScheduleSessionFactory)
        register(DailyScheduleViewModel2::class.java, dailyScheduleItemFactory)
        register(ContextualMenuViewModel::class.java, contextualFactory)
        register(EventMedalTrackerViewModel::class.java, eventMedalTrackerFactory)
    }
}
