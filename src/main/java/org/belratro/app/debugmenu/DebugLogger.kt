package org.belratro.app.debugmenu

/**
 * The debug menu's settings as the app reads them. The menu's screens are not in the tree, so
 * nothing is set until a debug build sets it.
 */
object DebugLogger {
    object DebugMenuUtils {
        /** The cast receiver chosen in the debug menu; null keeps the app's own. */
        @Volatile
        var castReceiverApplicationId: String? = null

        fun castReceiverApplicationId(): String? = castReceiverApplicationId
    }
}
