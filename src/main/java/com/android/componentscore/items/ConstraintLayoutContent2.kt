/*
 * Composable function object that emits an event item's ConstraintLayout content and then takes a
 * snapshot of the constraints it declared. Each call marks triggerMutable, records the composition
 * source if none is known yet, and resets the scope. It then declares the image, the gradient and
 * the optional stamp against freshly created references, and finally schedules
 * ConstraintSetSideEffect. The shared states and the channel are not touched here; they are passed
 * on to that side effect, which runs after the composition is applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.items

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.android.componentscore.base.elements.ImageGradient
import com.android.componentscore.base.elements.Stamp
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.coreui.modelnew.items.EventItemModel
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import kotlinx.coroutines.channels.Channel

/**
 * Content of the event item's ConstraintLayout: a 16:9 image, a gradient stretched over it and an
 * optional stamp in its lower start corner.
 */
internal class ConstraintLayoutContent2(
    /**
     * Set on every composition of the content.
     */
    private val triggerMutable: MutableState<Unit>,

    /**
     * Source of the current composition.
     */
    private val compositionSourceMutable: Ref<CompositionSource>,

    private val scope: ConstraintLayoutScope,

    private val constraintSetChannel: Channel<RawConstraintSet>,

    /**
     * Save a copy of [scope] after Composition.
     */
    private val constraintsStateMutable: MutableState<RawConstraintSet?>,

    private val constraintsStateInComposition: MutableState<RawConstraintSet?>,

    private val hazeState: HazeState,

    private val item: EventItemModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        triggerMutable.value = Unit

        // Only an Unknown source is switched to Content, so a source that was already set is kept.
        if (compositionSourceMutable.value == CompositionSource.Unknown) {
            compositionSourceMutable.value = CompositionSource.Content
        }

        // Clearing the scope first lets createRefs hand out references from a clean start on each
        // pass, so constraints from an earlier composition do not pile up.
        scope.reset()

        with(scope) {
            // All three references are created even when there is no stamp, in which case the
            // stamp reference is left unconstrained.
            val (container, gradient, stamp) = createRefs()

            // The image is pinned to every parent edge, and aspectRatio derives its height from
            // its width. It also serves as the haze source for hazeState, and the other two
            // elements anchor to its reference.
            AsyncImageWithPlaceholder(
                modifier = Modifier
                    .aspectRatio(16f / 9f)
                    .semantics(properties = ClearSemanticsBlock)
                    .constrainAs(container, ConstrainToParent)
                    .hazeSource(state = hazeState),
                rawUrl = item.image,
                optionConfig = PlaceholderImageConfig,
                null,
                surfaceStyle = SurfaceStyle.Remote,
                contentScale = ContentScale.Crop,
            )

            // Pins the gradient directly to the edges of the image.
            ImageGradient(
                Modifier
                    .semantics(properties = NoOpSemanticsBlock)
                    .constrainAs(gradient, remember(container) { ConstrainFillToReference(container) })
            )

            // The stamp is composed only when item.stamp is non-null. Its constraint object is
            // remembered and keyed on container, so it is rebuilt only when that reference
            // changes.
            item.stamp?.let { imageUrl ->
                Stamp(
                    url = imageUrl,
                    modifier = Modifier.constrainAs(
                        stamp,
                        remember(container) { ConstrainAvatarToReference(container) }
                    )
                )
            }
        }

        // Keyed on scope and the channel, so one side-effect instance is reused across
        // recompositions, holding the states it captured when it was created.
        val constraintSetSideEffect = remember(scope, constraintSetChannel) {
            ConstraintSetSideEffect(
                scope, constraintsStateMutable,
                constraintsStateInComposition, constraintSetChannel
            )
        }

        // SideEffect runs after the composition is applied, so the snapshot reflects the
        // constraints declared above.
        SideEffect(constraintSetSideEffect)
    }
}
