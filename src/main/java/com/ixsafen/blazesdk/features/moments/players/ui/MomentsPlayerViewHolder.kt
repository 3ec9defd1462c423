/*
 * Binds one moment into a recycled list row. It stores the item and style, then lays out the
 * player frame, gradients, bottom button stack, call-to-action button, seek bar, captions and an
 * interaction web view, and shows a preview image until the shared renderer view is moved into the
 * row. Most layout steps clone the root or inner ConstraintLayout into a ConstraintSet, edit it
 * and apply it back, so each step starts from what earlier steps applied and the order of calls in
 * bind matters. Steps that need measured positions run at once only after a finished layout,
 * otherwise from layout-change listeners. Taps go to the hosting player view and its view model,
 * and thrown errors go to the SDK-wide catcher.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.base_classes.BasePlayerRendererBridge
import com.ixsafen.blazesdk.closed_captions.CaptionsView
import com.ixsafen.blazesdk.databinding.BlazeStoryItemBinding
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.extentions.animateAndVibrate
import com.ixsafen.blazesdk.extentions.applyGradient
import com.ixsafen.blazesdk.extentions.setCtaStyle
import com.ixsafen.blazesdk.extentions.setCtaIconTint
import com.ixsafen.blazesdk.extentions.constrainBottomToBottom
import com.ixsafen.blazesdk.extentions.constrainEndToEnd
import com.ixsafen.blazesdk.extentions.constrainStartToStart
import com.ixsafen.blazesdk.extentions.constrainTopToTop
import com.ixsafen.blazesdk.extentions.findParentGroupById
import com.ixsafen.blazesdk.extentions.hide
import com.ixsafen.blazesdk.extentions.loadAndCacheImage
import com.ixsafen.blazesdk.extentions.showClosedCaptionsDialog
import com.ixsafen.blazesdk.extentions.setBottomMargin
import com.ixsafen.blazesdk.extentions.setDebouncedOnClickListener
import com.ixsafen.blazesdk.extentions.setMarginEnd
import com.ixsafen.blazesdk.extentions.setMarginStart
import com.ixsafen.blazesdk.extentions.setTypefaceFromResource
import com.ixsafen.blazesdk.extentions.setVisibleAlpha
import com.ixsafen.blazesdk.extentions.show
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel
import com.ixsafen.blazesdk.features.moments.players.utils.PlayerContext
import com.ixsafen.blazesdk.features.moments.players.viewmodels.createMomentsPlayerProps
import com.ixsafen.blazesdk.features.moments.players.viewmodels.onPlaybackPause
import com.ixsafen.blazesdk.features.moments.players.viewmodels.onPlaybackPlay
import com.ixsafen.blazesdk.features.moments.players.viewmodels.onPlayerClick
import com.ixsafen.blazesdk.features.moments.players.viewmodels.postMomentEvent
import com.ixsafen.blazesdk.features.shared.models.ui_shared.applyButtonVisibility
import com.ixsafen.blazesdk.features.shared.models.ui_shared.createCustomButtonView
import com.ixsafen.blazesdk.interactions.InteractionWebView
import com.ixsafen.blazesdk.interactions.models.ui.InteractionBoundsModel
import com.ixsafen.blazesdk.interactions.models.ui.InteractionRelativeTo
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel
import com.ixsafen.blazesdk.base_classes.PlayerRendererBridge
import com.ixsafen.blazesdk.players.extensions.DisappearanceMode
import com.ixsafen.blazesdk.players.extensions.applyCustomImage
import com.ixsafen.blazesdk.players.extensions.setPlayerButtonUi
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.ClosedCaptionsStatus
import com.ixsafen.blazesdk.players.models.ClosedCaptionsProvider
import com.ixsafen.blazesdk.players.models.NoPlayableContent
import com.ixsafen.blazesdk.players.models.PlayerControls
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.players.models.closedCaptions
import com.ixsafen.blazesdk.players.models.mergedExtraInfo
import com.ixsafen.blazesdk.players.models.shareData
import com.ixsafen.blazesdk.players.viewmodels.PlayerPlayButtonState
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.ImageLoadError
import com.ixsafen.blazesdk.shared.services.ErrorReporter
import com.ixsafen.blazesdk.style.players.BlazePlayerDisplayMode
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerBodyTextStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerButtonStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerButtonsStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerButtonsStyle.BottomStackButtons
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerCtaIconStyle.BlazeIconPositioning
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerCtaStyle.BlazeCTAHorizontalAlignment
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerFooterGradientStyle.BlazeEndPositioning
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerHeadingTextStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerSeekBarStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle.BlazeBottomComponentsAlignment
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition
import com.ixsafen.blazesdk.style.shared.models.BlazePlayerCustomActionButtonParams
import com.ixsafen.blazesdk.universal_links.isUniversalLinksEnabled

/**
 * Holds a single moment's player UI and performs all of its layout and binding work.
 */
