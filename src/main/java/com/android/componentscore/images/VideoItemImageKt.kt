/*
 * Renders a video item thumbnail with an optional overlay by driving the constraintlayout measurer
 * directly through MultiMeasureLayout. A remembered Measurer2, ConstraintLayoutScope and
 * ConstraintSetForInlineDsl are shared by two parts: the content lambda declares refs and
 * constraints on the scope, and a custom MeasurePolicy solves and places them. Measurement reads
 * layoutChanged and contentTracker, so a write to either state triggers a new measure pass. When
 * the scope's helpers hash changes during composition, a SideEffect flips contentTracker and marks
 * the constraint set dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.images

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import com.android.componentscore.base.elements.ItemOverlay
import com.android.componentscore.base.overlayIconRes
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.coreui.modelnew.items.MediaItemModel
import com.android.theme.ThemeValues
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import androidx.compose.ui.unit.dp

@Composable
fun VideoItemImage(
    itemModel: MediaItemModel,
    modifier: Modifier = Modifier
){
    val dimens = ThemeValues.dimension
    val hazeState = remember { HazeState() }
    val density = LocalDensity.current
    // remember has no key here, so the measurer keeps the density of the first composition.
    val measurer = remember { Measurer2(density) }
    val scope = remember { ConstraintLayoutScope() }
    // Flipped to request a remeasure when the layout helpers change
    var contentTracker by remember { mutableStateOf(false) }

    // The inline-DSL set is built over scope, so the constraints the content declares are what
    // performMeasure solves.
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    // neverEqualPolicy makes every write of Unit count as a change. Under a structural policy,
    // writing Unit again would compare equal and would not invalidate measurement.
    val layoutChanged = remember { mutableStateOf(Unit, neverEqualPolicy() )}
    val measurePolicy = remember(measurer) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // performMeasure fills this map and performLayout reads it, so both must receive
                // the same instance.
                val placeables = mutableMapOf<Measurable, Placeable>()
                // Reading the value subscribes this measure pass to the state, so each content
                // composition that writes it forces a remeasure.
                layoutChanged.value
                val size = with(measurer) {
                    performMeasure(
                        constraints,
                        layoutDirection,
                        constraintSet,
                        measurables,
                        placeables, 257
                    )
                }
                // Read for the same reason: flipping it in applySet reruns measurement even when
                // layoutChanged was not written.
                contentTracker
                // The container takes the size returned by the solver, and placement reuses the
                // placeables measured above.
                return layout(size.width, size.height) {
                    with(measurer) {
                        performLayout(measurables, placeables)
                    }
                }
            }

        }
    }
    // Remembered once so the SideEffect below always calls the same lambda, which also sets
    // knownDirty on the constraint set.
    val applySet = remember {
        {
            contentTracker = !contentTracker
            constraintSet.knownDirty = true
        }
    }

    // The measurer is attached to the caller's modifier as designInfoProvider in semantics. The
    // content and the measure policy share the remembered scope and measurer.
    MultiMeasureLayout(
        modifier = modifier.semantics { designInfoProvider = measurer },
        content = {
            layoutChanged.value = Unit
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val (smallBoxRef, overlayRef) = scope.createRefs()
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
                surfaceStyle = SurfaceStyle.Remote
            )
            val overlayIconRes = overlayIconRes(itemModel)
            if (overlayIconRes != null) {
                val overlayModifier = with(scope) {
                    // Here the overlay padding is dimens.spacingSmall, while VideoItemContent uses
                    // dimens.overlayPadding().
                    Modifier
                        .wrapContentSize()
                        .padding(dimens.spacingSmall)
                        .constrainAs(overlayRef, ReferenceConstrainFunction(smallBoxRef))
                }
                ItemOverlay(
                    modifier = overlayModifier,
                    iconRes = overlayIconRes,
                    hazeState = hazeState,
                    textColor = Color.White,
                    iconTint = Color.White,
                    backgroundColor = Color.Black.copy(alpha = 0.3f)
                )
            }
            if (scope.helpersHashCode != helpersHashCode) {
                // Reached only when the hash taken before scope.reset differs from the one after
                // this pass. For example, 10 before and 12 after schedules applySet once, after
                // the composition is applied, rather than writing state during composition.
                SideEffect {
                    applySet()
                }
            }
        },
        measurePolicy = measurePolicy
    )

}
