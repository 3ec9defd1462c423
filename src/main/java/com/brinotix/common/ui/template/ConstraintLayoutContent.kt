/*
 * Draws a looping Lottie animation, centred horizontally in a constraint-layout scope, and
 * publishes the resulting constraint set after each successful composition. Invoke resets the
 * shared scope, creates one reference and constrains the animation to it. It then registers a
 * SideEffect that clones the scope's container object. The first clone is stored in both state and
 * onDirty, and once both hold a value, later clones go to publisher instead.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.android.theme.ThemeValues
import kotlinx.coroutines.channels.p

class ConstraintLayoutContent(
    /**
     * state written on every composition of the content
     */
    val vm: MutableState<Unit>,
    /**
     * reference to track the source of the ConstraintSet
     */
    val ref: Ref<CompositionSource>,
    /**
     * scope used as DSL
     */
    val scope: ConstraintLayoutScope,
    /**
     * channel to notify when a new ConstraintSet is calculated
     */
    val publisher: p<RawConstraintSet>,
    /**
     * state holding the first calculated ConstraintSet
     */
    val state: MutableState<RawConstraintSet?>,
    /**
     * state receiving the ConstraintSet copied from [state]
     */
    val onDirty: MutableState<RawConstraintSet?>,
    /**
     * packed color value used as the animation background
     */
    val backgroundColor: Long
) : (Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun Invoke(composer: Composer, i: Int) {
        // The body runs unless the two low bits of i are 0b10 and the composer says skipping is
        // allowed; in that case skipToGroupEnd keeps the output of the last pass.
        if ((i and 0b0011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949,
                    i,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            vm.value = Unit
            // Only an Unknown source is changed to Content, so a source that is already recorded
            // stays as it is.
            if (ref.value == CompositionSource.Unknown) {
                ref.value = CompositionSource.Content
            }
            // The reset comes before createRefs so that each pass starts from an empty scope
            // instead of adding references and constraints to those of the previous pass.
            scope.reset()
            val scope2 = scope
            composer.startReplaceGroup(-498819903)
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(
                    ThemeValues.icons.rawRes()
                )
            )
            val animationRef: ConstrainedLayoutReference
            animationRef = scope2.createRefs().component1()
            val composition2 = composition
            val modifier = Modifier
                .fillMaxSize()
                .background(Color(backgroundColor.toULong()))
            composer.startReplaceGroup(-1401552618)
            var value: Any? = composer.rememberedValue()
            // The constrain block is created on the first pass only and read back afterwards, so
            // constrainAs gets the same lambda instance on every recomposition.
            if (value === Composer.Empty) {
                val constrain: ConstrainScope.() -> Unit = { centerHorizontallyTo(parent) }
                value = constrain
                composer.updateRememberedValue(value)
            }
            @Suppress("UNCHECKED_CAST")
            val constrain = value as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            LottieAnimation(
                composition2,
                scope2.constrainAs(modifier, animationRef, constrain),
                iterations = 0x7fffffff,
                contentScale = ContentScale.Fit
            )
            composer.endReplaceGroup()
            // The side-effect lambda is rebuilt only when scope or publisher is a different
            // instance or nothing is remembered yet; otherwise the remembered lambda keeps its
            // earlier captures.
            val changed = composer.changedInstance(scope) or composer.changedInstance(publisher)
            val value2 = scope
            val state2 = state
            val onDirty2 = onDirty
            val publisher2 = publisher
            var rememberedValue: Any? = composer.rememberedValue()
            // Example: on the first pass state is null, so clone A goes into state and onDirty
            // then copies it, leaving both as A; on the next pass both are non-null, so clone B is
            // handed to publisher with trySend and both stay A.
            if (changed || rememberedValue === Composer.Empty) {
                val value4: () -> Unit = {
                    val rawConstraintSet = RawConstraintSet(
                        value2.containerObject.clone()
                    )
                    if (state2.value != null && onDirty2.value != null) {
                        publisher2.trySend(rawConstraintSet)
                    } else {
                        state2.value = rawConstraintSet
                        onDirty2.value = state2.value
                    }
                }
                rememberedValue = value4
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            SideEffect(rememberedValue as () -> Unit)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        Invoke(p1, p2)
    }
}
