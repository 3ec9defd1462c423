/*
 * Supplies, as a composable function object, the content of a constraint layout for a cover
 * section. It clears the shared layout scope and builds three references. It places the header
 * across the top, the stamp under the header at the start, and the sponsor logo centered on the
 * header at the end. When the scope's helpers differ from the previous run, it schedules
 * sideEffect after composition. When nothing changed and the composer can skip, the earlier output
 * is kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.android.componentscore.base.elements.SponsorLogo
import com.android.componentscore.base.elements.Stamp
import com.android.componentscore.base.elements.applyLogoBackground
import com.android.coreui.modelnew.sections.CoverSection
import com.android.theme.ThemeDimens

/**
 * Content of the cover section's constraint layout: the header, the optional stamp below it and
 * the optional sponsor logo centered on the header.
 */
internal class ConstraintLayoutContent3(
    private val changeState: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val sideEffect: () -> Unit,
    private val coverSection: CoverSection,
    private val dimens: ThemeDimens,
    private val logoBackground: Boolean
) :
    @Composable (Composer, Int) -> Unit {
    @Composable
    @Suppress("ComposableLambdaParameterPosition")
    override fun invoke(internalComposer: Composer, updateChanged: Int) {
        // The body runs unless the two low bits of updateChanged equal 0b0010 while the composer
        // is skipping; in that case the else branch skips the whole group.
        if (((updateChanged and 0b0011) != 0b0010 || !internalComposer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1200550679,
                    updateChanged,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
                )
            }
            changeState.value = Unit
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val contentScope = scope
            with(contentScope) {
                // The destructured order is stamp, header, sponsor; the stamp and sponsor both
                // link to headerRef, so the header must stay constrained.
                val (stampRef, headerRef, sponsorRef) = createRefs()

                // The header is linked to the parent's start, top and end, so it spans the full
                // width at the top.
                showEventStatusBadges(
                    coverSection,
                    Modifier.constrainAs(headerRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                )

                val stamp = coverSection.stamp
                // Without a stamp, stampRef stays unconstrained and nothing is drawn below the
                // header.
                if (stamp != null) {
                    Stamp(
                        stamp,
                        Modifier.constrainAs(stampRef) {
                            // The stamp is a square of stampDimen, placed carouselSpaceXXSmallDp
                            // below the header and inset carouselSpaceXSmallDp from the start.
                            height = Dimension.value(dimens.stampDimen)
                            width = Dimension.value(dimens.stampDimen)
                            top.linkTo(headerRef.bottom, dimens.carouselSpaceXXSmallDp)
                            start.linkTo(parent.start, dimens.carouselSpaceXSmallDp)
                        }
                    )
                }

                coverSection.sponsor?.let {
                    SponsorLogo(
                        it,
                        modifier = Modifier.applyLogoBackground(dimens, logoBackground)
                            .constrainAs(sponsorRef) {
                                height = Dimension.wrapContent
                                centerVerticallyTo(headerRef)
                                end.linkTo(parent.end)
                            }
                    )
                }
            }
            // A changed helper hash means the constraint helpers changed, so sideEffect runs
            // through SideEffect after this composition is applied.
            if (contentScope.helpersHashCode != helpersHashCode) {
                SideEffect(sideEffect)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            internalComposer.skipToGroupEnd()
        }
    }
}
