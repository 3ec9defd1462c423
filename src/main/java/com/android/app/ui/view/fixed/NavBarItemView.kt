/*
 * Inflates a navigation bar item layout into this FrameLayout and fills its icon, title and click
 * behaviour from an ItemModel. renderItem chooses the icon from one of three sources. If the model
 * has an animated icon, a Lottie composition is fetched from a URL and faded in. Otherwise the
 * icon from item.icon() is loaded, and if that is null, item.imageUrl() is used. The icon tint and
 * the text colour both come from the item style's mainAccentTextColor. The same view can be
 * rendered again, because the click handler is reset on every call.
 */
package com.android.app.ui.view.fixed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout

import com.airbnb.lottie.LottieCompositionFactory
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.model.setTintCompat
import com.android.app.ui.model.adapter.ItemModel
import com.renrovo.android.feed.ui.view.f_2

import handroix.ext.b

import kotlinx.android.synthetic.main.view_item_nav_bar_item.view.*

import timber.log.Timber

class NavBarItemView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "NavBarItemView"
    }
    init {
        // The layout is inflated in init so that the synthetic navbar_icon, navbar_text and
        // button_container lookups resolve before renderItem is first called.
        inflate(context, R.layout.view_item_nav_bar_item, this)
    }

    fun renderItem(item: ItemModel, linkListener: f_2?) {
        item.animatedIcon()?.let {
            // Fades from alpha 0 to 1 over 500 ms, and fillAfter keeps the icon fully opaque once
            // the fade ends.
            val animation = AlphaAnimation(0F, 1F).apply {
                duration = 500
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationStart(animation: Animation?) {
                        navbar_icon.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                })
            }

            // The fetch runs asynchronously: the composition is set and the fade started only in
            // the success listener, and a failure is only logged.
            LottieCompositionFactory.fromUrl(context, it.g())
                .addListener { result -> navbar_icon.setComposition(result)
                    navbar_icon.startAnimation(animation) }
                .addFailureListener { e -> Timber.tag(TAG).e(e) }

            // These two lines run right after the fetch is started, not after it completes.
            navbar_icon.visibility = VISIBLE
            navbar_icon.playAnimation()
        } ?: run {
            // A null icon falls back to imageUrl, and both branches apply the same tint and
            // visibility.
            when (val icon = item.icon()) {
                null -> {
                    navbar_icon.setTintCompat(item.style().mainAccentTextColor)
                    navbar_icon.load(item.imageUrl(), item.isParalympic)
                    navbar_icon.visibility = VISIBLE
                }
                else -> {
                    navbar_icon.setTintCompat(item.style().mainAccentTextColor)
                    navbar_icon.load(icon.g(), isParalympic = item.isParalympic)
                    navbar_icon.visibility = VISIBLE
                }
            }
        }



        navbar_text.setTextColorCompat(item.style().mainAccentTextColor)
        navbar_text.text = item.title()
        // Visibility follows whether the title is non-empty.
        navbar_text.visibleIf(item.title().isNotEmpty())

        // With no main link, no click handler is set here, and any one set by an earlier render is
        // cleared.
        button_container.setOnClickListener(null)
        item.mainLink?.let { link ->
            button_container.b {
                linkListener?.handleLink(item, link)
            }
        }
    }

}
