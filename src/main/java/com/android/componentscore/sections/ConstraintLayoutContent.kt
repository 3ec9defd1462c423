/*
 * Builds the content of three cover-section ConstraintLayouts: one with a blurred background
 * image, a footer surface, a text-and-button column and a sharp header image; one with a centred
 * title, subtitle and stacked buttons on a card; and one whose header image height and opacity
 * follow an animation progress value. Each runs as the content of a ConstraintLayout and shares
 * state with its caller. On every composition it writes a tracking state, marks the composition
 * source once, resets the scope, recreates references and attaches constraints through
 * constrainAs. A SideEffect then hands the rebuilt constraint set back, either into the shared
 * states or through a channel. The file-level suppression lets this code use declarations that
 * Kotlin visibility would otherwise hide from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.android.componentscore.common.thenIf
import com.android.coreui.ext.emptyToNull
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.android.componentscore.base.elements.ImageGradient

/**
 * Implements a composable function type, so an instance can be passed wherever ConstraintLayout
 * content is expected. Every MutableState, the Ref and the Channel are owned by the caller; this
 * class only writes to them during composition and in its SideEffect.
 */
internal class ConstraintLayoutContent(private val loaded: MutableState<Unit>,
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
    /**
     * Order matters here: the scope is reset before createRefs and every constrainAs, and the
     * SideEffect runs only after all constraints of this pass are recorded. The constraint set it
     * captures therefore describes exactly the composables composed this time.
     */
    @Composable
    override fun invoke() {
        // Written on every composition, so any reader of this shared state can observe that the
        // content ran; whether an equal Unit write invalidates readers depends on the equality
        // policy chosen by the state's creator.
        loaded.value = Unit
        // Only an Unknown source is upgraded to Content; any other value already set by the caller
        // is left as is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous composition recorded in the scope, so the refs and constraints
        // created below rebuild the set rather than adding to the old one.
        scope.reset()
        with(scope) {
            // The four refs are destructured in a fixed order. headerRef is passed to
            // MiddleConstraints before the header composable is constrained; refs act as ids, so
            // this forward use is allowed.
            val (backgroundRef, footerRef, middleRef, headerRef) = createRefs()
            // With no image, neither image composable is emitted, yet backgroundRef is still
            // handed to FooterConstraints and MiddleConstraints. The height scales with the scroll
            // factor: 240dp at a factor of 1.5 gives 360dp. Blur is applied last, with Rectangle
            // edge treatment, which keeps the blurred pixels inside the bounds clipped just
            // before.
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
                        imageUrl = image,
                        { },
                        "",
                        SurfaceStyle.Remote,
                        contentScale = ContentScale.FillWidth
                )
            }
            // A content-less surface that acts as the footer backdrop. clip comes before
            // background, so the surface colour is drawn with the rounded top corners.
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
            // The minimum height of 259dp, together with SpaceBetween, pushes the text block to
            // the top and the button row to the bottom whenever the column is taller than its
            // content.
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
                // Groups title and description so that SpaceBetween treats them as one block
                // rather than spacing them apart.
                Column {
                    // The title is limited to two lines and ellipsized; the 40dp top padding keeps
                    // it away from the top of the middle column.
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
                    // A null description becomes an empty Text rather than being omitted, so its
                    // top and end padding still apply.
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
                // Each present button takes weight 1f: with both buttons present they split the
                // width minus itemSpacing equally, and with only one present it fills the row.
                Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = dims.baseSpacing, end = dims.baseSpacing),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(dims.itemSpacing)
                ) {
                    // The label is text, or title when text is empty, and then translatedString is
                    // applied. For example, text "" and title "Watch" gives
                    // "Watch".translatedString().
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
                    // Same label fallback as the primary button, but with no leading icon, the
                    // secondary colours and a stroke line instead of the gradient background.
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
            // Second composable for the same image URL: a fixed 299dp height, placed by
            // HeaderConstraints relative to footerRef. ContentScale.Fit shows the whole image, and
            // the shadow is clipped to the same rounded shape as the image.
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
                        imageUrl = image,
                        { },
                        "",
                        SurfaceStyle.Remote,
                        contentScale = ContentScale.Fit,
                )
            }
        }
        // The first constraint set is stored directly; later ones are sent to the channel.
        SideEffect {
            // Wraps a clone of the scope's container object, taken after every constrainAs of this
            // pass, rather than the live object that reset() touches on the next composition.
            val newState = RawConstraintSet(scope.containerObject.clone())
            // If either shared state is null, both are reinitialised to the same new set, not only
            // the missing one.
            if (constraintSet.value == null || lastConstraintSet.value == null) {
                constraintSet.value = newState
                // After this line both states refer to the same RawConstraintSet instance.
                lastConstraintSet.value = constraintSet.value
            } else {
                // trySend does not suspend, so it can run inside the non-coroutine SideEffect
                // block. Its ChannelResult is not inspected, so a set that cannot be sent goes no
                // further from here.
                channel.trySend(newState)
            }
        }
    }
}

