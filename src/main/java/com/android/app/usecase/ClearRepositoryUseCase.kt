/*
 * Passes a clear request straight to the injected background style repository, adding no logic.
 */
package com.android.app.usecase

import com.android.app.repository.BackgroundStyleRepository
import javax.inject.Inject

class ClearRepositoryUseCase @Inject constructor(
    private val repository: BackgroundStyleRepository,
) {
    fun clear() {
        repository.clear()
    }
}
