package com.ixsafen.blazesdk.ab_testing

/** Resumes syncExperiments of the given manager. */
internal class AcquireContinuation(private val manager: ExperimentsManager) {
    suspend fun execute() {
        // Passes null as the sync argument.
        manager.syncExperiments(null)
    }
}
