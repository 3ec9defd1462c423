package com.android.componentscore.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.android.componentscore.base.elements.BottomContainer
import com.android.componentscore.base.elements.LiveFooter
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.modelnew.items.OcsEventItemModel
import com.android.theme.ThemeDimens
import com.android.theme.ThemeValues
import com.android.translations.translatedString

import kotlinx.coroutines.channels.Channel

/**
 * Content lambda for a ConstraintLayout that builds the event card's children and their
 * constraints, then publishes a copy of the resulting constraint set through the given states and
 * channel.
 */
class ConstraintLayoutContent(
    private val invalidated: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val setState: MutableState<RawConstraintSet?>,
    private val appliedSetState: MutableState<RawConstraintSet?>,
    private val item: OcsEventItemModel,
    private val dimens: ThemeDimens,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // mark the content as recomposed
        invalidated.value = Unit
        // Only an Unknown source is overwritten, so a source that was already recorded is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears references and constraints from the previous composition so this pass starts from
        // an empty constraint set.
        scope.reset()
        with(scope) {
            val (image, discipline, text, emblemImage, date, footer) = scope.createRefs()
            val imageModifier: Modifier =
                Modifier
                    .height(228.dp)
                    .constrainAs(image) {
                        // Linking top and bottom together with height 228.dp and aspectRatio(1f)
                        // makes the image a 228 by 228 square, centred vertically and pinned to
                        // the start.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .aspectRatio(1f)
                    .semantics {
                    }
            with(item.image) {
                AsyncImageWithPlaceholder(
                    modifier = imageModifier,
                    asset = this,
                    configure = {
                        orientation = ImageOrientation.Square
                    },
                    description = null,
                    surfaceStyle = SurfaceStyle.Remote,
                    contentScale = ContentScale.Crop
                )
            }

            // With no discipline the Box is not emitted, but the date below still links to the
            // discipline reference.
            item.discipline?.let {
                Box(
                    modifier = Modifier
                        .constrainAs(discipline) {
                            start.linkTo(image.end)
                            top.linkTo(parent.top)
                        }
                        .padding(dimens.horizontalPadding),
                ) {
                    content()
                }
            }

            // The emblem is pinned to the top-end corner and inset by horizontal padding on both
            // the end and top sides.
            item.emblem?.let {
                AsyncImageWithPlaceholder(
                    configure = {
                        orientation = ImageOrientation.Square
                    },
                    asset = it,
                    surfaceStyle = SurfaceStyle.None,
                    description = "",
                    modifier = Modifier
                        .constrainAs(emblemImage) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                        }
                        .padding(
                            end = dimens.horizontalPadding,
                            top = dimens.horizontalPadding
                        )
                        .height(32.dp),
                    contentScale = ContentScale.Fit
                )
            }

            Text(
                text = item.dateRange ?: "",
                modifier = Modifier
                    .constrainAs(date) {
                        start.linkTo(image.end)
                        // When discipline is null or empty, the date takes the default text top
                        // padding instead of the vertical spacing. An empty discipline still emits
                        // its Box but gets the default padding.
                        top.linkTo(discipline.bottom)
                    }
                    .padding(horizontal = dimens.horizontalPadding)
                    .padding(
                        top = if (item.discipline.isNullOrEmpty()) dimens.defaultTextTopPadding else ThemeValues.dimension.verticalSpacing
                    ),
                style = ThemeValues.typography.bodyStyle,
                color = ThemeValues.colors.textColor,
            )

            Text(
                text = item.title,
                modifier = Modifier
                    .constrainAs(text, ConstrainTopEndBlock(image, date))
                    .padding(horizontal = dimens.horizontalPadding)
                    .padding(top = dimens.verticalSpacing),
                style = ThemeValues.typography.titleStyle,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = ThemeValues.colors.textColor
            )

            val footerModifier = Modifier.constrainAs(footer, ConstrainBottomStartBlock(image))
            // A live stream takes precedence over replays. When neither is set, no footer is
            // emitted.
            if (item.hasLiveStream) {
                LiveFooter(
                    modifier = footerModifier.fillMaxWidth(),
                    text = translatedString("event_card_live_streams")
                )
            } else if (item.hasReplays) {
                BottomContainer(modifier = footerModifier)
            }
        }

        SideEffect {
            // The container is cloned so that the next reset and rebuild of the scope work on
            // their own object rather than the set already held in state.
            val decoupledConstraintSet = with(scope) {
                RawConstraintSet(containerObject.clone())
            }
            // the first set seeds both states, later ones go through the channel
            if (setState.value != null && appliedSetState.value != null) {
                // trySend does not suspend, which suits the non-suspending SideEffect block.
                channel.trySend(decoupledConstraintSet)
            } else {
                // Both states are seeded with the same set, so the initial layout needs no channel
                // round trip.
                setState.value = decoupledConstraintSet
                appliedSetState.value = setState.value
            }
        }
    }
}
