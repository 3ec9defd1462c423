package com.priritra.olympics.components.data.datasource

import android.content.Context
import android.content.SharedPreferences
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreferencesDataSource(
    context: Context,
)
{
    private val preferences: SharedPreferences =
        context.getSharedPreferences("OlympicsPreferences", Context.MODE_PRIVATE)

    /**
     * One entry per language, e.g. "fr" is stored under "vocabulary_fr", so saving one language
     * leaves others intact.
     */
    private fun vocabularyKey(language: String) = "${VOCABULARY_KEY}_$language"

    /**
     * Clears all stored preferences.
     */
    fun clear()
    {
        CompositeLogger.instance.debug("PreferencesDataSource", "clear")
        preferences.edit().apply {
            // Removes every key in this preferences file, including all vocabulary languages and
            // the results flag.
            clear()
            apply()
        }
    }
    /**
     * Retrieves the flag indicating whether schedule results should be shown.
     *
     * @return `true` if results should be shown, `false` otherwise.
     */
    suspend fun getScheduleShowResults(): Boolean = withContext(Dispatchers.IO) {
        // Results are shown by default until the user stores false.
        preferences.getBoolean(SCHEDULE_SHOW_RESULTS_KEY, true)
    }

    /**
     * Retrieves the stored vocabulary map.
     *
     * @return A [Map] of vocabulary keys and their corresponding values. Returns an empty map if not found.
     */
    suspend fun getVocabulary(language:String): Map<String, String> = withContext(Dispatchers.IO) {
        // Defaults to "{}" so an unsaved language parses to an empty map instead of null.
        val json = preferences.getString(vocabularyKey(language), "{}")
        json?.let {
            try {
                val type = Map::class.java
                // The adapter yields Map<*, *>; the safe cast turns a non-map JSON value into
                // null, which falls through to the empty map.
                Moshi.Builder().build().adapter(type).fromJson(it) as? Map<String, String>
            } catch (e: Exception) {
                emptyMap()
            }
        } ?: emptyMap()
    }

    /**
     * Sets the flag for showing schedule results.
     *
     * @param show `true` to show results, `false` to hide them.
     */
    suspend fun setScheduleShowResults(show: Boolean): Unit = withContext(Dispatchers.IO) {
        preferences.edit().apply {
            putBoolean(SCHEDULE_SHOW_RESULTS_KEY, show)
            apply()
        }
    }

    /**
     * Saves the provided vocabulary map to preferences.
     *
     * @param vocabulary The map of vocabulary keys and values to save.
     */
    suspend fun saveVocabulary(vocabulary: Map<String, String>, language:String): Unit = withContext(Dispatchers.IO) {
        // A fresh Moshi instance is built per call; the map is stored as a single JSON string.
        val json = Moshi.Builder().build().adapter(Map::class.java).toJson(vocabulary)
        preferences.edit().apply {
            putString(vocabularyKey(language), json)
            apply()
        }
    }

    companion object {
        const val SCHEDULE_SHOW_RESULTS_KEY = "scheduleShowResults"
        const val VOCABULARY_KEY = "vocabulary"
    }
}
