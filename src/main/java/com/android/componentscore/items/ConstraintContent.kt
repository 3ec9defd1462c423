/*
 * Builds the content of a constraint layout for one content item: an image at a fixed aspect ratio
 * tied to all four parent edges, a gradient laid over the same bounds, and a column pinned to the
 * image's bottom-start corner that shows an optional label. The body first flags that content
 * exists and resets the scope, then creates three refs and binds each child to one through a
 * constraint lambda held in the composer's remembered slots. The column node is emitted by hand
 * with its measure policy, locals, key hash and modifier. Last, a SideEffect hands the scope, both
 * states and the event channel to ConstraintSetSender.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.base.elements.ImageGradient
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.images.ImageUrlOptions
import com.android.coreui.modelnew.items.ContentItemModel2
import com.android.theme.colors.ThemeColors
import com.android.theme.ThemeValues
import kotlinx.coroutines.channels.Channel

/**
 * Holds the layout's shared state and item data as fields so invoke can reach them; contentReady
 * and compositionSource are written here, while firstState, secondState and events are only passed
 * on to ConstraintSetSender.
 */
internal class ConstraintContent(
    private val contentReady: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val events: Channel<*>,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val item: ContentItemModel2,
    private val colors: ThemeColors,
) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body when the composer allows skipping and the low two bits of the change
        // flags equal 2, leaving the UI emitted earlier in place.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start here is matched by traceEventEnd at the end of this branch, and both
            // are made only while a trace is running.
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }

            // Unit is written on every run of the body, so readers of contentReady can tell that
            // content has composed at least once.
            contentReady.value = Unit
            // Only an Unknown source is replaced; a source that is already set is left as it is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Resets the scope before createRefs so the three refs are issued anew on each run of
            // this body.
            scope.reset()
            // This group stays open until the endReplaceGroup just before the sender is
            // remembered; every child emitted below sits inside it.
            composer.startReplaceGroup(209965762)
            val refs = scope.createRefs()
            // Despite its name, titleRef is bound to the image; the gradient and the text column
            // are both placed relative to it.
            val titleRef = refs.component1()
            val gradiantImageRef = refs.component2()
            val titleTextRef = refs.component3()
            // Width over height is 0.5625, so an image 180 px wide is laid out 320 px tall.
            var imageMod = Modifier.aspectRatio(0.5625f)

            composer.startReplaceGroup(6777615)
            // The parent constraints hold no state, so the shared Instance is stored once and
            // reused on later compositions with no key check.
            var parentConstraints = composer.rememberedValue()
            if (parentConstraints === Composer.Empty) {
                parentConstraints = ParentConstraints.Instance
                composer.updateRememberedValue(parentConstraints)
            }
            composer.endReplaceGroup()
            imageMod = with(scope) {
                imageMod.constrainAs(
                    titleRef,
                    parentConstraints as Function1<ConstrainScope, Unit>
                )
            }

            var modifier3 = imageMod
            val configurableImageUrl: ConfigurableImageUrl = item.image
            var surfaceStyle: SurfaceStyle = SurfaceStyle.Remote
            var imageDesc: String?
            var resolvedAltText: String? = null
            // An empty alt text falls back to the title
            val contentDescTitle = item.altTextImage
            if (contentDescTitle.isNotEmpty()) {
                resolvedAltText = contentDescTitle
            }
            // Example: an altTextImage of "" leaves resolvedAltText null, so a title of "Sports"
            // becomes the description; any non-empty altTextImage is used instead of the title.
            imageDesc = if (resolvedAltText == null) {
                resolvedAltText = item.title
                resolvedAltText
            } else {
                resolvedAltText
            }

            var imageScale = ContentScale.Crop
            composer.startReplaceGroup(6786183)
            // PlaceholderConfig holds no state either, so like the parent constraints it is
            // remembered once with no key.
            var placeholderConfig = composer.rememberedValue()
            if (placeholderConfig === Composer.Empty) {
                placeholderConfig = PlaceholderConfig.Instance
                composer.updateRememberedValue(placeholderConfig)
            }
            composer.endReplaceGroup()

            // The image is emitted before the gradient, so the gradient draws over it within the
            // same bounds.
            AsyncImageWithPlaceholder(
                modifier = modifier3,
                imageUrl = configurableImageUrl,
                configureImageUrl = placeholderConfig as Function1<ImageUrlOptions, Unit>,
                contentDescription = imageDesc,
                surfaceStyle = surfaceStyle,
                contentScale = imageScale,
                composer = composer,
                changed = 805331328,
                changed1 = 0
            )

            composer.startReplaceGroup(6796924)
            // The fill lambda captures titleRef, so it is rebuilt whenever composer.changed
            // reports a different ref and is otherwise reused from the slot.
            val gradientRefChanged = composer.changed(titleRef)
            var fillConstraints = composer.rememberedValue()
            if (gradientRefChanged or (fillConstraints === Composer.Empty)) {
                fillConstraints =
                    FillReferenceConstraints(titleRef)
                composer.updateRememberedValue(fillConstraints)
            }
            composer.endReplaceGroup()
            // The gradient is tied to all four edges of the image with fill-to-constraints sizes,
            // so it covers exactly the image's bounds.
            ImageGradient.imageGradient(
                with(scope) {
                    Modifier.constrainAs(
                        gradiantImageRef,
                        fillConstraints as Function1<ConstrainScope, Unit>
                    )
                },
                composer,
                0
            )

            // Pads all four sides of the column by the theme's N2 dimension.
            val modifier2 = Modifier.padding(
                ThemeValues.getDimension(
                    composer,
                    ThemeValues.stability
                ).N2()
            )
            composer.startReplaceGroup(6811607)
            val textRefChanged =
                composer.changed(titleRef)
            // Rebuilt on a new titleRef for the same reason as the fill lambda; it pins the
            // column's start and bottom to the image's start and bottom.
            var startBottomConstraints = composer.rememberedValue()
            if (textRefChanged or (startBottomConstraints === Composer.Empty)) {
                startBottomConstraints =
                    StartBottomConstraints(titleRef)
                composer.updateRememberedValue(startBottomConstraints)
            }
            composer.endReplaceGroup()
            val modifier1 = with(scope) {
                modifier2.constrainAs(
                    titleTextRef,
                    startBottomConstraints as Function1<ConstrainScope, Unit>
                )
            }

            // The column is emitted directly through the composer, with its measure policy,
            // locals, key hash and modifier each pushed onto the node through Updater.
            val measurePolicy = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start
            )
            val compositeKeyHash = currentCompositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val localMaterializedModifier = composer.materializeModifier(modifier1)
            val composeUiNode = ComposeUiNode.Companion
            val constructor = composeUiNode.Constructor
            // Node creation needs an applier; without one, invalidApplier is called before any
            // node work starts.
            if ((composer.applier == null)) {
                invalidApplier()
            }
            // On first insertion a new node is built from the constructor; on recomposition the
            // existing node is reused, and in both cases endNode below closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            val localComposer = composer
            Updater<ComposeUiNode>(localComposer).set(measurePolicy, composeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(localComposer).set(localMap, composeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = composeUiNode.SetCompositeKeyHash
            // The key hash is reapplied only on insertion or when it differs from the value
            // remembered in this slot, so an unchanged hash costs no node update.
            if (localComposer.inserting || localComposer.rememberedValue() != compositeKeyHash) {
                localComposer.updateRememberedValue(compositeKeyHash)
                localComposer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(localComposer).set(localMaterializedModifier, composeUiNode.SetModifier)

            val columnScope = ColumnScopeInstance

            // label may be null; then no Text is emitted and the column node stays empty but is
            // still laid out with its padding.
            val label = ContentUrlLabels.label(
                item,
                composer,
                0
            )
            composer.startReplaceGroup(-1607398217)
            label?.let {
                Text(
                    text = it,
                    color = colors.labelColor(),
                    style = ThemeValues.getTypography(
                        composer,
                        ThemeValues.stability
                    ).s()
                )
            }
            composer.endReplaceGroup()
            composer.endNode()

            composer.endReplaceGroup()
            // The sender is keyed only on the identity of scope and events; a new firstState or
            // secondState alone does not rebuild it.
            val senderChanged = composer.changedInstance(scope) or composer.changedInstance(events)
            var constraintSetSender = composer.rememberedValue()
            if (senderChanged || constraintSetSender === Composer.Empty) {
                constraintSetSender = ConstraintSetSender(scope, firstState, secondState, events)
                composer.updateRememberedValue(constraintSetSender)
            }
            // SideEffect runs the sender after each successfully applied composition of this body.
            SideEffect(
                constraintSetSender as Function0<Unit>
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
