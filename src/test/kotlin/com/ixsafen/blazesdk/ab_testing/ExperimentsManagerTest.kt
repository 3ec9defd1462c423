/*
 * Tests ExperimentsManager's round trip through DataStore. Experiments synced from a config are
 * saved with their variants and reloaded into memory after the map is cleared. They stay in memory
 * when the saved value is not JSON, and they are cleared when the config has none. The DataStore
 * handle is initialized inside the test before any manager call.
 */
package com.ixsafen.blazesdk.ab_testing

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixsafen.blazesdk.app_configurations.models.experiments.Experiment
import com.ixsafen.blazesdk.datastore.DataStoreHandle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExperimentsManagerTest {

    // The config's experiments are saved with their variants and read back at the next start; an unreadable saved
    // value keeps the variants in memory; a config without experiments clears them.
    @Test
    fun variantsAreSavedLoadedAndKeptWhenTheSavedValueIsBroken() = runBlocking {
        DataStoreHandle.application = RuntimeEnvironment.getApplication()
        DataStoreHandle.initialize()
        // With a single variant, the only variant e1 can be assigned is "only".
        ExperimentsManager.syncExperiments(listOf(Experiment("e1", "ab", mapOf("only" to 1.0))))
        // Emptying the in-memory map makes the next assertion depend on what loadExperiments reads
        // back.
        ExperimentsManager.experimentVariants.clear()
        ExperimentsManager.loadExperiments()
        assertEquals(mapOf("e1" to "only"), SnapshotMapLambda()())

        // Overwrites the saved experiments under their DataStore key with text that cannot be
        // parsed.
        DataStoreHandle.dataStore!!.edit { it[stringPreferencesKey("blaze_data_store_sdk_experiments")] = "{broken" }
        ExperimentsManager.loadExperiments()
        assertEquals(mapOf("e1" to "only"), SnapshotMapLambda()())

        ExperimentsManager.syncExperiments(null)
        ExperimentsManager.loadExperiments()
        assertEquals(emptyMap<String, String>(), SnapshotMapLambda()())
    }
}
