package org.belratro.app.debugmenu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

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

        /** The passwords that the debug menu fills in for its test accounts, by e-mail address. */
        val initialPasswords = mutableMapOf<String, String>()

        fun initialPasswordFor(email: String): String? = initialPasswords[email]
    }

    /** The e-mail address that the debug menu fills in on the sign-in screens. */
    private val debugEmail = MutableLiveData<String>()

    fun observe(owner: LifecycleOwner, observer: (String) -> Unit) = debugEmail.observe(owner, observer)
}