/**
 * Composable content for the card variant, passed where ConstraintLayout content is expected. The
 * channel and both states belong to the caller and are forwarded to ConstraintSetSender, not read
 * here.
 */
internal class ConstraintLayoutContentCard(
    private val recomposeTrigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val eventChannel: Channel<*>,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val section: CoverSection,
    private val animationData: AnimationData,
    private val hazeState: HazeState,
    private val navigationListener: NavigationListener
) : @Composable () -> Unit {

    /**
     * Follows the same order as the first class: trigger write, source mark, scope reset, refs,
     * constrained composables, then the SideEffect.
     */
    @Composable
    override fun invoke() {
        // Written on every composition, so readers of this state can see that the card content
        // ran.
        recomposeTrigger.value = Unit
        // Identity comparison on the CompositionSource value; as in the first class, only Unknown
        // is replaced.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the previous pass's constraints before the refs below are recreated.
        constraintScope.reset()
        val scope: ConstraintLayoutScope = constraintScope
        // Only the first three references are taken: reference for the blurred background,
        // reference2 for the card and reference3 for the foreground image.
        val constraintLayoutReferences: ConstraintLayoutScope.ConstrainedLayoutReferences = scope.createRefs()
        val reference = constraintLayoutReferences.component1()
        val reference2: ConstrainedLayoutReference = constraintLayoutReferences.component2()
        val reference3: ConstrainedLayoutReference = constraintLayoutReferences.component3()

        // Blurred background copy of the cover image
        val backgroundImage = section.image
        // No image means no background composable, although reference is still used as the key and
        // argument of the card and foreground constraints.
        if (backgroundImage != null) {
            val requestType = SurfaceStyle.Remote
            // Background height scales with the scroll factor: 350dp at a factor of 1.2 gives
            // 420dp.
            val component12: Modifier = Modifier.height(350.dp * animationData.scrollScaleFactorYAlias)
            // Remembered per section, so recomposition reuses the same properties instance until
            // the section changes. It describes the image by its alt text, falling back to the
            // title when the alt text is null or empty, and sets traversal index 0.
            val contentDescriptionSemantics = remember(section) { ContentDescriptionSemantics(section) }
            // mergeDescendants is false, so this node keeps its description without absorbing
            // child semantics.
            val semantics: Modifier = component12.semantics(
                mergeDescendants = false,
                properties = contentDescriptionSemantics
            )
            // ParentEdgeConstraints links top, start and end to the parent.
            val clip: Modifier = scope.constrainAs(semantics, reference, ParentEdgeConstraints)
                .hazeSource(hazeState)
                .fillMaxWidth()
                .clipToBounds()
            // A 60dp blur with Rectangle edge treatment, applied after clipToBounds so the blur
            // does not bleed past the image bounds.
            val blur: Modifier = clip.blur(
                radius = 60.dp,
                edgeTreatment = BlurredEdgeTreatment.Rectangle
            )
            // FillBounds stretches the image to both the width and the height, ignoring its aspect
            // ratio, unlike the Fit used for the foreground copy.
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
        // Remembered per background reference, so the same constraint block is reused while
        // reference stays the same.
        val topBelowStartConstraint = remember(reference) { TopBelowStartConstraint(reference) }
        val modifier1: Modifier = scope.constrainAs(modifier, reference2, topBelowStartConstraint)
        // clip precedes background, so the surface colour gets the rounded top corners; the
        // horizontal padding then insets everything in the card.
        val modifier2: Modifier = modifier1
            .clip(
                RoundedCornerShape(
                    topStart = ThemeValues.dimension.spacingDefault,
                    topEnd = ThemeValues.dimension.spacingDefault
                )
            )
            .background(ThemeValues.colors.surfaceBackground)
            .padding(horizontal = ThemeValues.dimension.spacingDefault)
        // The card holds two stacked columns: the merged text block first, then the buttons.
        Column(modifier = modifier2) {
            // The text block merges descendant semantics under these remembered properties, while
            // its Texts clear their own.
            val textSemantics = remember(section) { ContentDescriptionSemantics2(section) }
            val modifier4: Modifier = Modifier.semantics(mergeDescendants = true, properties = textSemantics)
            // True when the title is non-empty or the subtitle is neither null nor empty; for
            // example, title "" and subtitle null gives false, and TextBlockModifier is then
            // skipped.
            val hasText: Boolean = section.title.isNotEmpty() || !section.subtitle.isNullOrEmpty()
            val modifier5: Modifier = modifier4.thenIf(hasText, TextBlockModifier)
            Column(
                modifier = modifier5,
                verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only titles for which emptyToNull yields a value compose a Text.
                val title = section.title.emptyToNull()
                if (title != null) {
                    // clearAndSetSemantics replaces the Text's own semantics with
                    // ClearTitleSemantics, so the title is not announced as a separate node; the
                    // block is described by the merged parent.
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
                // Same handling as the title, with subtitle typography and its own semantics
                // object.
                val subtitle = section.subtitle.emptyToNull()
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.clearAndSetSemantics(ClearSubtitleSemantics),
                        color = ThemeValues.colors.textOnSurface,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = ThemeValues.typography.subtitle
                    )
                }
            }
            // The buttons are padded on all sides by spacingDefault and stacked with itemSpacing
            // between them.
            Column(
                modifier = Modifier.fillMaxWidth().padding(ThemeValues.dimension.spacingDefault),
                verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing)
            ) {
                val primaryButton = section.primaryButton
                if (primaryButton != null) {
                    val buttonModifier: Modifier = Modifier.fillMaxWidth().buttonGradientBackground()
                    // An empty translationKey falls back to the raw text; otherwise the key is
                    // translated. For example, key "" and text "Play" gives
                    // translatedString("Play").
                    val translationKey = primaryButton.translationKey
                    val buttonText = translatedString(
                        if (translationKey.length == 0) primaryButton.text else translationKey
                    )
                    // Only the primary button receives secondaryText.
                    val secondaryText = primaryButton.secondaryText
                    val colors: ButtonColors = ThemeValues.colors.primaryButtonColors()
                    // Keyed on the button and the listener, so a new click handler is built only
                    // when one of them changes.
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
                    // The top padding of buttonSpacing adds to the column's itemSpacing between
                    // the two buttons.
                    val buttonModifier: Modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ThemeValues.dimension.buttonSpacing)
                        .secondaryButtonStrokeLine()
                    // Same key-or-text fallback as the primary button.
                    val translationKey = secondaryButton.translationKey
                    val buttonText = translatedString(
                        if (translationKey.length == 0) secondaryButton.text else translationKey
                    )
                    val colors: ButtonColors = ThemeValues.colors.secondaryButtonColors()
                    // Remembered with the same keys as the primary handler, but built as an
                    // ItemTapNotifier.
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
        // The sharp copy of the same image; it is omitted together with the background when the
        // image is null.
        if (foregroundImage != null) {
            val requestType = SurfaceStyle.Remote
            // heightIn comes first, so the later height request is coerced into it: 257dp at a
            // factor of 1.0 stays 257dp, while a factor of 1.4 asks for about 360dp and is capped
            // at 310dp.
            val heightLimit: Modifier = Modifier.heightIn(max = 310.dp)
            val sized: Modifier = heightLimit
                .clearAndSetSemantics(ClearForegroundImageSemantics)
                .height(257.dp * animationData.scrollScaleFactorYAlias)
            // Remembered per background reference, like the card's constraint.
            val bottomFillConstraint = remember(reference) { BottomFillConstraint(reference) }
            val imageModifier: Modifier = scope.constrainAs(sized, reference3, bottomFillConstraint)
                .shadow(
                    elevation = 20.dp,
                    shape = RoundedCornerShape(ThemeValues.dimension.spacingDefault),
                    clip = true
                )
                .clip(RoundedCornerShape(ThemeValues.dimension.spacingDefault))
            // Fit keeps the image's aspect ratio inside the shadowed, rounded bounds.
            AsyncImageWithPlaceholder(
                modifier = imageModifier,
                imageUrl = foregroundImage,
                placeholderBuilder = ForegroundImagePlaceholderSetup,
                contentDescription = "",
                requestType = requestType,
                contentScale = ContentScale.Fit
            )
        }

        // Rebuilt only when the scope or the channel changes; firstState and secondState are
        // captured from the first build for those keys.
        val constraintSetSender = remember(constraintScope, eventChannel) {
            ConstraintSetSender(
                scope,
                firstState,
                secondState,
                eventChannel
            )
        }
        // SideEffect runs the sender after every composition that is applied, so it sees the
        // constraints recorded during that pass.
        SideEffect(constraintSetSender)
    }

}

/**
 * Content of the animated cover ConstraintLayout: a header image with a gradient
 * and a rounded content card with title, description and an optional button.
 */
internal class ConstraintLayoutContentAnimated(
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
    /**
     * Unlike the other two classes, this one is not a function type; callers invoke the operator
     * directly inside their composition.
     */
    @Composable
    operator fun invoke() {
        // Same tracking write and one-time Unknown-to-Content upgrade as the other variants.
        parabolaController.value = Unit
        if (startOptional.value == CompositionSource.Unknown) {
            startOptional.value = CompositionSource.Content
        }
        // Resets the scope so the two refs and constraints below form a fresh set on each pass.
        constraintLayoutScope.reset()
        with(constraintLayoutScope) {
            // Only two refs are needed: the header image and the content card below it.
            val (imageRef, contentRef) = createRefs()

            // Header image; its height follows the animation progress
            Box(
                modifier = modifier
                    .height((paddingBottom * suffix.progress).dp)
                    .constrainAs(imageRef) {
                        // The header is pinned to the parent's top, start and end edges.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .semantics(mergeDescendants = true) {
                        // Announces the header as the title followed by a comma and argument; for
                        // example, title "Final" and argument "Live" read as "Final, Live".
                        contentDescription = "${text.title}, $argument"
                    }
                    .graphicsLayer {
                        // Opacity equals the same progress value that scales the height: at 0 the
                        // header is invisible and 0dp tall, at 1 it is opaque and paddingBottom dp
                        // tall.
                        alpha = suffix.progress
                    }
            ) {
                // Crop fills the whole box; hazeSource marks this image as the source for the
                // shared HazeState.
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
                // The gradient is declared after the image, so the Box draws it on top.
                ImageGradient(Modifier.fillMaxSize())

                // The overlay's horizontal padding depends on inlineMethod, and a fixed 52dp
                // bottom inset applies in both cases.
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
                        // Linked to the header's bottom, so the card rises as the header height
                        // shrinks with progress.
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
                // Reads the Float state during composition, so the card content recomposes with
                // the new opacity whenever it changes; 0.5 draws the content half transparent.
                Column(modifier = Modifier.alpha(title.value)) {
                    // The header is shown when the emblem has a non-null, non-empty urlValue or a
                    // discipline is set; with a null emblem and a null discipline it is skipped.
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
                    // This column carries the title as the merged description, while its children
                    // clear their own semantics, so the title is read once.
                    Column(
                        modifier = Modifier
                            .padding(vertical = navigationValues.paddingMedium)
                            .semantics(mergeDescendants = true) {
                                contentDescription = text.title
                            }
                    ) {
                        // Empty clearAndSetSemantics removes this Text's own node; the enclosing
                        // column already announces the title.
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
                        // A null description is passed as an empty string, and its semantics are
                        // cleared like the title's.
                        CoverSectionDescription(
                            text.description ?: "",
                            Modifier
                                .fillMaxWidth()
                                .clearAndSetSemantics { }
                                .padding(horizontal = if (inlineMethod) navigationValues.paddingExtraLarge else navigationValues.paddingMedium),
                            inlineMethod,
                        )
                    }
                    // The button appears only when present. In inline mode it is 343dp wide and
                    // gets 44 instead of 40 for the dp argument; otherwise it fills the width.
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
                            // Forwards the tapped button model to the listener.
                            annotation.onClick(button)
                        }
                    }
                }
            }
        }

        // Pushes the rebuilt constraint set to the animated layout after composition
        val syncer = remember(constraintLayoutScope, flags) {
            // Remembered per scope and channel, so the states captured here stay the same while
            // those keys are unchanged.
            ConstraintSetSyncer(constraintLayoutScope, fullOptional, radiusOptional, flags)
        }
        // Runs after each applied composition, once every constrainAs above has recorded its
        // constraints.
        SideEffect(syncer)
    }
}
