/*
 * Helpers for the story page's views: margins, alpha, fonts, the title line with its last-update
 * text, the call-to-action button's colours, the page's touch handling and the captions dialog.
 * The gesture handler keeps its down point and long-press flag in locals captured by a single
 * touch listener, so each view that is set up gets its own state. The captions dialog uses an
 * activity-scoped PlayerCaptionsViewModel. The sheet renders its captionsUiState, and the item's
 * languages are sent into its captionRequests after the dialog is shown.
 */
package com.ixsafen.blazesdk.extentions

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ixsafen.blazesdk.custom_views.BlazeTextWithIconButton
import com.ixsafen.blazesdk.features.shared.models.ui_shared.ClosedCaptionLanguageOption
import com.ixsafen.blazesdk.features.shared.models.ui_shared.CtaModel
import com.ixsafen.blazesdk.players.models.ClosedCaptionsProvider
import com.ixsafen.blazesdk.players.ui.compose.ClosedCaptionsBottomSheet
import com.ixsafen.blazesdk.players.viewmodels.PlayerCaptionsViewModel
import com.ixsafen.blazesdk.utils.parseColorOrDefault
import kotlin.math.abs
import kotlinx.coroutines.launch


/**
 * Does nothing when the layout params carry no margins. Writing the params back makes the view
 * request a new layout.
 */
internal fun View.setMarginStart(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = margin
    layoutParams = params
}

/**
 * The end margin is relative, so in a right-to-left layout it lands on the left.
 */
internal fun View.setMarginEnd(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginEnd = margin
    layoutParams = params
}

/** Shows [alpha] 1 when [visible], else 0, keeping the view laid out. */
internal fun View.setVisibleAlpha(visible: Boolean) {
    // Visibility is left as it is, so at alpha 0 the view keeps its space and still receives
    // touches.
    alpha = if (visible) 1f else 0f
}

/** The font of [fontResId], when given and found. */
internal fun TextView.setTypefaceFromResource(fontResId: Int?) {
    // A null id, or a font that fails to load (caught by runCatching), leaves the current typeface
    // in place.
    val font = fontResId?.let { runCatching { ResourcesCompat.getFont(context, it) }.getOrNull() } ?: return
    typeface = font
}

/**
 * Applies the font to the button's inner text view.
 */
internal fun BlazeTextWithIconButton.setTypefaceFromResource(fontResId: Int?) = textView.setTypefaceFromResource(fontResId)

/** The title, then (when not empty) the last-update text in its own colour and size, after a dot. */
internal fun TextView.setTitleWithLastUpdate(title: String, lastUpdate: String, @ColorRes colorRes: Int, @DimenRes sizeRes: Int) {
    val text = SpannableStringBuilder(title)
    if (lastUpdate.isNotEmpty()) {
        // The separator is added only when both parts are present. For example, "News" and "2h"
        // give "News · 2h", and the spans then cover characters 7 to 9.
        if (title.isNotEmpty()) text.append(" · ")
        val start = text.length
        text.append(lastUpdate)
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The size resource is turned into whole pixels, which is the unit AbsoluteSizeSpan takes
        // with one argument.
        text.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(sizeRes)), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(text)
}

/** The call to action's own colours: its background (with the button's radius kept) and its text colour. */
internal fun BlazeTextWithIconButton.setCtaStyle(cta: CtaModel) {
    // Reuses the button's GradientDrawable, so its shape and corner radius stay. Only a background
    // of another kind is replaced, and it is replaced by a new, plain one.
    val background = (background as? GradientDrawable) ?: GradientDrawable().also { background = it }
    // Colours come from the CTA's strings, with white and black as defaults. A null result leaves
    // the current colour.
    parseColorOrDefault(cta.backgroundColor, Color.WHITE)?.let { background.setColor(it) }
    parseColorOrDefault(cta.textColor, Color.BLACK)?.let { textView.setTextColor(it) }
}

/** Tints the icon with [iconTint], or else with the call to action's text colour. */
internal fun BlazeTextWithIconButton.setCtaIconTint(iconTint: String?, cta: CtaModel) {
    // A given tint string takes precedence over the CTA's text colour. With no colour result, the
    // icon keeps its tint.
    val color = parseColorOrDefault(iconTint ?: cta.textColor, Color.BLACK) ?: return
    iconView.imageTintList = ColorStateList.valueOf(color)
}

