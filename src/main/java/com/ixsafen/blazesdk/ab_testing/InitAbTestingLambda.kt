/*
 * Callable whose suspending invoke runs the same load as ConfigLoadContinuation.execute.
 */
package com.ixsafen.blazesdk.ab_testing

internal class InitAbTestingLambda {
    suspend operator fun invoke() {
        // Loads the experiments
        ExperimentsManager.loadExperiments()
    }
}
