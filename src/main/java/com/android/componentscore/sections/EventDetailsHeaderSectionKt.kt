/*
 * Builds the cover header of an event details screen. A cover image with a gradient and a pair of
 * status badges sits above a rounded card holding an optional discipline/emblem row, the title, an
 * expandable description and an optional primary button. `AnimationData` drives the scroll
 * effects: `scrollOffset` shifts the image, `scrollScaleFactorY` scales its height, and a
 * `LaunchedEffect` turns the offset into an opacity that fades the card's content. Private
 * `CoverSection` extension properties choose the badge label and colours from `status`, and
 * `ExpandableDescription` keeps its own expanded state.
 */
package com.android.componentscore.sections

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.android.componentscore.ScoreResources
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.elements.ImageGradient
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.common.isTablet
import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.uistate.AnimationData
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.EventStatus
import com.android.coreui.modelnew.sections.CoverSection
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

@Composable
fun EventDetailsHeaderSection(
    modifier: Modifier,
    sectionModel: CoverSection,
    navigationListener: NavigationListener?,
    animationData: AnimationData,
    disciplineRowHandler: @Composable () -> Unit = {}
) {


    // Every tablet/phone choice below comes from this one value: image height, paddings, button
    // width and height, emblem size, and whether the description can collapse.
    val isTablet = LocalContext.current.isTablet()
    val accessibilityImage = translatedString("accessibility_image")

    // Phone height is 300dp and tablet height is 469dp, taken from the constants at the end of the
    // file.
    val imageHeight = if (isTablet) HEADER_IMAGE_HEIGHT_TABLET.dp else HEADER_IMAGE_HEIGHT_PHONE.dp

    val imageOpacity = remember { mutableStateOf(1f) }
    // The height is converted to pixels because `scrollOffset` is also used as a `graphicsLayer`
    // `translationY`, which is in pixels, so the opacity ratio compares like units.
    val imageHeightPx =
        with(LocalDensity.current) {
            imageHeight.toPx()
        }
    val dimens = ThemeValues.dimension
    val darkMode = ThemeValues.darkMode
    // The cover image registers itself as a haze source in this remembered state, so the state
    // survives recomposition.
    val hazeState = remember { HazeState() }

    // Update opacity based on scroll offset
    LaunchedEffect(animationData.scrollOffset) {
        // The opacity is the unscrolled fraction of the image height. For example, with 600px of
        // image, an offset of 0 gives 1, 150 gives 0.75 and 600 gives 0. The effect reruns only
        // when `scrollOffset` changes.
        imageOpacity.value =
            (imageHeightPx - animationData.scrollOffset) / imageHeightPx
    }

    // Marking the header as a traversal group asks accessibility services to read its children
    // together before moving on.
    ConstraintLayout(
        modifier = Modifier
            .semantics { isTraversalGroup = true }
    ) {
        val (
            imageRef,
            contentRef
        ) = createRefs()


        // Only this box receives the caller's `modifier`. Its layout height is the base height
        // times `scrollScaleFactorY`, so 300dp with a factor of 1.2 lays out at 360dp.
        Box(
            modifier = modifier
                .height(imageHeight * animationData.scrollScaleFactorY)
                .constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                }
                .semantics(mergeDescendants = true) {
                    // Merged semantics make the image area read as one label, such as
                    // "<accessibility_image text>, <title>.", with the empty image description
                    // adding nothing.
                    contentDescription = "$accessibilityImage, ${sectionModel.title}."
                }
                .graphicsLayer {

                    // `translationY` moves only the drawing, not the layout, so the card below
                    // stays anchored to the box's laid-out bottom while the image shifts.
                    translationY = animationData.scrollOffset
                },
        ) {

            // With no image URL, the box still shows the gradient and the badges.
            sectionModel.image?.let {
                AsyncImageWithPlaceholder(
                    modifier = Modifier
                        .fillMaxSize()
                        .clipToBounds()
                        .hazeSource(hazeState),
                    imageUrl = it,
                    placeholder = {},
                    contentDescription = "",
                    contentScale = ContentScale.Crop,
                    surfaceStyle = SurfaceStyle.Remote
                )

            }
            // This is drawn after the image in the same `Box`, so the gradient lies on top of it.
            ImageGradient(modifier = Modifier.fillMaxSize())

            // The 52dp bottom padding lifts the badges above the bottom edge of the image, where
            // the rounded content card starts.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = if (isTablet) dimens.paddingExtraLarge else dimens.edgePadding)
                    .padding(bottom = 52.dp)
            ) {
                val badgesRef = createRef()

                EventStatusBadges(
                    sectionModel, Modifier.constrainAs(badgesRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                )
            }


        }



        // The card is linked to the image's bottom, so it moves when the scaled height changes.
        // Clipping comes before background, so the rounded top corners cut the card colour too.
        Column(
            modifier = Modifier
                .constrainAs(contentRef) {
                    top.linkTo(imageRef.bottom)
                    start.linkTo(imageRef.start)
                    end.linkTo(imageRef.end)
                }
                .clip(
                    shape = RoundedCornerShape(
                        topStart = dimens.contentPadding,
                        topEnd = dimens.contentPadding
                    )
                )
                .background(ThemeValues.colors.cardBackground),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {

            // The opacity from the effect above applies only to this inner column, so the card
            // background stays solid while its content fades.
            Column(
                modifier = Modifier.alpha(imageOpacity.value),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {

                // The row appears when the emblem has a non-empty URL or a discipline is set. If
                // neither is true, the title starts the card.
                if (!sectionModel.emblem?.url.isNullOrEmpty() || sectionModel.discipline != null) {
                    EventDisciplineRow(
                        section = sectionModel,
                        modifier = Modifier
                            .padding(horizontal = if (isTablet) dimens.paddingExtraLarge else dimens.contentPadding)
                            .padding(top = dimens.contentPadding)
                            .fillMaxWidth(),
                        isTablet = isTablet,
                        handler = disciplineRowHandler
                    )
                }

                // This column gives the title and description one spoken label. Both children
                // clear their own semantics, so each is read once, and a null description leaves
                // "<title>. ".
                Column(
                    modifier = Modifier
                        .padding(vertical = dimens.contentPadding)
                        .semantics(mergeDescendants = true) {
                            contentDescription = "${sectionModel.title}. ${sectionModel.description ?: ""}"
                        },
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {

                    // The title shows at most three lines and ends in an ellipsis when it
                    // overflows.
                    Text(
                        text = sectionModel.title,
                        modifier = Modifier
                            .padding(horizontal = if (isTablet) dimens.paddingExtraLarge else dimens.contentPadding)
                            .clearAndSetSemantics { },
                        color = ThemeValues.colors.primaryText,
                        style = ThemeValues.typography.headline,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                    // Description expand and Collapse

                    ExpandableDescription(
                        description = sectionModel.description ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clearAndSetSemantics { }
                            .padding(horizontal = if (isTablet) dimens.paddingExtraLarge else dimens.contentPadding),
                        isTablet = isTablet
                    )
                }


                // The button exists only when the section has a primary button. Clicking does
                // nothing when its link is null or no navigation listener was given.
                sectionModel.primaryButton?.let {
                    // Tablets get a fixed 343dp width and a 44dp minimum height. Phones get the
                    // full width and a 40dp minimum height.
                    OlympicButton(
                        modifier = Modifier
                            .semantics { }
                            .padding(horizontal = if (isTablet) dimens.paddingExtraLarge else dimens.contentPadding)
                            .padding(top = dimens.contentPadding, bottom = dimens.edgePadding)
                            .then(if (isTablet) Modifier.width(343.dp) else Modifier.fillMaxWidth())
                            .buttonGradientBackground(),
                        text = translatedString(it.title),
                        minHeight = if (isTablet) 44.dp else 40.dp,
                        iconKey = it.img,
                        true,
                        colors = ThemeValues.colors.primaryButtonColors(),
                        onClick = {
                            it.link?.let { link -> navigationListener?.handleItemLink(it, link) }
                        })
                }


            }
        }

    }

}


/**
 * Lays out the optional discipline content at the start and the emblem at the end. Whatever
 * `handler` composes shows only when the section has a discipline.
 */
@Composable
private fun EventDisciplineRow(
    section: CoverSection?, modifier: Modifier = Modifier, isTablet: Boolean,
    handler: @Composable () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (section?.discipline != null) handler()

        // The weighted spacer takes the free width, so the emblem stays right-aligned even when
        // the handler is not shown.
        Spacer(modifier = Modifier.weight(1f))

        // The emblem is 32dp high on tablets and 24dp on phones. With `ContentScale.Fit` the whole
        // image shows within that height.
        section?.emblem?.let {
            AsyncImageWithPlaceholder(
                modifier = Modifier.height(if (isTablet) 32.dp else 24.dp),
                imageUrl = it,
                placeholder = {
                    orientation = ImageOrientation.Auto
                },
                contentDescription = "",
                contentScale = ContentScale.Fit,
                surfaceStyle = SurfaceStyle.None
            )
        }
    }
}


/**
 * Draws two adjacent text badges. The date range is rounded only on its start corners and the
 * status only on its end corners, so the two read as one split pill.
 */
@Composable
private fun EventStatusBadges(
    section: CoverSection?, modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // When the section is null the badge text is empty, but it still draws its background and
        // padding.
        val statusText = section?.dateRange ?: ""

        Text(
            text = statusText,
            modifier = Modifier
                .clip(
                    shape = RoundedCornerShape(
                        topStart = ThemeValues.dimension.badgeCornerRadius,
                        bottomStart = ThemeValues.dimension.badgeCornerRadius
                    )
                )
                .clearAndSetSemantics { }
                .background(ThemeValues.colors.labelBadgeBackground)
                .padding(
                    horizontal = ThemeValues.dimension.edgePadding,
                    vertical = ThemeValues.dimension.badgeVerticalPadding
                ),
            color = ThemeValues.colors.badgeText,
            style = ThemeValues.typography.badgeLabel,
        )

        //---------------------------------[Event Status]------------------------

        val statusValue = section?.statusValue ?: ""
        // The status colours come from the extension properties below whenever a section exists.
        // The fallbacks, including the 30%-alpha badge background, apply only when `section` is
        // null.
        val statusTextColor = section?.statusTextColor ?: ThemeValues.colors.badgeText
        val statusBackgroundColor =
            section?.statusBackgroundColor ?: ThemeValues.colors.badgeBackground.copy(alpha = 0.3f)

        Text(
            text = statusValue,
            modifier = Modifier
                .clip(
                    shape = RoundedCornerShape(
                        topEnd = ThemeValues.dimension.badgeCornerRadius,
                        bottomEnd = ThemeValues.dimension.badgeCornerRadius
                    )
                )
                .clearAndSetSemantics { }
                .background(statusBackgroundColor)
                .padding(
                    horizontal = ThemeValues.dimension.edgePadding,
                    vertical = ThemeValues.dimension.badgeVerticalPadding
                ),
            style = ThemeValues.typography.badgeLabel,
            color = statusTextColor,
        )


    }
}


/**
 * Only Ongoing gets the live background; every other status uses the plain badge background.
 */
private val CoverSection.statusBackgroundColor: Color
    @Composable
    get() = if (status == EventStatus.Ongoing) {
        ThemeValues.colors.liveBadgeBackground
    } else {
        ThemeValues.colors.badgeBackground
    }

/**
 * Ongoing events get the live text colour, and every other status gets the plain badge text
 * colour, matching the background rule above.
 */
private val CoverSection.statusTextColor: Color
    @Composable
    get() = if (status == EventStatus.Ongoing) {
        ThemeValues.colors.liveBadgeText
    } else {
        ThemeValues.colors.badgeText
    }


/**
 * Exhaustive over the status cases, so a new EventStatus case fails to compile here until it
 * gets a label. Unknown has an empty label.
 */
private val CoverSection.statusValue: String
    @Composable
    get() = when (status) {
        EventStatus.Upcoming -> translatedString("event_upcoming_badge")
        EventStatus.Ongoing -> translatedString("event_ongoing_badge")
        EventStatus.Ended -> translatedString("event_ended_badge")
        EventStatus.Unknown -> ""
    }

/**
 * Shows the description with a tap-to-toggle expanded state. On phones it collapses to one line
 * and shows a rotating arrow. On tablets it is always full length with no arrow.
 */
@Composable
private fun ExpandableDescription(
    description: String,
    modifier: Modifier = Modifier,
    isTablet: Boolean
) {

    // This state is local and remembered only while the composable stays in composition, so every
    // new header starts collapsed.
    var isExpanded by remember { mutableStateOf(false) }

    // Tablets always show the full description
    val maxLines = if (!isTablet && !isExpanded) 1 else Int.MAX_VALUE

    // The text and the arrow share one interaction source, and both use `indication = null`, so
    // tapping either gives no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The arrow turns from 0° to 180° over 300ms when expanded and back when collapsed, using a
    // fast-out-slow-in curve.
    val rotation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
        label = "rotation"
    )


    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {


        // Description Text
        Text(
            text = description,
            modifier = Modifier
                .weight(1f)
                .padding(end = ThemeValues.dimension.badgeCornerRadius)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // On tablets this still flips the state, but `maxLines` stays at
                    // `Int.MAX_VALUE` and no arrow is drawn, so nothing visible changes.
                    isExpanded = !isExpanded
                }
                .clearAndSetSemantics { },
            color = ThemeValues.colors.primaryText,
            style = ThemeValues.typography.body,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis
        )

        //------------------------------[Arrow Icon]---------------------------------

        if (!isTablet) {
            // The arrow uses the same rotation value, so it points the other way while the text is
            // expanded.
            Icon(
                painter = painterResource(id = ScoreResources.Drawables.expandArrow),
                contentDescription = "",
                modifier = Modifier
                    .rotate(rotation)
                    .clearAndSetSemantics { }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // This toggles the same state as tapping the text, so either target
                        // expands or collapses the description.
                        isExpanded = !isExpanded
                    },
                tint = ThemeValues.colors.iconTint
            )
        }

    }


}

/**
 * These are dp values, converted with `.dp` where `imageHeight` is chosen.
 */
private const val HEADER_IMAGE_HEIGHT_PHONE = 300
private const val HEADER_IMAGE_HEIGHT_TABLET = 469
