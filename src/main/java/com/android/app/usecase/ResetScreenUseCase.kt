/*
 * Exposes the foreground repository's signal flow, passed through the project's throttle extension
 * with a 1000 ms argument.
 */
package com.android.app.usecase

import com.android.app.ext.throttle
import com.android.app.repository.ForegroundRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ResetScreenUseCase @Inject constructor(
    private val resetScreenRepository: ForegroundRepository
) {
    fun debouncedSignal(): Flow<Boolean> =
        resetScreenRepository.observeSignal().throttle(1000L)
}
