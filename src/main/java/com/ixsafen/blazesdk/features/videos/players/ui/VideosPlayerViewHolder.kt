/*
 * Drives the controls of one video player page in a RecyclerView. It moves a shared player view
 * into its own frame, styles and wires the buttons, seek bar, CTA and heading from the player
 * style, and fades overlay elements in and out. Nearly every bind runs through
 * executeByInteractionLevelWithBinding, which asks uiModel whether full or limited interaction
 * applies, so uiModel must be set before binding. Clicks and gestures are forwarded to
 * PlayerListener. The mute flag lives in the companion and is shared by all holders.
 * overlayVisibilityState keeps the last overlay request so setLoadingState can bring back the
 * right icon when loading ends.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BaseInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.accessibility.isTalkBackEnabled
import com.ixsafen.blazesdk.base_classes.BasePlayerRendererBridge
import com.ixsafen.blazesdk.base_classes.PlayerRendererBridge
import com.ixsafen.blazesdk.databinding.PlayerControlsBinding
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.extentions.FadeOutBehavior
import com.ixsafen.blazesdk.extentions.animateAndVibrate
import com.ixsafen.blazesdk.extentions.fade
import com.ixsafen.blazesdk.extentions.findParentGroupById
import com.ixsafen.blazesdk.extentions.formatDuration
import com.ixsafen.blazesdk.extentions.hide
import com.ixsafen.blazesdk.extentions.makeInvisible
import com.ixsafen.blazesdk.extentions.loadAndCacheImage
import com.ixsafen.blazesdk.extentions.setBottomMargin
import com.ixsafen.blazesdk.extentions.setCtaStyle
import com.ixsafen.blazesdk.extentions.setMarginEnd
import com.ixsafen.blazesdk.extentions.setMarginStart
import com.ixsafen.blazesdk.extentions.setTouchGestureListener
import com.ixsafen.blazesdk.extentions.setTypefaceFromResource
import com.ixsafen.blazesdk.extentions.setupGestures
import com.ixsafen.blazesdk.extentions.show
import com.ixsafen.blazesdk.extentions.toSeconds
import com.ixsafen.blazesdk.extentions.setVisibleAlpha
import com.ixsafen.blazesdk.features.shared.models.ui_shared.hasText
import com.ixsafen.blazesdk.features.videos.models.ui.VideoPlayerMode
import com.ixsafen.blazesdk.features.videos.models.ui.VideosOverlayVisibilityState
import com.ixsafen.blazesdk.features.videos.models.ui.isMaximized
import com.ixsafen.blazesdk.features.videos.models.ui.getPlayerStyle
import com.ixsafen.blazesdk.features.videos.models.ui.runInteractive
import com.ixsafen.blazesdk.features.videos.models.ui.runByMaximization
import com.ixsafen.blazesdk.features.videos.models.ui.runByPlayerLayout
import com.ixsafen.blazesdk.features.videos.players.utils.FullScreenController
import com.ixsafen.blazesdk.players.extensions.DisappearanceMode
import com.ixsafen.blazesdk.players.extensions.applyCustomImage
import com.ixsafen.blazesdk.players.extensions.setPlayerButtonUi
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.NoPlayableContent
import com.ixsafen.blazesdk.players.models.PlayableLikesHelper
import com.ixsafen.blazesdk.players.models.shareData
import com.ixsafen.blazesdk.players.viewmodels.PlayerPlayButtonState
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.SdkError
import com.ixsafen.blazesdk.shared.results.ImageLoadError
import com.ixsafen.blazesdk.shared.services.ErrorReporter
import com.ixsafen.blazesdk.style.players.IPlayerItemButtonStyle
import com.ixsafen.blazesdk.style.players.IPlayerItemTextStyle
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerButtonStyle
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerCtaIconStyle
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerHeadingTextStyle
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerSeekBarStyle
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle
import com.ixsafen.blazesdk.universal_links.isUniversalLinksEnabled
import com.ixsafen.blazesdk.utils.ColorUtils

/**
 * Holds one page's controls. All UI work is done on the views of binding, and all user intent goes
 * out through listener.
 */
