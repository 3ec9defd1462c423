/*
 * Passes the debug enabled flag straight to the mock location data source, adding no logic.
 */
package com.android.app.usecase

import com.android.app.repository.MockLocationDataSource
import javax.inject.Inject

class DebugFlagUseCase @Inject constructor(
    private val debugRepository: MockLocationDataSource
)  {
    suspend fun setDebugEnabled(enabled: Boolean) = debugRepository.setDebugEnabled(enabled)
}
