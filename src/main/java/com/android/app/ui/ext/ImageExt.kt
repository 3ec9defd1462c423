/*
 * ImageView loading helpers built on Glide. Most paths go through the url-based load. That method
 * loads a bundled drawable for "d3:images:" references and makes a remote request for other
 * non-blank urls, with placeholder, crop, size override and callbacks. A blank url clears the view
 * instead. The other helpers pick a scale type or load fixed drawables.
 */
package com.android.app.ui.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.android.app.R
import com.android.app.ui.model.TokyoImages
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.utils.SpecificRoundedCorners
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.signature.ObjectKey
import com.renrovo.android.feed.entity.k
import com.renrovo.android.feed.ui.ext.toDp
import timber.log.Timber

private val TAG = "ImageExt"

fun ImageView.loadDialogHeaderBackground(isParalympic: Boolean) {
    // A radius of 10 is converted with toDp and truncated to Int. Only the top corners are
    // rounded, and the rounding is applied after the center crop.
    val cornerRadius = 10f.toDp(this.context).toInt()
    Glide.with(this.context)
            .load(if (isParalympic) R.drawable.img_navbar_filter_panel_para else R.drawable.img_navbar_filter_panel)
            .transform(
                    CenterCrop(),
                    SpecificRoundedCorners(
                            topLeft = cornerRadius,
                            topRight = cornerRadius
                    )
            )
            .into(this)
}

fun ImageView.loadLogo(sectionModel: SectionModel){
    this.load(
            url = sectionModel.entity.u(),
            isParalympic = sectionModel.isParalympic
    )
    // visibleIf gets whether u() is non-blank; with a blank value, load has already cleared the
    // view.
    visibleIf(sectionModel.entity.u().isNotBlank())
}

/**
 * Loads a drawable resource with the default cross-fade and no placeholder or listener.
 */
inline fun ImageView.load(@DrawableRes resource: Int) {
    Glide.with(this.context)
            .load(resource)
            .transition(withCrossFade())
            .into(this)
}

fun ImageView.dynamicScale(entity: k?) {
    // A null entity, or e() not returning true, falls back to CENTER_CROP.
    scaleType = if (entity?.e() == true) {
        ImageView.ScaleType.CENTER_INSIDE
    } else {
        ImageView.ScaleType.CENTER_CROP
    }
}

fun ImageView.load(entity: k?, isParalympic: Boolean) {
    // A null entity or a null g() gives an empty url, which clears the image.
    val url = entity?.g() ?: ""
    this.load(url = url, isParalympic = isParalympic)
}

/**
 * The id defaults to the url and becomes the request signature, so different ids give separate
 * cache entries for the same url. Override sizes of -1 mean no override.
 */
fun ImageView.load(url: String, isParalympic: Boolean = false, centerCrop: Boolean = false, id: String = url, overrideWidth: Int = -1, overrideHeight: Int = -1, onLoaded: () -> Unit = {}, withPlaceholder: Boolean = true, isFitCenter: Boolean = false, onError: () -> Unit = {}) {
    // Local image references are resolved to bundled drawables
    if (url.startsWith("d3:images:")) {
        Timber.tag(TAG).v("Image loading - local: url=$url")
        TokyoImages
                .getImageResource(url, isParalympic)
                .takeIf { it != 0 }?.let {
                    Glide.with(this.context)
                            .load(it)
                            .transition(withCrossFade())
                            .into(this)
                }
    } else if (url.isNotBlank()) {
        Timber.tag(TAG).v("Image loading - remote: url=$url, centerCrop=$centerCrop")
        Glide.with(this)
                .load(url)
                .apply(
                        if (centerCrop) {
                            RequestOptions.centerCropTransform()
                        } else if (isFitCenter) {
                            RequestOptions.fitCenterTransform()
                        } else {
                            RequestOptions()
                        }
                )
                .placeholder(if (withPlaceholder) R.drawable.image_placeholder else 0)
                .override(overrideWidth, overrideHeight)
                .signature(ObjectKey(id))
                .transition(withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                        Timber.tag(TAG).e(e)
                        onError.invoke()
                        // Returning false lets Glide continue its normal failure handling after
                        // onError runs.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        onLoaded.invoke()
                        // Returning false lets Glide still set the drawable on the view.
                        return false
                    }
                })
                .into(this)
    } else {
        // A blank url cancels any pending request for this view and clears its image.
        Glide.with(this).clear(this)
    }
}