internal class VideosPlayerViewHolder(
    val binding: PlayerControlsBinding,
    val listener: PlayerListener,
    fullScreenController: FullScreenController?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The item currently shown. attachPlayerView and bindPlayerState act only when its content is
     * a Video, and updatePlayerOverlayVisibility reads its CTA from here.
     */
    var playable: BlazePlayableItem? = null

    /**
     * Kept so the next bindSeekBar can remove it before adding a new one. The time bar then never
     * holds more than one scrub listener from this holder.
     */
    var seekBarListener: PlayerScrubListener? = null

    /**
     * The player mode. It picks the full or limited branch, the maximization and layout branches,
     * and, through getStyle, the style. While it is null, every bind routed through it does
     * nothing.
     */
    var uiModel: VideoPlayerMode? = null

    var lastUpdateTime: Long = 0

    /**
     * Replaced only in the full-interaction branch of updatePlayerOverlayVisibility.
     * setLoadingState reads shouldShowOverlay and shouldShowReplay from it once loading stops.
     */
    var overlayVisibilityState = VideosOverlayVisibilityState(true, true, true, false)

    val animationDurationMs = 500L

    /**
     * Moves the single renderer view into this holder's frame. The mute button is refreshed first,
     * so it is updated even when the view is already attached.
     */
    fun attachPlayerView(playerRendererBridge: PlayerRendererBridge) {
        val binding = binding
        updateMuteButton()
        val rendererBridge = playerRendererBridge as BasePlayerRendererBridge

        // Already attached here, so there is nothing to move. Re-adding a view that still has a
        // parent would throw in Android.
        if (binding.frameLayout == rendererBridge.playerView.parent) return

        // Detach the player view from the holder that showed it before
        val previousParent = rendererBridge.playerView.findParentGroupById(this.binding.root.id)
        // The other holder goes back to showing its preview. Its frame is hidden, its top image is
        // made visible, and only then is the player view removed from it.
        if (previousParent != null) {
            val previousBinding = PlayerControlsBinding.bind(previousParent)
            previousBinding.frameLayout.setVisibleAlpha(false)
            previousBinding.topImage.visibility = View.VISIBLE
            previousBinding.frameLayout.removeView(rendererBridge.playerView)
        }

        // Only video content receives the player view. For image content, the view stays detached
        // after being taken from the previous holder.
        if (playable?.content is BlazePlayableItem.Content.Video) {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding.frameLayout.addView(rendererBridge.playerView, layoutParams)

            // A view that has never been laid out has zero size. It is measured and laid out at
            // the frame's exact size right away. For example, a 1080x1920 frame gives EXACTLY
            // specs of 1080 and 1920, and layout(0, 0, 1080, 1920). If the frame itself is still
            // 0x0, the player stays 0x0.
            if (rendererBridge.playerView.width == 0 || rendererBridge.playerView.height == 0) {
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    binding.frameLayout.width, View.MeasureSpec.EXACTLY
                )
                val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    binding.frameLayout.height, View.MeasureSpec.EXACTLY
                )
                rendererBridge.playerView
                    .measure(widthMeasureSpec, heightMeasureSpec)
                rendererBridge.playerView.layout(
                    0, 0, binding.frameLayout.width, binding.frameLayout.height
                )
            }
        }
    }

    /**
     * Every style-driven bind is skipped when getStyle() returns null. Gestures are bound either
     * way, though they still need uiModel to pick a branch. bindSeekBar receives only the seek bar
     * part of the style.
     */
    fun bindPlayable(playable: BlazePlayableItem) {
        val style = getStyle()
        if (style != null) {
            bindHeadingState(style, playable)
            bindShareState(style, playable)
            bindCloseButton(style, playable)
            bindClosedCaptionsState()
            bindSettingsState(style, playable)
            bindMuteButton(style, playable)
            bindPlayPauseState(style, playable)
            bindSkipPreviousState(style, playable)
            bindSkipNextState(style, playable)
            bindMaximizeState(style, playable)
            bindCtaState(style, playable)
            bindSeekBar(style.seekBar, playable)
            bindBackgroundAndSeekingText()
            bindReplayState(style, playable)
            bindLikeButtonState(playable, style.buttons?.like)
        }
        bindGesturesState()
    }

    fun bindLikeButtonState(
        playable: BlazePlayableItem,
        style: BlazeVideosPlayerButtonStyle?,
    ) {
        // Kept as the interface type so the click handler can re-apply the custom image without
        // reaching back into the style.
        val buttonStyle: IPlayerItemButtonStyle? = style
        executeByInteractionLevelWithBinding({
            val likeButton = blazeVideosLikeButton
            // When no like controls exist for this item, no click listener is set and the
            // selection is left alone. The button is still styled below.
            val likeable = PlayableLikesHelper.controlsFor(playable)
            if (likeable != null) {
                // The selected state and the spoken description both follow likeable.isMuted. When
                // it is true, the description announces the "liked" state.
                likeButton.isSelected = likeable.isMuted
                likeButton.contentDescription = if (likeable.isMuted) {
                    likeButton.context.getString(R.string.blaze_content_description_liked)
                } else {
                    likeButton.context.getString(R.string.blaze_content_description_like)
                }
                likeButton.setOnClickListener { view ->
                    view.animateAndVibrate()
                    // Each click flips isMuted, then moves volume one above or one below position
                    // in the same direction. It re-applies the selection and custom image, and
                    // passes the same object to the listener.
                    likeable.isMuted = !likeable.isMuted
                    if (likeable.isMuted) {
                        likeable.volume = likeable.position + 1
                    } else {
                        likeable.volume = likeable.position - 1
                    }
                    likeButton.isSelected = likeable.isMuted
                    likeButton.applyCustomImage(buttonStyle?.customImage)
                    listener.onLikeClicked(likeable)
                }
            }
            likeButton.setPlayerButtonUi(buttonStyle, playerType = playable.type)
        }, {
            // With limited interaction, the like button is hidden.
            blazeVideosLikeButton.hide()
        })
    }

    /**
     * Only styles the play/pause icon. Its selected state, description and click handler are set
     * in bindPlayerState.
     */
    fun bindPlayPauseState(style: BlazeVideosPlayerStyle, playable: BlazePlayableItem) {
        executeByInteractionLevelWithBinding({
            playIcon.setPlayerButtonUi(
                style.buttons.playPause,
                playerType = playable.type,
                disappearanceMode = DisappearanceMode.INVISIBLE,
            )
        }, {
            playIcon.hide()
        })
    }

    /**
     * Does nothing for non-video content or with limited interaction. Selected means paused, since
     * playIcon.isSelected is the negation of isPlaying.
     */
    fun bindPlayerState(playerState: PlayerPlayButtonState) {
        executeByInteractionLevelWithBinding({
            if (playable?.content !is BlazePlayableItem.Content.Video) return@executeByInteractionLevelWithBinding
            val isPlaying = playerState.isPlaying
            val seekBar = timeBar
            seekBar.isPlaying = isPlaying
            // The seek bar redraw is requested only when playback stops.
            if (!isPlaying) {
                seekBar.updateDrawState()
            }
            val playPause = playIcon
            playPause.isSelected = !isPlaying
            playPause.applyCustomImage(getStyle()?.buttons?.playPause?.customImage)
            // The handler captures isPlaying from this bind. A tap while playing sends
            // onPlayPauseClicked(false), so the listener gets the opposite of the last bound
            // state. A new bind is needed to flip it.
            playPause.setOnClickListener { listener.onPlayPauseClicked(!isPlaying) }
            // The description names the action a tap would take: "pause" while playing, "play"
            // while paused.
            playPause.contentDescription = if (isPlaying) {
                playPause.context.getString(R.string.blaze_content_description_pause)
            } else {
                playPause.context.getString(R.string.blaze_content_description_play)
            }
        }, {})
    }

    /**
     * When the style is null or marked not visible, nothing is changed, including the bar's
     * visibility. Each visual property is set in a playing and a paused variant, and dimensions
     * are converted with toPx.
     */
    fun bindSeekBar(
        style: BlazeVideosPlayerSeekBarStyle?,
        playable: BlazePlayableItem,
    ) {
        executeByInteractionLevelWithBinding({
            if (style != null) {
                val seekBar = binding.timeBar
                if (style.isVisible) {
                    seekBar.setScrubberPlayingColor(style.playingState.thumbColor)
                    seekBar.setScrubberPausedColor(style.pausedState.thumbColor)
                    seekBar.setUnplayedPausedColor(style.pausedState.backgroundColor)
                    seekBar.setUnplayedPlayingColor(style.playingState.backgroundColor)
                    seekBar.setPlayedPaintPlayingColor(style.playingState.progressColor)
                    seekBar.setPlayedPaintPausedColor(style.pausedState.progressColor)
                    seekBar.setBarPlayingHeight(style.playingState.height.toPx)
                    seekBar.setBarPausedHeight(style.pausedState.height.toPx)
                    seekBar.setScrubberPausedSize(style.pausedState.thumbSize.toPx)
                    seekBar.setScrubberPlayingSize(style.playingState.thumbSize.toPx)
                    seekBar.setPlayingScrubberIsVisible(style.playingState.isThumbVisible)
                    seekBar.setPausedScrubberIsVisible(style.pausedState.isThumbVisible)
                    seekBar.setPlayingSeekbarIsVisible(style.playingState.isVisible)
                    seekBar.setPausedSeekbarIsVisible(style.pausedState.isVisible)
                    seekBar.setSeekbarPlayingCornerRadius(style.playingState.cornerRadius.toPx)
                    seekBar.setSeekbarPausedCornerRadius(style.pausedState.cornerRadius.toPx)
                    seekBar.setBottomMargin(style.bottomMargin.toPx)
                    seekBar.setMarginStart(style.horizontalMargin.toPx)
                    seekBar.setMarginEnd(style.horizontalMargin.toPx)
                    // A null thumb image id skips the setter, so the bar keeps whatever thumb it
                    // already has.
                    val playingThumbImageResId = style.playingState.thumbImageResId
                    if (playingThumbImageResId != null) {
                        seekBar.setPlayingThumbImage(playingThumbImageResId)
                    }
                    val pausedThumbImageResId = style.pausedState.thumbImageResId
                    if (pausedThumbImageResId != null) {
                        seekBar.setPausedThumbImage(pausedThumbImageResId)
                    }

                    // Replace the scrub listener of a previous bind
                    val previousListener = seekBarListener
                    if (previousListener != null) {
                        seekBar.removeListener(previousListener)
                    }
                    val scrubListener = PlayerScrubListener(this@VideosPlayerViewHolder)
                    seekBarListener = scrubListener
                    seekBar.addListener(scrubListener)

                    // Visibility is decided from getStyle(), not from the style argument. Example:
                    // with video content, playingState hidden and pausedState visible, the bar is
                    // VISIBLE. With image content it is GONE whatever the style says.
                    val currentStyle = getStyle()
                    val isVideo = playable.content is BlazePlayableItem.Content.Video
                    val isSeekBarVisible = currentStyle?.seekBar?.isVisible == true
                    val isPlayingStateVisible = currentStyle?.seekBar?.playingState?.isVisible == true
                    val isPausedStateVisible = currentStyle?.seekBar?.pausedState?.isVisible == true
                    seekBar.visibility =
                        if (!isVideo || !isSeekBarVisible || (!isPlayingStateVisible && !isPausedStateVisible)) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
            }
        }, {})
    }

    /**
     * The close button is set up only in the maximized branch of runByMaximization and is hidden
     * otherwise; playable.shouldShowCloseButton decides whether it shows.
     */
    fun bindCloseButton(style: BlazeVideosPlayerStyle, playable: BlazePlayableItem) {
        val binding = binding
        val showCloseButton = {
            binding.closeButton.setPlayerButtonUi(
                style.buttons.exit,
                playable.shouldShowCloseButton,
                playable.type,
            )
            binding.closeButton.setOnClickListener { view ->
                view.animateAndVibrate()
                listener.onCloseClicked()
            }
        }
        // runByMaximization gets the hide action first and the same show action for both remaining
        // cases. Whether the button appears is then passed on as playable.shouldShowCloseButton.
        uiModel?.runByMaximization({ binding.closeButton.hide() }, showCloseButton, showCloseButton)
    }

    /**
     * The settings button exists only with full interaction. Limited interaction hides it.
     */
    fun bindSettingsState(style: BlazeVideosPlayerStyle, playable: BlazePlayableItem) {
        executeByInteractionLevelWithBinding({
            blazeVideosSettingsButton.setPlayerButtonUi(style.buttons.settings, playerType = playable.type)
            blazeVideosSettingsButton.setOnClickListener { view ->
                view.animateAndVibrate()
                listener.onSettingsClicked()
            }
        }, {
            blazeVideosSettingsButton.hide()
        })
    }

    /**
     * Runs [onFullInteraction] or [onLimitedInteraction] on the binding, depending on the
     * interaction level of the current player mode.
     */
    fun executeByInteractionLevelWithBinding(
        onFullInteraction: PlayerControlsBinding.() -> Unit,
        onLimitedInteraction: PlayerControlsBinding.() -> Unit,
    ) {
        // Both blocks are receiver lambdas on the binding, which is why callers reach views such
        // as playIcon without qualification.
        uiModel?.runInteractive({ onFullInteraction(binding) }, { onLimitedInteraction(binding) })
    }

    /**
     * With limited interaction this does nothing. While loading, the spinner shows and both play
     * and replay are made invisible. When loading stops, one of them fades in over 200 ms, with
     * DecelerateInterpolator, if the last overlay state wants the overlay.
     */
    fun setLoadingState(isLoading: Boolean) {
        executeByInteractionLevelWithBinding({
            val interpolator: BaseInterpolator =
                if (isLoading) AccelerateInterpolator() else DecelerateInterpolator()
            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            if (isLoading) {
                playIcon.makeInvisible()
                replayIcon.makeInvisible()
            } else {
                val state = overlayVisibilityState
                if (state.shouldShowOverlay) {
                    // Replay and play are exclusive. Replay wins when the stored state asks for
                    // it. If the overlay is hidden, both stay invisible.
                    if (state.shouldShowReplay) {
                        replayIcon.fade(true, 200L, interpolator)
                    } else {
                        playIcon.fade(true, 200L, interpolator)
                    }
                }
            }
        }, {})
    }

    /**
     * Selected marks that a previous or next item exists. The custom image is applied after each
     * selected flag is set.
     */
    fun bindSkipStates(hasPrevious: Boolean, hasNext: Boolean) {
        executeByInteractionLevelWithBinding({
            rewindIcon.isSelected = hasPrevious
            rewindIcon.applyCustomImage(getStyle()?.buttons?.previous?.customImage)
            forwardIcon.isSelected = hasNext
            forwardIcon.applyCustomImage(getStyle()?.buttons?.next?.customImage)
        }, {})
    }

    fun bindShareState(style: BlazeVideosPlayerStyle, playable: BlazePlayableItem) {
        executeByInteractionLevelWithBinding({
            // Sharing needs both shareData for the item and universal links enabled for the videos
            // player. For example, an item with shareData while links are disabled gets an
            // unavailable share icon.
            val isSharingSupported = isUniversalLinksEnabled(BlazePlayerType.VIDEOS)
            val isShareAvailable = playable.shareData() != null && isSharingSupported
            binding.shareIcon.setPlayerButtonUi(
                style.buttons.share,
                isShareAvailable,
                playable.type,
            )
            // The click listener is attached only when sharing is available.
            if (isShareAvailable) {
                binding.shareIcon.setOnClickListener { view ->
                    view.animateAndVibrate()
                    listener.onShareClicked()
                }
            }
        }, {
            binding.shareIcon.hide()
        })
    }

    /**
     * Reads the shared companion flag, so a holder created after muting picks up the current
     * state. Selected means sound on.
     */
    fun updateMuteButton() {
        val soundButton = binding.muteIcon
        soundButton.isSelected = !isMuted
        soundButton.applyCustomImage(getStyle()?.buttons?.mute?.customImage)
    }

    /**
     * Writes the shared companion flag. Other holders' buttons change only when their own
     * updateMuteButton or setMuted runs.
     */
    fun setMuted(isMuted: Boolean) {
        Companion.isMuted = isMuted
        binding.muteIcon.isSelected = !isMuted
        binding.muteIcon.applyCustomImage(getStyle()?.buttons?.mute?.customImage)
    }

    fun bindSkipNextState(style: BlazeVideosPlayerStyle, playable: BlazePlayableItem) {
        executeByInteractionLevelWithBinding({
            forwardIcon.setPlayerButtonUi(
                style.buttons.next,
                playerType = playable.type,
                disappearanceMode = DisappearanceMode.INVISIBLE,
            )
            forwardIcon.setOnClickListener { view ->
                view.animateAndVibrate()
                listener.onSkipNextClicked()
            }
        }, {
            forwardIcon.hide()
        })
    }

    fun bindSkipPreviousState(style: BlazeVideosPlayerStyle, playable: BlazePlayableItem) {
        executeByInteractionLevelWithBinding({
            rewindIcon.setPlayerButtonUi(
                style.buttons.previous,
                playerType = playable.type,
                disappearanceMode = DisappearanceMode.INVISIBLE,
            )
            rewindIcon.setOnClickListener { view ->
                view.animateAndVibrate()
                listener.onSkipPreviousClicked()
            }
        }, {
            rewindIcon.hide()
        })
    }

    /**
     * Closed captions are hidden in both interaction levels.
     */
    fun bindClosedCaptionsState() {
        executeByInteractionLevelWithBinding({
            binding.blazeVideosClosedCaptionsButton.hide()
        }, {
            binding.blazeVideosClosedCaptionsButton.hide()
        })
    }

    /**
     * Duration is set on the time bar before position. The text appears only when duration is
     * positive. A duration of 0 leaves timeText INVISIBLE, keeping its space, and its text is not
     * updated.
     */
    fun updateProgress(position: Long, duration: Long) {
        executeByInteractionLevelWithBinding({
            binding.timeBar.setDuration(duration)
            binding.timeBar.setPosition(position)
            if (duration > 0L) {
                updateProgressText(position, duration)
                binding.timeText.visibility = View.VISIBLE
            } else {
                binding.timeText.visibility = View.INVISIBLE
            }
        }, {
            // Limited interaction hides both the bar and the text on every progress tick.
            binding.timeBar.hide()
            binding.timeText.hide()
        })
    }

    fun bindReplayState(style: BlazeVideosPlayerStyle, playable: BlazePlayableItem) {
        executeByInteractionLevelWithBinding({
            // Bound with false in the slot where share and close pass their availability flag.
            // Showing the icon is left to the overlay and loading fades.
            replayIcon.setPlayerButtonUi(
                style.buttons.replay,
                false,
                playable.type,
                DisappearanceMode.INVISIBLE,
            )
            replayIcon.setOnClickListener { view ->
                view.animateAndVibrate()
                listener.onReplayClicked()
            }
        }, {
            replayIcon.hide()
        })
    }

    /**
     * Null whenever uiModel is null, which disables every style-dependent branch in this class.
     */
    fun getStyle(): BlazeVideosPlayerStyle? = uiModel?.getPlayerStyle()

    /**
     * Limited interaction hides subtitleText. Full interaction gives it a rounded translucent
     * background.
     */
    fun bindBackgroundAndSeekingText() {
        executeByInteractionLevelWithBinding({
            val seekingText = subtitleText
            // #66000000 is black at alpha 0x66, about 40% opacity.
            val backgroundColor = Color.parseColor("#66000000")
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            // Eight values are x/y radius pairs for the four corners, so every corner is rounded
            // by 32 px. Zero stroke width means no border.
            drawable.cornerRadii = floatArrayOf(32.0f, 32.0f, 32.0f, 32.0f, 32.0f, 32.0f, 32.0f, 32.0f)
            drawable.setColor(backgroundColor)
            drawable.setStroke(0, 0)
            seekingText.background = drawable
        }, {
            subtitleText.hide()
        })
    }

    fun bindCtaState(style: BlazeVideosPlayerStyle, playable: BlazePlayableItem) {
        val showCta = { bindCta(style, playable) }
        // Same pattern as the close button: the first case hides the CTA, and both other cases run
        // bindCta.
        uiModel?.runByMaximization({ binding.actionButton.hide() }, showCta, showCta)
    }

    /**
     * Text, size, typeface and radius are always applied, with an empty string when there is no
     * CTA. Visibility is decided last through the ConstraintSet, GONE unless the CTA has text.
     */
    private fun bindCta(style: BlazeVideosPlayerStyle, playable: BlazePlayableItem) {
        val ctaStyle = style.cta
        val isCtaValid = playable.cta?.hasText() == true
        val ctaButton = binding.actionButton
        ctaButton.setText(playable.cta?.text.orEmpty())
        ctaButton.setTextSize(ctaStyle.textSize)
        ctaButton.setTypefaceFromResource(ctaStyle.fontResId)
        ctaButton.setRadius(style.cta.cornerRadius.toPx)
        val cta = playable.cta
        if (cta != null) {
            ctaButton.setCtaStyle(cta)
        }
        val icon = style.cta.icon
        if (icon != null) {
            // Only START positioning sets an icon. Any other positioning leaves the button without
            // a start drawable from this bind.
            when (icon.iconPositioning) {
                BlazeVideosPlayerCtaIconStyle.BlazeIconPositioning.START -> {
                    ctaButton.setDrawableStart(icon.iconResId)
                    val iconTint = icon.iconTint
                    // An explicit tint from the style takes precedence over the CTA text color.
                    if (iconTint != null) {
                        ctaButton.setDrawableStartTintColor(iconTint)
                    } else {
                        // Without an explicit tint the icon follows the CTA text color
                        val ctaModel = playable.cta
                        if (ctaModel != null) {
                            // A null parse result leaves the icon untinted. A thrown exception is
                            // logged with the raw text color, and the bind continues.
                            try {
                                val color = ColorUtils.rgbaToColorInt(ctaModel.textColor)
                                if (color != null) {
                                    ctaButton.setDrawableStartTintColor(color)
                                }
                            } catch (e: Exception) {
                                Log.e("Color exception - text, ", ctaModel.textColor)
                            }
                        }
                    }
                }
            }
        }
        // The press animation is slightly wider vertically than horizontally (1.03 by 1.08). The
        // listener receives the whole playable.
        ctaButton.setOnClickListener { view ->
            view.animateAndVibrate(scaleX = 1.03f, scaleY = 1.08f)
            listener.onCtaClicked(playable)
        }

        // Cloned from the live layout, so only the CTA's height, width, END constraint and
        // visibility change. A null style width means WRAP_CONTENT. For example, width 200 becomes
        // 200.toPx.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.rootView)
        constraintSet.constrainHeight(binding.actionButton.id, style.cta.height.toPx)
        val width = style.cta.width
        if (width != null) {
            constraintSet.constrainWidth(binding.actionButton.id, width.toPx)
        } else {
            constraintSet.constrainWidth(binding.actionButton.id, ConstraintSet.WRAP_CONTENT)
        }
        binding.root.id
        constraintSet.clear(binding.actionButton.id, ConstraintSet.END)
        constraintSet.setVisibility(binding.actionButton.id, if (isCtaValid) View.VISIBLE else View.GONE)
        constraintSet.applyTo(binding.rootView)
    }

    fun bindMaximizeState(style: BlazeVideosPlayerStyle, playable: BlazePlayableItem) {
        val binding = binding
        // Of the five layout cases, only the third shows and wires the fullscreen button. Every
        // other case hides it.
        uiModel?.runByPlayerLayout(
            { binding.fullscreenIcon.hide() },
            { binding.fullscreenIcon.hide() },
            {
                binding.fullscreenIcon.setPlayerButtonUi(
                    style.buttons.fullScreen,
                    playerType = playable.type,
                )
                binding.fullscreenIcon.setOnClickListener { view ->
                    view.animateAndVibrate()
                    listener.onMaximizeClicked()
                }
            },
            { binding.fullscreenIcon.hide() },
            { binding.fullscreenIcon.hide() },
        )
    }

    /**
     * Limited interaction hides the heading. Full interaction copies size, color, typeface, text
     * and maxLines from the heading style.
     */
    fun bindHeadingState(style: BlazeVideosPlayerStyle, playable: BlazePlayableItem) {
        executeByInteractionLevelWithBinding({
            // Only the TITLE source is handled. The visibility from the style is applied after
            // show(), so the heading stays hidden when the style marks it hidden.
            when (style.headingText.contentSource) {
                BlazeVideosPlayerHeadingTextStyle.BlazeContentSource.TITLE -> {
                    val title = playable.title
                    val headingTextView = titleText
                    val headingText: IPlayerItemTextStyle = style.headingText
                    val isVisible = style.headingText.isVisible
                    headingTextView.setTextSize(headingText.textSize)
                    headingTextView.setTextColor(headingText.textColor)
                    headingTextView.setTypefaceFromResource(headingText.fontResId)
                    titleText.text = title
                    titleText.maxLines = style.headingText.maxLines
                    titleText.show()
                    headingTextView.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            }
        }, {
            titleText.hide()
        })
    }

    /**
     * Both interaction levels wire mute identically, so muting stays available in limited mode. A
     * click sends the negation of the shared flag to the listener.
     */
    fun bindMuteButton(style: BlazeVideosPlayerStyle, playable: BlazePlayableItem) {
        executeByInteractionLevelWithBinding({
            muteIcon.setPlayerButtonUi(style.buttons.mute, playerType = playable.type)
            updateMuteButton()
            muteIcon.setOnClickListener { view ->
                view.animateAndVibrate()
                listener.onMuteClicked(!isMuted)
            }
        }, {
            muteIcon.setPlayerButtonUi(style.buttons.mute, playerType = playable.type)
            updateMuteButton()
            muteIcon.setOnClickListener { view ->
                view.animateAndVibrate()
                listener.onMuteClicked(!isMuted)
            }
        })
    }

    /**
     * Full interaction forwards the rewind and forward gestures, and every other gesture callback
     * is empty. Limited interaction turns a tap into a maximize request.
     */
    fun bindGesturesState() {
        executeByInteractionLevelWithBinding({
            root.setupGestures(
                Int.MAX_VALUE,
                0.5f,
                0.5f,
                true,
                { listener.onRewindGesture() },
                { listener.onForwardGesture() },
                {},
                {},
                {},
                {},
                {},
            )
        }, {
            // applyOverlayVisibility in limited mode installs another tap listener on root.
            // Whichever of the two calls runs last decides the tap action.
            root.setTouchGestureListener(onTap = { listener.onMaximizeClicked() }, onLongPressStart = {}, onSwipeUp = {}, onSwipeDown = {}, onSwipeLeft = {}, onSwipeRight = {})
        })
    }

    /**
     * Both texts are derived from the same position. timeText shows "position / duration", and
     * subtitleText shows the position alone for display while seeking. Each value goes through
     * toSeconds, toLong and formatDuration.
     */
    fun updateProgressText(position: Long, duration: Long) {
        executeByInteractionLevelWithBinding({
            // The left-to-right mark keeps "position / duration" in order for RTL locales
            binding.timeText.text = "\u200e" + formatDuration(toSeconds(position).toLong()) +
                " / " + formatDuration(toSeconds(duration).toLong())
            binding.subtitleText.text = formatDuration(toSeconds(position).toLong())
        }, {})
    }

    /**
     * Full interaction hides the full-area replay button and delegates to
     * updatePlayerOverlayVisibility. Limited interaction shows the divider and the full-area
     * replay button, and makes both it and a tap on root request a replay.
     */
    fun applyOverlayVisibility(videosOverlayVisibilityState: VideosOverlayVisibilityState) {
        executeByInteractionLevelWithBinding({
            blazeVideosFullAreaReplayButton.visibility = View.GONE
            updatePlayerOverlayVisibility(videosOverlayVisibilityState)
        }, {
            divider.show()
            blazeVideosFullAreaReplayButton.show()
            blazeVideosFullAreaReplayButton.setOnClickListener { view ->
                view.animateAndVibrate()
                listener.onReplayClicked()
            }
            root.setTouchGestureListener(onTap = { listener.onReplayClicked() }, onLongPressStart = {}, onSwipeUp = {}, onSwipeDown = {}, onSwipeLeft = {}, onSwipeRight = {})
        })
    }

    /**
     * Fades every overlay element toward the requested state over 200 ms. Limited interaction only
     * hides the divider.
     */
    fun updatePlayerOverlayVisibility(
        videosOverlayVisibilityState: VideosOverlayVisibilityState,
        clearProgressText: Boolean = false,
    ) {
        executeByInteractionLevelWithBinding({
            // With accessibility services on, the overlay elements always stay visible
            val application = BlazeSDK.application
            val isAccessibilityOn = application?.isTalkBackEnabled() ?: false
            // TalkBack forces controls, CTA and seek bar on, but not replay. The stored state
            // stays the raw request, so setLoadingState ignores the accessibility override.
            val showControls = videosOverlayVisibilityState.shouldShowOverlay || isAccessibilityOn
            val showCta = videosOverlayVisibilityState.shouldShowCta || isAccessibilityOn
            val showSeekBar = videosOverlayVisibilityState.shouldShowSeekbar || isAccessibilityOn
            val showReplay = videosOverlayVisibilityState.shouldShowReplay
            overlayVisibilityState = videosOverlayVisibilityState

            // Accelerate on fade-in, decelerate on fade-out. All elements in one call share the
            // same curve.
            val interpolator: BaseInterpolator =
                if (showControls) AccelerateInterpolator() else DecelerateInterpolator()
            divider.fade(showControls, 200L, interpolator)
            controlsContainer.fade(showControls, 200L, interpolator)
            bottomBar.fade(showControls, 200L, interpolator, FadeOutBehavior.HIDE)
            timeText.fade(showControls, 200L, interpolator)

            // Elements the style marks hidden are never faded, so toggling the overlay cannot
            // reveal them.
            if (getStyle()?.buttons?.previous?.isVisible == true) {
                rewindIcon.fade(showControls, 200L, interpolator, FadeOutBehavior.HIDE)
            }
            if (getStyle()?.buttons?.next?.isVisible == true) {
                forwardIcon.fade(showControls, 200L, interpolator, FadeOutBehavior.HIDE)
            }
            if (getStyle()?.headingText?.isVisible == true) {
                titleText.fade(showControls, 200L, interpolator)
            }
            if (getStyle()?.seekBar?.isVisible == true) {
                timeBar.fade(showSeekBar, 200L, interpolator)
            }
            if (getStyle()?.buttons?.playPause?.isVisible == true) {
                // While the spinner is visible, play and replay are left alone. setLoadingState
                // fades the right one in when loading ends.
                if (progressBar.visibility != View.VISIBLE) {
                    // Play shows only with controls and no replay, and replay only with both. At
                    // most one of them is faded in.
                    playIcon.fade(showControls && !showReplay, 200L, interpolator, FadeOutBehavior.HIDE)
                }
            }
            if (getStyle()?.buttons?.replay?.isVisible == true) {
                if (progressBar.visibility != View.VISIBLE) {
                    replayIcon.fade(
                        showControls && showReplay,
                        200L,
                        interpolator,
                        FadeOutBehavior.HIDE,
                    )
                }
            }

            val cta = playable?.cta
            // The CTA fades only when it has text and the mode is maximized. Otherwise its
            // visibility stays as bindCta left it.
            if (cta != null && cta.hasText()) {
                val playerMode = uiModel
                if (playerMode != null && playerMode.isMaximized()) {
                    actionButton.fade(showCta, 200L, interpolator)
                    if (showCta) {
                        // Keep the CTA above the progress text while the controls are shown
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.rootView)
                        if (showControls) {
                            constraintSet.connect(
                                binding.actionButton.id,
                                ConstraintSet.BOTTOM,
                                binding.timeText.id,
                                ConstraintSet.TOP,
                            )
                        } else {
                            constraintSet.connect(
                                binding.actionButton.id,
                                ConstraintSet.BOTTOM,
                                binding.root.id,
                                ConstraintSet.BOTTOM,
                            )
                        }
                        constraintSet.applyTo(binding.rootView)
                    }
                }
            }

            // The position-only text appears when the seek bar shows but the controls do not.
            // Example: overlay false, seekbar true and TalkBack off give true. With TalkBack on,
            // showControls is true, so the text fades out.
            val showSeekingText = showSeekBar && !showControls
            subtitleText.fade(showSeekingText, 200L, interpolator)
            if (clearProgressText) {
                timeText.text = ""
            }
        }, {
            divider.hide()
        })
    }

    companion object {

        /**
         * Static and shared by every holder. It starts true, so playback begins muted until
         * setMuted changes it.
         */
        @JvmField
        var isMuted: Boolean = true

        @JvmStatic
        fun showPreviewImage(binding: PlayerControlsBinding, playable: BlazePlayableItem) {
            binding.frameLayout.setVisibleAlpha(false)
            binding.topImage.visibility = View.VISIBLE
            val imageUrl = when (val content = playable.content) {
                is BlazePlayableItem.Content.Image -> content.urlString
                is BlazePlayableItem.Content.Video -> content.loadingImageUrl
                is NoPlayableContent -> null
            }
            binding.topImage.loadAndCacheImage(
                imageUrl,
                onError = { _, error ->
                    val imageError: SdkError = ImageLoadError()
                    imageError.exception = error
                    imageError.metadata = mapOf("videoId" to playable.id)
                    ErrorReporter.report(imageError)
                },
            )
        }

        @JvmStatic
        fun applyFitCenterLayout(binding: PlayerControlsBinding, style: BlazeVideosPlayerStyle?) {
            if (style == null) return
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.rootView)
            // All existing frame constraints are dropped, then the frame is pinned to all four
            // root edges. Bias 0.0 vertical and 0.5 horizontal place it at the top, centered,
            // whenever it is smaller than that space.
            constraintSet.clear(binding.frameLayout.id)
            constraintSet.connect(
                binding.timeBar.id,
                ConstraintSet.BOTTOM,
                binding.bottomBar.id,
                ConstraintSet.TOP,
                style.seekBar.bottomMargin.toPx,
            )
            constraintSet.setVerticalBias(binding.frameLayout.id, 0.0f)
            constraintSet.setHorizontalBias(binding.frameLayout.id, 0.5f)
            constraintSet.connect(binding.frameLayout.id, ConstraintSet.TOP, binding.root.id, ConstraintSet.TOP)
            constraintSet.connect(binding.frameLayout.id, ConstraintSet.START, binding.root.id, ConstraintSet.START)
            constraintSet.connect(binding.frameLayout.id, ConstraintSet.END, binding.root.id, ConstraintSet.END)
            constraintSet.connect(binding.frameLayout.id, ConstraintSet.BOTTOM, binding.root.id, ConstraintSet.BOTTOM)
            // The preview image is scaled to fit inside the view without cropping.
            binding.topImage.scaleType = ImageView.ScaleType.FIT_CENTER
            constraintSet.applyTo(binding.rootView)
        }
    }
}