internal class MomentsPlayerViewHolder(
    val binding: BlazeStoryItemBinding,
    val listener: MomentsPlayerCallbacks,
    val playerContext: PlayerContext?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Item bound by the last bind. Several methods read this field instead of a parameter, and the
     * CTA positioning helpers return without changes while it is null.
     */
    var playable: BlazePlayableItem? = null
    /**
     * Scrub listener that the last applySeekBarStyle added to the time bar. It is kept so the next
     * call can remove it before adding a new one, which leaves one listener per holder across
     * rebinds.
     */
    var seekBarListener: TimeBarScrubListener? = null
    /**
     * Style from the last bind. updateCaptionsButton and releaseCaptions read the captions button
     * style from here rather than taking it as an argument.
     */
    var playerStyle: BlazeMomentsPlayerStyle? = null

    /**
     * Captions overlay owned by this row. releaseCaptions destroys and replaces it, and taps on
     * the captions button are ignored until this view reports ready.
     */
    var captionsView: CaptionsView? = null
    /**
     * Interaction overlay, built once per holder with the application context. The generated id is
     * required because every ConstraintSet call below names views by id, and a view without an id
     * could not be connected or sized.
     */
    val interactionView: InteractionWebView =
        InteractionWebView(
            binding.root.context.applicationContext,
        ).apply {
            id = View.generateViewId()
        }

    /**
     * The interaction view is added once here and only repositioned on later binds, so it survives
     * recycling.
     */
    init {
        // Zero width and height mean match-constraint in a ConstraintLayout. The view therefore
        // gets its size only from the constraints, guidelines or percent sizes that
        // bindInteraction sets.
        binding.contentLayoutInner.addView(interactionView, ConstraintLayout.LayoutParams(0, 0))

        // Keep the content between the guidelines given by the insets.
        playerContext?.insets?.let { insets ->
            binding.eighthGuideline.setGuidelineBegin(insets.top)
            // The bottom guideline sits the bottom inset above the lower edge. The 9:16 player
            // frame, the time bar and, when no seek bar shows, the CTA are all anchored to it.
            binding.seventhGuideline.setGuidelineEnd(insets.bottom)
        }
    }

    /**
     * Call this when bind the player.
     */
    fun bind(playable: BlazePlayableItem, playerStyle: BlazeMomentsPlayerStyle?) {
        // All steps share one catch. A throw in any step skips every later step for this item and
        // goes to the SDK-wide catcher instead of crashing the list.
        try {
            // Stored before any other step because bindHeadingAndBody, the CTA constraint helpers
            // and the interaction listener read these fields rather than their parameters.
            this.playable = playable
            this.playerStyle = playerStyle

            // Runs first among the layout steps because the CTA and interaction code later clone
            // the root layout and must start from the player frame placed here.
            applyPlayerDisplayMode(binding, playerStyle, playable)

            // The footer gradient is constrained to the player container and bottom container, so
            // it is placed after the player frame.
            applyFooterGradientPosition(playerStyle)

            // Also rebuilds the bottom stack and binds the CTA and captions button; see
            // bindGradientsAndButtons.
            bindGradientsAndButtons(playerStyle, playable)

            // The play button stays hidden and taps stay off until updatePlayPauseButton reports a
            // state for this item. A recycled row therefore cannot keep the previous item's
            // toggle.
            binding.thumbnailImage.visibility = View.GONE
            binding.playerContainer.setOnClickListener(null)

            // Only styling and the listener swap happen here. Whether the bar shows is decided at
            // the end from both the style and the content type.
            applySeekBarStyle(playerStyle?.seekBar)

            // Returns early when there is no style, so texts from an earlier item can remain in
            // that case.
            bindHeadingAndBody(playable, playerStyle)

            // Positions and starts the interaction overlay, or leaves it hidden when the item has
            // none.
            bindInteraction(playable.getInteractionModel())

            // Skipped when the style has no like button style.
            bindLikeButton(playable, playerStyle?.buttons?.like)

            attachShareButtonIfNeeded(playable)

            // Sets the root's accessibility description from the content type.
            applyAccessibilityA11yContent(binding, playable)

            // The player is hidden and the preview image shown on every bind. attachPlayerRenderer
            // later moves the video renderer into this row.
            loadPreviewImage(binding, playable)

            // Runs last so the time bar shows or hides for this item even when applySeekBarStyle
            // returned early.
            updateSeekBarVisibilityOnly(playable, playerStyle)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Set the view on the player container.
     */
    fun attachPlayerRenderer(playerRendererBridge: PlayerRendererBridge) {
        // Hard cast: only the base bridge exposes the renderer view that is moved between rows.
        val bridge = playerRendererBridge as BasePlayerRendererBridge

        // Cheap guard: already attached to the right parent.
        if (binding.playerContainer == bridge.playerView.parent) return

        // If the renderer was attached to another item, show that item's preview image again
        // and detach the renderer from it.
        bridge.playerView.findParentGroupById(binding.root.id)?.let { parent ->
            val parentBinding = BlazeStoryItemBinding.bind(parent)

            // The same two calls loadPreviewImage makes, so the row losing the renderer falls back
            // to the state it had right after bind.
            parentBinding.playerContainer.setVisibleAlpha(false)
            parentBinding.closeImage.visibility = View.VISIBLE

            // Removal must come before addView below. A view can have only one parent, and adding
            // it while it is attached elsewhere throws.
            parentBinding.playerContainer.removeView(bridge.playerView)
        }

        // Attach current renderer only for video.
        if (playable?.content is BlazePlayableItem.Content.Video) {
            // Image and empty items get no renderer. After the detach above, the renderer is then
            // in no row until a video row attaches it.
            binding.playerContainer.addView(bridge.playerView)
        }
    }

    /**
     * Update the play/pause button
     */
    fun updatePlayPauseButton(state: PlayerPlayButtonState) {
        // Only video items have a play state. For other items the method just keeps the play
        // button hidden and taps off.
        val isVideo = playable?.content is BlazePlayableItem.Content.Video

        if (!isVideo) {
            binding.thumbnailImage.isVisible = false
            binding.playerContainer.setOnClickListener(null)
            return
        }

        val isPlaying = state.isPlaying

        // The scrubber shows only while paused. For example, pausing makes it visible and calls
        // showScrubber, and playing hides it again.
        binding.timeBar.scrubberIsVisible = !isPlaying

        if (!isPlaying) {
            binding.timeBar.showScrubber()
        }

        val thumb = binding.thumbnailImage
        // The description names the action a tap performs: pause while playing, play while paused.
        thumb.contentDescription = if (state.isPlaying) {
            thumb.context.getString(R.string.pause_content_description)
        } else {
            thumb.context.getString(R.string.play_content_description)
        }
        thumb.isVisible = !isPlaying // explicitly hide when playing, show when paused

        // The lambda captures isPlaying as it is now. A tap toggles correctly only if this method
        // runs again after each play state change.
        if (state.isUserInteractionEnabled) {
            binding.playerContainer.setOnClickListener { view ->
                onPlayPauseToggled(isPlaying, view)
            }
        } else {
            binding.playerContainer.setOnClickListener(null)
        }
    }

    // region: Style & Bindings

    /**
     * Applies the seek bar style to the time bar view.
     *
     * This method customizes the time bar's appearance based on the provided style, including
     * colors, sizes, visibility, and margins for both playing and paused states. It also
     * configures the bottom and horizontal margins, and optionally sets custom thumb images.
     *
     * @param style The style configuration object containing all visual properties for the seek bar.
     *              Can be null or have isVisible set to false to skip styling.
     */
    fun applySeekBarStyle(style: BlazeMomentsPlayerSeekBarStyle?) {
        // A null or hidden style returns before the listener swap. Styling and the scrub listener
        // from an earlier bind then stay on the time bar.
        if (style == null || !style.isVisible) return

        // Every visual property has a playing and a paused value. All sizes, radii and margins go
        // through toPx before they reach the view.
        with(binding.timeBar) {
            setScrubberPlayingColor(style.playingState.thumbColor)
            setScrubberPausedColor(style.pausedState.thumbColor)

            // Colors
            // Unplayed
            setUnplayedPausedColor(style.pausedState.backgroundColor)
            setUnplayedPlayingColor(style.playingState.backgroundColor)

            // Played
            setPlayedPaintPlayingColor(style.playingState.progressColor)
            setPlayedPaintPausedColor(style.pausedState.progressColor)

            // Height
            setBarPlayingHeight(style.playingState.height.toPx)
            setBarPausedHeight(style.pausedState.height.toPx)

            // Size
            setScrubberPausedSize(style.pausedState.thumbSize.toPx)
            setScrubberPlayingSize(style.playingState.thumbSize.toPx)

            // Scrubber visibility
            setPlayingScrubberIsVisible(style.playingState.isThumbVisible)
            setPausedScrubberIsVisible(style.pausedState.isThumbVisible)

            // Seekbar visibility
            setPlayingSeekbarIsVisible(style.playingState.isVisible)
            setPausedSeekbarIsVisible(style.pausedState.isVisible)

            // Corner radius
            setSeekbarPlayingCornerRadius(style.playingState.cornerRadius.toPx)
            setSeekbarPausedCornerRadius(style.pausedState.cornerRadius.toPx)

            // Margins
            setBottomMargin(style.bottomMargin.toPx)
            // Both horizontal margins use the same value, so the bar is inset equally from both
            // sides.
            setMarginStart(style.horizontalMargin.toPx)
            setMarginEnd(style.horizontalMargin.toPx)

            // Images
            style.playingState.thumbImageResId?.let { setPlayingThumbImage(it) }
            style.pausedState.thumbImageResId?.let { setPausedThumbImage(it) }

            // Removing the earlier listener first keeps rebinds from stacking scrub listeners on
            // the same time bar.
            seekBarListener?.let { listener ->
                removeListener(listener)
            }

            // Listeners
            val scrubListener = TimeBarScrubListener(this@MomentsPlayerViewHolder)
            seekBarListener = scrubListener
            addListener(scrubListener)
        }
    }

    /**
     * Updates the seek bar visibility based on the given player item.
     *
     * @param playable The [BlazePlayableItem] to determine if the seek bar should be visible.
     */
    private fun updateSeekBarVisibilityOnly(
        playable: BlazePlayableItem,
        style: BlazeMomentsPlayerStyle?,
    ) {
        // True only for a video item whose seek bar style is visible and has at least one visible
        // state; see isSeekBarShown.
        binding.timeBar.isVisible = isSeekBarShown(playable, style)
    }

    /**
     * Stretches the footer gradient across the player's width, from the third guideline down to
     * either the bottom container or the player container bottom. A null style or a style without
     * a footer gradient uses the bottom container.
     */
    fun applyFooterGradientPosition(style: BlazeMomentsPlayerStyle?) {
        with(binding) {
            footerView.constrainTopToTop(thirdGuideline.id)
            footerView.constrainStartToStart(playerContainer.id)
            footerView.constrainEndToEnd(playerContainer.id)
            footerView.constrainBottomToBottom(
                when (
                    style?.footerGradient?.endPositioning ?: BlazeEndPositioning.BOTTOM_TO_CONTAINER
                ) {
                    BlazeEndPositioning.BOTTOM_TO_CONTAINER -> bottomContainer.id

                    BlazeEndPositioning.BOTTOM_TO_SEEKBAR -> playerContainer.id
                },
            )
        }
    }

    /**
     * Applies interaction configuration priority:
     *
     * Priority:
     * 1. Absolute bounds
     * 2. Fallback position
     */
    fun bindInteraction(
        interactionModel: InteractionModel?,
    ) {
        // Errors while placing or starting the overlay go to the SDK-wide catcher, and the view
        // stays as the reset left it unless a later step succeeded.
        try {
            // Reset view first
            interactionView.apply {
                clearAnimation()
                visibility = View.INVISIBLE
            }

            interactionModel ?: return

            // Captured into the listener so callbacks carry the item that was bound when the
            // interaction was set up.
            val item = playable

            // Explicit bounds win. The model's start, top, width and height fractions are used
            // only when it has no bounds.
            interactionModel.bounds?.let { bounds ->
                applyInteractionBounds(bounds)
            } ?: run {
                applyInteractionFallbackPosition(interactionModel)
            }

            // Missing init data is passed as an empty string.
            interactionView.initInteraction(
                interactionModel.id,
                interactionModel.htmlUrl,
                interactionModel.initData.orEmpty(),
                interactionModel.designOverrides,
                interactionModel.userAnswer,
                InteractionListener(
                    this@MomentsPlayerViewHolder,
                    item,
                    interactionModel,
                ),
            )
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Places the interaction container from bounds. It connects the inner content layout's four
     * edges to the player or the whole screen, then sizes the interaction view inside it with
     * guidelines. Start and end both get the x offset, and top and bottom both get the y offset,
     * so the container is inset equally on opposite sides. For example, a 16 dp x offset relative
     * to the player puts it 16 dp in from both player edges.
     */
    fun applyInteractionBounds(
        bounds: InteractionBoundsModel,
    ) {
        val b = binding

        // The clone starts from the live root layout, so the player frame and CTA placement
        // applied earlier are kept.
        val cs = ConstraintSet().apply {
            clone(b.rootView)
        }

        val horizontalAnchor = when (bounds.position.xRelativeTo) {
            InteractionRelativeTo.PLAYER -> b.playerContainer.id
            InteractionRelativeTo.SCREEN -> b.root.id
        }

        val horizontalPadding = bounds.position.xOffset.toPx

        cs.connect(
            b.contentLayoutInner.id, ConstraintSet.START, horizontalAnchor, ConstraintSet.START,
            horizontalPadding,
        )

        cs.connect(
            b.contentLayoutInner.id, ConstraintSet.END, horizontalAnchor, ConstraintSet.END,
            horizontalPadding,
        )

        // The vertical anchor follows the same player or screen choice, independently of the
        // horizontal one.
        val topAnchor = when (bounds.position.yRelativeTo) {
            InteractionRelativeTo.PLAYER -> b.playerContainer.id
            InteractionRelativeTo.SCREEN -> b.root.id
        }

        val verticalPadding = bounds.position.yOffset.toPx

        cs.connect(
            b.contentLayoutInner.id, ConstraintSet.TOP, topAnchor, ConstraintSet.TOP,
            verticalPadding,
        )

        cs.connect(
            b.contentLayoutInner.id, ConstraintSet.BOTTOM, topAnchor, ConstraintSet.BOTTOM,
            verticalPadding,
        )

        // The container is placed before the guideline step, which reads the container's measured
        // size.
        cs.applyTo(b.rootView)

        // The guideline step divides by the container's width and height, so it runs now only
        // after a finished layout with nothing pending. Otherwise a layout listener runs it once
        // the sizes exist.
        if (!b.contentLayoutInner.isLaidOut || b.contentLayoutInner.isLayoutRequested) {
            b.contentLayoutInner.addOnLayoutChangeListener(
                PlayerLayoutCompletionListener(this@MomentsPlayerViewHolder, bounds),
            )
        } else {
            applyInteractionGuidelines(bounds)
        }
    }

    /**
     * Fallback placement when there are no bounds. The inner container is cleared and pinned to
     * all four edges of the player, and the interaction view's top-start corner follows two
     * percent guidelines, with a percent width and height. For example, start 0.1, top 0.2, width
     * 0.5 and height 0.25 put the view a tenth in from the start, a fifth down, and make it half
     * as wide and a quarter as tall as the player frame.
     */
    fun applyInteractionFallbackPosition(interactionModel: InteractionModel) {
        val b = binding

        // Ties the view's start and top to the two guidelines whose percents the third set below
        // fills in.
        ConstraintSet().apply {
            clone(b.contentLayoutInner)
            connect(interactionView.id, ConstraintSet.START, b.sixthGuideline.id, ConstraintSet.START)
            connect(
                interactionView.id,
                ConstraintSet.TOP,
                b.fifthGuideline.id,
                ConstraintSet.TOP,
            )
        }.applyTo(b.contentLayoutInner)

        // Pin the interaction container to the player container.
        ConstraintSet().apply {
            clone(b.rootView)
            // Clearing every constraint on the container first drops the anchors a bounds-based
            // layout may have left on this recycled row.
            clear(
                b.contentLayoutInner.id,
            )
            connect(
                b.contentLayoutInner.id,
                ConstraintSet.START,
                b.playerContainer.id,
                ConstraintSet.START,
            )
            connect(
                b.contentLayoutInner.id,
                ConstraintSet.TOP,
                b.playerContainer.id,
                ConstraintSet.TOP,
            )
            connect(
                b.contentLayoutInner.id,
                ConstraintSet.END,
                b.playerContainer.id,
                ConstraintSet.END,
            )
            connect(
                b.contentLayoutInner.id,
                ConstraintSet.BOTTOM,
                b.playerContainer.id,
                ConstraintSet.BOTTOM,
            )
        }.applyTo(b.rootView)

        // Position and size the interaction view relative to its container.
        ConstraintSet().apply {
            clone(b.contentLayoutInner)
            val xPos = interactionModel.startOffset
            val yPos = interactionModel.topOffset

            val relativeWidth = interactionModel.relativeWidth
            val relativeHeight = interactionModel.relativeHeight

            // The offsets are used directly as guideline fractions of the container.
            setGuidelinePercent(b.sixthGuideline.id, xPos)
            setGuidelinePercent(b.fifthGuideline.id, yPos)

            constrainPercentWidth(interactionView.id, relativeWidth)
            constrainPercentHeight(interactionView.id, relativeHeight)
        }.applyTo(b.contentLayoutInner)
    }

    /**
     * Turns bounds into four percent guidelines in the inner container and hangs the interaction
     * view between them. Absolute sizes become a share of the container's measured size, so this
     * needs a finished layout; ratios are used as given. If either axis has neither an absolute
     * size nor a ratio, it returns before anything is applied, and the view keeps its earlier
     * guidelines.
     */
    fun applyInteractionGuidelines(
        a: InteractionBoundsModel,
    ) {
        val b = binding

        val cs = ConstraintSet()
        cs.clone(b.contentLayoutInner)

        // --- Absolute sizing (dp → percent), else relative sizing ---
        val size = a.size

        // Example: an absolute width of 100 dp at density 2 is 200 px, and in an 800 px wide
        // container that gives 0.25.
        val widthPercent =
            when {
                size.absoluteWidth != null ->
                    size.absoluteWidth!!.toPx.toFloat() / b.contentLayoutInner.width

                size.widthRatio != null ->
                    size.widthRatio!!

                else -> return
            }

        val heightPercent =
            when {
                size.absoluteHeight != null ->
                    size.absoluteHeight!!.toPx.toFloat() / b.contentLayoutInner.height

                size.heightRatio != null ->
                    size.heightRatio!!

                else -> return
            }

        // --- Horizontal Constraint ---
        cs.connect(
            interactionView.id,
            ConstraintSet.START,
            b.interactionStartGuideline.id,
            ConstraintSet.END,
        )
        // The view spans from the start guideline to the fourth guideline, so the two percents
        // below set both its position and its width.
        cs.connect(
            interactionView.id,
            ConstraintSet.END,
            b.fourthGuideline.id,
            ConstraintSet.START,
        )

        val minXPercent = 0.0f
        val maxXPercent = 1.0f

        // Guideline percents by x position, for a width of 0.25: start gives 0 and 0.25, end gives
        // 0.75 and 1, and center gives 0.375 and 0.625. Any other position keeps the percents
        // cloned from the layout.
        when (a.position.xPosition) {
            BlazeObjectXPosition.START_TO_START -> {
                cs.setGuidelinePercent(
                    b.interactionStartGuideline.id,
                    minXPercent,
                )
                cs.setGuidelinePercent(
                    b.fourthGuideline.id,
                    widthPercent,
                )
            }

            BlazeObjectXPosition.END_TO_END -> {
                cs.setGuidelinePercent(b.interactionStartGuideline.id, maxXPercent - widthPercent)
                cs.setGuidelinePercent(b.fourthGuideline.id, maxXPercent)
            }

            BlazeObjectXPosition.CENTER_X -> {
                // Compute correct left/right guideline values:
                val left = (1f - widthPercent) / 2f
                val right =
                    widthPercent + left

                // Apply guideline percents:
                cs.setGuidelinePercent(b.interactionStartGuideline.id, left)
                cs.setGuidelinePercent(b.fourthGuideline.id, right)
            }

            else -> {
                // Not supported in current guideline setup
            }
        }

        // --- Vertical Constraint ---
        cs.connect(
            interactionView.id,
            ConstraintSet.TOP,
            b.secondGuideline.id,
            ConstraintSet.TOP,
        )
        // The view spans from the second guideline down to the first one.
        cs.connect(
            interactionView.id,
            ConstraintSet.BOTTOM,
            b.firstGuideline.id,
            ConstraintSet.BOTTOM,
        )

        val topYGuidelinePercent = 0.0f
        val bottomYGuidelinePercent = 1.0f

        // Same scheme vertically, for a height of 0.3: top gives 0 and 0.3, bottom gives 0.7 and
        // 1, and center gives 0.35 and 0.65. Any other position leaves the guidelines as cloned.
        when (a.position.yPosition) {
            BlazeObjectYPosition.TOP_TO_TOP -> {
                cs.setGuidelinePercent(
                    b.secondGuideline.id,
                    topYGuidelinePercent,
                )
                cs.setGuidelinePercent(b.firstGuideline.id, heightPercent)
            }

            BlazeObjectYPosition.BOTTOM_TO_BOTTOM -> {
                cs.setGuidelinePercent(b.secondGuideline.id, 1 - heightPercent)
                cs.setGuidelinePercent(b.firstGuideline.id, bottomYGuidelinePercent)
            }

            BlazeObjectYPosition.CENTER_Y -> {
                // Compute correct top/bottom guideline values:
                val top = (1f - heightPercent) / 2f
                val bottom = heightPercent + top

                // Apply guideline percents:
                cs.setGuidelinePercent(b.secondGuideline.id, top)
                cs.setGuidelinePercent(b.firstGuideline.id, bottom)
            }

            else -> {
                // Not supported in current guideline setup
            }
        }

        cs.applyTo(b.contentLayoutInner)
    }

    /**
     * Binds the like control only when a like style exists. With none, the like view keeps what an
     * earlier bind gave it. Taps go to onLikeClicked with the tapped item.
     */
    fun bindLikeButton(
        playable: BlazePlayableItem,
        likeButtonStyle: BlazeMomentsPlayerButtonStyle?,
    ) {
        with(binding) {
            likeButtonStyle?.let {
                likesView.bindPlayable(
                    playable,
                    likeButtonStyle,
                ) { item ->
                    onLikeClicked(item)
                }
            }
        }
    }

    /**
     * Without a player style, neither text view is touched.
     */
    fun bindHeadingAndBody(
        playable: BlazePlayableItem,
        playerStyle: BlazeMomentsPlayerStyle?,
    ) {
        if (playerStyle == null) {
            return
        }

        val a = binding

        // The heading comes from the title or the subtitle, as the style chooses. The body may
        // also use the description.
        val headingText =
            when (playerStyle.headingText.contentSource) {
                BlazeMomentsPlayerHeadingTextStyle.BlazeContentSource.TITLE -> playable.title
                BlazeMomentsPlayerHeadingTextStyle.BlazeContentSource.SUBTITLE -> playable.subtitle
            }
        with(a.titleText) {
            textSize = playerStyle.headingText.textSize
            setTextColor(playerStyle.headingText.textColor)
            setTypefaceFromResource(playerStyle.headingText.fontResId)
            // The style's visible flag can hide the heading even when there is text.
            isVisible = playerStyle.headingText.visible
            a.titleText.text = headingText
        }

        val bodyText =
            when (playerStyle.bodyText.contentSource) {
                BlazeMomentsPlayerBodyTextStyle.BlazeContentSource.TITLE -> playable.title
                BlazeMomentsPlayerBodyTextStyle.BlazeContentSource.SUBTITLE -> playable.subtitle
                BlazeMomentsPlayerBodyTextStyle.BlazeContentSource.DESCRIPTION -> playable.description
            }

        // Hidden first, so a blank body or a missing bound item leaves no stale text from a
        // recycled row. When the body is shown, the style's visible flag still decides.
        a.descriptionText.isVisible = false

        // Read from the field set in bind, and link taps report against this item.
        val currentPlayable = this@MomentsPlayerViewHolder.playable
        if (currentPlayable != null && !bodyText.isNullOrBlank()) {
            with(a.descriptionText) {
                textSize = playerStyle.bodyText.textSize
                setTextColor(playerStyle.bodyText.textColor)
                setTypefaceFromResource(playerStyle.bodyText.fontResId)
                isVisible = playerStyle.bodyText.visible

                configure(
                    currentPlayable,
                    bodyText,
                ) { url ->
                    onLinkClicked(currentPlayable, url)
                }
            }
        }
    }

    /**
     * Does nothing when the style is null. Otherwise, in order, it styles the header and footer
     * gradients, rebuilds the bottom stack, sets the share, play and custom button looks, binds
     * the CTA and the ad chip, and binds the captions button.
     */
    fun bindGradientsAndButtons(
        playerStyle: BlazeMomentsPlayerStyle?,
        playable: BlazePlayableItem,
    ) {
        val a = binding

        if (playerStyle != null) {
            with(a.headerView) {
                // The gradient is rebuilt only when it is shown. A hidden header keeps its old
                // drawable, and the next line hides it.
                if (playerStyle.headerGradient.visible) {
                    applyGradient(
                        listOf(
                            playerStyle.headerGradient.startColor,
                            playerStyle.headerGradient.endColor,
                            playerStyle.headerGradient.endColor, // 50-50 gradient between colors
                        ),
                    )
                }
                if (playerStyle.headerGradient.visible) show() else hide()
            }

            with(a.footerView) {
                if (playerStyle.footerGradient.visible) {
                    applyGradient(
                        listOf(
                            playerStyle.footerGradient.startColor,
                            playerStyle.footerGradient.endColor,
                            playerStyle.footerGradient.endColor, // 50-50 gradient between colors
                        ),
                    )
                }
                if (playerStyle.footerGradient.visible) show() else hide()
            }

            // Rebuilt before the button look and visibility calls below, so the like, share,
            // captions and custom views are in the stack when those calls run.
            bindBottomStackButtons(
                a,
                playerStyle.buttons,
            )

            val buttons = playerStyle.buttons
            // Share shows only when the item has share data and universal links are on for
            // moments. attachShareButtonIfNeeded checks the same two conditions before adding the
            // tap.
            val shareFlag = isUniversalLinksEnabled(BlazePlayerType.MOMENTS)
            val isShareVisible = playable.shareData() != null && shareFlag

            a.iconImage.setPlayerButtonUi(
                buttons.share,
                isShareVisible,
                playable.type,
            )
            // The play button uses the default disappearance mode, unlike the captions button,
            // which passes GONE.
            a.thumbnailImage.setPlayerButtonUi(
                buttons.play,
                playerType = playable.type,
            )

            a.actionsLayout.applyButtonVisibility(
                buttons.bottomStackCustomActionButtons,
                playable,
                DisappearanceMode.GONE,
            )

            // Runs after the stack is rebuilt, because the CTA constraints also connect the stack
            // and the shading layout.
            bindCta(playerStyle, playable)

            // Only ad items can show the chip. For any other item the chip is hidden even when a
            // chip style exists.
            val isAd = playable.type is PlayerItem.AdItem
            val adChipStyle = if (isAd) playerStyle.chips.ad else null

            with(a.chipView) {
                if (isAd && adChipStyle != null && adChipStyle.visible) {
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        // The eight values are the x and y radius of each of the four corners, in
                        // pixels. The chip is therefore rounded by 32 px at any density, while its
                        // padding below goes through toPx.
                        cornerRadii = floatArrayOf(32f, 32f, 32f, 32f, 32f, 32f, 32f, 32f)
                        setColor(adChipStyle.backgroundColor)
                        setStroke(0, 0)
                    }

                    text = adChipStyle.text
                    setTextColor(adChipStyle.textColor)

                    setPadding(
                        adChipStyle.padding.start.toPx,
                        adChipStyle.padding.top.toPx,
                        adChipStyle.padding.end.toPx,
                        adChipStyle.padding.bottom.toPx,
                    )

                    isVisible = true
                } else {
                    isVisible = false
                }
            }

            // Uses the captions button style from the argument. updateCaptionsButton later reads
            // it from the stored style.
            bindCaptionsButton(playable, playerStyle.buttons.captions)
        }
    }

    /**
     * Styles the CTA button, then places it and the bottom stack in one of three ways chosen by
     * the style's bottom alignment. The first way works from constraints alone. The other two
     * first hide the CTA, then place it from measured view positions, at once when the row is laid
     * out, or later through a layout listener.
     */
    fun bindCta(
        playerStyle: BlazeMomentsPlayerStyle,
        playable: BlazePlayableItem,
    ) {
        val b = binding
        val ctaStyle = playerStyle.cta

        // True only for a CTA whose text is not blank. It decides both where the CTA and stack go
        // and whether the CTA ends up visible or gone.
        val hasText =
            playable.cta != null && !playable.cta?.text.isNullOrBlank()

        with(b.actionButton) {
            setText(playable.cta?.text.orEmpty())
            setTextSize(ctaStyle.textSize)
            setTypefaceFromResource(ctaStyle.fontResId)
            setRadius(playerStyle.cta.cornerRadius.toPx)

            // Skipped when the item has no CTA, so only the styled size, font and radius apply.
            playable.cta?.let { cta -> setCtaStyle(cta) }

            // Only the left icon position exists, and the tint also needs the item's CTA.
            playerStyle.cta.icon?.let { icon ->
                when (icon.iconPositioning) {
                    BlazeIconPositioning.LEFT -> {
                        setDrawableStart(icon.iconResId)
                        playable.cta?.let { setCtaIconTint(icon.iconTint, it) }
                    }
                }
            }

            // The tap handler is set even when the CTA will be gone. It has an effect only once
            // the button is visible.
            setOnClickListener { view -> onCtaClicked(playable, view) }
        }

        when (playerStyle.bottomComponentsAlignment) {
            // Pure constraint path: height, width, stack connections, then visible or gone by
            // hasText, all in one applied set.
            BlazeBottomComponentsAlignment.SEEK_BAR_BOTTOM_TO_CTA_TOP -> {
                val cs = ConstraintSet()
                cs.clone(b.rootView)
                cs.constrainHeight(b.actionButton.id, ctaStyle.height.toPx)

                applyCtaWidth(cs, playerStyle)

                connectCtaConstraints(cs, playerStyle, hasText)
                setCtaVisibility(cs, hasText)

                cs.applyTo(b.rootView)
            }

            BlazeBottomComponentsAlignment.LAYOUT_RIGHT_TO_SEEK_BAR_BOTTOM -> {
                val cs = ConstraintSet()
                cs.clone(b.rootView)
                // Size and width are applied in the first pass so the layout that follows measures
                // the CTA at its final size.
                cs.constrainHeight(b.actionButton.id, ctaStyle.height.toPx)
                applyCtaWidth(cs, playerStyle)
                cs.setVisibility(
                    b.actionButton.id,
                    0x4,
                ) // default: invisible
                cs.applyTo(b.rootView)

                // The second pass compares the time bar top with the player bottom. Those values
                // are only meaningful after a layout with no request pending; otherwise the
                // listener runs this pass.
                val rootView = b.root
                if (rootView.isLaidOut && !rootView.isLayoutRequested) {
                    val cs = ConstraintSet()
                    cs.clone(b.rootView)

                    applyCtaPositionForSeekBar(cs, playerStyle, hasText)

                    setCtaVisibility(cs, hasText)
                    cs.applyTo(b.rootView)
                } else {
                    rootView.addOnLayoutChangeListener(
                        MomentsStyleLayoutListener(
                            binding,
                            this@MomentsPlayerViewHolder,
                            playerStyle,
                            hasText,
                        ),
                    )
                }
            }

            BlazeBottomComponentsAlignment.CENTER_LAYOUT_TO_CTA_TOP -> {
                // Resolved here so the deferred listener gets the same two spacings as the
                // immediate path.
                val topPadding =
                    b.root.resources.getDimensionPixelSize(R.dimen.blaze_spacing_6)
                val paddingBottom =
                    b.root.resources.getDimensionPixelSize(R.dimen.blaze_spacing_4)

                val cs = ConstraintSet()
                cs.clone(b.rootView)
                cs.constrainHeight(b.actionButton.id, ctaStyle.height.toPx)
                applyCtaWidth(cs, playerStyle)
                // Connected in the first pass so the CTA's measured top, used below, already
                // reflects these constraints.
                connectCtaConstraints(cs, playerStyle, hasText)

                // Do NOT make visible; default: invisible
                cs.setVisibility(
                    b.actionButton.id,
                    0x4,
                ) // default: invisible
                cs.applyTo(b.rootView)

                val rootView = b.root
                if (rootView.isLaidOut && !rootView.isLayoutRequested) {
                    val cs = ConstraintSet()
                    cs.clone(b.rootView)

                    // If the CTA top lies at least the bottom spacing below the player frame, the
                    // stack and shading bottoms sit the top spacing above the player's bottom
                    // edge, and the CTA's end meets the player end. Example: player bottom 1600
                    // px, spacing 16 px and CTA top 1650 px give 1650 >= 1616, so this branch
                    // runs; a CTA top of 1610 px falls back to the seek bar logic.
                    if (b.actionButton.top >= b.playerContainer.bottom + paddingBottom) {
                        cs.connect(
                            b.actionsLayout.id,
                            ConstraintSet.BOTTOM,
                            b.playerContainer.id,
                            ConstraintSet.BOTTOM,
                            topPadding,
                        )
                        cs.connect(
                            b.shadingLayout.id,
                            ConstraintSet.BOTTOM,
                            b.playerContainer.id,
                            ConstraintSet.BOTTOM,
                            topPadding,
                        )
                        applyCtaHorizontalAlignment(
                            cs,
                            playerStyle,
                            b.playerContainer.id,
                            ConstraintSet.END,
                        )
                    } else {
                        applyCtaPositionForSeekBar(cs, playerStyle, hasText)
                    }

                    // Visibility comes last in both branches, after the final anchors are set.
                    setCtaVisibility(cs, hasText)
                    cs.applyTo(b.rootView)
                } else {
                    rootView.addOnLayoutChangeListener(
                        CtaLayoutChangeListener(
                            binding,
                            paddingBottom,
                            topPadding,
                            this@MomentsPlayerViewHolder,
                            playerStyle,
                            hasText,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Connects the CTA, the shading and the bottom stack for one of four cases, chosen by whether
     * the seek bar shows and whether the CTA has text, and then by the style's layout positioning.
     * It returns without changes when no item is bound. It only edits the given set; the caller
     * applies it and sets CTA visibility.
     */
    fun connectCtaConstraints(
        cs: ConstraintSet,
        playerStyle: BlazeMomentsPlayerStyle,
        hasText: Boolean,
    ) {
        val b = binding
        val ctaStyle = playerStyle.cta
        val item = playable ?: return

        // The same visibility test that updateSeekBarVisibilityOnly uses, so the layout matches
        // whether the bar will actually show.
        val seekBarVisible = isSeekBarShown(item, playerStyle)
        val topPadding = b.root.resources.getDimensionPixelSize(R.dimen.blaze_spacing_6)
        val barrierPadding = b.root.resources.getDimensionPixelSize(R.dimen.blaze_spacing_12)
        val seekBarPadding = b.root.resources.getDimensionPixelSize(R.dimen.blaze_spacing_8)

        // Determine CTA / stack layout position
        when {
            // Seek bar + CTA
            seekBarVisible && hasText -> {
                // CTA sits above the seek bar
                cs.connect(
                    b.actionButton.id,
                    ConstraintSet.BOTTOM,
                    b.timeBar.id,
                    ConstraintSet.TOP,
                    barrierPadding, // padding between CTA and seek bar
                )

                // shadingLayout anchored to CTA top
                cs.connect(
                    b.shadingLayout.id,
                    ConstraintSet.BOTTOM,
                    b.actionButton.id,
                    ConstraintSet.TOP,
                    seekBarPadding,
                )

                // actionsLayout (stack layout) anchored to CTA
                when (ctaStyle.layoutPositioning) {
                    // Above: the stack's bottom sits over the CTA top, and the CTA's end meets the
                    // player end.
                    BlazeCTAPositioning.ABOVE_CTA -> {
                        cs.connect(
                            b.actionsLayout.id,
                            ConstraintSet.BOTTOM,
                            b.actionButton.id,
                            ConstraintSet.TOP,
                            seekBarPadding,
                        )

                        applyCtaHorizontalAlignment(cs, playerStyle, b.playerContainer.id, ConstraintSet.END)
                    }
                    // Centred: the stack's bottom lines up with the CTA's bottom, and the CTA ends
                    // where the stack starts, placing the two side by side.
                    BlazeCTAPositioning.CENTER_ON_CTA -> {
                        cs.connect(
                            b.actionsLayout.id,
                            ConstraintSet.BOTTOM,
                            b.actionButton.id,
                            ConstraintSet.BOTTOM,
                            0,
                        )
                        applyCtaHorizontalAlignment(cs, playerStyle, b.actionsLayout.id, ConstraintSet.START)
                    }
                }
            }

            // Seek bar only
            seekBarVisible && !hasText -> {
                // Stack layout above seek bar
                cs.connect(
                    b.shadingLayout.id,
                    ConstraintSet.BOTTOM,
                    b.timeBar.id,
                    ConstraintSet.TOP,
                    barrierPadding,
                )

                // Without a CTA, both positionings behave the same: the stack rests on the seek
                // bar.
                when (ctaStyle.layoutPositioning) {
                    BlazeCTAPositioning.ABOVE_CTA,
                    BlazeCTAPositioning.CENTER_ON_CTA,
                    -> {
                        cs.connect(
                            b.actionsLayout.id,
                            ConstraintSet.BOTTOM,
                            b.timeBar.id,
                            ConstraintSet.TOP,
                            barrierPadding,
                        )
                        applyCtaHorizontalAlignment(cs, playerStyle, b.playerContainer.id, ConstraintSet.END)
                    }
                }
            }

            // CTA only
            !seekBarVisible && hasText -> {
                // CTA: bottom anchored to the bottom guideline
                cs.connect(
                    b.actionButton.id,
                    ConstraintSet.BOTTOM,
                    b.seventhGuideline.id,
                    ConstraintSet.BOTTOM,
                    topPadding,
                )

                // shadingLayout: anchored to CTA
                cs.connect(
                    b.shadingLayout.id,
                    ConstraintSet.BOTTOM,
                    b.actionButton.id,
                    ConstraintSet.TOP,
                    seekBarPadding,
                )

                when (ctaStyle.layoutPositioning) {
                    BlazeCTAPositioning.ABOVE_CTA -> {
                        cs.connect(
                            b.actionsLayout.id,
                            ConstraintSet.BOTTOM,
                            b.actionButton.id,
                            ConstraintSet.TOP,
                            seekBarPadding,
                        )

                        applyCtaHorizontalAlignment(cs, playerStyle, b.playerContainer.id, ConstraintSet.END)
                    }
                    BlazeCTAPositioning.CENTER_ON_CTA -> {
                        cs.connect(
                            b.actionsLayout.id,
                            ConstraintSet.BOTTOM,
                            b.actionButton.id,
                            ConstraintSet.BOTTOM,
                            0,
                        )

                        applyCtaHorizontalAlignment(cs, playerStyle, b.actionsLayout.id, ConstraintSet.START)
                    }
                }
            }

            // No seek bar, no CTA
            else -> {
                // Neither shown: the shading is still tied to the time bar top, while the stack
                // rests on the bottom guideline.
                cs.connect(
                    b.shadingLayout.id,
                    ConstraintSet.BOTTOM,
                    b.timeBar.id,
                    ConstraintSet.TOP,
                    barrierPadding,
                )

                cs.connect(
                    b.actionsLayout.id,
                    ConstraintSet.BOTTOM,
                    b.seventhGuideline.id,
                    ConstraintSet.BOTTOM,
                    topPadding,
                )

                when (ctaStyle.layoutPositioning) {
                    BlazeCTAPositioning.ABOVE_CTA,
                    BlazeCTAPositioning.CENTER_ON_CTA,
                    -> {
                        cs.connect(
                            b.actionsLayout.id,
                            ConstraintSet.BOTTOM,
                            b.seventhGuideline.id,
                            ConstraintSet.BOTTOM,
                            topPadding,
                        )
                        applyCtaHorizontalAlignment(cs, playerStyle, b.playerContainer.id, ConstraintSet.END)
                    }
                }
            }
        }
    }

    /**
     * Gone rather than invisible, so a CTA without text takes no space in the layout.
     */
    fun setCtaVisibility(cs: ConstraintSet, hasText: Boolean) {
        cs.setVisibility(
            binding.actionButton.id,
            if (hasText) View.VISIBLE else View.GONE,
        )
    }

    /**
     * A fixed width in the style wins over alignment. Otherwise the stick alignments wrap the text
     * and centre keeps the width from the layout. For example, a style width of 200 dp becomes
     * that many pixels whatever the alignment.
     */
    fun applyCtaWidth(
        cs: ConstraintSet,
        playerStyle: BlazeMomentsPlayerStyle,
    ) {
        val a = binding
        val ctaStyle = playerStyle.cta

        // User supplied a fixed width
        val width = ctaStyle.width
        if (width != null) {
            cs.constrainWidth(a.actionButton.id, width.toPx)
            return
        }

        // User did NOT supply width → depends on chosen alignment
        when (ctaStyle.horizontalAlignment) {
            BlazeCTAHorizontalAlignment.STICK_TO_START,
            BlazeCTAHorizontalAlignment.STICK_TO_END,
            BlazeCTAHorizontalAlignment.STICK_TO_BOTH,
            -> {
                // WRAP_CONTENT
                cs.constrainWidth(a.actionButton.id, ConstraintSet.WRAP_CONTENT)
            }

            BlazeCTAHorizontalAlignment.CENTER -> {
                // Keep the width from the layout
            }
        }
    }

    /**
     * Sets the CTA's horizontal anchoring from the style. The caller passes which view and which
     * side of it the CTA's end connects to: the player's end, or the stack's start when the two
     * sit side by side.
     */
    fun applyCtaHorizontalAlignment(
        cs: ConstraintSet,
        playerStyle: BlazeMomentsPlayerStyle,
        barrierId: Int,
        endAnchor: Int,
    ) {
        when (playerStyle.cta.horizontalAlignment) {
            BlazeCTAHorizontalAlignment.STICK_TO_START -> {
                // Dropping the end connection leaves only the CTA's other horizontal constraints
                // to place it.
                cs.clear(binding.actionButton.id, ConstraintSet.END)
            }

            BlazeCTAHorizontalAlignment.STICK_TO_END -> {
                cs.connect(binding.actionButton.id, ConstraintSet.END, barrierId, endAnchor)
            }

            BlazeCTAHorizontalAlignment.STICK_TO_BOTH -> {
                cs.connect(binding.actionButton.id, ConstraintSet.END, barrierId, endAnchor)
                cs.clear(binding.actionButton.id, ConstraintSet.START)
            }

            BlazeCTAHorizontalAlignment.CENTER -> {
                cs.connect(binding.actionButton.id, ConstraintSet.END, barrierId, endAnchor)
            }
        }
    }

    /**
     * Placement used after layout, based on where the time bar and guideline actually ended up. A
     * shown seek bar that starts inside the player frame uses the same rules as
     * connectCtaConstraints. Otherwise a CTA hangs from the higher of the bottom guideline and the
     * player bottom, and without a CTA the stack hangs from the player bottom. It returns without
     * changes when no item is bound.
     */
    fun applyCtaPositionForSeekBar(
        cs: ConstraintSet,
        playerStyle: BlazeMomentsPlayerStyle,
        hasText: Boolean,
    ) {
        val a = binding
        val item = playable ?: return

        // Determine if seek bar is shown based on item visibility
        val seekBarVisible = isSeekBarShown(item, playerStyle)

        val topPadding = a.root.resources.getDimensionPixelSize(R.dimen.blaze_spacing_6)
        val seekBarTopPadding = a.root.resources.getDimensionPixelSize(R.dimen.blaze_spacing_8)

        // Example: with the seek bar shown, a time bar top of 1580 px against a player bottom of
        // 1600 px takes the first branch, and a top of 1620 px takes the CTA or no-CTA branch.
        when {
            // Seek bar is shown and lies within the player container
            seekBarVisible && a.timeBar.top <= a.playerContainer.bottom -> {
                // Reuse the unified logic
                connectCtaConstraints(cs, playerStyle, hasText)
            }

            // Seek bar is hidden or below the player container
            hasText -> {
                // Anchor to the bottom guideline if it's higher than the player container, otherwise to playerContainer
                val anchorId = if (a.seventhGuideline.bottom <
                    a.playerContainer.bottom
                ) {
                    // Example: a guideline bottom of 1700 px against a player bottom of 1600 px
                    // picks the player container; with the guideline at 1500 px it picks the
                    // guideline.
                    a.seventhGuideline.id
                } else {
                    a.playerContainer.id
                }

                // CTA attached to chosen anchor
                cs.connect(
                    a.actionButton.id,
                    ConstraintSet.BOTTOM,
                    anchorId,
                    ConstraintSet.BOTTOM,
                    topPadding,
                )

                // shadingLayout above CTA
                cs.connect(
                    a.shadingLayout.id,
                    ConstraintSet.BOTTOM,
                    a.actionButton.id,
                    ConstraintSet.TOP,
                    seekBarTopPadding,
                )

                when (playerStyle.cta.layoutPositioning) {
                    BlazeCTAPositioning.ABOVE_CTA -> {
                        cs.connect(
                            a.actionsLayout.id,
                            ConstraintSet.BOTTOM,
                            a.actionButton.id,
                            ConstraintSet.TOP,
                            seekBarTopPadding,
                        )
                        applyCtaHorizontalAlignment(cs, playerStyle, a.playerContainer.id, ConstraintSet.END)
                    }

                    BlazeCTAPositioning.CENTER_ON_CTA -> {
                        // vertical center of actionsLayout inside CTA
                        cs.connect(
                            a.actionsLayout.id,
                            ConstraintSet.BOTTOM,
                            a.actionButton.id,
                            ConstraintSet.BOTTOM,
                            0,
                        )
                        applyCtaHorizontalAlignment(cs, playerStyle, a.actionsLayout.id, ConstraintSet.START)
                    }
                }
            }

            else -> {
                // No CTA: shadingLayout anchored to seek bar
                cs.connect(
                    a.shadingLayout.id,
                    ConstraintSet.BOTTOM,
                    a.timeBar.id,
                    ConstraintSet.TOP,
                    topPadding,
                )

                // actionsLayout anchored to the player container
                when (playerStyle.cta.layoutPositioning) {
                    BlazeCTAPositioning.ABOVE_CTA,
                    BlazeCTAPositioning.CENTER_ON_CTA,
                    -> {
                        cs.connect(
                            a.actionsLayout.id,
                            ConstraintSet.BOTTOM,
                            a.playerContainer.id,
                            ConstraintSet.BOTTOM,
                            topPadding,
                        )
                        applyCtaHorizontalAlignment(cs, playerStyle, a.playerContainer.id, ConstraintSet.END)
                    }
                }
            }
        }
    }

    /**
     * Styles the captions button. Only when the item has a captions provider does it dim the
     * button to half opacity if captions are unavailable, refresh the selected state and set a
     * debounced tap handler.
     */
    fun bindCaptionsButton(
        playable: BlazePlayableItem,
        captionsButtonStyle: BlazeMomentsPlayerButtonStyle?,
    ) {
        with(binding.avatarImage) {
            setPlayerButtonUi(
                captionsButtonStyle,
                playerType = playable.type,
                disappearanceMode = DisappearanceMode.GONE,
            )

            val captionsProvider = playable.closedCaptions()

            captionsProvider?.let { provider ->
                alpha = if (provider.isClosedCaptionsAvailable) 1f else 0.5f
                updateCaptionsButton()
                setDebouncedOnClickListener { view -> onCaptionsButtonClicked(provider, view) }
            }
        }
    }

    /**
     * Call this method when need to update the captions button visual state.
     */
    fun updateCaptionsButton() {
        // Does nothing when no item is bound or the item has no captions provider. Otherwise the
        // selected state means captions are currently on, and the style's custom image is applied
        // again each time.
        with(binding.avatarImage) {
            playable?.let { item ->
                item.closedCaptions()?.let { provider ->
                    isSelected =
                        provider.getClosedCaptionsStatus() == ClosedCaptionsStatus.AVAILABLE_ON
                    val captionButtonStyle = playerStyle?.buttons?.captions
                    applyCustomImage(
                        captionButtonStyle?.customImage,
                    )
                }
            }
        }
    }

    /**
     * Clean up any existing captions view and create a new one if needed.
     */
    fun releaseCaptions() {
        try {
            // The old overlay is destroyed and the container emptied before anything else, so a
            // row never holds two captions overlays.
            captionsView?.destroy()
            binding.captionsContainer.removeAllViews()

            captionsView = null
            val buttonParams = playerStyle?.buttons?.captions

            // A new overlay is built only when the captions button style is visible and the item
            // has a provider. Otherwise captionsView stays null, and captions button taps are
            // ignored.
            if (buttonParams?.visible == true) {
                playable?.let { item ->
                    val closedCaptionsProvider = item.closedCaptions()
                        ?: return

                    // The item and the view id are captured now so the load callback can check
                    // that they still match this row; see onCaptionsPlayableChanged.
                    val currentItem = playable
                    val context = binding.root.context.applicationContext
                    captionsView =
                        CaptionsView(
                            context,
                        ).apply {
                            id = View.generateViewId()
                            // The overlay is kept out of accessibility.
                            importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO

                            val viewId = id

                            binding.captionsContainer.addView(this, ConstraintLayout.LayoutParams(-1, -1))

                            prepare()

                            // Loading starts only when the provider reports captions. Otherwise
                            // the view is prepared but never gets captions.
                            if (closedCaptionsProvider.isClosedCaptionsAvailable) {
                                loadAndInitialize {
                                    onCaptionsPlayableChanged(this, viewId, currentItem)
                                }
                            }
                        }
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Call this when you want to attach or swap the share button action.
     */
    fun attachShareButtonIfNeeded(playable: BlazePlayableItem) {
        with(binding.iconImage) {
            if (playable.shareData() != null && isUniversalLinksEnabled(BlazePlayerType.MOMENTS)) {
                setOnClickListener { view -> onShareClicked(view) }
            }
        }
    }

    /**
     * Rebuilds the bottom stack in the style's order. The like, share and captions views are the
     * same views on every bind, so clearing the stack first means a rebind does not add a view
     * that already has this stack as its parent. Custom buttons are created anew each time and
     * skipped when creation returns null.
     */
    fun bindBottomStackButtons(
        a: BlazeStoryItemBinding,
        buttonsStyle: BlazeMomentsPlayerButtonsStyle,
    ) {
        a.actionsLayout.removeAllViewsInLayout()

        buttonsStyle.bottomStackOrderMergedWithMissingCustomActionButtons.forEach { button ->
            when (button) {
                BottomStackButtons.Like -> a.actionsLayout.addView(a.likesView)

                BottomStackButtons.Share -> a.actionsLayout.addView(a.iconImage)

                BottomStackButtons.Captions -> a.actionsLayout.addView(a.avatarImage)

                is BottomStackButtons.Custom -> {
                    val customButtonView =
                        createCustomButtonView(
                            a.root.context,
                            button.id,
                            buttonsStyle.bottomStackCustomActionButtons,
                        ) { params ->
                            onCustomActionClicked(params)
                        }

                    customButtonView?.let { view ->
                        a.actionsLayout.addView(view)
                    }
                }
            }
        }
    }

    private fun applyAccessibilityA11yContent(
        a: BlazeStoryItemBinding,
        playable: BlazePlayableItem,
    ) {
        with(a.root) {
            // Only video items get a spoken description. Image and empty items clear it, but the
            // root stays important for accessibility.
            val contentDescription = if (playable.content is BlazePlayableItem.Content.Video) {
                context.getString(R.string.video_content_description)
            } else {
                null
            }

            this.contentDescription = contentDescription
            importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Shows the preview image instead of the player and loads it for the given item.
     */
    fun loadPreviewImage(
        b: BlazeStoryItemBinding,
        playable: BlazePlayableItem,
    ) {
        // Hides the player and shows the preview until a renderer is attached to this row.
        b.playerContainer.setVisibleAlpha(false)
        b.closeImage.visibility = View.VISIBLE

        // Image items use their own URL and video items their loading image. Empty content passes
        // null.
        val imageUrl = when (val content = playable.content) {
            is BlazePlayableItem.Content.Image -> content.urlString
            is BlazePlayableItem.Content.Video -> content.loadingImageUrl
            is NoPlayableContent -> null
        }

        // Load failures go to reportPreviewImageError with this item and do not interrupt the
        // bind.
        b.closeImage.loadAndCacheImage(
            imageUrl,
            onError = { _, error -> reportPreviewImageError(playable, error) },
        )
    }

    /**
     * Places the player frame by display mode. With no style nothing happens. Ads, landscape
     * orientation and a missing player context always get the 9:16 frame; otherwise the context
     * style's mode applies. In every mode the time bar's bottom is tied to the bottom guideline by
     * the seek bar's bottom margin.
     */
    fun applyPlayerDisplayMode(
        b: BlazeStoryItemBinding,
        style: BlazeMomentsPlayerStyle?,
        playable: BlazePlayableItem,
    ) {
        val cs = style ?: return
        val set = ConstraintSet().apply {
            clone(b.rootView)
        }

        val playerContext = playerContext
        val displayMode =
            playerContext
                ?.let { context ->
                    val config = context.style

                    if (playable.type is PlayerItem.AdItem) {
                        BlazePlayerDisplayMode.FIXED_RATIO_9_16
                    } else {
                        // If the activity is no longer held, this test is false and the configured
                        // mode is used.
                        if (context.activityRef
                                .get()
                                ?.resources?.configuration?.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
                        ) {
                            BlazePlayerDisplayMode.FIXED_RATIO_9_16
                        } else {
                            config.playerDisplayMode
                        }
                    }
                }

        // Clearing all of the player frame's constraints first lets a recycled row switch modes
        // without leftover anchors.
        set.clear(b.playerContainer.id)

        set.connect(
            b.timeBar.id,
            ConstraintSet.BOTTOM,
            b.seventhGuideline.id,
            ConstraintSet.BOTTOM,
            cs.seekBar.bottomMargin.toPx,
        )

        when (displayMode) {
            null,
            BlazePlayerDisplayMode.FIXED_RATIO_9_16,
            -> {
                // The 9:16 frame sits between the inset guidelines, and vertical bias 0 keeps it
                // at the top when height is left over. The preview image then aligns to the
                // top-start to match.
                set.setDimensionRatio(b.playerContainer.id, "9:16")
                set.setVerticalBias(b.playerContainer.id, 0f)
                set.connect(
                    b.playerContainer.id,
                    ConstraintSet.TOP,
                    b.eighthGuideline.id,
                    ConstraintSet.TOP,
                )
                set.connect(
                    b.playerContainer.id,
                    ConstraintSet.START,
                    b.root.id,
                    ConstraintSet.START,
                )
                set.connect(
                    b.playerContainer.id,
                    ConstraintSet.END,
                    b.root.id,
                    ConstraintSet.END,
                )
                set.connect(
                    b.playerContainer.id,
                    ConstraintSet.BOTTOM,
                    b.seventhGuideline.id,
                    ConstraintSet.BOTTOM,
                )

                b.closeImage.scaleType = ImageView.ScaleType.FIT_START
            }

            // Both modes fill the whole root, ignoring insets, and crop the preview to fill it.
            BlazePlayerDisplayMode.FULL_SCREEN, BlazePlayerDisplayMode.RESIZE_ASPECT_FILL_CENTER_CROP -> {
                set.connect(
                    b.playerContainer.id,
                    ConstraintSet.TOP,
                    b.root.id,
                    ConstraintSet.TOP,
                )
                set.connect(
                    b.playerContainer.id,
                    ConstraintSet.START,
                    b.root.id,
                    ConstraintSet.START,
                )
                set.connect(
                    b.playerContainer.id,
                    ConstraintSet.END,
                    b.root.id,
                    ConstraintSet.END,
                )
                set.connect(
                    b.playerContainer.id,
                    ConstraintSet.BOTTOM,
                    b.root.id,
                    ConstraintSet.BOTTOM,
                )

                b.closeImage.scaleType = ImageView.ScaleType.CENTER_CROP
            }

        }

        set.applyTo(b.rootView)
    }

    // endregion

    // region: Listener Handlers

    fun onLinkClicked(
        playable: BlazePlayableItem,
        url: String,
    ) {
        // Hard cast: tap handling expects the callbacks object to be the player view itself.
        val fragment = listener as MomentsPlayerView
        try {
            fragment.handleLinkClick(
                url,
                BlazePlayerType.MOMENTS,
            )
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * isPlaying is the state when the tap listener was set: paused items start playing, playing
     * items pause, and then the view model's flag is flipped to match. The inner catch logs a
     * failing playback call, and the outer one covers access to the view model.
     */
    fun onPlayPauseToggled(
        isPlaying: Boolean,
        view: View,
    ) {
        val fragment = listener as MomentsPlayerView

        try {
            fragment.viewModel.apply {
                try {
                    if (!isPlaying) {
                        onPlaybackPlay()
                    } else {
                        onPlaybackPause()
                    }

                    setPlaying(!isPlaying)
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * The animation runs before sharing, so the tap gets feedback even if sharing throws.
     */
    fun onShareClicked(view: View) {
        view.animateAndVibrate()
        val fragment = listener as MomentsPlayerView
        try {
            fragment.viewModel.shareMoment()
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    fun onCaptionsButtonClicked(
        provider: ClosedCaptionsProvider,
        view: View,
    ) {
        // Taps are ignored, without animation, until the captions overlay is ready and the
        // provider has captions.
        val enabled = captionsView?.isReady == true && provider.isClosedCaptionsAvailable

        if (!enabled) {
            return
        }

        view.animateAndVibrate()
        val fragment = listener as MomentsPlayerView
        try {
            // A host activity that is not a FragmentActivity is passed on as null.
            showClosedCaptionsDialog(
                fragment.activity as? androidx.fragment.app.FragmentActivity,
                provider,
            )
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Load callback from releaseCaptions. Captions are loaded only when the reported view id
     * matches and the reported item is still the bound one, so a late callback for an item this
     * row no longer shows does nothing. The language comes from that item's provider and goes to
     * the holder's current overlay.
     */
    fun onCaptionsPlayableChanged(
        captionsView: CaptionsView,
        contentViewId: Int,
        playable: BlazePlayableItem?,
    ) {
        if (captionsView.id != contentViewId) return

        if (playable?.id == this.playable?.id && playable != null) {
            val closedCaptions = playable.closedCaptions()
            val captions = closedCaptions?.getClosedCaptionsLanguage()

            if (captions != null) {
                this@MomentsPlayerViewHolder.captionsView?.loadCaptions(captions)
            }
        }
    }

    /**
     * Only moment models can be liked, and any other controls type is ignored.
     */
    fun onLikeClicked(likeable: PlayerControls) {
        val fragment = listener as MomentsPlayerView

        try {
            if (likeable is MomentModel) {
                fragment.viewModel.toggleLike(likeable)
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Logs a custom button click event for moment items, then always forwards the action. An
     * analytics failure is caught, so the action still runs. Before forwarding, the current item's
     * merged extra info, when present, is added to the params.
     */
    fun onCustomActionClicked(customParams: BlazePlayerCustomActionButtonParams) {
        val fragment = listener as MomentsPlayerView
        val playerViewModel = fragment.viewModel
        val actionName = customParams.name

        try {
            val playerItem = playerViewModel.currentPlayableItem?.type

            if (playerItem is PlayerItem.MomentItem) {
                val props = playerViewModel.createMomentsPlayerProps(
                    playerItem,
                )

                playerViewModel.postMomentEvent(
                    EventActionName.CUSTOM_ACTION_BUTTON_CLICK,
                    props,
                )
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }

        val extraInfo = fragment.viewModel.currentPlayableItem
            ?.type
            ?.mergedExtraInfo()

        if (extraInfo != null) {
            customParams.enrichSDKMetadata(extraInfo)
        }

        // Not inside a try, so a failure here propagates to the caller.
        fragment.handleCustomActionButtonClick(customParams, BlazePlayerType.MOMENTS)
    }

    fun onCtaClicked(
        playable: BlazePlayableItem,
        view: View,
    ) {
        view.animateAndVibrate(scaleX = 1.03f, scaleY = 1.08f)

        val fragment = listener as MomentsPlayerView
        try {
            // The click is recorded first. If that throws, the error is caught and the CTA action
            // still runs.
            fragment.viewModel.also { vm ->
                try {
                    vm.onPlayerClick()
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                }
                fragment.handleCtaClick(playable, BlazePlayerType.MOMENTS)
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    // endregion
}

/**
 * Reports a failed preview image load, with the moment id as metadata.
 */
private fun reportPreviewImageError(
    playable: BlazePlayableItem,
    result: Throwable,
) {
    val event = ImageLoadError()
    event.exception = result
    event.metadata = mapOf(
        "momentId" to playable.id,
    )
    ErrorReporter.report(event)
}

/**
 * Example: a video whose seek bar style is visible but whose playing and paused states are both
 * hidden returns false, as does any image item or a null style.
 */
private fun isSeekBarShown(playable: BlazePlayableItem, style: BlazeMomentsPlayerStyle?): Boolean {
    val isVideo = playable.content is BlazePlayableItem.Content.Video

    val seekBarIsVisible = style?.seekBar?.isVisible ?: false
    val isPlayingVisible = style?.seekBar?.playingState?.isVisible ?: false
    val isPausedVisible = style?.seekBar?.pausedState?.isVisible ?: false

    return isVideo && seekBarIsVisible && (isPlayingVisible || isPausedVisible)
}
