/*
 * Composes a game section card into a shared ConstraintLayout scope: an optional square or 16:9
 * image at the end, a decorative background reaching to a guideline, an optional stamp and sponsor
 * logo, a clipped title and subtitle, and a fixed 220 dp column holding the caller's content. Each
 * invocation writes contentTracker, fills compositionSource if it is still unknown, resets the
 * scope and declares the children with their constraints. A SideEffect then snapshots the scope as
 * a RawConstraintSet. The first snapshot fills both the start and end states, and later ones are
 * sent through channel.
 */
package com.brinotix.componentsgames.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.base.elements.Orientation
import com.android.componentscore.base.elements.SponsorLogo
import com.android.componentscore.base.elements.Stamp
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.model.SponsorModel
import com.android.theme.ThemeDimens
import com.android.theme.ThemeValues
import com.android.theme.colors.OlympicColors
import com.android.theme.typography.TypographyStyles
import com.android.components.ComponentsResources
import kotlinx.coroutines.channels.p

/**
 * The caller owns the state holders, ref, scope and channel, and this class mutates them. square
 * picks both the image ratio and the guideline position, and the other values are only displayed.
 */
class ComponentsGameContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: p<RawConstraintSet>,
    private val startConstraintSet: MutableState<RawConstraintSet?>,
    private val endConstraintSet: MutableState<RawConstraintSet?>,
    private val square: Boolean,
    private val imageUrl: ConfigurableImageUrl,
    private val imageDescription: String,
    private val stampImage: ConfigurableImageUrl?,
    private val sponsor: SponsorModel?,
    private val dimens: ThemeDimens,
    private val colors: OlympicColors,
    private val typography: TypographyStyles,
    private val title: String,
    private val subtitle: String,
    private val content: @Composable ColumnScope.() -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source already set elsewhere survives
        // recomposition.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope first keeps references and constraints from an earlier composition
        // from mixing with the ones declared below.
        scope.reset()
        with(scope) {
            // All six references are created on every composition, even when the stamp, sponsor or
            // image is absent; in that case the unused refs get no constraints.
            val (media, background, contentColumn, texts, sponsorRef, stamp) = createRefs()
            // The guideline sits this fraction of the width in from the end, and the background
            // stops there. On a 1000 px wide layout it lands at x = 700 when square and at x = 750
            // when landscape.
            val guidelineFactor = if (square) 0.3f else 0.25f
            val guideline = createGuidelineFromEnd(guidelineFactor)

            //  Square (true) - landscape  (false) -
            if (imageUrl.urlValue.isNotEmpty()) {
                // The image is pinned to the end at full height, so the ratio fixes its width: a
                // height of 360 gives a width of 360 when square and 640 at 16:9.
                AsyncImageWithPlaceholder(
                    modifier = Modifier
                        .aspectRatio(
                            ratio = if (square) {
                                1f
                            } else {
                                16f / 9f
                            }
                        )
                        .constrainAs(media, FillParentConstraints),
                    configurable = imageUrl,
                    customOptions = {
                        orientation = if (square) ImageOrientation.Square else ImageOrientation.Landscape
                        tablet = true
                    },
                    description = imageDescription,
                    surfaceStyle = SurfaceStyle.Remote,
                    alignment = Alignment.BottomEnd,
                    contentScale = ContentScale.Fit
                )
            }

            // The background spans from the start edge to the guideline at full height and is
            // stretched with FillBounds. Its empty description and the hidden semantics keep it
            // out of accessibility.
            Image(
                painter = painterResource(id = ComponentsResources.Drawables.sectionBackground),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(background) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(guideline)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }.semantics(properties = HideFromAccessibility), contentScale = ContentScale.FillBounds
            )

            //  Stamp
            stampImage?.let { stampImage ->
                Stamp(
                    stamp = stampImage,
                    modifier = Modifier.constrainAs(stamp, remember(dimens) { SquareBottomEndConstraints(dimens) })
                )
            }

            //  Sponsor
            sponsor?.let { sponsorModel ->
                SponsorLogo(
                    modifier = Modifier.constrainAs(
                        sponsorRef,
                        remember(dimens, guideline) { TopStartWrapConstraints(dimens, guideline) }
                    ),
                    sponsor = sponsorModel,
                    orientation = Orientation.Horizontal,
                    baseColor = colors.olympicColor47,
                    typography = typography.labelStyle().copy(fontSize = 14.sp),
                    showAdvertised = true
                )
            }

            //  Title & Subtitle
            Column(
                modifier = Modifier
                    .constrainAs(
                        texts,
                        remember(dimens, contentColumn, guideline) {
                            // The constraint object is remembered against these keys, so
                            // recompositions reuse the same one. It is built from the content
                            // column reference and the guideline.
                            FillBetweenConstraints(dimens, contentColumn, guideline)
                        }
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title and subtitle each stop at two lines with an ellipsis. The title's
                // bottom padding and the subtitle's top padding add up, so a textSpacing of 8 dp
                // leaves a 16 dp gap between them.
                Text(
                    modifier = Modifier.padding(end = 44.dp, bottom = dimens.textSpacing),
                    text = title,
                    color = colors.olympicColor47,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = typography.titleStyle()
                )
                // The subtitle keeps 60 dp clear at the end, against 44 dp for the title, so it
                // wraps sooner.
                Text(
                    modifier = Modifier.padding(top = dimens.textSpacing, end = 60.dp),
                    text = subtitle,
                    color = colors.olympicColor47,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = typography.subtitleStyle()
                )
            }

            //  Content
            Column(
                modifier = Modifier
                    .width(220.dp)
                    .constrainAs(contentColumn, remember(dimens) { StartBottomConstraints(dimens) }),
                verticalArrangement = Arrangement.spacedBy(
                    ThemeValues.getDimension().contentSpacing(),
                    Alignment.CenterVertically
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = content
            )
        }

        // Hands the constraints built in this composition to the layout
        SideEffect(
            remember<() -> Unit>(scope, channel) {
                {
                    // This runs after the composition succeeds, so it reads the scope's container
                    // object as filled by the children declared above.
                    val set = RawConstraintSet(scope.containerObject.clone())
                    // Once both states hold a set, each later composition sends its snapshot
                    // through channel instead of replacing the states.
                    if (startConstraintSet.value != null && endConstraintSet.value != null) {
                        channel.trySend(set)
                    } else {
                        // On the first run both states get the same set, so start and end agree
                        // until a later snapshot is sent.
                        startConstraintSet.value = set
                        endConstraintSet.value = startConstraintSet.value
                    }
                }
            }
        )
    }
}
