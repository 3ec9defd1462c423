/*
 * Binds one page of the stories player into a recycled item view and routes that page's gestures
 * to the hosting fragment. bindPage is the per-page entry point. It lays out an optional HTML
 * interaction web view, shows or hides the banner container, loads the cover image, and then
 * applies the CTA, chip, top buttons, title, progress segments and tap areas from the style field.
 * Layout works by cloning ConstraintSets of the root and body layouts and moving guidelines as
 * percentage anchors. Callbacks check that the page they were bound for is still bound, then cast
 * the listener to StoriesPlayerFragment and drive its view model for navigation, playback, sharing
 * and analytics. The mute flag lives in the companion object, so every holder shares it.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.accessibility.isTalkBackEnabled
import com.ixsafen.blazesdk.ads.banners.BlazeGAMBannerHandlerEventType
import com.ixsafen.blazesdk.ads.banners.toAnalyticEventActionName
import com.ixsafen.blazesdk.ads.models.ui.BlazeBannerAdInfo
import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo
import com.ixsafen.blazesdk.analytics.enums.ContentType
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.enums.PlaybackActionMethod
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsAd
import com.ixsafen.blazesdk.base_classes.BasePlayerRendererBridge
import com.ixsafen.blazesdk.closed_captions.CaptionsView
import com.ixsafen.blazesdk.custom_views.BlazeTextWithIconButton
import com.ixsafen.blazesdk.databinding.StoriesPlayerBinding
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.extentions.animateAndVibrate
import com.ixsafen.blazesdk.extentions.animateGrowth
import com.ixsafen.blazesdk.extentions.animateGrowthAndTranslation
import com.ixsafen.blazesdk.extentions.constrainEndToEnd
import com.ixsafen.blazesdk.extentions.constrainStartToStart
import com.ixsafen.blazesdk.extentions.findParentGroupById
import com.ixsafen.blazesdk.extentions.hide
import com.ixsafen.blazesdk.extentions.isIdle
import com.ixsafen.blazesdk.extentions.isRtl
import com.ixsafen.blazesdk.extentions.loadAndCacheImage
import com.ixsafen.blazesdk.extentions.setCtaIconTint
import com.ixsafen.blazesdk.extentions.setCtaStyle
import com.ixsafen.blazesdk.extentions.setDebouncedOnClickListener
import com.ixsafen.blazesdk.extentions.setMarginStart
import com.ixsafen.blazesdk.extentions.setTitleWithLastUpdate
import com.ixsafen.blazesdk.extentions.setTouchGestureListener
import com.ixsafen.blazesdk.extentions.setTypefaceFromResource
import com.ixsafen.blazesdk.extentions.setVisibleAlpha
import com.ixsafen.blazesdk.extentions.setupGesturesDefaults
import com.ixsafen.blazesdk.extentions.show
import com.ixsafen.blazesdk.extentions.showClosedCaptionsDialog
import com.ixsafen.blazesdk.extentions.triggerHapticFeedback
import com.ixsafen.blazesdk.features.shared.models.ui_shared.AnimationType
import com.ixsafen.blazesdk.features.shared.models.ui_shared.applyButtonVisibility
import com.ixsafen.blazesdk.features.shared.models.ui_shared.createCustomButtonView
import com.ixsafen.blazesdk.features.shared.models.ui_shared.hasText
import com.ixsafen.blazesdk.features.stories.players.viewmodels.DragState
import com.ixsafen.blazesdk.features.stories.players.viewmodels.StoriesPlayerViewModel
import com.ixsafen.blazesdk.features.stories.players.viewmodels.createStoryPlayerAdProps
import com.ixsafen.blazesdk.features.stories.players.viewmodels.createStoryPlayerInteractionProps
import com.ixsafen.blazesdk.features.stories.players.viewmodels.createStoryPlayerProps
import com.ixsafen.blazesdk.features.stories.players.viewmodels.postAdEvent
import com.ixsafen.blazesdk.features.stories.players.viewmodels.postStoryEvent
import com.ixsafen.blazesdk.features.stories.players.viewmodels.postInteractionEvent
import com.ixsafen.blazesdk.interactions.InteractionWebView
import com.ixsafen.blazesdk.interactions.models.ui.InteractionBoundsModel
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel
import com.ixsafen.blazesdk.interactions.models.ui.InteractionRelativeTo
import com.ixsafen.blazesdk.base_classes.PlayerRendererBridge
import com.ixsafen.blazesdk.players.extensions.applyCustomImage
import com.ixsafen.blazesdk.players.extensions.DisappearanceMode
import com.ixsafen.blazesdk.players.extensions.setPlayerButtonUi
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.BlazePlaylist
import com.ixsafen.blazesdk.players.models.ClosedCaptionsStatus
import com.ixsafen.blazesdk.players.models.ClosedCaptionsProvider
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.players.models.NoPlayableContent
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.players.models.PlayerPauseReason
import com.ixsafen.blazesdk.players.models.closedCaptions
import com.ixsafen.blazesdk.players.models.mergedExtraInfo
import com.ixsafen.blazesdk.players.models.shareData
import com.ixsafen.blazesdk.players.viewmodels.PlayerDirection
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.ImageLoadError
import com.ixsafen.blazesdk.shared.results.SdkError
import com.ixsafen.blazesdk.shared.services.ErrorReporter
import com.ixsafen.blazesdk.style.players.BlazeTextCase
import com.ixsafen.blazesdk.style.players.IPlayerItemTextStyle
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerButtonStyle
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerButtonsStyle
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerChipStyle
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerCtaIconStyle
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerCtaStyle
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerProgressBarStyle
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition
import com.ixsafen.blazesdk.style.shared.models.BlazePlayerCustomActionButtonParams
import com.ixsafen.blazesdk.universal_links.UniversalLinkBuilder
import com.ixsafen.blazesdk.universal_links.buildShareText
import com.ixsafen.blazesdk.universal_links.isUniversalLinksEnabled
import com.ixsafen.blazesdk.universal_links.universalLinksConfiguration
import com.ixsafen.blazesdk.utils.parseColorOrDefault
import kotlin.math.roundToInt

/**
 * [StoryPageViewHolder] is a ViewHolder that manages the display of a single page within the stories player.
 * It binds story data, configures UI elements, and handles user interactions.
 * It also manages captions and ads.
 */
