/*
 * View helpers. b lets through only the first click in each window using RxBinding's
 * throttleFirst, a delays each click's action by posting it, and c maps two flags onto the three
 * visibility states.
 */
package handroix.ext

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/** How long a click shuts out the next ones, unless the caller gives its own window. */
private const val CLICK_WINDOW_MS = 500L

/**
 * Listens to this view's clicks, letting through the first of each [delay] window (a double tap
 * acts once). Dispose the result to stop listening.
 */
fun View.b(delay: Long = CLICK_WINDOW_MS, listener: (Any) -> Unit): Disposable =
    RxView.clicks(this)
        .throttleFirst(delay, TimeUnit.MILLISECONDS)
        .subscribe(listener)

/** Runs [action] [delay] ms after each click on this view. */
fun View.a(delay: Long, action: () -> Unit) {
    // Each click posts its own action, so with delay 300 two clicks 100 ms apart run action twice,
    // 300 and 400 ms after the first click.
    setOnClickListener { postDelayed({ action() }, delay) }
}

/** Shows this view when [visible], else hides it (out of the layout when [gone]). */
fun View.c(visible: Boolean, gone: Boolean) {
    // visible wins over gone, so c(true, true) shows the view; gone only picks GONE over INVISIBLE
    // when visible is false.
    visibility = when {
        visible -> View.VISIBLE
        gone -> View.GONE
        else -> View.INVISIBLE
    }
}
