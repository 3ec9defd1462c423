/*
 * Context helpers for display metrics and for opening a link. a scales dp by the current density,
 * so 16 dp at density 2.0 gives 32 px.
 */
package handroix.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue

/** [dp] in pixels. */
fun Context.a(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/** The screen's height in pixels. */
fun Context.b(): Float = resources.displayMetrics.heightPixels.toFloat()

/** The screen's width in pixels. */
fun Context.c(): Int = resources.displayMetrics.widthPixels

/** Opens [url] in the browser. */
fun Context.d(url: String) {
    // NEW_TASK lets a context that is not an activity start the viewer; if no app handles the URI,
    // startActivity throws ActivityNotFoundException.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
