/*
 * Supplies the content lambdas for three ConstraintLayout card variants: a square avatar image
 * with an optional overlay box, a 16:9 wide card with gradient, stamp, live badge or overlay box
 * and progress bar, and an event card with image, texts and footer. Each composing pass writes the
 * tracking state, marks the composition source, resets the shared scope, creates references and
 * emits children constrained to them. A SideEffect then captures a clone of the scope's container
 * object as a RawConstraintSet. The states, the scope and the channel all come from the caller and
 * are shared with it. The first captured set seeds both set states, and later sets are sent
 * through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.android.componentscore.base.overlayIcon
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.coreui.modelnew.items.ContentItemModel
import com.android.theme.ThemeValues
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import kotlinx.coroutines.channels.Channel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.android.componentscore.base.elements.LiveBadge
import com.android.componentscore.base.elements.Stamp
import com.android.componentscore.base.elements.drawProgressIndicator
import com.android.componentscore.base.elements.imageGradient
import com.android.componentscore.images.ImageUrlOptions
import com.android.theme.ThemeDimens
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import com.android.componentscore.base.elements.BottomContainer
import com.android.componentscore.base.elements.LiveFooter
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.modelnew.items.OcsEventItemModel
import com.android.translations.translatedString

/**
 * Content for the avatar variant: a 75dp square image pinned to the parent, plus a box at its
 * bottom-start corner only when overlayIcon returns an icon for the item. content receives the
 * same hazeState that the image registers with through hazeSource.
 */
internal class ConstraintLayoutContent(
    private val recomposeTrigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val constraintSet: MutableState<RawConstraintSet?>,
    private val lastConstraintSet: MutableState<RawConstraintSet?>,
    private val hazeState: HazeState,
    private val item: ContentItemModel,
    private val content: @Composable (HazeState) -> Unit
) : @Composable () -> Unit {
    /**
     * Rebuilds the constraints from scratch on each call: reset, create refs, emit children, then
     * publish the resulting set once the composition is applied.
     */
    @Composable
    override fun invoke() {
        // Writes the tracking state on every call, even though the value is always Unit, so
        // readers of the state can tell that the content ran again. Whether that write counts as a
        // change depends on the policy the caller created the state with.
        recomposeTrigger.value = Unit
        val compSource = compositionSource.value
        // Only an Unknown source is switched to Content; a source that is already set to anything
        // else is kept.
        if (compSource == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Must run before createRefs and before any child is constrained, so this pass's
        // constraints are not added on top of the previous pass's.
        scope.reset()
        // posterRef anchors the image; avatarRef is used only by the optional overlay box below.
        val (posterRef, avatarRef) = scope.createRefs()
        // Clipping comes after sizing, so the rounded corners from imageCornerRadius apply to the
        // 75dp square.
        val avatarImageModifier = Modifier
            .size(75.dp)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(ThemeValues.dimension.imageCornerRadius))
        AsyncImageWithPlaceholder(
            modifier = with(scope) {
                // ParentAnchorConstraints links all four edges to the parent, which centres the
                // 75dp image when the parent is larger.
                avatarImageModifier.constrainAs(posterRef, ParentAnchorConstraints())
            }.hazeSource(hazeState),
            configurableImageUrl = item.image,
            surfaceStyle = SurfaceStyle.Remote,
            title = item.altTextImage,
            contentScale = ContentScale.Crop,
            imageUrlOptions = PlaceholderImageConfig()
        )
        // The icon is only tested for null here; the box's children come from content, not from
        // the icon.
        val posterOverlayIcon = overlayIcon(item)
        if (posterOverlayIcon != null) {
            val iconImageModifier = Modifier
                .wrapContentSize()
                .padding(ThemeValues.dimension.overlayIconPadding)
            Box(
                modifier = with(scope) {
                    // Anchored to the poster's start and bottom, so the padded box sits in the
                    // image's bottom-start corner and moves with it.
                    iconImageModifier.constrainAs(avatarRef) {
                        start.linkTo(posterRef.start)
                        bottom.linkTo(posterRef.bottom)
                    }
                }
            ) {
                content(hazeState)
            }
        }
        // Runs after the composition is applied, so it sees the constraints that every child above
        // has just registered with the scope.
        SideEffect {
            // Wraps a clone of the container object rather than the live object, which the next
            // pass resets.
            val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
            // First pass (either state still null): both states get the same set, so the layout
            // has a current and a last set from the start.
            if (constraintSet.value == null || lastConstraintSet.value == null) {
                constraintSet.value = newConstraintSet
                lastConstraintSet.value = constraintSet.value
            } else {
                // trySend never suspends and its result is ignored, so a set the channel cannot
                // accept at that moment is not delivered.
                channel.trySend(newConstraintSet)
            }
        }
    }
}

