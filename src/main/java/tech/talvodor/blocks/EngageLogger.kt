/*
 * Writes logcat messages under one tag, only while the config's debug flag is on. Warnings carry a
 * caller-given scope prefix; every other level uses ENGAGE.
 */
package tech.talvodor.blocks

import android.util.Log

class EngageLogger(private val config: DefaultConfig?) {
    private val TAG = "Talvodor/Engage"

    val isDebugEnabled: Boolean
        get() {
            // Without a config, logging stays off.
            val config = config ?: return false
            // The debug flag is read from values, falling back to baseData when absent; if the
            // cast throws, baseData's entry is cast instead.
            return try {
                (config.values[FormDataBase.toCamelCase("debug")]
                    ?: config.baseData[FormDataBase.toCamelCase("debug")]) as Boolean
            } catch (e: Exception) {
                config.baseData[FormDataBase.toCamelCase("debug")] as Boolean
            }
        }

    fun logInfo(message: String) {
        if (isDebugEnabled) Log.i(TAG, "ENGAGE: $message")
    }

    fun logDebug(message: String) {
        if (isDebugEnabled) Log.d(TAG, "ENGAGE: $message")
    }

    fun logWarning(message: String) {
        warnWithScope(message, "ENGAGE")
    }

    fun logError(message: String) {
        if (isDebugEnabled) Log.e(TAG, "ENGAGE: $message")
    }

    fun warnWithScope(message: String, scope: String) {
        if (!isDebugEnabled) return
        Log.w(TAG, "$scope: $message")
    }
}
