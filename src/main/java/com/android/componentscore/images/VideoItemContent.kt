/*
 * Builds the content of a constraint-based video item as a composable function object. Each
 * invocation marks the layout as changed and rebuilds the refs in the shared
 * ConstraintLayoutScope. It then places a 75 dp square thumbnail and, when the model has an
 * overlay icon, an overlay anchored to it. After the composition is applied,
 * ConstraintSetSideEffect snapshots the scope and either seeds rawSet and lastRawSet or sends the
 * snapshot through channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.images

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.android.componentscore.base.elements.ItemOverlay
import com.android.componentscore.base.overlayIconRes
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.coreui.modelnew.items.MediaItemModel
import com.android.theme.ThemeDimens
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import kotlinx.coroutines.channels.Channel

internal class VideoItemContent(
    val layoutChanged: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet> ,
    val rawSet: MutableState<RawConstraintSet?>,
    val lastRawSet: MutableState<RawConstraintSet?>,
    val dimens: ThemeDimens,
    val hazeState: HazeState,
    val itemModel: MediaItemModel
) :  @Composable () -> Unit{

    @Composable
    override fun invoke() {
        // Writing layoutChanged on every invocation tells readers of that state that the content
        // was recomposed. Whether writing the same Unit again counts as a change depends on the
        // state's policy.
        layoutChanged.value = Unit
        // Only an Unknown source is upgraded to Content; any other value is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope before createRefs keeps refs and constraints from the previous
        // composition out of this pass.
        scope.reset()
        val (smallBoxRef, overlayRef) = scope.createRefs()
        // The thumbnail is the haze source for hazeState, which ItemOverlay also receives, so the
        // overlay can draw its effect from the image.
        val smallBoxModifier = with(scope) {
            Modifier
                .size(75.dp)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(dimens.imageCornerRadius))
                .constrainAs(smallBoxRef, ParentConstrainFunction)
                .hazeSource(hazeState)
        }
        AsyncImageWithPlaceholder(
            imageUrl = itemModel.image,
            placeholder = PlaceholderConfigFunction,
            contentScale = ContentScale.Crop,
            modifier = smallBoxModifier,
            contentDescription = itemModel.altTextImage,
            surfaceStyle = SurfaceStyle.Remote,
        )
        val overlayIconRes = overlayIconRes(itemModel)
        // When overlayIconRes returns null, no overlay is composed and overlayRef is left without
        // constraints.
        if (overlayIconRes != null) {
            val overlayModifier = with(scope) {
                Modifier
                    .wrapContentSize()
                    .padding(dimens.overlayPadding())
                    .constrainAs(overlayRef,
                        ReferenceConstrainFunction(smallBoxRef)
                    )
            }
            ItemOverlay(
                modifier = overlayModifier,
                iconRes = overlayIconRes,
                hazeState = hazeState,
                hazeColor = Color.White,
                contentDescriptionOverlay = Color.White,
                overlayColor = Color.Black.copy(alpha = 0.3f)
            )
        }
        // Runs after this composition is applied, so the snapshot includes the constrainAs calls
        // made above.
        SideEffect(
            ConstraintSetSideEffect(scope, rawSet, lastRawSet, channel)
        )
    }
}
