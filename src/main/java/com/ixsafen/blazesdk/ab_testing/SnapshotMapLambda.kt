package com.ixsafen.blazesdk.ab_testing

import kotlinx.coroutines.sync.withLock

/** Copies the experiment variants while holding the lock. */
internal class SnapshotMapLambda {
    /**
     * The lock keeps concurrent writers from changing the map while it is copied.
     */
    suspend operator fun invoke(): Map<String, String> = ExperimentsManager.mutex.withLock {
        ExperimentsManager.experimentVariants.toMap()
    }
}
