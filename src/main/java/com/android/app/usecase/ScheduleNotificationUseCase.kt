/*
 * Decides from device session info and the stored notification profile whether schedule
 * notifications are reported as disabled or inactive.
 */
package com.android.app.usecase

import com.android.app.entity.SwitchType
import com.android.app.repository.ConfigRepository
import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

class ScheduleNotificationUseCase @Inject constructor(
    private val repository: UserPreferenceRepository,
    private val configRepository: ConfigRepository) {
    suspend fun isScheduleNotificationEnabled(): Boolean {
        // Missing session info counts as device notifications off.
        val isDeviceEnabled = configRepository.getSessionInfo()?.isDeviceNotificationEnabled == true
        val notificationsInfo = repository.fetchProfile()
        // A null profile gives an empty disabler list, so neither tag matches.
        val isDisabled = SwitchType.ScheduleGeneral.getDisablingTag() in notificationsInfo?.disablerIds.orEmpty() || SwitchType.General.getDisablingTag() in notificationsInfo?.disablerIds.orEmpty()
        val isEnabledScheduleGeneral = notificationsInfo?.isNotificationActive(SwitchType.ScheduleGeneral.getId(), isDeviceEnabled) == true

        // Equals isDisabled || !isEnabledScheduleGeneral: no disabling tag and an active
        // ScheduleGeneral switch give false, and any other case gives true.
        return !(!isDisabled && isEnabledScheduleGeneral)
    }
}
