/*
 * Provides Fragment helpers for the soft keyboard and a confirmation dialog, plus a check that an
 * Activity is still live. showConfirmation stores the shown dialog as a tag on the fragment's
 * view, and dismiss reads that tag back. dismiss therefore only closes a dialog that was shown
 * while the same view existed.
 */
package org.belratro.app.utilities.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.belratro.app.shared.R

/** Hides the soft keyboard, whichever view of the screen it was open for. */
fun Fragment.hideKeyboard() {
    // Without a view, whether before onCreateView or after onDestroyView, there is no window
    // token, so nothing is done.
    val view = view ?: return
    val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Passing the view's window token closes the keyboard whichever child of that window holds
    // focus.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Shows the soft keyboard for the screen's focused view. */
fun Fragment.showKeyboard() {
    // With no focused view there is nothing to type into, so the keyboard is not requested.
    val focused = view?.findFocus() ?: return
    focused.requestFocusWithKeyboard()
}

/** Asks the user to confirm; only the confirm button ([ok]) runs [onConfirm]. */
fun Fragment.showConfirmation(
    @StringRes title: Int,
    @StringRes body: Int,
    @StringRes ok: Int,
    @StringRes cancel: Int,
    onConfirm: () -> Unit,
) {
    val dialog = MaterialAlertDialogBuilder(requireContext())
        .setTitle(title)
        .setMessage(body)
        .setPositiveButton(ok) { _, _ -> onConfirm() }
        .setNegativeButton(cancel, null)
        .show()
    // The dialog is tied to this view; with no view, nothing is stored, and dismiss then has
    // nothing to close.
    view?.setTag(R.id.belratro_confirmation_dialog, dialog)
}

/** Closes the confirmation that [showConfirmation] left open on the screen, if any. */
fun Fragment.dismiss() {
    (view?.getTag(R.id.belratro_confirmation_dialog) as? Dialog)?.dismiss()
    // Clearing the tag drops the stored dialog, so a later call does not act on it again.
    view?.setTag(R.id.belratro_confirmation_dialog, null)
}

/** Whether the activity is finishing or gone, so that nothing more is shown on it. */
fun Activity.isActivityGone(): Boolean = isFinishing || isDestroyed
