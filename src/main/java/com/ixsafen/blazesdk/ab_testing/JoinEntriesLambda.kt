package com.ixsafen.blazesdk.ab_testing

import kotlinx.coroutines.sync.withLock

/** Joins the experiment variants as comma-separated key:value pairs, or null when there are none. */
internal class JoinEntriesLambda {
    suspend operator fun invoke(): String? = ExperimentsManager.mutex.withLock {
        // Empty map gives null, never an empty string.
        if (ExperimentsManager.experimentVariants.isEmpty()) return@withLock null
        // For example {a=x, b=y} gives "a:x,b:y", in the map's iteration order.
        ExperimentsManager.experimentVariants.entries.joinToString(",", transform = ::formatEntry)
    }

    private fun formatEntry(entry: Map.Entry<String, String>): CharSequence = "${entry.key}:${entry.value}"
}
