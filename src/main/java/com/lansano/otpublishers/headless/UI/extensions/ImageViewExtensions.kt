/*
 * Colors ImageViews and loads a banner logo from a URL through Glide, logging whether the load
 * succeeded.
 */
package com.lansano.otpublishers.headless.UI.extensions

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.R

/**
 * Tints the drawable already set on the view, so an image must be present first; a null or empty
 * color changes nothing.
 */
internal fun ImageView.setImageTint(tintColor: String?) {
    if (!tintColor.isNullOrEmpty()) {
        drawable.setTint(Color.parseColor(tintColor))
    }
}

/**
 * Shows placeholderRes while loading, fits the image centered and gives up after timeoutMs, which
 * defaults to ten seconds; the listener only logs.
 */
internal fun ImageView.loadBannerLogo(
    tag: String,
    logoUrl: String?,
    @DrawableRes placeholderRes: Int = R.drawable.bannerlogo,
    timeoutMs: Int = 10_000
) {
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            OTLogger.log(tag, "Logo shown for Banner failed for url " + logoUrl)
            // Returning false lets Glide go on and update the target itself after a failure.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            OTLogger.log(tag, "Logo shown for Banner for url " + logoUrl)
            // Returning false lets Glide place the loaded drawable into the view as usual.
            return false
        }
    }
    Glide.with(this)
        .load(logoUrl)
        .fitCenter()
        .placeholder(placeholderRes)
        .listener(listener)
        .timeout(timeoutMs)
        .into(this)
}

/**
 * SRC_IN paints the given color wherever the image has pixels, keeping the image's alpha shape.
 */
internal fun ImageView.setImageColorFilter(colorByUser: String?) {
    if (!colorByUser.isNullOrEmpty()) {
        setColorFilter(Color.parseColor(colorByUser), PorterDuff.Mode.SRC_IN)
    }
}
