/*
 * Builds the selected-events menu for one discipline. It reads the stored event-unit selection for
 * that discipline under the config's games mode, then fetches the discipline's events remotely.
 * The result is a single section of selectable event items, with a select-all or deselect-all
 * button. A failed or empty fetch gives an empty list.
 */
package com.android.coreui.usecase

import com.android.app.repository.RemoteDataRepository
import com.android.app.repository.UserPreferenceRepository
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.ButtonItem
import com.android.coreui.modelnew.items.MenuOptionItemModel
import com.android.coreui.modelnew.sections.MenuListSection
import javax.inject.Inject

class SelectedEventsUseCase @Inject constructor(
    private val olympicRepository: RemoteDataRepository,
    private val notificationRepository: UserPreferenceRepository,
    private val getConfigModel: GetConfigModelUseCase,
) {

    suspend fun buildSelectedEventSections(disciplineCode: String): List<MenuListSection> {

        val gameData = getConfigModel.fetchConfigModel().gameData
        val gamesMode = getConfigModel.fetchConfigModel().resolveGamesMode
        // A missing profile gives an empty selection through orEmpty, which the code below treats
        // as every event being selected.
        val selectedDisciplines = notificationRepository.fetchProfile()
            ?.filterEventUnitsByDiscipline(disciplineCode, gamesMode).orEmpty()

        // Any Exception from the remote fetch becomes an empty list, which the check further down
        // turns into no sections at all.
        val events = try {
            olympicRepository.fetchDisciplines(disciplineCode)
        } catch (e: Exception) {
            emptyList()
        }
        // No stored selection means every event counts as selected
        val allSelected = selectedDisciplines.isEmpty()
        // The button offers the opposite of the current state. With stored ["A"] and events A and
        // B, allSelected is false, so SELECT_ALL is shown, A is marked and B is not. With nothing
        // stored, both are marked and DESELECT_ALL is shown.
        val selectAllBtn = if (allSelected) {
            ButtonItem(
                link = LinkModel(
                    template = AirshipAction.DESELECT_ALL.value
                ),
                title = gameData.translate("notifications_srm_selected_events_unselect_all"),
                img = "",
                priority = ""
            )
        } else {
            ButtonItem(
                link = LinkModel(
                    template = AirshipAction.SELECT_ALL.value
                ),
                title = gameData.translate("notifications_srm_selected_events_select_all"),
                img = "",
                priority = ""
            )
        }
        // The button is already built at this point but is discarded when there are no events.
        if (events.isEmpty()) return emptyList()

        // Always a single section; each event links by its event id, and is marked selected when its
        // id is stored or no selection is stored at all.
        return listOf(
            MenuListSection(
                layout = OlySectionLayout.MenuListSectionNoPaddingLayout,
                style = "default",
                title = gameData.translate("notifications_srm_selected_events"),
                marginModel = TopBottomPair(),
                items = events.map { item ->
                    MenuOptionItemModel(
                        layout = OlyItemLayout.MenuEventSelectableItem,
                        link = LinkModel(
                            template = AirshipAction.NOTIFICATION_EVENT_UNIT.value,
                            href = item.event,
                        ),
                        title = item.displayName,
                        isSelected = selectedDisciplines.contains(item.event) || allSelected,
                        iconRes = "",
                    )
                },
                cta = selectAllBtn
            )
        )
    }
}
