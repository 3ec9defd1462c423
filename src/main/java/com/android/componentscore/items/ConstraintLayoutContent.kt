package com.android.componentscore.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.android.componentscore.base.overlayIcon
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.coreui.modelnew.items.ContentItemModel
import com.android.theme.ThemeValues

import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

import kotlinx.coroutines.channels.Channel

class ConstraintLayoutContent(
    private val recomposeTrigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val constraintSet: MutableState<RawConstraintSet?>,
    private val lastConstraintSet: MutableState<RawConstraintSet?>,
    private val hazeState: HazeState,
    private val item: ContentItemModel,
    private val content: @Composable (HazeState) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing this state during composition ties each run of this content to whoever observes
        // it.
        recomposeTrigger.value = Unit
        val compSource = compositionSource.value
        // Only an Unknown source is promoted to Content, so a source already set elsewhere is
        // kept.
        if (compSource == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and constraints from the previous run so they do not pile up in the reused
        // scope.
        scope.reset()
        // avatarRef is only constrained when an overlay icon exists; otherwise it stays unused.
        val (posterRef, avatarRef) = scope.createRefs()
        val avatarImageModifier = Modifier
            .size(75.dp)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(ThemeValues.dimensions.imageCornerRadius))
        AsyncImageWithPlaceholder(
            modifier = with(scope) {
                // Anchored to all four parent edges, so the 75dp square image is centred in the
                // parent.
                avatarImageModifier.constrainAs(posterRef, ParentAnchorConstraints())
            }.hazeSource(hazeState),
            configurableImageUrl = item.layout,
            style = SurfaceStyle.Remote,
            title = item.image,
            contentScale = ContentScale.Crop,
            imageUrlOptions = PlaceholderImageConfig()
        )
        val posterOverlayIcon = overlayIcon(item)
        if (posterOverlayIcon != null) {
            val iconImageModifier = Modifier
                .wrapContentSize()
                .padding(ThemeValues.dimensions.overlayIconPadding)
            Box(
                modifier = with(scope) {
                    // The icon box sits at the poster's bottom-start corner, inset by the overlay
                    // padding.
                    iconImageModifier.constrainAs(avatarRef) {
                        start.linkTo(posterRef.start)
                        bottom.linkTo(posterRef.bottom)
                    }
                }
            ) {
                content(hazeState)
            }
        }
        SideEffect {
            // The container is cloned because the next run's reset would otherwise change the set
            // already handed on.
            val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
            // On the first run the set is stored directly so the first measure has constraints;
            // later runs go through the channel.
            if (constraintSet.value == null || lastConstraintSet.value == null) {
                constraintSet.value = newConstraintSet
                lastConstraintSet.value = constraintSet.value
            } else {
                // SideEffect cannot suspend, so trySend is used and its result is ignored.
                channel.trySend(newConstraintSet)
            }
        }
    }
}
