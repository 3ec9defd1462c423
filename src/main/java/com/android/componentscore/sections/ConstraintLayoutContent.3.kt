package com.android.componentscore.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.elements.ImageGradient
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.uistate.AnimationData
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.CoverSection
import com.android.theme.ThemeDimens
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import kotlinx.coroutines.channels.Channel

/**
 * Content of the animated cover ConstraintLayout: a header image with a gradient
 * and a rounded content card with title, description and an optional button.
 */
class ConstraintLayoutContent(
    private val parabolaController: MutableState<Unit>,
    private val startOptional: Ref<CompositionSource>,
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val flags: Channel<ConstraintSet>,
    private val fullOptional: MutableState<ConstraintSet?>,
    private val radiusOptional: MutableState<ConstraintSet?>,
    private val modifier: Modifier,
    private val paddingBottom: Float,
    private val suffix: AnimationData,
    private val text: CoverSection,
    private val argument: String,
    private val navigationValues: ThemeDimens,
    private val inlineMethod: Boolean,
    private val annotationDescriptors: HazeState,
    private val leftOptional: Boolean,
    private val title: MutableState<Float>,
    private val id: @Composable () -> Unit,
    private val annotation: NavigationListener,
) {
    @Composable
    operator fun invoke() {
        // Writing the state here marks it as read during this composition; the layout that
        // observes it is then invalidated whenever content recomposes.
        parabolaController.value = Unit
        // Only an Unknown source is promoted to Content; any other value already set is kept as it
        // is.
        if (startOptional.value == CompositionSource.Unknown) {
            startOptional.value = CompositionSource.Content
        }
        // Clears constraints recorded on the previous pass; without this, refs and links from
        // earlier compositions would pile up in the same scope.
        constraintLayoutScope.reset()
        with(constraintLayoutScope) {
            // Both refs are created after the reset, so they belong to this pass's constraint set.
            val (imageRef, contentRef) = createRefs()

            // Header image; its height follows the animation progress
            Box(
                modifier = modifier
                    .height((paddingBottom * suffix.progress).dp)
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .semantics(mergeDescendants = true) {
                        // Merged so screen readers announce the title and the extra label as one
                        // element instead of reading the overlay parts separately.
                        contentDescription = "${text.title}, $argument"
                    }
                    .graphicsLayer {
                        // The header fades in step with its height, so at progress 0 it is both
                        // empty and fully transparent.
                        alpha = suffix.progress
                    }
            ) {
                // With no image, only the gradient and overlay are drawn over the box.
                text.image?.let { image ->
                    AsyncImageWithPlaceholder(
                        Modifier.fillMaxSize().clipToBounds().hazeSource(annotationDescriptors),
                        image,
                        {},
                        "",
                        SurfaceStyle.Remote,
                        contentScale = ContentScale.Crop,
                    )
                }
                // Drawn after the image so the gradient sits on top of it.
                ImageGradient(Modifier.fillMaxSize())

                // The bottom padding of 52dp keeps the overlay clear of the card that starts at
                // the image's bottom edge.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = if (inlineMethod) navigationValues.paddingExtraLarge else navigationValues.paddingLarge)
                        .padding(bottom = 52.dp)
                ) {
                    CoverImageOverlay(text, navigationValues, leftOptional)
                }
            }

            // Content card with rounded top corners below the image
            Column(
                modifier = Modifier
                    .constrainAs(contentRef) {
                        // The card is chained below the image, so it moves up as the header
                        // shrinks.
                        top.linkTo(imageRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .clip(
                        RoundedCornerShape(
                            topStart = navigationValues.paddingMedium,
                            topEnd = navigationValues.paddingMedium,
                        )
                    )
                    .background(ThemeValues.colors.backgroundPrimary)
            ) {
                // The whole card body takes its alpha from shared state, so it can fade separately
                // from the header.
                Column(modifier = Modifier.alpha(title.value)) {
                    // The header row appears when there is a non-empty emblem URL or a discipline;
                    // a blank URL alone does not count.
                    if (!text.emblem?.urlValue.isNullOrEmpty() || text.discipline != null) {
                        CoverSectionHeader(
                            text,
                            Modifier
                                .padding(horizontal = if (inlineMethod) navigationValues.paddingExtraLarge else navigationValues.paddingMedium)
                                .padding(top = navigationValues.paddingMedium)
                                .fillMaxWidth(),
                            inlineMethod,
                            id,
                        )
                    }
                    // Semantics are merged here and cleared on the title and description, so the
                    // card text is announced once as the title.
                    Column(
                        modifier = Modifier
                            .padding(vertical = navigationValues.paddingMedium)
                            .semantics(mergeDescendants = true) {
                                contentDescription = text.title
                            }
                    ) {
                        // Long titles are cut to three lines with an ellipsis.
                        Text(
                            text = text.title,
                            modifier = Modifier
                                .padding(horizontal = if (inlineMethod) navigationValues.paddingExtraLarge else navigationValues.paddingMedium)
                                .clearAndSetSemantics { },
                            color = ThemeValues.colors.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = ThemeValues.typography.headline,
                        )
                        // A missing description is passed on as an empty string rather than
                        // skipping the call.
                        CoverSectionDescription(
                            text.description ?: "",
                            Modifier
                                .fillMaxWidth()
                                .clearAndSetSemantics { }
                                .padding(horizontal = if (inlineMethod) navigationValues.paddingExtraLarge else navigationValues.paddingMedium),
                            inlineMethod,
                        )
                    }
                    // No button is drawn when the section has none.
                    text.button?.let { button ->
                        OlympicButton(
                            Modifier
                                .semantics { role = Role.Button }
                                .padding(horizontal = if (inlineMethod) navigationValues.paddingExtraLarge else navigationValues.paddingMedium)
                                .padding(top = navigationValues.paddingMedium, bottom = navigationValues.paddingLarge)
                                .then(if (inlineMethod) Modifier.width(343.dp) else Modifier.fillMaxWidth())
                                .buttonGradientBackground(),
                            translatedString(button.textKey),
                            (if (inlineMethod) 44 else 40).dp,
                            button.icon,
                            true,
                            ThemeValues.colors.primaryButtonColors(),
                        ) {
                            // The click is passed to the navigation listener together with the
                            // button model.
                            annotation.onClick(button)
                        }
                    }
                }
            }
        }

        // Pushes the rebuilt constraint set to the animated layout after composition
        val syncer = remember(constraintLayoutScope, flags) {
            // The syncer is rebuilt only when the scope or channel changes; the two state holders
            // are captured from the first construction.
            ConstraintSetSyncer(constraintLayoutScope, fullOptional, radiusOptional, flags)
        }
        // Runs after every successful composition, so the syncer sees the refs and constraints
        // registered above only once this pass has finished building them.
        SideEffect(syncer)
    }
}
