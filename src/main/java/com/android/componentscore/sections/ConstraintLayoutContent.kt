package com.android.componentscore.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.buttons.secondaryButtonStrokeLine
import com.android.componentscore.uistate.AnimationData
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.CoverSection
import com.android.theme.ThemeDimens
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import kotlinx.coroutines.channels.Channel

class ConstraintLayoutContent(private val loaded: MutableState<Unit>,
                              private val compositionSource: Ref<CompositionSource>,
                              private val scope: ConstraintLayoutScope,
                              private val channel: Channel<RawConstraintSet>,
                              private val constraintSet: MutableState<RawConstraintSet?>,
                              private val lastConstraintSet: MutableState<RawConstraintSet?>,
                              private val section: CoverSection,
                              private val dims: ThemeDimens,
                              private val hazeState: HazeState,
                              private val animationData: AnimationData,
                              private val navigation: NavigationListener) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the state on every composition marks content as composed for whoever reads it.
        loaded.value = Unit
        // Only an Unknown source is changed to Content; any source set before is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before the refs are created, so refs and constraints from the last
        // pass do not carry over.
        scope.reset()
        with(scope) {
            // The order here must match the order the refs are used below, because destructuring
            // assigns by position.
            val (backgroundRef, footerRef, middleRef, headerRef) = createRefs()
            // Without an image, nothing is bound to backgroundRef or headerRef, yet the footer and
            // middle constraints still refer to them.
            section.image?.let { image ->
                AsyncImageWithPlaceholder(
                        modifier = Modifier
                                .semantics(properties = ContentDescriptionSemantics(section))
                                .hazeSource(hazeState)
                                .height(240.dp * animationData.scrollScaleFactorYAlias)
                                .constrainAs(backgroundRef) { top.linkTo(parent.top) }
                                .fillMaxWidth()
                                .clipToBounds()
                                .blur(60.dp, edgeTreatment = BlurredEdgeTreatment.Rectangle),
                        url = image,
                        { },
                        "",
                        SurfaceStyle.Remote,
                        contentScale = ContentScale.FillWidth
                )
            }
            // Only the top corners are rounded, so this sheet shows its rounded edge where it
            // meets the background image.
            Box(
                    modifier = Modifier
                            .clip(
                                    RoundedCornerShape(
                                            topStart = dims.baseSpacing,
                                            topEnd = dims.baseSpacing
                                    )
                            )
                            .background(ThemeValues.colors.surface)
                            .constrainAs(footerRef, FooterConstraints(backgroundRef, dims))
                            .padding(horizontal = dims.baseSpacing, vertical = 0.dp)
                            .fillMaxWidth()
            )
            // The minimum height of 259 keeps room for the text and buttons even when the text is
            // short; SpaceBetween pushes the buttons to the bottom.
            Column(
                    modifier = Modifier
                            .heightIn(min = 259.dp)
                            .constrainAs(
                                    middleRef,
                                    MiddleConstraints(backgroundRef, headerRef, dims)
                            )
                            .fillMaxWidth(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
            ) {
                Column {
                    // The title is cut to two lines with an ellipsis so a long title cannot push
                    // the buttons out of the minimum height.
                    Text(
                            modifier = Modifier
                                    .padding(top = 40.dp)
                                    .fillMaxWidth(),
                            text = section.title,
                            style = ThemeValues.typography.headline,
                            color = ThemeValues.colors.textPrimary,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                    )
                    // A null description becomes an empty string, which keeps this Text and its
                    // top padding in place.
                    Text(
                            modifier = Modifier
                                    .padding(top = dims.baseSpacing, end = dims.baseSpacing)
                                    .fillMaxWidth(),
                            text = section.description ?: "",
                            style = ThemeValues.typography.body,
                            color = ThemeValues.colors.textPrimary,
                            maxLines = 3,
                            overflow = TextOverflow.Ellipsis,
                    )
                }
                // Both buttons have weight 1, so one button fills the row alone and two split it
                // evenly.
                Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = dims.baseSpacing, end = dims.baseSpacing),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(dims.itemSpacing)
                ) {
                    // A blank text falls back to the title before translation.
                    section.primaryButton?.let { primaryButton ->
                        OlympicButton(
                                modifier = Modifier.weight(1f).buttonGradientBackground(),
                                text = primaryButton.text.ifEmpty { primaryButton.title }
                                        .translatedString(),
                                leadingIcon = primaryButton.icon,
                                isEnabled = true,
                                colors = ThemeValues.colors.primaryButtonColors(),
                                onClicked = ItemClickHandler(primaryButton, navigation)
                        )
                    }
                    // Unlike the primary button, this one gets no leading icon, and its click goes
                    // to ItemTapHandler, not ItemClickHandler.
                    section.secondaryButton?.let {
                        OlympicButton(
                                modifier = Modifier.weight(1f).secondaryButtonStrokeLine(),
                                text = it.text.ifEmpty { it.title }
                                        .translatedString(),
                                isEnabled = true,
                                colors = ThemeValues.colors.secondaryButtonColors(),
                                onClicked = ItemTapHandler(it, navigation)
                        )
                    }
                }
            }
            // This second copy of the image is the sharp, fixed-height card tied to the footer,
            // drawn over the blurred background that uses the same URL.
            section.image?.let { image ->
                AsyncImageWithPlaceholder(
                        modifier = Modifier
                                .height(299.dp)
                                .constrainAs(headerRef, HeaderConstraints(footerRef))
                                .shadow(
                                        elevation = 20.dp,
                                        shape = RoundedCornerShape(dims.baseSpacing),
                                        clip = true
                                )
                                .clip(RoundedCornerShape(dims.baseSpacing)),
                        url = image,
                        { },
                        "",
                        SurfaceStyle.Remote,
                        contentScale = ContentScale.Fit,
                )
            }
        }
        // The first constraint set is stored directly; later ones are sent to the channel.
        SideEffect {
            // The container object is cloned so the snapshot stays fixed even though the scope is
            // reset and rebuilt on every composition.
            val newState = RawConstraintSet(scope.containerObject.clone())
            // If either state is still null, the set is written to both, so the first layout has
            // constraints to measure against without waiting on the channel.
            if (constraintSet.value == null || lastConstraintSet.value == null) {
                constraintSet.value = newState
                lastConstraintSet.value = constraintSet.value
            } else {
                // trySend does not suspend, which matters because a side effect cannot; if the
                // channel cannot take the set, it is dropped.
                channel.trySend(newState)
            }
        }
    }
}
