package com.android.coreui.usecase

import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Model-layer hook that exposes a Flow of values observed from the
 * repository.
 */
class NotificationFlowUseCase
    /**
     * Emits whatever observeLanguage yields from the repository, so the values carry no
     * notification data beyond those strings.
     */
    @Inject
    constructor(
        private val notificationRepository: UserPreferenceRepository,
    ) {
        /**
         * NotificationFlowUseCase Observe a Flow of updates to the user preferences.
         */
        fun observeNotifications(): Flow<String?> = notificationRepository.observeLanguage()
    }
