package com.ixsafen.blazesdk.ab_testing

/** Resumes resetExperiments of the given manager. */
internal class MutexContinuation(private val manager: ExperimentsManager) {
    /**
     * Delegates entirely to resetExperiments on the manager passed in.
     */
    suspend operator fun invoke() {
        manager.resetExperiments()
    }
}
