/*
 * Exposes ForegroundRepository.emitSignal as a single reset call.
 */
package com.android.app.usecase

import com.android.app.repository.ForegroundRepository
import javax.inject.Inject

/**
 * Sends the signal that [ResetScreenUseCase] observers react to.
 */
class ResetScreenUseCase2 @Inject constructor(
    private val resetScreenRepository: ForegroundRepository
) {
    /**
     * Returns whatever emitSignal returns. The method does not suspend and makes no checks before
     * sending.
     */
    fun reset() = resetScreenRepository.emitSignal()
}
