/*
 * Exposes the preference repository's observed articles as a flow of AirshipMessage lists,
 * unchanged.
 */
package com.android.coreui.usecase

import com.android.app.entity.AirshipMessage
import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NotificationsUseCase @Inject constructor(
    private val notificationRepository: UserPreferenceRepository,
) {

    suspend fun getNotifications(): Flow<List<AirshipMessage>> {
        return notificationRepository.observeArticles()
    }

}
