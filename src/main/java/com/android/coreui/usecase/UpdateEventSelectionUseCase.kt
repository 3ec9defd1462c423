/*
 * Toggles one event in a discipline's stored event selection. It loads the games mode from config,
 * the discipline's events from the remote repository and the saved selection from the profile. It
 * then normalises that selection and adds or removes the event. An empty or complete result goes
 * to a discipline-wide refresh, while a partial list is saved and notifications are cleared.
 */
package com.android.coreui.usecase

import com.android.app.repository.RemoteDataRepository
import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

class UpdateEventSelectionUseCase
    @Inject
    constructor(
        private val repository: UserPreferenceRepository,
        private val getConfigModelUseCase: GetConfigModelUseCase,
        private val olympicRepository: RemoteDataRepository,
        private val selectAllEventsUseCase: RefreshDisciplineUseCase2,
        private val removeAllEventsUseCase: RefreshDisciplineUseCase,
    ) {
        /**
         * Adds or removes the given event code in the stored event selection of the provided
         * discipline in the user's preferences.
         */
        suspend fun updateEventSelection(
            eventCode: String,
            enabled: Boolean,
            disciplineCode: String,
        ) {
            val games = getConfigModelUseCase.fetchConfigModel().resolveGamesMode

            val eventUnits = olympicRepository.fetchDisciplines(disciplineCode)

            val eventAliases = eventUnits.map { it.event }

            val uiPreference = repository.fetchProfile()

            val storedValues = uiPreference?.filterEventUnitsByDiscipline(
                disciplineCode = disciplineCode,
                gamesMode = games,
            ).orEmpty()

            // An empty stored list is read as every event selected, and a list holding only the
            // discipline code as none selected; for example, a stored empty list with 3 events
            // starts from all 3.
            val oldValues = when (storedValues) {
                emptyList<String>() -> eventAliases
                listOf(disciplineCode) -> emptyList()
                else -> storedValues
            }

            val newValues = if (enabled) {
                oldValues + eventCode
            } else {
                oldValues - eventCode
            }

            // Only the count is compared, so with 3 events any 3-item list triggers select-all and
            // a 2-item list is saved.
            when (newValues.size) {
                0 -> removeAllEventsUseCase.refreshDiscipline(disciplineCode)
                eventAliases.size -> selectAllEventsUseCase.refreshDiscipline(disciplineCode)
                else -> {
                    repository.updateDisciplineEvents(
                        disciplineCode = disciplineCode,
                        gamesMode = games,
                        eventListForDiscipline = newValues,
                    )
                    repository.clearNotifications()
                }
            }
        }
    }
