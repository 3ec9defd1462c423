/*
 * ExperimentsManager keeps a map from experiment id to the variant this install was given,
 * restores it from DataStore on first use, and keeps it in line with the server's experiment list.
 * The init block starts loadExperiments on the IO dispatcher. syncExperiments drops stale ids,
 * draws a weighted random variant for each new experiment, and saves the map. Every write to the
 * map that is shown happens under the shared mutex.
 */
package com.ixsafen.blazesdk.ab_testing

import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixsafen.blazesdk.app_configurations.models.experiments.Experiment
import com.ixsafen.blazesdk.datastore.DataStoreHandle
import com.ixsafen.blazesdk.datastore.KeyedPreferencesFlow
import com.ixsafen.blazesdk.extentions.dispatchOnIO
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.DataRetrievalFailedError
import com.ixsafen.blazesdk.shared.services.ErrorReporter
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.random.Random

internal object ExperimentsManager {

    private const val EXPERIMENTS_KEY = "blaze_data_store_sdk_experiments"
    internal val experimentVariants: LinkedHashMap<String, String> = LinkedHashMap()
    internal val mutex = Mutex()

    init {
        // The load is started as soon as the object is first touched, so a sync can run before or
        // after it finishes.
        BlazeSDK.dispatchOnIO {
            loadExperiments()
        }
    }

    internal suspend fun loadExperiments() {
        DataStoreHandle.initialize()

        val jsonString = try {
            val key = stringPreferencesKey(EXPERIMENTS_KEY)
            // A missing DataStore or no saved value returns early and leaves the in-memory map
            // unchanged.
            val savedVariants =
                DataStoreHandle.dataStore?.data?.let { KeyedPreferencesFlow(it, key) }?.first()
                    ?: return
            DataStoreHandle.gson.fromJson(savedVariants, Map::class.java)
        } catch (e: Exception) {
            // A JSON parse failure is reported as a retrieval error and any other failure goes to
            // the global catcher; either way the map is left untouched.
            when (e) {
                is JsonSyntaxException -> {
                    ErrorReporter.report(DataRetrievalFailedError().apply { exception = e })
                }

                else -> {
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                }
            }
            return
        }

        @Suppress("UNCHECKED_CAST")
        val loaded = jsonString as Map<String, String>? ?: return
        mutex.withLock {
            // Clearing first makes the saved map replace, not merge with, any entries already
            // present.
            experimentVariants.clear()
            experimentVariants.putAll(loaded)
        }
    }

    /**
     * Updates experiment assignments based on server-provided experiments.
     *
     * - If server returns experiments: drop locally stored experiments the server no longer
     *   returns, assign variants to new ones and persist if anything changed
     * - If server returns empty/null: reset and clear all local experiments
     *
     * This keeps the locally stored experiments in line with the server.
     */
    suspend fun syncExperiments(experiments: List<Experiment>?) {
        if (experiments.isNullOrEmpty()) {
            resetExperiments()
        } else {
            mutex.withLock {
                val changed = assignVariants(experiments)
                // Saving only when something changed avoids a DataStore write on every sync.
                if (changed) {
                    DataStoreHandle.saveExperiments(EXPERIMENTS_KEY, experimentVariants)
                }
            }
        }
    }

    suspend fun resetExperiments() {
        mutex.withLock {
            experimentVariants.clear()
            DataStoreHandle.saveExperiments(EXPERIMENTS_KEY, experimentVariants)
        }
    }

    /**
     * This mutates experimentVariants with no lock of its own, so callers must hold the mutex.
     */
    private fun assignVariants(experiments: List<Experiment>): Boolean {
        var changed = false

        val serverExperimentIds = experiments.map { it.id }.toSet()
        val locallyStoredExperimentIds = experimentVariants.keys
        val missingLocallyIds = locallyStoredExperimentIds - serverExperimentIds
        missingLocallyIds.forEach { id ->
            experimentVariants.remove(id)
            changed = true
        }

        experiments.forEach { experiment ->
            if (experimentVariants.containsKey(experiment.id)) return@forEach

            val previousSize = experimentVariants.size
            val totalWeight = experiment.variants.values.sum()
            // For variants A=1 and B=3 the total is 4; a draw of 2.5 passes A (cumulative 1) and
            // stops at B (cumulative 4), so B is chosen.
            val randomValue = Random.nextDouble() * totalWeight

            var cumulative = 0.0
            var selectedVariant: String? = null
            for ((variant, weight) in experiment.variants) {
                cumulative += weight.toDouble()
                if (randomValue < cumulative) {
                    selectedVariant = variant
                    break
                }
            }
            // If no variant was picked, for example because every weight is zero, the first key is
            // used. If there are no variants, nothing is stored.
            selectedVariant = selectedVariant ?: experiment.variants.keys.firstOrNull()

            if (selectedVariant != null) {
                experimentVariants[experiment.id] = selectedVariant
            }
            if (experimentVariants.size > previousSize) changed = true
        }
        return changed
    }

}
