package com.android.componentscore.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.buttons.secondaryButtonStrokeLine
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.common.thenIf
import com.android.componentscore.uistate.AnimationData
import com.android.coreui.ext.emptyToNull
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.CoverSection
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import kotlinx.coroutines.channels.p

/**
 * Content lambda for a ConstraintLayout holding the cover section: a blurred backdrop image, a
 * content card with text and buttons, and a sharp foreground image drawn last so it sits on top of
 * the card.
 */
internal class ConstraintLayoutContent(
    private val recomposeTrigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val eventChannel: p<*>,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val section: CoverSection,
    private val animationData: AnimationData,
    private val hazeState: HazeState,
    private val navigationListener: NavigationListener
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the trigger state during composition makes this content read it, so the layout
        // recomposes whenever the trigger is written.
        recomposeTrigger.value = Unit
        // The source is only upgraded from Unknown to Content; any other value set earlier is
        // kept.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Constraints from the previous pass are cleared before refs are recreated, so each
        // composition rebuilds the full set from scratch.
        constraintScope.reset()
        val scope: ConstraintLayoutScope = constraintScope
        // Three refs are destructured in order: backdrop, content card, foreground image.
        val constraintLayoutReferences: ConstraintLayoutScope.ConstrainedLayoutReferences = scope.createRefs()
        val reference = constraintLayoutReferences.component1()
        val reference2: ConstrainedLayoutReference = constraintLayoutReferences.component2()
        val reference3: ConstrainedLayoutReference = constraintLayoutReferences.component3()

        // Blurred background copy of the cover image
        val backgroundImage = section.image
        // With no image, neither image is drawn and reference stays unconstrained, so the card and
        // the foreground image anchor to a ref with no placement of its own.
        if (backgroundImage != null) {
            val requestType = SurfaceStyle.Remote
            // Height follows the scroll scale, e.g. a factor of 0.8 gives 350 × 0.8 = 280dp.
            val component12: Modifier = Modifier.height(350.dp * animationData.scrollScaleFactorYAlias)
            val contentDescriptionSemantics = remember(section) { ContentDescriptionSemantics(section) }
            val semantics: Modifier = component12.semantics(
                mergeDescendants = false,
                properties = contentDescriptionSemantics
            )
            // The backdrop is registered as a haze source, so blur effects elsewhere sampling
            // hazeState use this image.
            val clip: Modifier = scope.constrainAs(semantics, reference, ParentEdgeConstraints)
                .hazeSource(hazeState)
                .fillMaxWidth()
                .clipToBounds()
            // Rectangle edge treatment keeps the blur clipped to the image bounds instead of
            // fading its edges to transparent.
            val blur: Modifier = clip.blur(
                radius = 60.dp,
                edgeTreatment = BlurredEdgeTreatment.Rectangle
            )
            AsyncImageWithPlaceholder(
                modifier = blur,
                imageUrl = backgroundImage,
                placeholderBuilder = AsyncImagePlaceholderSetup,
                contentDescription = "",
                requestType = requestType,
                contentScale = ContentScale.FillBounds
            )
        }

        val modifier: Modifier = Modifier.wrapContentHeight()
        // The card is placed relative to the backdrop ref; remembering on that ref keeps the
        // constraint lambda stable across recompositions.
        val topBelowStartConstraint = remember(reference) { TopBelowStartConstraint(reference) }
        val modifier1: Modifier = scope.constrainAs(modifier, reference2, topBelowStartConstraint)
        val modifier2: Modifier = modifier1
            .clip(
                RoundedCornerShape(
                    topStart = ThemeValues.dimension.spacingDefault,
                    topEnd = ThemeValues.dimension.spacingDefault
                )
            )
            .background(ThemeValues.colors.surfaceBackground)
            .padding(horizontal = ThemeValues.dimension.spacingDefault)
        Column(modifier = modifier2) {
            val textSemantics = remember(section) { ContentDescriptionSemantics2(section) }
            val modifier4: Modifier = Modifier.semantics(mergeDescendants = true, properties = textSemantics)
            // The text block modifier is applied only when a title or subtitle exists, so an empty
            // text column gets no extra styling.
            val hasText: Boolean = section.title.isNotEmpty() || !section.subtitle.isNullOrEmpty()
            val modifier5: Modifier = modifier4.thenIf(hasText, TextBlockModifier)
            Column(
                modifier = modifier5,
                verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val title = section.title.emptyToNull()
                if (title != null) {
                    // Title semantics are cleared because the outer merged column supplies the
                    // combined description for title and subtitle.
                    Text(
                        text = title,
                        modifier = Modifier.clearAndSetSemantics(ClearTitleSemantics),
                        color = ThemeValues.colors.textOnSurface,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = ThemeValues.typography.titleStyle
                    )
                }
                val subtitle = section.subtitle.emptyToNull()
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.clearAndSetSemantics(ClearSubtitleSemantics),
                        color = ThemeValues.colors.textOnSurface,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = ThemeValues.typography.subtitleStyle
                    )
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth().padding(ThemeValues.dimension.spacingDefault),
                verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing)
            ) {
                val primaryButton = section.primaryButton
                if (primaryButton != null) {
                    val buttonModifier: Modifier = Modifier.fillMaxWidth().buttonGradientBackground()
                    val translationKey = primaryButton.translationKey
                    // A blank translation key falls back to the button's raw text as the lookup
                    // key.
                    val buttonText = translatedString(
                        if (translationKey.length == 0) primaryButton.text else translationKey
                    )
                    val secondaryText = primaryButton.secondaryText
                    val colors: ButtonColors = ThemeValues.colors.primaryButtonColors()
                    // The click handler is rebuilt only when the button or the listener changes.
                    val onClick = remember(primaryButton, navigationListener) {
                        ItemClickNotifier(primaryButton, navigationListener)
                    }
                    OlympicButton(
                        modifier = buttonModifier,
                        text = buttonText,
                        secondaryText = secondaryText,
                        enabled = true,
                        colors = colors,
                        onClick = onClick
                    )
                }
                val secondaryButton = section.secondaryButton
                if (secondaryButton != null) {
                    val buttonModifier: Modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ThemeValues.dimension.buttonSpacing)
                        .secondaryButtonStrokeLine()
                    val translationKey = secondaryButton.translationKey
                    val buttonText = translatedString(
                        if (translationKey.length == 0) secondaryButton.text else translationKey
                    )
                    val colors: ButtonColors = ThemeValues.colors.secondaryButtonColors()
                    val onClick = remember(secondaryButton, navigationListener) {
                        ItemTapNotifier(secondaryButton, navigationListener)
                    }
                    OlympicButton(
                        modifier = buttonModifier,
                        text = buttonText,
                        enabled = true,
                        colors = colors,
                        onClick = onClick
                    )
                }
            }
        }

        // Sharp cover image in front of the content card
        val foregroundImage = section.image
        if (foregroundImage != null) {
            val requestType = SurfaceStyle.Remote
            // The 310dp cap bounds the scaled height: 257dp × 1.3 = 334dp would be clamped to
            // 310dp.
            val heightLimit: Modifier = Modifier.heightIn(max = 310.dp)
            val sized: Modifier = heightLimit
                .clearAndSetSemantics(ClearForegroundImageSemantics)
                .height(257.dp * animationData.scrollScaleFactorYAlias)
            val bottomFillConstraint = remember(reference) { BottomFillConstraint(reference) }
            // Shadow is applied before clip so the elevation is drawn outside the rounded image
            // bounds.
            val imageModifier: Modifier = scope.constrainAs(sized, reference3, bottomFillConstraint)
                .shadow(
                    elevation = 20.dp,
                    shape = RoundedCornerShape(ThemeValues.dimension.spacingDefault),
                    clip = true
                )
                .clip(RoundedCornerShape(ThemeValues.dimension.spacingDefault))
            AsyncImageWithPlaceholder(
                modifier = imageModifier,
                imageUrl = foregroundImage,
                placeholderBuilder = ForegroundImagePlaceholderSetup,
                contentDescription = "",
                requestType = requestType,
                contentScale = ContentScale.Fit
            )
        }

        // The sender is created once per scope and channel pair, and SideEffect runs it after
        // every successful composition, forwarding the rebuilt constraints through the two states
        // and the channel.
        val constraintSetSender = remember(constraintScope, eventChannel) {
            ConstraintSetSender(
                scope,
                firstState,
                secondState,
                eventChannel
            )
        }
        SideEffect(constraintSetSender)
    }

}