/**
 * Wide 16:9 variant that drives the Composer directly. It emits the image, a gradient over it, an
 * optional stamp, either a live badge or an overlay box, and an optional progress bar, each
 * constrained through the shared scope. Lambdas passed to constrainAs and semantics are stored
 * with rememberedValue and rebuilt only when the values they capture change.
 */
internal class ConstraintLayoutContentWide(
    private val hasLayout: MutableState<Unit>,
    private val sourceState: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val firstSet: MutableState<RawConstraintSet?>,
    private val secondSet: MutableState<RawConstraintSet?>,
    private val item: ContentItemModel,
    private val contentDescriptionSuffix: String,
    private val hazeState: HazeState,
    private val themeDimens: ThemeDimens,
    private val progress: Float?,
    private val placeholderContent: (HazeState, Composer, Int) -> Unit,
    private val progressColors: List<Color>,
) : Function2<Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping.
        // In that case skipToGroupEnd at the bottom keeps the earlier output, and none of the
        // states or the channel are touched.
        if (changed and 0x3 != 2 || !composer.skipping) {
            // Tracing starts only when a trace is in progress, and the matching traceEventEnd at
            // the bottom uses the same check.
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949, changed, -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            // This write happens only on passes that are not skipped.
            this.hasLayout.value = Unit
            if (this.sourceState.value == CompositionSource.Unknown) {
                this.sourceState.value = CompositionSource.Content
            }
            // The reset comes before any ref or constraint of this pass is created.
            this.scope.reset()
            val scope = this.scope
            // This group wraps every constrained child. It is closed just before the SideEffect,
            // so the publishing step stays outside it.
            composer.startReplaceGroup(614013211)
            // reference is the image, reference1 the gradient, reference2 either the live badge or
            // the overlay box, reference3 the progress bar and reference4 the stamp. reference2
            // can be shared because the two branches that use it never compose in the same pass.
            val (reference, reference1, reference2, reference3, reference4) = scope.createRefs()
            // 1.7777778 is about 16/9, so an image 320dp wide is about 180dp tall.
            val modifier = Modifier.aspectRatio(1.7777778f)
            composer.startReplaceGroup(-1781305351)
            // The semantics lambda captures item and contentDescriptionSuffix, so it is rebuilt
            // only when one of them changes or nothing is stored yet. Otherwise the stored lambda
            // is reused.
            val changedInstance =
                composer.changedInstance(item) or composer.changed(contentDescriptionSuffix)
            var function = composer.rememberedValue()
            // The description is altTextImage when that is non-empty, else the title plus the
            // suffix. For title "Final" and suffix ", highlights" with an empty altTextImage, it
            // reads "Final, highlights".
            if (changedInstance || function == Composer.Empty) {
                val imageSemantics: SemanticsPropertyReceiver.() -> Unit = {
                    contentDescription = item.altTextImage.takeIf { it.isNotEmpty() } ?: (item.title + contentDescriptionSuffix)
                }
                function = imageSemantics
                composer.updateRememberedValue(function)
            }
            composer.endReplaceGroup()
            val modifier1 = modifier.semantics(
                mergeDescendants = false,
                properties = function as SemanticsPropertyReceiver.() -> Unit
            )
            // Groups without keys, like this one and the placeholder config below, store their
            // value on first composition and reuse it afterwards.
            composer.startReplaceGroup(-1781298510)
            var function1 = composer.rememberedValue()
            if (function1 == Composer.Empty) {
                function1 = ParentConstraints
                composer.updateRememberedValue(function1)
            }
            val function2 = function1 as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            // The semantics modifier comes before constrainAs and hazeSource, so the constrained
            // image carries the description and registers with hazeState.
            val modifier2 = scope.constrainAs(modifier1, reference, function2).hazeSource(hazeState)
            val imageUrl = item.image
            val surfaceStyle = SurfaceStyle.Remote
            val altText = item.altTextImage
            val crop = ContentScale.Crop
            composer.startReplaceGroup(-1781288437)
            var function3 = composer.rememberedValue()
            if (function3 == Composer.Empty) {
                function3 = PlaceholderImageConfig
                composer.updateRememberedValue(function3)
            }
            val configure = function3 as ImageUrlOptions.() -> Unit
            composer.endReplaceGroup()
            AsyncImageWithPlaceholder(
                modifier2, imageUrl, configure, altText, surfaceStyle, null, null, null, null,
                crop, 0.0f, null, 0, composer, 805331328, 0, 7648
            )
            // The gradient uses the same description rule as the image, kept in its own remembered
            // slot with the same keys.
            composer.startReplaceGroup(-1781279335)
            val changedInstance1 =
                composer.changedInstance(item) or composer.changed(contentDescriptionSuffix)
            var function4 = composer.rememberedValue()
            if (changedInstance1 || function4 == Composer.Empty) {
                val gradientSemantics: SemanticsPropertyReceiver.() -> Unit = {
                    contentDescription = item.altTextImage.takeIf { it.isNotEmpty() } ?: (item.title + contentDescriptionSuffix)
                }
                function4 = gradientSemantics
                composer.updateRememberedValue(function4)
            }
            val function5 = function4 as SemanticsPropertyReceiver.() -> Unit
            composer.endReplaceGroup()
            val modifier3 = Modifier.semantics(
                mergeDescendants = false,
                properties = function5
            )
            composer.startReplaceGroup(-1781272289)
            val changed1 = composer.changed(reference)
            var function6 = composer.rememberedValue()
            // Rebuilt only when reference changes. It links all four edges to the image with
            // fillToConstraints in both axes, so the gradient takes exactly the image's bounds.
            if (changed1 || function6 == Composer.Empty) {
                val function7: ConstrainScope.() -> Unit = {
                    top.linkTo(reference.top)
                    start.linkTo(reference.start)
                    end.linkTo(reference.end)
                    bottom.linkTo(reference.bottom)
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                }
                function6 = function7
                composer.updateRememberedValue(function6)
            }
            val function8 = function6 as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            imageGradient(scope.constrainAs(modifier3, reference1, function8), composer, 0)
            val stamp = item.stamp
            // This group is opened even when stamp is null, so the group structure stays the same
            // across passes.
            composer.startReplaceGroup(-1781261050)
            if (stamp != null) {
                composer.startReplaceGroup(-1943410482)
                // The keys are reference and themeDimens because the lambda reads the image's
                // edges and themeDimens.padding.
                val changed2 =
                    composer.changed(reference) or composer.changedInstance(themeDimens)
                var function9 = composer.rememberedValue()
                if (changed2 || function9 == Composer.Empty) {
                    // Fixed 60dp square in the image's bottom start corner
                    val function10: ConstrainScope.() -> Unit = {
                        start.linkTo(reference.start, themeDimens.padding)
                        bottom.linkTo(reference.bottom, themeDimens.padding)
                        width = Dimension.value(60.dp)
                        height = Dimension.value(60.dp)
                    }
                    function9 = function10
                    composer.updateRememberedValue(function9)
                }
                val function11 = function9 as ConstrainScope.() -> Unit
                composer.endReplaceGroup()
                Stamp(stamp, scope.constrainAs(Modifier, reference4, function11), composer, 0, 0)
            }
            composer.endReplaceGroup()
            // The live badge takes precedence: the overlay box is considered only when
            // shouldShowLiveIcon returns false.
            if (shouldShowLiveIcon(item)) {
                composer.startReplaceGroup(615957716)
                val padding = Modifier.wrapContentSize()
                    .padding(themeDimens.padding)
                composer.startReplaceGroup(-1781240158)
                val changed3 = composer.changed(reference)
                var function12 = composer.rememberedValue()
                if (changed3 || function12 == Composer.Empty) {
                    // Stored per image reference and rebuilt only when that reference changes.
                    function12 = LiveBadgeConstraints(reference)
                    composer.updateRememberedValue(function12)
                }
                val function14 = function12 as ConstrainScope.() -> Unit
                composer.endReplaceGroup()
                LiveBadge(scope.constrainAs(padding, reference2, function14), false, null, composer, 0, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(616313193)
                // The result of overlayIcon is only tested for null; what the box shows comes from
                // placeholderContent.
                if (overlayIcon(item, composer, 0) != null) {
                    val padding2 = Modifier.wrapContentSize()
                        .padding(themeDimens.padding)
                    composer.startReplaceGroup(-1943382333)
                    var function15 = composer.rememberedValue()
                    if (function15 == Composer.Empty) {
                        // No keys, so this semantics lambda is stored once.
                        function15 = ImagePlaceholderSemantics
                        composer.updateRememberedValue(function15)
                    }
                    val function17 = function15 as SemanticsPropertyReceiver.() -> Unit
                    composer.endReplaceGroup()
                    val semantics = padding2.semantics(
                        mergeDescendants = false,
                        properties = function17
                    )
                    composer.startReplaceGroup(-1943379999)
                    val changed4 = composer.changed(reference)
                    var function18 = composer.rememberedValue()
                    if (changed4 || function18 == Composer.Empty) {
                        function18 = OverlayIconConstraints(reference)
                        composer.updateRememberedValue(function18)
                    }
                    val function20 = function18 as ConstrainScope.() -> Unit
                    composer.endReplaceGroup()
                    // Semantics, padding and the overlay constraints are combined into the
                    // modifier that the box node receives below.
                    val constrainAs = scope.constrainAs(semantics, reference2, function20)
                    // Top-start aligned box holding the placeholder content
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // Everything from here to endNode emits one layout node by hand: it reads the
                    // key hash and locals, materializes the modifier, then starts a reusable node.
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(constrainAs)
                    val constructor = ComposeUiNode.Constructor
                    // invalidApplier is reached when the composer has no applier, before any node
                    // is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    // The measure policy, composition locals, key hash and modifier are written
                    // into the node before its children are emitted.
                    Updater.set_impl_2(updater, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl_2(
                        updater,
                        compositionLocalMap,
                        ComposeUiNode.SetResolvedCompositionLocals
                    )
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on insert, or when it differs from the stored one,
                    // so an unchanged hash causes no node update.
                    if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                        updater.updateRememberedValue(compositeKeyHash)
                        updater.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set_impl_2(updater, materialized, ComposeUiNode.SetModifier)
                    val boxScopeInstance = BoxScopeInstance
                    // Composed between the node's start and endNode, so its output becomes the
                    // box's children. It receives the same hazeState that the image registers
                    // with.
                    placeholderContent(hazeState, composer, 6)
                    composer.endNode()
                }
                composer.endReplaceGroup()
            }
            // This group is opened whether or not progress is set, so the group structure stays
            // stable.
            composer.startReplaceGroup(-1781218571)
            val progress = this.progress
            // A null progress emits no bar at all; a non-null value is passed to
            // drawProgressIndicator unchanged.
            if (progress != null) {
                val fraction = progress.toFloat()
                val fillMaxWidth = Modifier.fillMaxWidth()
                // The full-width track colour comes from the theme's progressTrack; the bar's
                // height is set afterwards from themeDimens.progressBarHeight.
                val background = fillMaxWidth.background(
                    color = ThemeValues.getColors(
                        composer,
                        ThemeValues.stable
                    ).progressTrack
                )
                composer.startReplaceGroup(-1943365581)
                val changed5 = composer.changed(reference)
                var function21 = composer.rememberedValue()
                if (changed5 || function21 == Composer.Empty) {
                    function21 = ProgressConstraints(reference)
                    composer.updateRememberedValue(function21)
                }
                val function23 = function21 as ConstrainScope.() -> Unit
                composer.endReplaceGroup()
                drawProgressIndicator(
                    scope.constrainAs(
                        background,
                        reference3,
                        function23
                    ).height(themeDimens.progressBarHeight),
                    fraction,
                    progressColors,
                    composer,
                    0,
                    0
                )
            }
            // Closes the progress group; the next call closes the group opened before createRefs.
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            // The publishing lambda captures scope and channel, so it is rebuilt only when either
            // instance changes. firstSet and secondSet are read when it runs, not when it is
            // built.
            val changedInstance2 = composer.changedInstance(this.scope) or composer.changedInstance(channel)
            var function24 = composer.rememberedValue()
            if (changedInstance2 || function24 == Composer.Empty) {
                // The first constraint set fills both states; later ones go through the channel
                val function25: () -> Unit = {
                    val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
                    if (firstSet.value == null || secondSet.value == null) {
                        firstSet.value = rawConstraintSet
                        secondSet.value = firstSet.value
                    } else {
                        // trySend never suspends and its result is ignored, so a set the channel
                        // cannot accept is not delivered.
                        channel.trySend(rawConstraintSet)
                    }
                }
                composer.updateRememberedValue(function25)
                function24 = function25
            }
            // SideEffect runs the stored lambda after each applied composition of this body, so
            // every pass that is not skipped publishes its constraints.
            SideEffect(function24 as () -> Unit, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipped pass: the previous children, constraints and published set stay as they
            // were.
            composer.skipToGroupEnd()
        }
    }
}

/**
 * Event card variant: a 228dp square image on the start side, an optional discipline box and
 * emblem, the date range, a two-line title, and a footer chosen by the live and replay flags, all
 * placed through the shared scope.
 */
internal class ConstraintLayoutContentEvent(
    private val invalidated: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val setState: MutableState<RawConstraintSet?>,
    private val appliedSetState: MutableState<RawConstraintSet?>,
    private val item: OcsEventItemModel,
    private val dimens: ThemeDimens,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // mark the content as recomposed
        invalidated.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The reset comes before createRefs, because the children below register fresh
        // constraints.
        scope.reset()
        with(scope) {
            // The refs are created inside with(scope), so constrainAs and parent resolve against
            // this scope.
            val (image, discipline, text, emblemImage, date, footer) = scope.createRefs()
            // The height is fixed at 228dp and aspectRatio(1f) makes the width match. The image is
            // pinned to the parent's start and linked to both top and bottom, which centres it
            // vertically in a taller parent.
            val imageModifier: Modifier =
                Modifier
                    .height(228.dp)
                    .constrainAs(image) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .aspectRatio(1f)
                    .semantics {
                    }
            // with(item.image) makes the image the receiver, so asset = this passes it; configure
            // asks for square orientation to match the square slot.
            with(item.image) {
                AsyncImageWithPlaceholder(
                    modifier = imageModifier,
                    asset = this,
                    configure = {
                        orientation = ImageOrientation.Square
                    },
                    description = null,
                    surfaceStyle = SurfaceStyle.Remote,
                    contentScale = ContentScale.Crop
                )
            }

            // Emitted only when item.discipline is non-null; the box sits at the top, to the
            // image's end, and its contents come from content.
            item.discipline?.let {
                Box(
                    modifier = Modifier
                        .constrainAs(discipline) {
                            start.linkTo(image.end)
                            top.linkTo(parent.top)
                        }
                        .padding(dimens.horizontalPadding),
                ) {
                    content()
                }
            }

            // Emitted only when item.emblem is non-null. It sits at the top-end corner, 32dp high,
            // scaled with Fit so the whole emblem stays inside its bounds.
            item.emblem?.let {
                AsyncImageWithPlaceholder(
                    configure = {
                        orientation = ImageOrientation.Square
                    },
                    asset = it,
                    surfaceStyle = SurfaceStyle.None,
                    description = "",
                    modifier = Modifier
                        .constrainAs(emblemImage) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                        }
                        .padding(
                            end = dimens.horizontalPadding,
                            top = dimens.horizontalPadding
                        )
                        .height(32.dp),
                    contentScale = ContentScale.Fit
                )
            }

            // The date sits to the image's end, below discipline. Its top padding is
            // defaultTextTopPadding when discipline is null or empty, and verticalSpacing
            // otherwise.
            Text(
                text = item.dateRange ?: "",
                modifier = Modifier
                    .constrainAs(date) {
                        start.linkTo(image.end)
                        top.linkTo(discipline.bottom)
                    }
                    .padding(horizontal = dimens.horizontalPadding)
                    .padding(
                        top = if (item.discipline.isNullOrEmpty()) dimens.defaultTextTopPadding else ThemeValues.dimension.verticalSpacing
                    ),
                style = ThemeValues.typography.bodyStyle,
                color = ThemeValues.colors.textColor,
            )

            // Limited to two lines with an ellipsis; its position comes from ConstrainTopEndBlock
            // with the image and date refs.
            Text(
                text = item.title,
                modifier = Modifier
                    .constrainAs(text, ConstrainTopEndBlock(image, date))
                    .padding(horizontal = dimens.horizontalPadding)
                    .padding(top = dimens.verticalSpacing),
                style = ThemeValues.typography.titleStyle,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = ThemeValues.colors.textColor
            )

            // Built once and used by whichever footer is shown.
            val footerModifier = Modifier.constrainAs(footer, ConstrainBottomStartBlock(image))
            // hasLiveStream wins over hasReplays, and only the live footer is stretched to full
            // width. With neither flag set, no footer is emitted.
            if (item.hasLiveStream) {
                LiveFooter(
                    modifier = footerModifier.fillMaxWidth(),
                    text = translatedString("event_card_live_streams")
                )
            } else if (item.hasReplays) {
                BottomContainer(modifier = footerModifier)
            }
        }

        // Runs after each applied composition, once all children above have registered their
        // constraints.
        SideEffect {
            val decoupledConstraintSet = with(scope) {
                RawConstraintSet(containerObject.clone())
            }
            // the first set seeds both states, later ones go through the channel
            if (setState.value != null && appliedSetState.value != null) {
                // trySend never suspends and its result is ignored, so a set the channel cannot
                // take is not delivered.
                channel.trySend(decoupledConstraintSet)
            } else {
                setState.value = decoupledConstraintSet
                appliedSetState.value = setState.value
            }
        }
    }
}