/**
 * The story page's touch area: a tap in the start part ([startRegionMax] of the width) or the end part (from
 * [endRegionMin]) goes back or forward; a press held goes to [onLongPressStart] and its release to [onLongPressEnd]
 * (a touch taken over by the pager to [onCancel]); a swipe up past [swipeThreshold] px to [onSwipeUp], a swipe down
 * to [onSwipeDown].
 */
@SuppressLint("ClickableViewAccessibility")
internal fun View.setupGesturesDefaults(
    swipeThreshold: Int,
    startRegionMax: Float,
    endRegionMin: Float,
    consumeTouches: Boolean,
    onStartTap: () -> Unit,
    onEndTap: () -> Unit,
    onLongPressStart: () -> Unit,
    onSwipeUp: () -> Unit,
    onSwipeDown: () -> Unit,
    onLongPressEnd: () -> Unit,
    onCancel: () -> Unit,
) {
    // The down point and the long-press flag are shared by the runnable and the listener for one
    // gesture, and they are reset on each ACTION_DOWN.
    var downX = 0f
    var downY = 0f
    var longPressed = false
    // Posted on each down and removed on up, on cancel, or on a move past the threshold. It
    // therefore fires only for a press held within the threshold for the system long-press
    // timeout.
    val longPress = Runnable {
        longPressed = true
        onLongPressStart()
    }
    setOnTouchListener { _, event ->
        val dx = event.x - downX
        // Offsets from the down point are computed for every event. On the down event itself they
        // are stale and go unused.
        val dy = event.y - downY
        // Either axis past the threshold counts. For example, with a threshold of 50, dx 30 and dy
        // -120 is a swipe.
        val swiped = abs(dx) > swipeThreshold || abs(dy) > swipeThreshold
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                longPressed = false
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
                // Claims the gesture on down whatever consumeTouches is, so the move, up and
                // cancel events keep arriving here.
                return@setOnTouchListener true
            }
            // Moving past the threshold stops the pending long press; small jitter does not.
            MotionEvent.ACTION_MOVE -> if (swiped) removeCallbacks(longPress)
            MotionEvent.ACTION_UP -> {
                removeCallbacks(longPress)
                // The tap position is a fraction of the width, or 0.5 while the width is 0. For
                // example, width 1000 and x 200 give 0.2.
                val at = if (width > 0) event.x / width else 0.5f
                // The first match wins. A long press ends only as a long press. A mostly vertical
                // swipe goes up when dy is negative, since screen y grows downward, and down
                // otherwise. A horizontal swipe does nothing. A tap between startRegionMax and
                // endRegionMin calls neither tap handler.
                when {
                    longPressed -> onLongPressEnd()
                    swiped && abs(dy) > abs(dx) -> if (dy < 0) onSwipeUp() else onSwipeDown()
                    swiped -> Unit
                    at <= startRegionMax -> onStartTap()
                    at >= endRegionMin -> onEndTap()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                removeCallbacks(longPress)
                onCancel()
            }
        }
        // Returned for every event but down, so consumeTouches decides whether the view's own
        // onTouchEvent also gets moves and ups.
        consumeTouches
    }
}

/** The captions menu over [activity]: the item's languages, off and the last used; a choice is saved and shown. */
internal fun showClosedCaptionsDialog(activity: FragmentActivity?, captions: ClosedCaptionsProvider) {
    activity ?: return
    // Scoped to the activity, so this view model outlives the dialog and is the same instance that
    // others in the activity get.
    val viewModel = ViewModelProvider(activity)[PlayerCaptionsViewModel::class.java]
    val dialog = Dialog(activity)
    dialog.setContentView(ComposeView(activity).apply {
        setContent {
            // Recomposes the sheet each time captionsUiState emits.
            val languages by viewModel.captionsUiState.collectAsState()
            Column {
                // A chosen language is saved in the activity's scope, so the save still runs after
                // the dialog is dismissed.
                ClosedCaptionsBottomSheet(
                    maxHeight = 400.dp,
                    onClose = { dialog.dismiss() },
                    languages = languages,
                    onLanguageSelected = { cue ->
                        activity.lifecycleScope.launch { viewModel.captionsDefault.select(cue) }
                        dialog.dismiss()
                    },
                )
            }
        }
    })
    // Shown before the options are sent, so the sheet first renders whatever state the view model
    // already holds.
    dialog.show()
    // A null option list becomes empty, and each option is reduced to its language.
    activity.lifecycleScope.launch {
        viewModel.captionRequests.emit(
            captions.getCaptionOptions().orEmpty().map { ClosedCaptionLanguageOption.AvailableLanguage(it.language) },
        )
    }
}
