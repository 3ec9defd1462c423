package tech.talvodor.blocks

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/** The preferences file that holds Engage's view and visit counters. */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "talvodor_engage")

class EngagePreferences(private val context: Context) {

    /**
     * Every key is prefixed, so "views" is stored as "talvodor-engage:views".
     */
    private fun intKey(key: String) = intPreferencesKey("talvodor-engage:$key")

    suspend fun readInt(key: String): Int? {
        val prefs = context.dataStore.data.first()
        return prefs[intKey(key)]
    }

    suspend fun incrementCounter(key: String): Int {
        val updated = context.dataStore.edit { prefs ->
            val current = readInt(key) ?: 0
            prefs[intKey(key)] = current + 1
        }
        // Returns the value just stored, so one increment from 0 stores 1 and returns 1.
        return updated[intKey(key)] ?: 0
    }

    suspend fun sumDailyCounts(key: String, maxDaysBack: Int?): Int {
        // A null maxDaysBack counts today only.
        val days = maxDaysBack ?: 0
        var total = 0
        // The range is inclusive: maxDaysBack 2 sums today and the two days before, three keys.
        for (offset in 0 ..days) {
            val cal = java.util.Calendar.getInstance()
            cal.add(java.util.Calendar.DAY_OF_YEAR, -offset)
            // Locale.US keeps the digits ASCII, giving keys like "views.20240105" whatever the
            // device locale.
            val date = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US)
                .format(cal.time)
            val value = readInt("$key.$date") ?: 0
            total += value
        }
        return total
    }
}
