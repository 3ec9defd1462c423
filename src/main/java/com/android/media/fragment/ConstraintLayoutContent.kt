/*
 * Composes a card's player surface with controls and text layered over it inside a
 * ConstraintLayout scope, then captures the constraints that composition declared. It implements a
 * composable lambda, so one instance serves as layout content, and all inputs arrive as
 * constructor fields. Each pass clears the scope, creates seven refs, emits the children and ties
 * their constraints into a chain. The fade image, gesture image and seek bar appear only when
 * their conditions hold. After composition, a SideEffect hands a copy of the scope's container
 * either to the two shared set states or to the update channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.media.fragment

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.android.media.MediaResources
import com.android.media.components.ExpandableText
import com.android.media.components.OverlayPauseTimeBar
import com.android.media.vertical.VerticalCard
import com.android.media.vertical.VideoState as VideoCardState
import com.android.theme.AppResources
import com.android.theme.ThemeDimens
import com.android.theme.ThemeValues

import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutContent(
    private val measured: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val updates: Channel<RawConstraintSet>,
    private val cachedSet: MutableState<RawConstraintSet?>,
    private val appliedSet: MutableState<RawConstraintSet?>,
    private val card: VerticalCard,
    private val dimens: ThemeDimens,
    private val cardState: VideoCardState?,
    private val onAction: Function2<*, *, *>,
    private val pagerState: PagerState,
    private val fadeAnimation: Animatable<Float, *>,
    private val playbackState: MutableState<PlaybackUiState?>,
    private val gestureFlag: MutableState<Boolean>,
    private val scrim: Brush,
    private val portraitFlag: MutableState<Boolean>,
    private val gestureActive: MutableState<Boolean>,
    private val overlayAlphaState: State<Float>,
) : @Composable () -> Unit {

    @Composable
    @Suppress("RestrictedApi", "InlinedApi")
    override fun invoke() {
        // Assigned on every pass, so the state is written each time this content recomposes.
        measured.value = Unit
        // Only an Unknown source is replaced; any value already set stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears what the previous pass recorded, so the container captured in the SideEffect
        // holds only this pass's declarations.
        scope.reset()
        with(scope) {
            // Each constraint below is built from the next ref: icon from timestamp, timestamp
            // from title, title from caption, caption from controls.
            val (backgroundRef, iconRef, timestampRef, titleRef, captionRef, controlsRef, fadeOverlayRef) = createRefs()

            playerLayout(
                card,
                playerModifier = Modifier.constrainAs(backgroundRef, ConstrainToParentFill).background(Color.Black),
                gestureContent = GestureOverlay(card, gestureFlag, onAction, pagerState, scrim, portraitFlag, gestureActive),
                controlsPlacementContent = CompletionWatcher(playbackState, onAction, pagerState),
            )

            // Constraint objects are remembered, keyed on their target ref and dimens, and are
            // rebuilt only when one of those changes.
            overlayIcon(
                modifier = Modifier.wrapContentWidth().constrainAs(
                    iconRef,
                    remember(timestampRef, dimens) { BottomEndWrapConstraint(timestampRef, dimens) },
                ),
                iconRes = AppResources.drawable.overlay_icon_primary,
                contentDescription = "0",
                alpha = overlayAlpha(overlayAlphaState),
                onClick = OverlayIconAction,
            )

            overlayIcon(
                modifier = Modifier.wrapContentWidth().constrainAs(
                    timestampRef,
                    remember(titleRef, dimens) { BottomEndWrapConstraintAlt(titleRef, dimens) },
                ),
                iconRes = AppResources.drawable.overlay_icon_secondary,
                contentDescription = "0",
                alpha = overlayAlpha(overlayAlphaState),
                onClick = NoOpAction,
            )

            // A null cardState gives an empty title, and long titles stop at two lines with an
            // ellipsis.
            Text(
                text = cardState?.component1() ?: "",
                modifier = Modifier
                    .systemGestureExclusion()
                    .clickable(remember { MutableInteractionSource() }, null, onClick = NoOpClickAction)
                    .constrainAs(titleRef, remember(captionRef, dimens) { ConstrainBelowHeader(captionRef, dimens) }),
                style = ThemeValues.typography.bodyLarge,
                color = Color.White.copy(alpha = overlayAlpha(overlayAlphaState)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                textAlign = TextAlign.Start,
            )

            ExpandableText(
                text = cardState?.component2(),
                style = ThemeValues.typography.bodySmall.copy(color = Color.White.copy(alpha = overlayAlpha(overlayAlphaState))),
                onExpanded = remember(onAction, pagerState) { CaptionExpandAction(onAction, pagerState) },
                modifier = Modifier.constrainAs(
                    captionRef,
                    remember(controlsRef, dimens) { ConstrainFillWidthBelow(controlsRef, dimens) },
                ),
            )

            // The fade image is composed only while the animation value is above zero, and its
            // alpha follows that same value.
            if (fadeAnimation.value > 0F) {
                val drawable = if (isPortrait(portraitFlag)) {
                    AppResources.drawable.fade_overlay_portrait
                } else {
                    AppResources.drawable.fade_overlay_landscape
                }
                overlayImage(
                    modifier = Modifier.constrainAs(fadeOverlayRef, ConstrainParentFill),
                    overlayAlpha = fadeAnimation.value,
                    painter = painterResource(drawable),
                )
            }

            if (isOverlayFlagSet(gestureFlag)) {
                overlayImage(
                    modifier = Modifier.constrainAs(fadeOverlayRef, ConstrainParentBounds),
                    painter = painterResource(MediaResources.drawable.gesture_overlay),
                )
            }

            // The seek bar exists only while playbackState holds a value.
            playbackState.value?.let { state ->
                OverlayPauseTimeBar(
                    modifier = Modifier.constrainAs(controlsRef, remember(dimens) { ConstrainBottomBar(dimens) }),
                    position = state.position,
                    duration = state.duration,
                    buffered = state.bufferedPosition,
                    hasError = !card.component1().isPlaying,
                    onSeek = remember(state, onAction, pagerState) { SeekAndResume(state, onAction, pagerState) },
                )
            }
        }

        // Seeds both constraint set states on first pass, afterwards publishes updates through the channel.
        SideEffect {
            // The clone keeps later resets of the scope from altering a snapshot that is already
            // stored or sent.
            val rawSet = RawConstraintSet(scope.containerObject.clone())
            if (cachedSet.value == null || appliedSet.value == null) {
                cachedSet.value = rawSet
                appliedSet.value = cachedSet.value
            } else {
                // trySend never suspends, so if the channel cannot take the element now, this set
                // is dropped until a later pass sends again.
                updates.trySend(rawSet)
            }
        }
    }
}
