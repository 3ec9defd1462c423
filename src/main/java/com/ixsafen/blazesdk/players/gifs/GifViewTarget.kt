/*
 * Glide target that takes a loaded GIF, shows it in the image view and decides how playback
 * starts. Each new drawable is stored, fires the ready callback and then runs the pending start
 * action. Clearing the load stops playback and drops both the drawable and the action.
 */
package com.ixsafen.blazesdk.players.gifs

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class GifViewTarget(private val imageView: ImageView,
                             private val onResourceReadyAction: () -> Unit
                             ): CustomTarget<GifDrawable>() {
    internal var gifDrawable: GifDrawable? = null
    /**
     * This is the default start behaviour until startGif replaces it. It restarts a stopped
     * drawable from its first frame.
     */
    private var startAction: (() -> Unit)? = { resumeGif(this) }


    companion object {
        internal fun resumeGif(target: GifViewTarget) {
            target.gifDrawable?.apply {
                if (!isRunning) {
                    startFromFirstFrame()
                } else {
                    start()
                }
            }
        }

        internal fun resumeGifIfVisible(target: GifViewTarget, visible: Boolean) {
            target.gifDrawable?.apply {
                if (visible && !isRunning) {
                    startFromFirstFrame()
                } else {
                    start()
                }
            }
        }
    }
    fun startGif() {
        // With visible set to false, resumeGifIfVisible always takes the start() branch, so later
        // drawables start without rewinding.
        startAction = {
            resumeGifIfVisible(this, false)
        }
        gifDrawable?.start()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        gifDrawable?.stop()
        // Nulled so that a resource delivered after clearing is shown but not started.
        this.startAction = null
        this.gifDrawable = null
    }

    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
        if (gifDrawable != resource) {
            onResourceReadyAction()
            gifDrawable = resource
            imageView.setImageDrawable(resource)
            startAction?.invoke()
        }
    }
}
