/*
 * Provides view extension helpers that apply theme colors and drawables through AndroidX compat
 * calls, along with the switch color arrays that styles return. The private states array and the
 * four get…Colors arrays run in parallel: index 0 is disabled, 1 is unchecked and 2 is checked.
 * setTrackAndThumbColors pairs them into ColorStateLists. The Oly and Para variants differ only in
 * their checked color.
 */
@file:JvmName("TokyoStyleKt")

package com.android.app.ui.model

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat

import com.airbnb.lottie.LottieAnimationView
import com.android.app.R

/**
 * ColorStateList takes the first entry whose state set matches the view, so order matters. A
 * disabled and checked switch matches entry 0 and gets the disabled color, because entry 0 is
 * tested before the checked entry.
 */
private val states = arrayOf(
    intArrayOf(-android.R.attr.state_enabled),
    intArrayOf(-android.R.attr.state_checked),
    intArrayOf(android.R.attr.state_checked)
)

/**
 * Must keep exactly three colors, in the same order as states, for the ColorStateList pairing.
 */
internal fun getThumbColors(context: Context): IntArray {
    return intArrayOf(
        ContextCompat.getColor(context, R.color.switch_thumb_disabled),
        ContextCompat.getColor(context, R.color.switch_thumb_unchecked),
        ContextCompat.getColor(context, R.color.switch_thumb_checked_oly)
    )
}

internal fun getThumbColorsPara(context: Context): IntArray {
    return intArrayOf(
        ContextCompat.getColor(context, R.color.switch_thumb_disabled),
        ContextCompat.getColor(context, R.color.switch_thumb_unchecked),
        ContextCompat.getColor(context, R.color.switch_thumb_checked_para)
    )
}

internal fun getTrackColors(context: Context): IntArray {
    return intArrayOf(
        ContextCompat.getColor(context, R.color.switch_track_disabled),
        ContextCompat.getColor(context, R.color.switch_track_unchecked),
        ContextCompat.getColor(context, R.color.switch_track_checked_oly)
    )
}

internal fun getTrackColorsPara(context: Context): IntArray {
    return intArrayOf(
        ContextCompat.getColor(context, R.color.switch_track_disabled),
        ContextCompat.getColor(context, R.color.switch_track_unchecked),
        ContextCompat.getColor(context, R.color.switch_track_checked_para)
    )
}

/**
 * Clears any tint list, including one set by setTintCompat, so the image shows its own colors
 * again.
 */
fun ImageView.removeTint() {
    ImageViewCompat.setImageTintList(this, null)
}

fun View.setBackgroundCompat(@DrawableRes backgroundRes: Int) {
    ViewCompat.setBackground(this, ContextCompat.getDrawable(context, backgroundRes))
}

/**
 * Does nothing when the view already has a drawable. Once one is set, a later call with a
 * different isParalympic leaves the current animation in place.
 */
fun LottieAnimationView.setLoadingAnimation(isParalympic: Boolean) {
    if (drawable == null) {
        setAnimation(
            if (isParalympic) {
                R.raw.paralympic_loader_tokyo_2020
            } else {
                R.raw.olympic_loader_tokyo_2020
            }
        )
    }
}

fun TextView.setTextColorCompat(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun ImageView.setTintCompat(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    )
}

/**
 * Builds a tint list from states and the style's arrays for the thumb drawable and the track
 * drawable, so the switch's colors follow its enabled and checked state.
 */
fun SwitchCompat.setTrackAndThumbColors(style: TokyoStyle) {
    // Setup switch colors
    DrawableCompat.setTintList(
        DrawableCompat.wrap(thumbDrawable),
        ColorStateList(states, style.thumbColors(context))
    )

    DrawableCompat.setTintList(
        DrawableCompat.wrap(trackDrawable),
        ColorStateList(states, style.trackColors(context))
    )
}

/**
 * SRC_IN keeps the drawable's alpha but replaces its color, so the whole spinner takes on the
 * style's main accent color.
 */
fun ProgressBar.tokyoIndeterminateColor(style: TokyoStyle) {
    indeterminateDrawable.setColorFilter(
        PorterDuffColorFilter(
            ContextCompat.getColor(context, style.mainAccentColor),
            PorterDuff.Mode.SRC_IN
        )
    )
}
