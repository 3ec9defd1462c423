/*
 * Composes the children of a cover section's constraint layout: status badges at the parent's
 * bottom start, an optional stamp above them, and an optional sponsor logo beside them at the end.
 * Each run resets the shared scope, creates three references, attaches constraint blocks through
 * constrainAs, and then registers a side effect that snapshots the resulting constraints. The
 * file-level suppression allows use of members that are not normally visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.android.componentscore.base.elements.SponsorLogo
import com.android.componentscore.base.elements.Stamp
import com.android.coreui.modelnew.sections.CoverSection
import com.android.theme.ThemeDimens
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutContent2(
    private val state0: MutableState<Unit>,
    private val typeRef: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val state1: MutableState<RawConstraintSet?>,
    private val state2: MutableState<RawConstraintSet?>,
    private val section: CoverSection,
    private val dimens: ThemeDimens,
    private val showBackground: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        state0.value = Unit
        // Marks the composition source as content only while it is still unknown, so a source
        // already set elsewhere is kept.
        if (typeRef.value == CompositionSource.Unknown) {
            typeRef.value = CompositionSource.Content
        }
        // Clearing the scope before createRefs makes every recomposition start its references and
        // constraints from an empty scope instead of adding to the last pass.
        scope.reset()
        val createRefs = scope.createRefs()
        val stampRef = createRefs.component1()
        val contentRef = createRefs.component2()
        val sourceRef = createRefs.component3()
        val startBottomConstraint = remember { StartBottomConstraint }
        showEventStatusBadges(
            section,
            with(scope) { Modifier.constrainAs(contentRef, startBottomConstraint) }
        )
        section.stamp?.let {
            // Keyed on contentRef and dimens, so the stamp's constraint block is rebuilt only when
            // the reference or the spacing changes.
            val sizedBelowConstraint = remember(contentRef, dimens) {
                SizedBelowConstraint(contentRef, dimens)
            }
            Stamp.show(
                it,
                with(scope) { Modifier.constrainAs(stampRef, sizedBelowConstraint) }
            )
        }
        section.sponsor?.let {
            val applyLogoBackground = SponsorLogo.applyLogoBackground(
                Modifier, dimens, showBackground
            )
            val endAlignedConstraint = remember(contentRef) {
                EndAlignedConstraint(contentRef)
            }
            SponsorLogo.SponsorLogo(
                it,
                with(scope) { applyLogoBackground.constrainAs(sourceRef, endAlignedConstraint) }
            )
        }
        // SideEffect runs this after every successful composition, once all constrainAs blocks
        // above have been recorded in the scope.
        val constraintSetSideEffect = remember(scope, channel) {
            ConstraintSetSideEffect(scope, state1, state2, channel)
        }
        SideEffect(constraintSetSideEffect)
    }
}
