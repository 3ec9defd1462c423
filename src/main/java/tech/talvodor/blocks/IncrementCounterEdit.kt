package tech.talvodor.blocks

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

class IncrementCounterEdit(
    private val owner: EngagePreferences,
    private val key: String
) {
    var preferences: MutablePreferences? = null

    // Increments the stored counter for the key, starting from 0 when missing
    fun invokeSuspend() {
        // preferences must be assigned before the call; a null value fails this cast.
        val preferences = this.preferences as MutablePreferences
        // Keys are namespaced, e.g. key "views" is stored as "talvodor-engage:views".
        val key = intPreferencesKey("talvodor-engage:${this.key}")
        val currentValue = preferences[key] ?: 0
        preferences[key] = currentValue + 1
    }
}
