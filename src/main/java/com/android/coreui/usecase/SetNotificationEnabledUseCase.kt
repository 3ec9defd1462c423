package com.android.coreui.usecase

import com.android.app.entity.SwitchType
import com.android.app.entity.Variant
import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

/**
 * A use case for setting the enabled state of a notification.
 */
class SetNotificationEnabledUseCase @Inject constructor(
    private val repository: UserPreferenceRepository,
    private val getConfigModel: GetConfigModelUseCase
) {
    /**
     * The general switches are stored inverted through their disabling tag on FirstVariant; other
     * ids are stored directly on ThirdVariant.
     */
    suspend fun setEnabled(id: String, enabled: Boolean) {
        val configModel = getConfigModel.fetchConfigModel()
        val gamesMode = configModel.resolveGamesMode()

        // Turning General on clears its disabling tag, and turning it off sets it.
        if (id == SwitchType.General.id) {
            repository.setTagEnabled(
                id = SwitchType.General.disablingTag,
                enabled = !enabled,
                variant = Variant.FirstVariant,
                gamesMode = gamesMode
            )
        } else if (id != SwitchType.ScheduleGeneral.id) {
            repository.setTagEnabled(
                id = id,
                enabled = enabled,
                variant = Variant.ThirdVariant,
                gamesMode = gamesMode
            )
        } else {
            // ScheduleGeneral writes both its inverted disabling tag and its own id, so the two
            // tags always hold opposite values.
            repository.setTagEnabled(
                id = SwitchType.ScheduleGeneral.disablingTag,
                enabled = !enabled,
                variant = Variant.FirstVariant,
                gamesMode = gamesMode
            )
            repository.setTagEnabled(
                id = id,
                enabled = enabled,
                variant = Variant.ThirdVariant,
                gamesMode = gamesMode
            )
        }

        // Runs after every path, so shown notifications are cleared whichever switch changed.
        repository.clearNotifications()
    }
}
