/*
 * Builds the overlay for one vertical video card inside a ConstraintLayout. The overlay holds a
 * full-size card with gesture and completion layers, two icon buttons, a title, an expandable
 * description, center icons and a playback time bar. ConstraintContent serves as the layout's
 * content function: each run resets the scope, creates seven refs and attaches a constrainAs
 * lambda to every child. Those lambdas live in composer slots and are rebuilt only when the refs
 * or objects they capture change. Reads of fadeAlpha, gestureVisible and playbackState decide
 * which optional children are composed, and every startReplaceGroup must meet its endReplaceGroup
 * in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.media.fragment

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.android.media.R
import com.android.media.components.ExpandableText
import com.android.media.components.OverlayPauseTimeBar
import com.android.media.vertical.VerticalCard
import com.android.media.vertical.VideoState as VideoCardState
import com.android.theme.AppResources
import com.android.theme.ThemeDimens
import com.android.theme.ThemeValues

/**
 * Holds everything the layout body needs as constructor fields, so the same instance can be passed
 * wherever a composable content lambda of type (Composer, Int) -> Unit is expected. The
 * MutableState fields are read on each run, so new values change the output without a new
 * instance.
 */
class ConstraintContent(
    private val recomposeTrigger: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onSideEffect: () -> Unit,
    private val card: VerticalCard,
    private val themeDimens: ThemeDimens,
    private val cardState: VideoCardState?,
    private val onAction: (input: Actions, video: VideoItem) -> Unit,
    private val pagerState: PagerState,
    private val fadeAlpha: Animatable<Float, AnimationVector1D>,
    private val playbackState: MutableState<PlaybackUiState?>,
    private val gestureVisible: MutableState<Boolean>,
    private val gradient: Brush,
    private val seekState: MutableState<Boolean>,
    private val gestureFlag: MutableState<Boolean>,
    private val overlayAlphaState: State<Float>
) : Function2<Composer, Int, Unit> {
    /**
     * p1 is the active composer and p2 carries the change flags supplied by the caller.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(p1: Composer, p2: Int) {
        // When the low two bits of the flags equal 2 and the composer allows skipping, the whole
        // body is skipped and the slots from the previous pass are kept.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // A trace section is opened only while tracing is active, and it is closed by the
                // matching traceEventEnd at the end of the body.
                traceEventStart(
                    1200550679,
                    p2,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
                )
            }
            // Written on every run of the body; whether this invalidates readers depends on the
            // equality policy the state was created with.
            recomposeTrigger.value = Unit
            // Snapshot taken before reset so the end of the body can tell whether this pass
            // changed the scope's helpers.
            val ref = scope.helpersHashCode
            // Clearing the scope first makes createRefs hand out refs from the start again, so
            // each child gets the same ref on every pass.
            scope.reset()
            // This group wraps the entire body and is closed by the second of the two final
            // endReplaceGroup calls.
            p1.startReplaceGroup(939062688)
            // The seven refs are taken in order through component1 to component7, so inserting a
            // new ref would shift the ref assigned to every later child.
            val getConstraintLayoutContent = scope.createRefs()
            val cardRef = getConstraintLayoutContent.component1()
            val firstButtonRef = getConstraintLayoutContent.component2()
            val secondButtonRef = getConstraintLayoutContent.component3()
            val titleRef = getConstraintLayoutContent.component4()
            val descriptionRef = getConstraintLayoutContent.component5()
            val timeBarRef = getConstraintLayoutContent.component6()
            val centerIconRef = getConstraintLayoutContent.component7()

            p1.startReplaceGroup(-1770825170)
            val target = Modifier
            var value = p1.rememberedValue()
            // Composer.Empty means the slot has never been filled; the capture-free
            // ConstrainToParentFill is stored on the first pass and reused from then on.
            if (value == Composer.Empty) {
                value = ConstrainToParentFill
                p1.updateRememberedValue(value)
            }
            p1.endReplaceGroup()
            // The card fills the parent on a black background. Its gesture overlay and completion
            // watcher are wrapped with fixed keys, so the same lambda object survives
            // recompositions while its body is refreshed.
            CardLayout(
                card = card,
                modifier = with(scope) {
                    target.constrainAs(cardRef, value as (ConstrainScope.() -> Unit))
                }.background(
                    color = Color.Black
                ),
                gestureOverlay = rememberComposableLambda(
                    1892891533,
                    true,
                    GestureOverlay(
                        card = card,
                        gestureVisible = gestureVisible,
                        onAction = onAction,
                        pagerState = pagerState,
                        gradient = gradient,
                        isSeekForward = seekState,
                        isUserSeekActive = gestureFlag
                    )
                ),
                completionWatcher = rememberComposableLambda(
                    -1669756070,
                    true,
                    CompletionWatcher(
                        playbackState = playbackState,
                        onAction = onAction,
                        pagerState = pagerState
                    )
                )
            )
            val it = Modifier.wrapContentWidth()
            p1.startReplaceGroup(-1770653897)
            // changed compares by equality, while changedInstance compares by identity. A new
            // ThemeDimens object whose contents equal the old one still forces a rebuild, because
            // only its identity is checked.
            var invalid = p1.changed(secondButtonRef) or p1.changedInstance(themeDimens)
            var value3 = p1.rememberedValue()
            if (invalid || value3 == Composer.Empty) {
                // The first button's constraint is built from secondButtonRef, the second button's
                // from titleRef, the title's from descriptionRef and the description's from
                // timeBarRef, so each child's placement depends on the next one in this chain.
                val value4: Any =
                    BottomEndWrapConstraint(
                        secondButtonRef,
                        themeDimens
                    )
                p1.updateRememberedValue(value4)
                value3 = value4
            }
            p1.endReplaceGroup()
            p1.startReplaceGroup(-1770640705)
            var value7 = p1.rememberedValue()
            if (value7 == Composer.Empty) {
                // The click handler captures nothing, so it is stored once and never rebuilt.
                value7 = FirstIconClick
                p1.updateRememberedValue(value7)
            }
            p1.endReplaceGroup()
            // The alpha is recomputed from overlayAlphaState on every pass, so the button fades
            // along with the other overlay elements.
            IconButton(
                modifier = with(scope) {
                    it.constrainAs(firstButtonRef, value3 as (ConstrainScope.() -> Unit))
                },
                iconRes = AppResources.DrawableRes.drawable14,
                contentDescription = "0",
                alpha = VerticalVideoPlayerContent.overlayAlpha(overlayAlphaState = overlayAlphaState),
                onClick = value7 as () -> Unit
            )
            val it2 = Modifier.wrapContentWidth()
            p1.startReplaceGroup(-1770635082)
            invalid = p1.changed(titleRef) or p1.changedInstance(themeDimens)
            var value5 = p1.rememberedValue()
            if (invalid || value5 == Composer.Empty) {
                val value6: Any =
                    BottomEndWrapConstraintAlt(
                        titleRef,
                        themeDimens
                    )
                p1.updateRememberedValue(value6)
                value5 = value6
            }
            p1.endReplaceGroup()
            p1.startReplaceGroup(-1770621793)
            var value8 = p1.rememberedValue()
            if (value8 == Composer.Empty) {
                value8 = SecondIconClick
                p1.updateRememberedValue(value8)
            }
            p1.endReplaceGroup()
            IconButton(
                modifier = with(scope) {
                    it2.constrainAs(secondButtonRef, value5 as (ConstrainScope.() -> Unit))
                },
                iconRes = AppResources.DrawableRes.drawable24,
                contentDescription = "0",
                alpha = VerticalVideoPlayerContent.overlayAlpha(overlayAlphaState = overlayAlphaState),
                onClick = value8 as () -> Unit
            )
            // Title
            val description: String = cardState?.title ?: ""
            val bodyStyle: TextStyle = ThemeValues.typography.bodyStyle
            val textAlign = TextAlign.Start
            val textOverflow = TextOverflow.Ellipsis
            // White scaled by the current overlay alpha; the same computation is repeated for the
            // description colour further down.
            val alpphaScale4 = Color.White.copy(VerticalVideoPlayerContent.overlayAlpha(overlayAlphaState = overlayAlphaState))
            // Excludes the title's bounds from system gestures, so touches there reach the title
            // instead of edge gestures.
            val modifierValue = Modifier.systemGestureExclusion()

            p1.startReplaceGroup(-1770605501)
            var value10 = p1.rememberedValue()
            if (value10 == Composer.Empty) {
                // The interaction source is remembered so the same instance persists across
                // passes; with indication set to null, taps on the title show no visual feedback.
                value10 = MutableInteractionSource()
                p1.updateRememberedValue(value10)
            }
            val source = value10 as MutableInteractionSource
            p1.endReplaceGroup()
            p1.startReplaceGroup(-1770601505)
            var value11 = p1.rememberedValue()
            if (value11 == Composer.Empty) {
                value11 = TitleClick
                p1.updateRememberedValue(value11)
            }
            p1.endReplaceGroup()

            // Clickable without indication so taps on the title are handled here.
            val modifier = modifierValue.clickable(
                interactionSource = source,
                indication = null,
                onClick = value11 as () -> Unit
            )
            p1.startReplaceGroup(-1770598645)
            // The title's constraint is rebuilt only when descriptionRef changes or a different
            // ThemeDimens instance arrives.
            invalid = p1.changed(descriptionRef) or p1.changedInstance(themeDimens)
            var value15 = p1.rememberedValue()
            if (invalid || value15 == Composer.Empty) {
                val value16: Any =
                    TitleConstraint(
                        descriptionRef,
                        themeDimens
                    )
                p1.updateRememberedValue(value16)
                value15 = value16
            }
            p1.endReplaceGroup()
            // When cardState is null the text is empty. Otherwise it is cut to at most two lines
            // and ends with an ellipsis.
            Text(
                text = description,
                modifier = with(scope) {
                    modifier.constrainAs(titleRef, value15 as (ConstrainScope.() -> Unit))
                },
                color = alpphaScale4,
                textAlign = textAlign,
                overflow = textOverflow,
                maxLines = 2,
                style = bodyStyle
            )

            // Description, constrained against the time bar.
            p1.startReplaceGroup(-1770582367)
            // The description's constraint is rebuilt when timeBarRef changes or a different
            // ThemeDimens instance arrives.
            invalid = p1.changed(timeBarRef) or p1.changedInstance(themeDimens)
            var value17 = p1.rememberedValue()
            if (invalid || value17 == Composer.Empty) {
                val value18: Any =
                    ConstrainFillWidthBelow(timeBarRef, themeDimens)
                p1.updateRememberedValue(value18)
                value17 = value18
            }
            p1.endReplaceGroup()
            val modifier2 = with(scope) {
                Modifier.constrainAs(descriptionRef, value17 as (ConstrainScope.() -> Unit))
            }

            // This value is null when cardState is null and is handed to ExpandableText unchanged.
            val tag = cardState?.description
            val typography = ThemeValues.typography.labelStyle
            val alpphaScale3 = Color.White.copy(VerticalVideoPlayerContent.overlayAlpha(overlayAlphaState = overlayAlphaState))
            p1.startReplaceGroup(-1770565205)
            // The click handler is rebuilt when onAction or pagerState differs from the previous
            // pass, so it always captures the current pair.
            invalid = p1.changed(
                onAction
            ) or p1.changed(pagerState)
            var value19 = p1.rememberedValue()
            if (invalid || value19 == Composer.Empty) {
                val value20: Any =
                    DescriptionClick(
                        onAction,
                        pagerState
                    )
                p1.updateRememberedValue(value20)
                value19 = value20
            }
            p1.endReplaceGroup()
            ExpandableText(
                modifier = modifier2,
                text = tag,
                textStyle = typography.copy(color = alpphaScale3),
                onClick = value19 as () -> Unit
            )
            // Wrapping the conditional in its own group keeps its slots separate, so showing or
            // hiding the icon does not shift the slots of the children composed after it.
            p1.startReplaceGroup(-1770557033)
            // Composed only while the fade alpha is above zero. At exactly 0.0 the icon is left
            // out of composition entirely rather than drawn fully transparent.
            if (fadeAlpha.value > 0.0f) {
                p1.startReplaceGroup(-1770553171)
                val target1 = Modifier
                var value1 = p1.rememberedValue()
                if (value1 == Composer.Empty) {
                    value1 = ConstrainParentFill
                    p1.updateRememberedValue(value1)
                }
                p1.endReplaceGroup()
                AlphaIcon(
                    modifier2 = with(scope) {
                        target1.constrainAs(centerIconRef, value1 as (ConstrainScope.() -> Unit))
                    },
                    alpha = fadeAlpha.value,
                    painter = painterResource(
                        id = when (isSeekForward(seekState = seekState)) {
                            true -> AppResources.DrawableRes.drawable25
                            else -> AppResources.DrawableRes.drawable26
                        }
                    )
                )
            }
            p1.endReplaceGroup()
            p1.startReplaceGroup(-1770537194)
            // This icon is constrained to the same centerIconRef as the seek icon above, but with
            // its own remembered constraint.
            if (VerticalVideoPlayerContent.isGestureVisible(gestureVisible = gestureVisible)) {
                p1.startReplaceGroup(-1770532351)
                val target2 = Modifier
                var value21 = p1.rememberedValue()
                if (value21 == Composer.Empty) {
                    value21 = GestureIconConstraint
                    p1.updateRememberedValue(value21)
                }
                p1.endReplaceGroup()
                AlphaIcon(
                    modifier2 = with(scope) {
                        target2.constrainAs(centerIconRef, value21 as (ConstrainScope.() -> Unit))
                    },
                    painter = painterResource(id = R.drawable.drawable4)
                )
            }
            p1.endReplaceGroup()
            // The state is read once per pass. When it is null, the time bar and its seek handler
            // are not composed at all.
            val playback = playbackState.value
            p1.startReplaceGroup(-1770517313)
            if (playback != null) {
                p1.startReplaceGroup(1758343607)
                val target3 = Modifier
                // The time bar's constraint captures only themeDimens, so it is rebuilt only when
                // a different instance arrives.
                val errorEvent = p1.changedInstance(themeDimens)
                var value22 = p1.rememberedValue()
                if (errorEvent || value22 == Composer.Empty) {
                    val value23: Any =
                        TimeBarConstraint(themeDimens)
                    p1.updateRememberedValue(value23)
                    value22 = value23
                }
                p1.endReplaceGroup()
                val modifier3 = with(scope) {
                    target3.constrainAs(timeBarRef, value22 as (ConstrainScope.() -> Unit))
                }
                val positionMs = playback.positionMs
                val durationMs = playback.durationMs
                val bufferedMs = playback.bufferedMs
                // Derived from the player directly rather than from playback: if the player
                // reports isPlaying false, the bar receives isPaused true.
                val tag: Boolean = !card.player.isPlaying
                p1.startReplaceGroup(1758361264)
                val value25: Any
                // The seek handler is rebuilt whenever playback, onAction or pagerState compares
                // unequal to the previous pass. A new playback value on each position update
                // therefore yields a new handler that captures it.
                val errorEvent2 = p1.changed(playback) or p1.changed(
                    onAction
                ) or p1.changed(pagerState)
                val value24 = p1.rememberedValue()
                value25 = if (errorEvent2 || value24 == Composer.Empty) {
                    val value25_ = SeekHandler(
                        playback,
                        onAction,
                        pagerState
                    )
                    p1.updateRememberedValue(value25_)
                    value25_
                } else {
                    value24
                }
                p1.endReplaceGroup()
                OverlayPauseTimeBar(
                    modifier = modifier3,
                    positionMs = positionMs,
                    durationMs = durationMs,
                    bufferedMs = bufferedMs,
                    isPaused = tag,
                    onSeek = value25 as (Long) -> Unit
                )
            }
            // Closes the group around the time bar conditional that was opened before the null
            // check.
            p1.endReplaceGroup()
            // Closes the outer group opened right after reset, so the hash check below runs
            // outside all groups of this body.
            p1.endReplaceGroup()
            // Helpers changed during this composition: let the layout pick them up.
            if (scope.helpersHashCode != ref) {
                SideEffect(effect = onSideEffect)
            }
            // Ends the trace section opened at the start of the body; it is skipped when tracing
            // is not active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
