/*
 * Builds the content of a constraint-laid-out event card and records the constraint set that each
 * composition produces. On every run it touches the trigger state, moves the composition source
 * from Unknown to Content, resets the layout scope and recreates three references. These are a
 * 16:9 image pinned to the parent, a gradient that fills the image, and an optional stamp in the
 * image's bottom-start corner. After a composition succeeds, a SideEffect snapshots the scope's
 * constraints. The first snapshot goes into both state slots, and each later one goes to the event
 * channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.items

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.android.componentscore.base.elements.ImageGradient
import com.android.componentscore.base.elements.Stamp
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.coreui.modelnew.items.OcsEventItemModel
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import kotlinx.coroutines.channels.Channel

@Suppress("detekt:LambdaParameterEventTrailing")
internal class ConstraintLayoutContentLambda(
    private val trigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val layoutScope: ConstraintLayoutScope,
    private val eventChannel: Channel<RawConstraintSet>,
    private val firstSet: MutableState<RawConstraintSet?>,
    private val secondSet: MutableState<RawConstraintSet?>,
    private val hazeState: HazeState,
    private val item: OcsEventItemModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        trigger.value = Unit
        // Only an Unknown source is changed, and any other value set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous run recorded, so the refs and constraints are built fresh on
        // each pass.
        layoutScope.reset()
        val scopeids = layoutScope
        with(scopeids) {
            val (reference, refThumbnail, refCloseCaption) = scopeids.createRefs()
            // aspectRatio ties height to width, so a width of 320 dp gives a height of 180 dp.
            // hazeSource registers the image with hazeState, and an empty alt text becomes a null
            // content description.
            AsyncImageWithPlaceholder(
                modifier = Modifier
                    .aspectRatio(16f / 9f)
                    .constrainAs(reference, ConstrainToParentAnchors)
                    .hazeSource(hazeState),
                image = item.image,
                surface = SurfaceStyle.Remote,
                contentDescription = item.altTextImage.ifEmpty { null },
                contentScale = ContentScale.Crop,
                imagePlaceholderConfig = AsyncImagePlaceholderConfig,
            )

            ImageGradient(
                modifier = Modifier
                    .semantics(properties = EmptySemanticsConfig)
                    .constrainAs(
                        refThumbnail,
                    ) {
                        top.linkTo(reference.top)
                        start.linkTo(reference.start)
                        end.linkTo(reference.end)
                        bottom.linkTo(reference.bottom)
                        // fillToConstraints makes the gradient span exactly the image bounds it is
                        // linked to.
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    }
            )
            // Skipped when the item has no stamp. Otherwise it draws a 40x40 dp badge set 12 dp in
            // from the image's start and bottom edges.
            item.stamp?.let {
                Stamp(
                    it,
                    modifier = Modifier.constrainAs(refCloseCaption) {
                        start.linkTo(reference.start, margin = 12.dp)
                        bottom.linkTo(reference.bottom, margin = 12.dp)
                        height = Dimension.value(40.dp)
                        width = Dimension.value(40.dp)
                    },
                )
            }
        }

        // Stores the first constraint set, afterwards sends every new one through the channel
        SideEffect {
            // clone copies the container's current constraints into the snapshot.
            val rawSet = RawConstraintSet(scopeids.containerObject.clone())
            // On the first run both slots are null, so both receive this snapshot. Later runs find
            // them filled and send to the channel instead.
            if (firstSet.value == null || secondSet.value == null) {
                firstSet.value = rawSet
                secondSet.value = firstSet.value
            } else {
                // trySend does not suspend, which fits a SideEffect that is not a coroutine. Its
                // result is not inspected.
                @Suppress("RedundantSuppression")
                eventChannel.trySend(rawSet)
            }
        }
    }
}
