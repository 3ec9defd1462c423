/*
 * Saves a notification preference for one item, deriving the stored id, value and variant from its
 * flags, then clears notifications. Each call fetches the config model first to get the games mode
 * passed with the write.
 */
package com.android.coreui.usecase

import com.android.app.entity.GamesMode
import com.android.app.entity.SwitchType
import com.android.app.entity.Topic
import com.android.app.entity.Variant
import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

class SetItemEnabledUseCase @Inject constructor(
    private val repository: UserPreferenceRepository,
    private val getConfigModel: GetConfigModelUseCase,
) {
    private fun String.asDisablerId(): String =
        this + "_disabled_{fav}"

    /**
     * Stores the enabled state of an item, then clears notifications.
     *
     * [enabledByDefault] items store the inverted value.
     */
    suspend fun setItemEnabled(id: String, enabled: Boolean, enabledByDefault:Boolean, type: Topic.ParticipantTopic?) {
        val model = getConfigModel.fetchConfigModel()
        val mode: GamesMode = model.resolveGamesMode

        // This check comes first, so an enabledByDefault id that holds the schedule-detail id is
        // stored as is, with SecondVariant.
        if (enabledByDefault) {
            repository.updateNotificationPreference(
                id = id,
                toActivate = !enabled,
                function = Variant.SecondVariant,
                type = type,
                gamesMode = mode
            )
        } else {
            // The match is by substring anywhere in the id; for example, enabled=true on such an
            // id writes false under the rewritten id with FirstVariant.
            val isAtoZ = id.contains(SwitchType.ScheduleDetail.getId())

            // Schedule detail ids are stored under their disabling tag with the inverted value
            if (isAtoZ) {
                // replace swaps every occurrence of the schedule-detail id, not just the first.
                val fmaId = id.replace(SwitchType.ScheduleDetail.getId(), SwitchType.ScheduleDetail.getDisablingTag())
                repository.updateNotificationPreference(
                    id = fmaId,
                    toActivate = !enabled,
                    function = Variant.FirstVariant,
                    type = type,
                    gamesMode = mode
                )
            } else {
                repository.updateNotificationPreference(
                    id = id,
                    toActivate = enabled,
                    function = Variant.ThirdVariant,
                    type = type,
                    gamesMode = mode
                )
            }
        }
        // Reached only after the write returns; an exception from updateNotificationPreference
        // skips the clear.
        repository.clearNotifications()

    }
}
