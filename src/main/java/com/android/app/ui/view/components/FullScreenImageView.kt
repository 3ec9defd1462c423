/*
 * Shows one image full screen by inflating a layout into this FrameLayout and loading the image
 * into its PhotoView with Glide. Every constructor calls init first, so the PhotoView that
 * updateView looks up already exists before any load.
 */
package com.android.app.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.renrovo.android.feed.entity.k as ImageEntity
import com.github.chrisbanes.photoview.PhotoView

class FullScreenImageView : FrameLayout {

    var onTapListener: OnTapListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    fun init(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // Attaching the inflated layout to this view is what lets findViewById find R.id.image_iv
        // in updateView.
        inflate(context, R.layout.view_fullscreen_image, this)
    }

    interface OnTapListener {
        fun onChange()
    }

    fun updateView(imageEntity: ImageEntity) {
        val imageUrl = imageEntity.g()
        // Fit-center scales the whole image to fit inside the view and keeps its aspect ratio.
        val settings = RequestOptions.fitCenterTransform()
        // Loading into the same PhotoView again replaces any earlier request, and the cross-fade
        // blends from the old image to the new one.
        Glide
                .with(this.context)
                .load(imageUrl)
                .apply(settings)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(findViewById<PhotoView>(R.id.image_iv))
    }
}
