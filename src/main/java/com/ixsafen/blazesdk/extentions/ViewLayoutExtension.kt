/*
 * Waits for layout, switches visibility and loads images with coil. awaitLayout returns at once
 * when a layout pass has run and none is pending; otherwise it suspends on a one-shot layout
 * listener. loadAndCacheImage only supplies defaults to loadImageWithCache, which builds one coil
 * request and turns its listener events into the optional callbacks.
 */
package com.ixsafen.blazesdk.extentions

import android.graphics.drawable.Drawable
import android.util.Size
import android.view.View
import android.widget.ImageView
import coil.load
import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.Transformation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Returns once the view is laid out: at once when it already is, else after its next layout. */
internal suspend fun View.awaitLayout() {
    // Laid out with no layout pending means the current bounds hold, so there is no need to wait.
    if (isLaidOut && !isLayoutRequested) return
    awaitNextLayout()
}

/** Returns after the view's next layout pass. */
internal suspend fun View.awaitNextLayout() {
    suspendCancellableCoroutine { continuation ->
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                // The listener removes itself first, so it fires only once.
                v.removeOnLayoutChangeListener(this)
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
        addOnLayoutChangeListener(listener)
        // Cancelling the wait detaches the listener, so it doesn't stay on the view.
        continuation.invokeOnCancellation { removeOnLayoutChangeListener(listener) }
    }
}

/**
 * show sets VISIBLE. hide uses GONE, which frees the space, and makeInvisible uses INVISIBLE,
 * which keeps it.
 */
internal fun View.show() = run { visibility = View.VISIBLE }

internal fun View.hide() = run { visibility = View.GONE }

internal fun View.makeInvisible() = run { visibility = View.INVISIBLE }

/**
 * Every option but url defaults to none, so callers name only what they need. The returned
 * Disposable cancels the request.
 */
internal fun ImageView.loadAndCacheImage(
    url: String?,
    placeholder: Drawable? = null,
    errorDrawable: Drawable? = null,
    fallbackDrawable: Drawable? = null,
    crossfade: Boolean = false,
    size: Size? = null,
    transformations: List<Transformation> = emptyList(),
    onSuccess: ((Drawable) -> Unit)? = null,
    onError: ((Drawable?, Throwable) -> Unit)? = null,
    onStart: ((Drawable?) -> Unit)? = null,
    onCancel: ((Drawable?) -> Unit)? = null
): Disposable = loadImageWithCache(
    url,
    placeholder,
    errorDrawable,
    fallbackDrawable,
    crossfade,
    size,
    transformations,
    onSuccess,
    onError,
    onStart,
    onCancel
)

/** Loads [url] through coil's memory and disk caches, or the fallback when there is no url. */
internal fun ImageView.loadImageWithCache(
    url: String?,
    placeholder: Drawable?,
    errorDrawable: Drawable?,
    fallbackDrawable: Drawable?,
    crossfade: Boolean,
    size: Size?,
    transformations: List<Transformation>,
    onSuccess: ((Drawable) -> Unit)?,
    onError: ((Drawable?, Throwable) -> Unit)?,
    onStart: ((Drawable?) -> Unit)?,
    onCancel: ((Drawable?) -> Unit)?,
): Disposable = load(url) {
    placeholder(placeholder)
    error(errorDrawable)
    fallback(fallbackDrawable)
    crossfade(crossfade)
    // Without a size, coil sizes the request from the view. With one, it uses the given width and
    // height in pixels.
    size?.let { size(it.width, it.height) }
    transformations(transformations)
    // Start and cancel pass the placeholder given here, not the view's current drawable. Error
    // passes the result's error drawable, which may be null.
    listener(
        ImageRequestCallbacks(
            { _: ImageRequest -> onCancel?.invoke(placeholder) },
            { _: ImageRequest -> onStart?.invoke(placeholder) },
            { result: ErrorResult -> onError?.invoke(result.drawable, result.throwable) },
            { _: ImageRequest, result: SuccessResult -> onSuccess?.invoke(result.drawable) },
        ),
    )
}