internal class StoryPageViewHolder(
    val binding: StoriesPlayerBinding,
    val listener: StoriesPlayerListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Playlist this page belongs to. countProgressSegments counts its indexed playables, and
     * reportPreviewImageError reads its id.
     */
    var story: BlazePlaylist? = null
    /**
     * Assigned from outside this class. While it is null, bindPage skips the CTA, chip, buttons
     * and top-stack layout, and bindTitle passes empty strings for both title and last update.
     */
    var style: BlazeStoryPlayerStyle? = null
    /**
     * The page bound now. runIfCurrentPage and onCaptionsLoaded compare ids against it, so
     * callbacks created for an earlier binding do nothing.
     */
    var page: BlazePlayableItem? = null
    /**
     * One-shot latch for the WIGGLE growth animation in onProgressUpdate. It is set when progress
     * reaches 1000 and cleared whenever progress is below 1000.
     */
    var ctaGrown = false
    /**
     * Owned by this holder. recreateCaptionsView destroys it and builds a replacement on each
     * call.
     */
    var captionsView: CaptionsView? = null
    /**
     * Created once per holder from the application context and reused for every page. The
     * generated id lets ConstraintSet constrain it inside bodyLayout.
     */
    val interactionView: InteractionWebView = InteractionWebView(binding.root.context.applicationContext)
        .apply { id = View.generateViewId() }

    /**
     * Click listeners are set first. The interaction view is then added with 0 by 0 params, which
     * ConstraintLayout treats as match-constraint on both axes, so its size comes only from the
     * constraints applied later in applyHtmlInteractionLayout or applyInteractionBounds.
     */
    init {
        setupClickListeners()
        binding.bodyLayout.addView(interactionView, ConstraintLayout.LayoutParams(0, 0))
        setupLongPressListeners()
    }

    /**
     * Makes model the bound page. Interaction setup and the rest of the binding sit in separate
     * try blocks, so a failure while preparing the interaction still lets the cover, buttons and
     * progress bar bind. Both blocks send errors to the SDK's global throwable catcher. The
     * progress segments are rebuilt only when firstPage is true, but every call selects the
     * segment at the page index.
     */
    fun bindPage(model: BlazePlayableItem, firstPage: Boolean) {
        val oldPage = page
        page = model

        val interactionModel = model.getInteractionModel()
        try {
            // Clearing the animation and hiding the view come before any constraint change, so the
            // previous page's interaction is not seen in the new layout. This method never makes
            // the view visible again.
            interactionView.clearAnimation()
            interactionView.visibility = View.INVISIBLE

            if (interactionModel != null) {
                val currentPage = page
                val bounds = interactionModel.bounds

                // Explicit bounds place the box against the player or the screen with offsets.
                // Without bounds, the model's relative offsets and sizes are used directly as
                // guideline percentages.
                if (bounds != null) {
                    applyInteractionLayout(bounds)
                } else {
                    applyHtmlInteractionLayout(interactionModel)
                }

                // The handler receives this holder, the page captured above and the interaction
                // model, so events it gets can be matched to the page that was bound when it was
                // built.
                interactionView.initInteraction(
                    interactionModel.id,
                    interactionModel.htmlUrl,
                    interactionModel.initData.orEmpty(),
                    interactionModel.designOverrides,
                    interactionModel.userAnswer,
                    InteractionHandler(this, currentPage, interactionModel),
                )
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }

        val binding = binding

        try {
            val type = model.type
            val isAdOrPlaceholderItem = type is PlayerItem.AdItem || type is PlayerItem.PlaceholderItem
            // The banner is shown only when allowed, already loaded and the page is regular content
            val showBannerAd = model.shouldShowBannerAd != false &&
                binding.adBannerViewContainer.childCount > 0 &&
                !isAdOrPlaceholderItem
            if (showBannerAd) {
                // The banner is added asynchronously by bindAdBanner. At this point the container
                // is only shown if a banner view is already inside it.
                binding.adBannerViewContainer.show()
            } else {
                binding.adBannerViewContainer.hide()
            }

            val isImagePage = page?.content is BlazePlayableItem.Content.Image
            if (page?.type !is PlayerItem.AdItem) {
                val wasAdPage = oldPage?.type is PlayerItem.AdItem
            }

            // Runs for every page before styling, so the cover image is requested even when style
            // is still null.
            bindPreviewImage(model)

            // CTA, chip and button binding all need the style, and the top-stack chain is redone
            // after bindButtons has set each button's visibility.
            this.style?.let { style ->
                this.bindCta(style.cta, model)
                this.bindChip(model, style)
                this.bindButtons(binding, style.buttons, model)
                this.layoutTopButtons(style.buttons)
            }
            this.bindTitle(model)

            // Rebuilding segments removes all progress views. Limiting it to the first page keeps
            // the progress filled in by earlier pages.
            if (firstPage) {
                val ts = this@StoryPageViewHolder.style
                this.bindProgressBar(model, ts?.progressBar)
            }

            // Pages without an index select segment 0.
            val i = page?.index ?: 0
            binding.storiesProgressBar.selectSegment(i)

            // Re-registered on every bind so the swipe-up callback captures this model and is
            // checked against the bound page.
            bindPrevNextArea(listener, model)
        } catch (e: Exception) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Places the interaction view in three passes, each cloned from the live layout so earlier
     * passes are kept. First, its start and top are tied to the sixth and fifth guidelines. Next,
     * bodyLayout is stretched over mediaContainer on all four sides. Last, the guidelines move to
     * the model's offsets and the view is sized as fractions of bodyLayout. Example: startOffset
     * 0.1, topOffset 0.2, relativeWidth 0.5 and relativeHeight 0.3 put the top-left corner 10%
     * across and 20% down the player area, with the view half as wide and 30% as tall.
     */
    fun applyHtmlInteractionLayout(interactionModel: InteractionModel) {
        val binding = binding
        val set1 = ConstraintSet()
        set1.clone(binding.bodyLayout)
        set1.connect(interactionView.id, ConstraintSet.START, binding.sixthGuideline.id, ConstraintSet.START)
        set1.connect(interactionView.id, ConstraintSet.TOP, binding.fifthGuideline.id, ConstraintSet.TOP)
        set1.applyTo(binding.bodyLayout)

        val set3 = ConstraintSet()
        set3.clone(binding.rootView)
        // Clearing drops every earlier constraint on bodyLayout, including the offset connections
        // that applyInteractionLayout may have left from another page.
        set3.clear(binding.bodyLayout.id)
        set3.connect(binding.bodyLayout.id, ConstraintSet.START, binding.mediaContainer.id, ConstraintSet.START)
        set3.connect(binding.bodyLayout.id, ConstraintSet.TOP, binding.mediaContainer.id, ConstraintSet.TOP)
        set3.connect(binding.bodyLayout.id, ConstraintSet.END, binding.mediaContainer.id, ConstraintSet.END)
        set3.connect(binding.bodyLayout.id, ConstraintSet.BOTTOM, binding.mediaContainer.id, ConstraintSet.BOTTOM)
        set3.applyTo(binding.rootView)

        val set2 = ConstraintSet()
        set2.clone(binding.bodyLayout)
        set2.setGuidelinePercent(binding.sixthGuideline.id, interactionModel.startOffset)
        set2.setGuidelinePercent(binding.fifthGuideline.id, interactionModel.topOffset)
        set2.constrainPercentWidth(interactionView.id, interactionModel.relativeWidth)
        set2.constrainPercentHeight(interactionView.id, interactionModel.relativeHeight)
        set2.applyTo(binding.bodyLayout)
    }

    /**
     * Anchors bodyLayout either to mediaContainer (PLAYER) or to the root (SCREEN), separately for
     * each axis. Each offset, taken through toPx, becomes a margin on both opposite sides. An x
     * offset therefore insets the box by the same amount at start and end, and a y offset does the
     * same at top and bottom. The interaction view is then sized inside bodyLayout, either at once
     * or after the next layout pass.
     */
    fun applyInteractionLayout(bounds: InteractionBoundsModel) {
        val binding = binding
        val set3 = ConstraintSet()
        set3.clone(binding.rootView)

        // horizontal position
        val horizontalAnchorId = when (bounds.position.xRelativeTo) {
            InteractionRelativeTo.PLAYER -> binding.mediaContainer.id
            InteractionRelativeTo.SCREEN -> binding.root.id
        }
        val x = bounds.position.xOffset.toPx
        set3.connect(binding.bodyLayout.id, ConstraintSet.START, horizontalAnchorId, ConstraintSet.START, x)
        set3.connect(binding.bodyLayout.id, ConstraintSet.END, horizontalAnchorId, ConstraintSet.END, x)

        // vertical position
        val verticalAnchorId = when (bounds.position.yRelativeTo) {
            InteractionRelativeTo.PLAYER -> binding.mediaContainer.id
            InteractionRelativeTo.SCREEN -> binding.root.id
        }
        val y = bounds.position.yOffset.toPx
        set3.connect(binding.bodyLayout.id, ConstraintSet.TOP, verticalAnchorId, ConstraintSet.TOP, y)
        set3.connect(binding.bodyLayout.id, ConstraintSet.BOTTOM, verticalAnchorId, ConstraintSet.BOTTOM, y)
        set3.applyTo(binding.rootView)

        val container = this.binding.bodyLayout

        // applyInteractionBounds divides by bodyLayout's width and height. Those values are only
        // current after a completed layout with no request pending, so otherwise the work waits
        // for the next layout change.
        if (container.isLaidOut && !container.isLayoutRequested) {
            // getWidth/getHeight will give valid values
            applyInteractionBounds(bounds)
        } else {
            // Only the first time
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing the listener first makes it fire only once. This matters because
                    // applyInteractionBounds changes constraints and so triggers another layout.
                    v.removeOnLayoutChangeListener(this)
                    applyInteractionBounds(bounds)
                }
            })
        }
    }

    /**
     * Turns the size into fractions of bodyLayout, then moves the first and second guidelines for
     * the horizontal span and the third and fourth for the vertical span. Example: a width
     * fraction of 0.4 with END_TO_END puts the guidelines at 0.6 and 1.0. With CENTER_X the margin
     * is (1 - 0.4) / 2 = 0.3, giving 0.3 and 0.7. If an axis has neither an absolute size nor a
     * ratio, the method returns before applying anything. Positions not listed leave the
     * guidelines where they were.
     */
    fun applyInteractionBounds(bounds: InteractionBoundsModel) {
        val binding = binding
        val set = ConstraintSet()
        set.clone(binding.bodyLayout)

        // Size as a fraction of the container, from an absolute size or a ratio
        val size = bounds.size
        // An absolute size wins over the ratio. Example: an absolute width giving 180 pixels
        // inside a bodyLayout 720 pixels wide yields 0.25.
        val widthPercent = size.absoluteWidth?.let { it.toPx.toFloat() / binding.bodyLayout.width }
            ?: size.widthRatio
            ?: return
        val heightPercent = size.absoluteHeight?.let { it.toPx.toFloat() / binding.bodyLayout.height }
            ?: size.heightRatio
            ?: return

        // The view spans from the first guideline to the second, so its width is set only by where
        // those two guidelines sit.
        set.connect(interactionView.id, ConstraintSet.START, binding.firstGuideline.id, ConstraintSet.END)
        set.connect(interactionView.id, ConstraintSet.END, binding.secondGuideline.id, ConstraintSet.START)
        when (bounds.position.xPosition) {
            BlazeObjectXPosition.START_TO_START -> {
                set.setGuidelinePercent(binding.firstGuideline.id, 0.0f)
                set.setGuidelinePercent(binding.secondGuideline.id, widthPercent)
            }

            BlazeObjectXPosition.END_TO_END -> {
                set.setGuidelinePercent(binding.firstGuideline.id, 1 - widthPercent)
                set.setGuidelinePercent(binding.secondGuideline.id, 1.0f)
            }

            BlazeObjectXPosition.CENTER_X -> {
                val margin = (1 - widthPercent) / 2
                set.setGuidelinePercent(binding.firstGuideline.id, margin)
                set.setGuidelinePercent(binding.secondGuideline.id, widthPercent + margin)
            }

            else -> Unit
        }

        // Same scheme vertically, between the third and fourth guidelines.
        set.connect(interactionView.id, ConstraintSet.TOP, binding.thirdGuideline.id, ConstraintSet.TOP)
        set.connect(interactionView.id, ConstraintSet.BOTTOM, binding.fourthGuideline.id, ConstraintSet.BOTTOM)
        when (bounds.position.yPosition) {
            BlazeObjectYPosition.TOP_TO_TOP -> {
                set.setGuidelinePercent(binding.thirdGuideline.id, 0.0f)
                set.setGuidelinePercent(binding.fourthGuideline.id, heightPercent)
            }

            BlazeObjectYPosition.BOTTOM_TO_BOTTOM -> {
                set.setGuidelinePercent(binding.thirdGuideline.id, 1 - heightPercent)
                set.setGuidelinePercent(binding.fourthGuideline.id, 1.0f)
            }

            BlazeObjectYPosition.CENTER_Y -> {
                val margin = (1 - heightPercent) / 2
                set.setGuidelinePercent(binding.thirdGuideline.id, margin)
                set.setGuidelinePercent(binding.fourthGuideline.id, heightPercent + margin)
            }

            else -> Unit
        }
        set.applyTo(binding.bodyLayout)
    }

    /**
     * Chains the collected top-stack views in style order. The first is constrained against the
     * progress bar, and the title and chip container is made to end at that first view's start.
     * Each later view gets constrainStartToStart with the view before it. Every view also gets
     * constrainEndToEnd with headerLayout.
     */
    fun layoutTopButtons(style: BlazeStoryPlayerButtonsStyle) {
        val views = collectTopStackViews(style)
        val binding = binding
        var lastView: View? = null
        for (view in views) {
            val previousView = lastView
            if (previousView != null) {
                view.constrainStartToStart(previousView.id)
            } else {
                view.constrainStartToStart(binding.storiesProgressBar.id)
                binding.blazeStoryTitleAndChipContainer.apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.endToStart = view.id
                    layoutParams = params
                }
            }
            view.constrainEndToEnd(binding.headerLayout.id)
            lastView = view
        }
        // Without top buttons the title container keeps the progress bar's width.
        if (lastView == null) {
            // No views in the ConstraintLayout, constrain endToEnd with progress_bar
            binding.blazeStoryTitleAndChipContainer.constrainEndToEnd(binding.storiesProgressBar.id)
        }
    }

    /**
     * When TalkBack is on, the CTA gets a plain click listener. Otherwise a gesture listener with
     * a 10 ms long-press duration maps four gestures: tap to the CTA action, swipe up to the CTA
     * swipe action, swipe down to hold release, and sideways swipes to hold cancel. Tap and swipe
     * up do nothing unless playable is still the bound page.
     */
    fun bindCtaTouch(button: BlazeTextWithIconButton, playable: BlazePlayableItem) {
        val application = BlazeSDK.application
        if (application?.isTalkBackEnabled() == true) {
            button.setOnClickListener {
                runIfCurrentPage(playable) { onCtaClick(button, playable) }
            }
        } else {
            button.setTouchGestureListener(
                longPressDurationMs = 10,
                onTap = { _ -> runIfCurrentPage(playable) { onCtaClick(button, playable) } },
                onLongPressStart = {},
                onSwipeUp = { runIfCurrentPage(playable) { onCtaSwipeUp(playable, button) } },
                onSwipeDown = { onHoldReleased(listener) },
                onSwipeLeft = { onHoldCancelled(listener) },
                onSwipeRight = { onHoldCancelled(listener) },
            )
        }
    }

    /**
     * Called once from init. Close exits the player and mute toggles the shared mute state.
     */
    fun setupClickListeners() {
        val binding = binding
        binding.closeImage.setOnClickListener { onCloseClick() }
        binding.muteImage.setOnClickListener { onMuteClick(it) }
    }

    /**
     * Called once from init for the close, mute and CTA buttons. Returning true marks each long
     * press as handled.
     */
    fun setupLongPressListeners() {
        val binding = binding
        // Long presses are consumed without haptic feedback
        binding.closeImage.isHapticFeedbackEnabled = false
        binding.closeImage.setOnLongClickListener { true }

        binding.muteImage.isHapticFeedbackEnabled = false
        binding.muteImage.setOnLongClickListener { true }

        binding.actionButton.isHapticFeedbackEnabled = false
        binding.actionButton.setOnLongClickListener { true }
    }

    /**
     * Fixes mediaContainer and coverImage to a 9:16 width-to-height ratio with vertical bias 0, so
     * any spare vertical space falls below them.
     */
    fun applyAspectRatio() {
        val set = ConstraintSet()
        set.clone(binding.rootView)
        set.setVerticalBias(binding.mediaContainer.id, 0.0f)
        set.setVerticalBias(binding.coverImage.id, 0.0f)
        set.setVerticalBias(binding.root.id, 0.0f)
        set.setDimensionRatio(binding.mediaContainer.id, "9:16")
        set.setDimensionRatio(binding.coverImage.id, "9:16")
        set.setVerticalBias(binding.mediaContainer.id, 0.0f)
        set.applyTo(binding.rootView)
    }

    /**
     * Hides the media container by alpha and shows the cover image. Image pages use their own URL,
     * video pages use their loading image, and pages with no playable content pass null. Load
     * failures go to reportPreviewImageError with the model that was bound.
     */
    fun bindPreviewImage(model: BlazePlayableItem) {
        val binding = binding
        binding.mediaContainer.setVisibleAlpha(false)
        binding.coverImage.show()
        val imageUrl = when (val content = model.content) {
            is BlazePlayableItem.Content.Image -> content.urlString
            is BlazePlayableItem.Content.Video -> content.loadingImageUrl
            is NoPlayableContent -> null
        }
        this.binding.coverImage.loadAndCacheImage(
            imageUrl,
            onError = { _, error -> reportPreviewImageError(model, error) },
        )
    }

    /**
     * Writes the companion flag, so the change reaches every holder and is used again by bindStyle
     * and attachPlayer. The button is selected when sound is on, so its selection is the inverse
     * of mute.
     */
    fun setMuted(mute: Boolean) {
        muted = mute
        binding.muteImage.isSelected = !mute
        binding.muteImage.apply {
            applyCustomImage(style?.buttons?.mute?.customImage)
        }
    }

    /**
     * Selected only when the captions status is AVAILABLE_ON. Returns without touching the button
     * when no page is bound or the page has no captions.
     */
    fun updateCaptionsButton() {
        val captionsButton = binding.thumbImage
        val currentPage = page ?: return
        val captions = currentPage.closedCaptions() ?: return
        captionsButton.isSelected = captions.getClosedCaptionsStatus() == ClosedCaptionsStatus.AVAILABLE_ON
        captionsButton.applyCustomImage(style?.buttons?.captions?.customImage)
    }

    /**
     * Sets the click only under the same condition that makes bindButtons show the share button:
     * share data exists and universal links are enabled for stories.
     */
    fun bindShareButton(model: BlazePlayableItem) {
        if (model.shareData() != null && isUniversalLinksEnabled(BlazePlayerType.STORIES)) {
            binding.shareImage.setOnClickListener { onShareClick(it) }
        }
    }

    /**
     * Drops the old captions view and builds a fresh one for the current page, but only when the
     * captions button is visible and the page has captions.
     */
    fun recreateCaptionsView() {
        try {
            // Teardown happens before any early return, so a page without captions or with the
            // captions button hidden is left with no captions view.
            captionsView?.destroy()
            captionsView = null
            binding.blazeStoryCaptionsContainer.removeAllViews()
            if (style?.buttons?.captions?.visible != true) {
                return
            }
            val currentPage = page ?: return
            val captions = currentPage.closedCaptions() ?: return
            // Captured so onCaptionsLoaded can tell whether the page changed while loading.
            val captionPage = page

            val captionsView = CaptionsView(binding.root.context.applicationContext).apply {
                id = View.generateViewId()
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            // The id taken here is compared in onCaptionsLoaded to ignore a load that finishes for
            // a replaced view.
            val vid = captionsView.id
            binding.blazeStoryCaptionsContainer.addView(
                captionsView,
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
            captionsView.prepare()

            // When captions exist but are not available, the view is still added and prepared but
            // never loaded.
            if (captions.isClosedCaptionsAvailable) {
                captionsView.loadAndInitialize {
                    onCaptionsLoaded(captionsView, vid, captionPage)
                }
            }
            // Stored only after setup completes. If an exception is thrown earlier, the field
            // stays null even though the view may already sit in the container.
            this.captionsView = captionsView
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Loads the language from getClosedCaptionsLanguage into the current captionsView, but only
     * while the page that started the load is still bound, compared by id. A null starting page or
     * a different bound page skips loading.
     */
    private fun onCaptionsLoaded(
        loadedCaptionsView: CaptionsView,
        initialCaptionsViewId: Int,
        initialPage: BlazePlayableItem?,
    ) {
        // captions view has been replaced, bounce
        if (loadedCaptionsView.id != initialCaptionsViewId) {
            return
        }
        if (initialPage != null && initialPage.id == page?.id) {
            val captionsUrl = initialPage.closedCaptions()?.getClosedCaptionsLanguage()
            if (captionsUrl != null) {
                captionsView?.loadCaptions(captionsUrl)
            }
        }
    }

    /**
     * Empties the container first. Request data is built only when both extraInfo and bannerAdInfo
     * are present. If the SDK has no banner handler, or the handler returns no view, the container
     * stays empty, and bindPage then hides it because it has no children. Handler events go to
     * onAdBannerEvent.
     */
    fun bindAdBanner(
        bannerAdInfo: BlazeBannerAdInfo?,
        extraInfo: BlazeContentExtraInfo?,
    ) {
        binding.adBannerViewContainer.removeAllViews()
        extraInfo?.let { bannerAdInfo?.asRequestData(it) }?.let { data ->
            val adView = BlazeSDK.googleBannerAdHandler?.run {
                createAndLoadAdBannerView(binding.root.context, data) { eventType, adUnitId ->
                    onAdBannerEvent(eventType, adUnitId)
                }
            }
            adView?.let {
                binding.adBannerViewContainer.addView(it)
            }
        }
    }

    /**
     * Applies the shared mute selection, the mute image and the title text appearance, then redoes
     * the top-stack chain. It does not store the style in the style field, which bindPage reads.
     */
    fun bindStyle(binding: StoriesPlayerBinding, style: BlazeStoryPlayerStyle) {
        with(binding) {
            muteImage.isSelected = !muted
            muteImage.applyCustomImage(style.buttons.mute.customImage)

            val titleView: TextView = titleText
            val title: IPlayerItemTextStyle = style.title
            with(titleView) {
                textSize = title.textSize
                setTextColor(title.textColor)
                setTypefaceFromResource(title.fontResId)
            }
        }
        layoutTopButtons(style.buttons)
    }

    /**
     * In left-to-right layouts the start tap region ends at 0.3 and the end region begins at 0.7.
     * In right-to-left layouts both thresholds are 0.5. The callbacks are passed in this order:
     * previous, next, press and hold, swipe up (only while model is bound), pause, hold release,
     * hold cancel.
     */
    fun bindPrevNextArea(listener: StoriesPlayerListener, model: BlazePlayableItem) {
        val area = binding.blazeStoryPrevNextArea
        val touchStartRegionMax = if (binding.root.context.isRtl()) 0.5f else 0.3f
        val touchEndRegionMin = if (binding.root.context.isRtl()) 0.5f else 0.7f
        area.setupGesturesDefaults(
            50,
            touchStartRegionMax,
            touchEndRegionMin,
            false,
            { onPreviousClick(listener) },
            { onNextClick(listener) },
            { onPressAndHold(listener) },
            { runIfCurrentPage(model) { onPrevNextAreaSwipeUp(model, listener) } },
            { pausePlayback(listener) },
            { onHoldReleased(listener) },
            { onHoldCancelled(listener) },
        )
    }

    /**
     * The last-update text is upper-cased only for UPPERCASE; ORIGINAL or an unset case keeps it
     * as is. A hidden or missing title or time becomes an empty string. For example, with the
     * title visible and last update hidden, the description is passed with an empty last-update
     * text.
     */
    fun bindTitle(model: BlazePlayableItem) {
        val timeText = when (style?.lastUpdate?.textCase) {
            BlazeTextCase.ORIGINAL, null -> model.itemTime
            BlazeTextCase.UPPERCASE -> model.itemTime?.uppercase()
        }
        val titleText = if (this.style?.title?.visible == true) model.description ?: "" else ""
        val lastUpdate = if (this.style?.lastUpdate?.isVisible == true) timeText ?: "" else ""
        binding.titleText.setTitleWithLastUpdate(
            titleText,
            lastUpdate,
            R.color.blaze_story_last_update_text_color,
            R.dimen.blaze_story_last_update_text_size,
        )
    }

    /**
     * A story page item is identified by its inner page id, and an ad item by the playable's own
     * id. Any other type yields null, and then block runs only when page?.id is also null.
     */
    fun runIfCurrentPage(model: BlazePlayableItem, block: () -> Unit) {
        val id =
            when (val type = model.type) {
                is PlayerItem.StoryPageItem -> type.page.id
                is PlayerItem.AdItem -> model.id
                else -> null
            }
        if (id == page?.id) {
            block()
        }
    }

    /**
     * Returns true only when TalkBack is off and the CTA enhancements declare swipe-up. It gates
     * the up icon, both swipe-up actions and the icon's growth animation.
     */
    fun isTalkBackDisabled(playable: BlazePlayableItem): Boolean {
        val application = BlazeSDK.application
        if (application?.isTalkBackEnabled() == true) {
            return false
        }
        return playable.cta?.enhancements?.hasSwipeUp == true
    }

    /**
     * A page without an index gets a single segment. Otherwise the count is the number of
     * playables in story that have an index, and 0 when story is unset. Example: five playables,
     * one without an index, give four segments.
     */
    fun countProgressSegments(model: BlazePlayableItem): Int {
        if (model.index == null) {
            return 1
        }

        return story
            ?.playables
            ?.mapNotNull { it.index }
            ?.count() ?: 0
    }

    /**
     * The live style is checked before the ad style, so a live ad uses the live chip. The eight
     * radii are x and y pairs for the four corners, in pixels. The title's start margin is added
     * only while the chip shows and is reset to 0 otherwise.
     */
    fun bindChip(model: BlazePlayableItem, style: BlazeStoryPlayerStyle) {
        val chipStyle: BlazeStoryPlayerChipStyle? = when {
            model.isLive -> style.chips.live
            model.type is PlayerItem.AdItem -> style.chips.ad
            else -> null
        }
        val binding = binding
        val context = binding.root.context
        if (chipStyle != null && chipStyle.visible) {
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(32.0f, 32.0f, 32.0f, 32.0f, 32.0f, 32.0f, 32.0f, 32.0f)
                setColor(chipStyle.backgroundColor)
                setStroke(0, 0)
            }
            binding.blazeStoryLiveChip.background = drawable
            binding.blazeStoryLiveChip.text = chipStyle.text
            binding.blazeStoryLiveChip.setTextColor(chipStyle.textColor)
            binding.blazeStoryLiveChip.setPadding(
                chipStyle.padding.start.toPx,
                chipStyle.padding.top.toPx,
                chipStyle.padding.end.toPx,
                chipStyle.padding.bottom.toPx,
            )
            binding.titleText.setMarginStart(
                context.resources.getDimension(R.dimen.blaze_story_chip_title_margin).roundToInt()
            )
            binding.blazeStoryLiveChip.visibility = View.VISIBLE
        } else {
            binding.titleText.setMarginStart(0)
            binding.blazeStoryLiveChip.visibility = View.GONE
        }
    }

    fun bindCta(style: BlazeStoryPlayerCtaStyle, model: BlazePlayableItem) {
        val button = binding.actionButton
        val cta = model.cta
        // Only a CTA with text shows the button. Otherwise the button and up icon are both GONE.
        if (cta != null && cta.hasText()) {
            with(button) {
                setTextSize(style.textSize)
                setTypefaceFromResource(style.fontResId)
                setText(cta.text)
                setRadius(style.cornerRadius.toPx)
                setCtaStyle(cta)
            }
            val icon = style.icon
            if (icon != null) {
                // LEFT is the only positioning that sets a drawable.
                when (icon.iconPositioning) {
                    BlazeStoryPlayerCtaIconStyle.BlazeIconPositioning.LEFT -> {
                        button.setDrawableStart(icon.iconResId)
                        button.setCtaIconTint(icon.iconTint, cta)
                    }
                }
            }
            val upIcon = binding.blazeStoryCtaUpIcon
            // The up icon shows only when swipe-up applies. It is tinted with the CTA background
            // color, with white as the fallback, and a parse exception is only logged.
            if (isTalkBackDisabled(model)) {
                val colorString = cta.backgroundColor
                try {
                    parseColorOrDefault(colorString, Color.parseColor("#FFFFFF"))?.let {
                        upIcon.setColorFilter(it, PorterDuff.Mode.SRC_IN)
                    }
                } catch (e: Exception) {
                    Log.e("Color exception - background", colorString)
                }
                upIcon.visibility = View.VISIBLE
            } else {
                upIcon.visibility = View.GONE
            }
            // Touch handling is set again on every bind so its callbacks capture this model.
            bindCtaTouch(button, model)
            button.visibility = View.VISIBLE
        } else {
            binding.blazeStoryCtaUpIcon.visibility = View.GONE
            button.visibility = View.GONE
        }
    }

    /**
     * Applies the style to share, mute, exit, captions and custom header buttons, then sets the
     * previous and next buttons. Share shows only with share data and universal links enabled for
     * stories. Custom header buttons that are hidden become INVISIBLE.
     */
    fun bindButtons(
        binding: StoriesPlayerBinding,
        style: BlazeStoryPlayerButtonsStyle,
        model: BlazePlayableItem,
    ) {

        val isUniversalApi = isUniversalLinksEnabled(BlazePlayerType.STORIES)
        val shareVisible =
            model.shareData() != null && isUniversalApi

        binding.shareImage.setPlayerButtonUi(
            style = style.share,
            shouldShow = shareVisible,
            playerType = model.type,
        )

        with(binding) {
            muteImage.setPlayerButtonUi(
                style = style.mute,
                playerType = model.type,
            )

            // If the style shows exit but the page's shouldShowCloseButton hides it, INVISIBLE
            // keeps its slot in the top stack. If the style hides exit, GONE removes the slot.
            val exitHideMode = if (style.exit.visible) DisappearanceMode.INVISIBLE else DisappearanceMode.GONE
            closeImage.setPlayerButtonUi(
                style.exit,
                model.shouldShowCloseButton,
                model.type,
                exitHideMode,
            )
            // apply captions/closed caption button style
            bindCaptionsButton(model, style.captions)

            headerLayout.applyButtonVisibility(
                style.topStackCustomActionButtons,
                model,
                DisappearanceMode.INVISIBLE,
            )
        }

        // Accessibility navigation buttons are only shown while TalkBack is on
        val application = BlazeSDK.application
        val isTalkBackEnabled = application?.isTalkBackEnabled() ?: false

        // The click listeners are set on every bind, whether the buttons are visible or not.
        val previousButton = binding.leftImage
        previousButton.setOnClickListener { onPreviousClick(listener) }
        previousButton.visibility = if (isTalkBackEnabled) View.VISIBLE else View.GONE

        val nextButton = binding.rightImage
        nextButton.setOnClickListener { onNextClick(listener) }
        nextButton.visibility = if (isTalkBackEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Styles the button, then fades it to 0.5 alpha when captions exist but are unavailable. The
     * selection state and the debounced click are set only when the page has a captions provider.
     */
    fun bindCaptionsButton(model: BlazePlayableItem, style: BlazeStoryPlayerButtonStyle) {
        val captionsButton = binding.thumbImage

        captionsButton.setPlayerButtonUi(
            style = style,
            playerType = model.type,
            disappearanceMode = DisappearanceMode.GONE,
        )

        val captions = model.closedCaptions()
        if (captions != null) {
            captionsButton.alpha = when (captions.isClosedCaptionsAvailable) {
                true -> 1.0f
                false -> 0.5f
            }
            updateCaptionsButton()
            captionsButton.setDebouncedOnClickListener { onCaptionsClick(captions, it) }
        }
    }

    /**
     * Maps the style's top-stack order to views. Custom buttons are looked up in headerLayout by
     * their id tag and created and added only when missing, so repeated binds reuse them. Entries
     * with no view are skipped.
     */
    fun collectTopStackViews(style: BlazeStoryPlayerButtonsStyle): ArrayList<View> {
        val binding = binding
        val views = ArrayList<View>()
        style.topStackOrderMergedWithMissingCustomActionButtons.forEach { button ->
            val view: View? = when (button) {
                BlazeStoryPlayerButtonsStyle.TopStackButtons.Exit -> binding.closeImage
                BlazeStoryPlayerButtonsStyle.TopStackButtons.Captions -> binding.thumbImage
                BlazeStoryPlayerButtonsStyle.TopStackButtons.Mute -> binding.muteImage
                BlazeStoryPlayerButtonsStyle.TopStackButtons.Share -> binding.shareImage
                is BlazeStoryPlayerButtonsStyle.TopStackButtons.Custom -> {
                    binding.headerLayout.findViewWithTag<View>(button.id) ?: run {
                        val customActionButtons = style.topStackCustomActionButtons
                        createCustomButtonView(
                            binding.root.context,
                            button.id,
                            customActionButtons,
                        ) { params -> onCustomActionClick(params) }?.also {
                            binding.headerLayout.addView(it)
                        }
                    }
                }
            }
            view?.let { views.add(it) }
        }

        return views
    }

    /**
     * Rebuilds all segments and spacers from scratch. Example: 4 segments with the bound page at
     * index 2 fill segments 0 and 1 to their max, and add three spacers between the four segments.
     * Clearing has its own try block so a failure there still lets new segments be added.
     */
    fun bindProgressBar(
        model: BlazePlayableItem,
        progressBarStyle: BlazeStoryPlayerProgressBarStyle?,
    ) {
        val totalSegments = countProgressSegments(model)
        val progressBar = binding.storiesProgressBar
        val index = this.page?.index ?: 0

        try {
            try {
                // Clear any previously added views and segments
                progressBar.removeAllViews()
                progressBar.segments.clear()
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }

            // Add the new segments based on how many pages there are
            for (i in 0 until totalSegments) {
                progressBar.addSegment(progressBarStyle)

                // Set the progress for previous pages to be fully completed
                if (i < index) {
                    val segment = progressBar.segments[i]
                    segment.update(
                        segment.binding.progressBar.max.toLong(),
                        segment.binding.progressBar.max.toLong(),
                    )
                }

                // Add space between progress segments except after the last one
                if (i < totalSegments - 1) {
                    try {
                        val margin = View(progressBar.context).apply {
                            // Spacer width is 7 pixels, since LinearLayout params take pixels.
                            layoutParams = LinearLayout.LayoutParams(7, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                        progressBar.addView(margin)
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Updates the bound page's segment, then runs the CTA animation. Example with a WIGGLE CTA:
     * the first update with p at 1000 or above sets ctaGrown and animates once. Later updates at
     * 1000 or above do nothing. An update below 1000 clears the latch so the animation can run
     * again.
     */
    fun onProgressUpdate(
        p: Long,
        duration: Long,
    ) {
        val idx = page?.index ?: 0

        try {
            binding.storiesProgressBar.apply {
                index = idx
                // An index outside the segment list throws here and goes to the global catcher,
                // and the CTA logic below still runs.
                segments[idx].update(p, duration)
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }

        val model = page ?: return
        val cta = model.cta
        if (cta == null || !cta.hasText()) return

        val b = binding
        val enhancements = cta.enhancements ?: return

        when (enhancements.animationType) {
            AnimationType.WIGGLE -> {
                when {
                    p >= 1000 && !ctaGrown -> {
                        ctaGrown = true
                        b.actionButton.animateGrowth()
                        if (isTalkBackDisabled(model)) b.blazeStoryCtaUpIcon.animateGrowthAndTranslation()
                    }

                    p < 1000 -> {
                        ctaGrown = false
                    }
                }
            }

            // A CTA without an animation type gets no animation.
            null -> Unit
        }
    }

    /**
     * Moves the player view into this page's mediaContainer. It returns early when the view is
     * already there. Otherwise it finds the nearest ancestor with this root's id, removes the
     * player view from that page's container, and meanwhile hides this page's media and shows its
     * cover. Only video pages receive the view.
     */
    fun attachPlayer(playerRendererBridge: PlayerRendererBridge) {
        val binding = binding
        binding.muteImage.isSelected = !muted
        this.binding.muteImage.applyCustomImage(style?.buttons?.mute?.customImage)

        val playerContainer = binding.mediaContainer
        // Only BasePlayerRendererBridge instances work here; the cast gives access to playerView.
        val bridge = playerRendererBridge as BasePlayerRendererBridge
        if (playerContainer == bridge.playerView.parent) {
            return
        }
        // Detach the player from the page it is currently rendered in
        val previousParent = bridge.playerView.findParentGroupById(this.binding.root.id)
        if (previousParent != null) {
            // Binding the old parent gives access to its mediaContainer so the view can be
            // detached before it is added here.
            val previousBinding = StoriesPlayerBinding.bind(previousParent)
            this.binding.mediaContainer.setVisibleAlpha(false)
            this.binding.coverImage.show()
            previousBinding.mediaContainer.removeView(bridge.playerView)
        }
        if (page?.content is BlazePlayableItem.Content.Video) {
            binding.mediaContainer.addView(bridge.playerView)
        }
    }

    /**
     * Plays the tap feedback, then hands the model to the fragment.
     */
    private fun onCtaClick(button: BlazeTextWithIconButton, model: BlazePlayableItem) {
        button.animateAndVibrate()
        (listener as StoriesPlayerFragment).onCtaClick(model)
    }

    /**
     * Checks the swipe-up gate again at gesture time, since TalkBack may have been turned on after
     * binding.
     */
    private fun onCtaSwipeUp(model: BlazePlayableItem, button: BlazeTextWithIconButton) {
        if (isTalkBackDisabled(model)) {
            button.context.triggerHapticFeedback()
            (listener as StoriesPlayerFragment).onCtaSwipeUp(model)
        }
    }

    /**
     * A swipe up anywhere in the tap area counts as the CTA swipe, but only when the CTA has text
     * and swipe-up applies.
     */
    private fun onPrevNextAreaSwipeUp(model: BlazePlayableItem, listener: StoriesPlayerListener) {
        val cta = model.cta
        if (cta != null && cta.hasText() && isTalkBackDisabled(model)) {
            binding.root.context.triggerHapticFeedback()
            (listener as StoriesPlayerFragment).onCtaSwipeUp(model)
        }
    }

    /**
     * Opens the dialog only when a captions view exists and is ready and captions are available.
     * Playback is paused with the CAPTIONS_MENU reason before the dialog is shown.
     */
    private fun onCaptionsClick(
        captions: ClosedCaptionsProvider,
        view: View,
    ) {
        val currentCaptionsView = captionsView
        if (currentCaptionsView != null && currentCaptionsView.isReady && captions.isClosedCaptionsAvailable) {
            view.animateAndVibrate()
            val fragment = listener as StoriesPlayerFragment
            try {
                fragment.viewModel.pausePlayer(PlayerPauseReason.CAPTIONS_MENU, false)
                showClosedCaptionsDialog(fragment.activity, captions)
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
        }
    }

    /**
     * Posts the click event only for story page items, with the button name as extraId. Failures
     * go to the catcher, and the click is still enriched with the merged extra info when present
     * and forwarded to the fragment.
     */
    private fun onCustomActionClick(params: BlazePlayerCustomActionButtonParams) {
        val fragment = listener as StoriesPlayerFragment
        val viewModel = fragment.viewModel
        val buttonName = params.name
        try {
            val type = viewModel.currentPlayableItem()?.type
            if (type is PlayerItem.StoryPageItem) {
                val props = viewModel.createStoryPlayerProps(type, extraId = buttonName)
                viewModel.postStoryEvent(EventActionName.CUSTOM_ACTION_BUTTON_CLICK, props)
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
        val extraInfo = fragment.viewModel.currentPlayableItem()?.type?.mergedExtraInfo()
        if (extraInfo != null) {
            params.enrichSDKMetadata(extraInfo)
        }
        fragment.onCustomActionButtonClick(params, BlazePlayerType.STORIES)
    }

    /**
     * The content id and title come from the first story page item in the current playlist. Events
     * that map to no analytics action name are not posted.
     */
    private fun onAdBannerEvent(eventType: BlazeGAMBannerHandlerEventType, adUnitId: String) {
        val viewModel = (listener as StoriesPlayerFragment).viewModel
        val storyModel = viewModel.currentPlaylist()
            ?.playables
            ?.firstNotNullOfOrNull { (it.type as? PlayerItem.StoryPageItem)?.story }
        val adProps = AnalyticsPropsAd(
            playerInstanceId = viewModel.playerId.value,
            contentId = storyModel?.id,
            contentTitle = storyModel?.title,
            contentType = ContentType.STORY,
            backofficeCampaignData = storyModel?.adInfo?.backofficeCampaignData,
            adId = adUnitId,
        )
        eventType.toAnalyticEventActionName()?.let { viewModel.postAdEvent(it, adProps) }
    }

    /**
     * With story unset, the storyId entry is the string from toString on null.
     */
    private fun reportPreviewImageError(model: BlazePlayableItem, error: Throwable) {
        val result: SdkError = ImageLoadError()
        result.exception = error
        val metadata = mapOf(
            "storyId" to story?.id.toString(),
            "pageId" to model.id,
        )
        result.metadata = metadata
        ErrorReporter.report(result)
    }

    /**
     * Share text is posted only when the current playlist and item exist and the text is not
     * blank. The share event is posted for story page items either way, and an interaction event
     * is added when the page has an interaction.
     */
    private fun onShareClick(view: View) {
        view.animateAndVibrate()

        val viewModel = (listener as StoriesPlayerFragment).viewModel
        val currentStory = viewModel.currentPlaylist()
        if (currentStory != null) {
            val currentStoryPage = viewModel.currentPlayableItem()
            if (currentStoryPage != null) {
                val sharingCopy = universalLinksConfiguration()?.sharingCopy?.story
                val url = UniversalLinkBuilder.buildShareLink(currentStoryPage)
                val shareText = buildShareText(sharingCopy, currentStoryPage, url)
                if (shareText.isNotBlank()) {
                    viewModel.shareText.postValue(shareText)
                }
            }
        }

        val type = viewModel.currentPlayableItem()?.type
        if (type is PlayerItem.StoryPageItem) {
            val analyticsPropsStory = viewModel.createStoryPlayerProps(type)
            val eventName = EventActionName.SHARE_CLICK
            viewModel.postStoryEvent(eventName, analyticsPropsStory)
            if (type.page.interaction != null) {
                viewModel.postInteractionEvent(
                    eventName,
                    viewModel.createStoryPlayerInteractionProps(type),
                )
            }
        }
    }

    /**
     * Computes the toggle from the shared flag but does not write it. The view model's setMuted
     * receives the new value.
     */
    private fun onMuteClick(view: View) {
        view.animateAndVibrate()
        val newMuted = !muted
        (listener as StoriesPlayerFragment).viewModel.setMuted(newMuted)
    }

    private fun onCloseClick() {
        val listener = listener as StoriesPlayerFragment
        listener.handleExit(ExitReason.CLOSE_BUTTON)
    }

    /**
     * Navigates only while the pager is idle and the current item is not marked non-skippable. A
     * null item counts as skippable.
     */
    private fun onNextClick(listener: StoriesPlayerListener) {
        val fragment = listener as StoriesPlayerFragment
        if (fragment.binding.blazeStoriesViewPager.isIdle()) {
            val viewModel = fragment.viewModel
            if (viewModel.currentPlayableItem()?.isSkippable != false) {
                viewModel.navigate(PlayerDirection.NEXT)
            }
        }
    }

    private fun onPreviousClick(listener: StoriesPlayerListener) {
        val fragment = listener as StoriesPlayerFragment
        if (fragment.binding.blazeStoriesViewPager.isIdle()) {
            val viewModel = fragment.viewModel
            if (viewModel.currentPlayableItem()?.isSkippable != false) {
                viewModel.navigate(PlayerDirection.PREVIOUS)
            }
        }
    }

    /**
     * Ignored while the pager is moving. It pauses, hides the overlay and posts a pause event only
     * when no drag is in progress and no share text is pending. For ads it also pauses the ad
     * player.
     */
    private fun onPressAndHold(listener: StoriesPlayerListener) {
        val fragment = listener as StoriesPlayerFragment
        if (!fragment.binding.blazeStoriesViewPager.isIdle()) {
            return
        }
        val viewModel = fragment.viewModel
        if (viewModel.dragState == DragState.IDLE && viewModel.shareText.value == null) {
            viewModel.isOverlayVisible.value = false
            viewModel.setPlaying(false)
            trackPlayback(
                viewModel,
                PlaybackActionMethod.PRESS,
                EventActionName.PLAYBACK_PAUSE,
                EventActionName.AD_PLAYBACK_PAUSE,
            ) { viewModel.adPlayer.pause() }
        }
    }

    /**
     * Story pages post a story event, plus an interaction event when the page has an interaction.
     * Ad items run adPlayerAction and post an ad event. Other items do nothing.
     */
    private fun trackPlayback(
        viewModel: StoriesPlayerViewModel,
        method: PlaybackActionMethod,
        storyActionName: EventActionName,
        adActionName: EventActionName,
        adPlayerAction: () -> Unit,
    ) {
        when (val type = viewModel.currentPlayableItem()?.type) {
            is PlayerItem.StoryPageItem -> {
                val props = viewModel.createStoryPlayerProps(type, playbackActionMethod = method)
                viewModel.postStoryEvent(storyActionName, props)
                if (type.page.interaction != null) {
                    viewModel.postInteractionEvent(
                        storyActionName,
                        viewModel.createStoryPlayerInteractionProps(type, method),
                    )
                }
            }

            is PlayerItem.AdItem -> {
                // The ad player action runs before the event is posted.
                adPlayerAction()
                val props = viewModel.createStoryPlayerAdProps(type, playbackActionMethod = method)
                viewModel.postAdEvent(adActionName, props)
            }

            else -> Unit
        }
    }

    /**
     * Stops playback with no overlay change and no analytics.
     */
    private fun pausePlayback(listener: StoriesPlayerListener) {
        (listener as StoriesPlayerFragment).viewModel.setPlaying(false)
    }

    /**
     * Always turns pager input back on. It resumes, shows the overlay and posts a play event only
     * when not dragging and no share text is pending, and it resets the drag state to IDLE after
     * that check.
     */
    private fun onHoldReleased(listener: StoriesPlayerListener) {
        val fragment = listener as StoriesPlayerFragment
        fragment.binding.blazeStoriesViewPager.isUserInputEnabled = true
        val viewModel = fragment.viewModel
        if (viewModel.dragState == DragState.IDLE && viewModel.shareText.value == null) {
            viewModel.isOverlayVisible.value = true
            viewModel.setPlaying(true)
            trackPlayback(
                viewModel,
                PlaybackActionMethod.RELEASE,
                EventActionName.PLAYBACK_PLAY,
                EventActionName.AD_PLAYBACK_PLAY,
            ) { viewModel.adPlayer.resume() }
        }
        viewModel.dragState = DragState.IDLE
    }

    /**
     * Turns pager input back on and resumes if not dragging, whatever the share text. The overlay
     * is always shown again, no analytics are posted, and the drag state is reset.
     */
    private fun onHoldCancelled(listener: StoriesPlayerListener) {
        val fragment = listener as StoriesPlayerFragment
        fragment.binding.blazeStoriesViewPager.isUserInputEnabled = true
        val viewModel = fragment.viewModel
        if (viewModel.dragState == DragState.IDLE) {
            viewModel.setPlaying(true)
        }
        viewModel.isOverlayVisible.value = true
        viewModel.dragState = DragState.IDLE
    }

    companion object {
        /**
         * Shared by all holders. It starts muted and is written only by setMuted.
         */
        var muted = true
    }
}
