/*
 * Hides the soft keyboard for an activity through InputMethodManager.
 */
package handroix.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardExt {

    /** Hides the soft keyboard from the activity's focused view. */
    fun hide(activity: Activity) {
        // With nothing focused, a new unattached View stands in, so there is always a view to ask
        // for a window token.
        val view = activity.currentFocus ?: View(activity)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
