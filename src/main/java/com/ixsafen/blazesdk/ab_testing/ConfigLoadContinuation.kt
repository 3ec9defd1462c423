/*
 * Suspending wrapper whose execute only delegates to ExperimentsManager.loadExperiments.
 */
package com.ixsafen.blazesdk.ab_testing

/**  Load Experiments Callback */
internal class ConfigLoadContinuation {
    suspend fun execute() {
        ExperimentsManager.loadExperiments()
    }
}
