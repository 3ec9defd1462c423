/*
 * Turns a switch toggle into notification-preference writes, using the games mode from the fetched
 * config model; the switch id picks which tags are written and whether the flag is inverted.
 */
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
    suspend fun setEnabled(id: String, enabled: Boolean) {
        val configModel = getConfigModel.fetchConfigModel()
        val gamesMode = configModel.resolveGamesMode

        // The General switch is stored through its disabling tag, so the flag is inverted:
        // enabling it writes that tag with toActivate = false.
        if (id == SwitchType.General.getId()) {
            repository.updateNotificationPreference(
                id = SwitchType.General.getDisablingTag(),
                toActivate = !enabled,
                function = Variant.FirstVariant,
                gamesMode = gamesMode
            )
        } else if (id != SwitchType.ScheduleGeneral.getId()) {
            repository.updateNotificationPreference(
                id = id,
                toActivate = enabled,
                function = Variant.ThirdVariant,
                gamesMode = gamesMode
            )
        } else {
            // ScheduleGeneral gets two writes: its disabling tag inverted, then its own id with
            // the flag unchanged.
            repository.updateNotificationPreference(
                id = SwitchType.ScheduleGeneral.getDisablingTag(),
                toActivate = !enabled,
                function = Variant.FirstVariant,
                gamesMode = gamesMode
            )
            repository.updateNotificationPreference(
                id = id,
                toActivate = enabled,
                function = Variant.ThirdVariant,
                gamesMode = gamesMode
            )
        }

        // Runs after every branch, so every toggle clears notifications.
        repository.clearNotifications()
    }
}
