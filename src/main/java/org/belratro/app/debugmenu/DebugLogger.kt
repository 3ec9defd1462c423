package org.belratro.app.debugmenu

/**
 * The debug menu's settings as the app reads them. The menu's screens are not in the tree, so
 * nothing is set until a debug build sets it.
 */
object DebugLogger {
    private const val TAG = "DebugLogger"

    /** Writes a message (and its details, when given) to the debug log. */
    fun log(message: String, details: String? = null) {
        android.util.Log.d(TAG, if (details == null) message else "$message\n$details")
    }

    object DebugMenuUtils {
        /** The cast receiver chosen in the debug menu; null keeps the app's own. */
        @Volatile
        var castReceiverApplicationId: String? = null

        fun castReceiverApplicationId(): String? = castReceiverApplicationId
    }
}
