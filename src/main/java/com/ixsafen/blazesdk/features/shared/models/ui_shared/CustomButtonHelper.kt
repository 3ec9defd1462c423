package com.ixsafen.blazesdk.features.shared.models.ui_shared

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixsafen.blazesdk.players.extensions.DisappearanceMode
import com.ixsafen.blazesdk.players.extensions.setPlayerButtonUi
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.mergedExtraInfo
import com.ixsafen.blazesdk.style.players.IPlayerCustomActionButton
import com.ixsafen.blazesdk.style.shared.models.BlazePlayerCustomActionButtonParams

/*
 * Utilities for creating, styling, and managing custom action buttons of the Blaze player.
 *
 * 1. [createCustomButtonView]: builds an [ImageView] for the matching custom button, sized from the button style.
 * 2. [applyButtonVisibility]: shows or hides existing custom button views using the button's visibility evaluator.
 * 3. [onCustomButtonClick]: translates a View click into a callback, providing the
 *                          [BlazePlayerCustomActionButtonParams] associated with that specific button.
 */

internal fun createCustomButtonView(
    context: Context,
    customButtonId: String,
    allUserCustomButtons: List<IPlayerCustomActionButton>,
    onClick: (data: BlazePlayerCustomActionButtonParams) -> Unit
): ImageView? {
    // Only the first button whose custom params id matches is used; with none, no view is built
    // and null is returned.
    val button = allUserCustomButtons.firstOrNull {
        it.customParams.id == customButtonId
    }
    return button?.let {
        // Width and height both come from the button style, converted to pixels for the constraint
        // layout params.
        val (widthPx, heightPx) = button.style.width.toPx to button.style.height.toPx
        val layoutParams =
            ConstraintLayout.LayoutParams(widthPx, heightPx)
        ImageView(context)
            .apply {
                id = View.generateViewId()
                // The tag is the button id, which lets applyButtonVisibility find this view later
                // with findViewWithTag.
                tag = customButtonId
                this.layoutParams = layoutParams
                setOnClickListener {
                    onCustomButtonClick(onClick, button, it)
                }
            }
    }
}

internal fun ViewGroup.applyButtonVisibility(
    customButtons: List<IPlayerCustomActionButton>,
    playable: BlazePlayableItem,
    disappearanceMode: DisappearanceMode
) {
    // Buttons with no view tagged by their id in this group are skipped.
    customButtons.forEach { button ->
        findViewWithTag<ImageView>(button.customParams.id)?.let { imageView ->

            val appearMode = button.style
            val type = playable.type
            val extraInfo = playable.type.mergedExtraInfo()
            // A missing evaluator means visible; a failing one means hidden
            val isVisible = try {
                // The evaluator runs on every call, against the playable type's merged extra info.
                button.customParams.visibilityEvaluator?.invoke(extraInfo) ?: true
            } catch (_: Exception) {
                false
            }

            imageView.setPlayerButtonUi(
                appearMode,
                shouldShow = isVisible,
                playerType = type,
                disappearanceMode
            )
        }
    }
}

/**
 * The clicked view is ignored; only the button's custom params reach the callback.
 */
private fun onCustomButtonClick(onClick: (data: BlazePlayerCustomActionButtonParams) -> Unit, it: IPlayerCustomActionButton, view: View) {
    onClick(it.customParams)
}
