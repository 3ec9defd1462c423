/*
 * Renders a content card: a 16:9 image with layered overlays above a text block holding an
 * optional tag, the title, the description, an optional label and a bottom row with either a
 * caller action or the date and an upcoming icon, plus a sponsor logo. ExpandedListItem builds the
 * outer column and hands the image area to TopImageContainerWithOverlay. That function shares one
 * HazeState between the image, as the haze source, and the caller's overlay lambda. The live
 * badge, upcoming icon and progress bar appear only for EpgItemModel items. wrapYearNumbers breaks
 * the date text after four-digit runs only when a sponsor logo shares the bottom row.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.android.componentscore.ScoreResources
import com.android.componentscore.base.elements.ImageGradient
import com.android.componentscore.base.elements.LiveBadge
import com.android.componentscore.base.elements.Orientation
import com.android.componentscore.base.elements.SponsorLogo
import com.android.componentscore.base.elements.Stamp
import com.android.componentscore.base.elements.drawProgressIndicator
import com.android.componentscore.base.overlayIcon
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.coreui.modelnew.items.ContentItemModel
import com.android.coreui.modelnew.items.EpgItemModel
import com.android.coreui.modelnew.items.isUpcoming
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

/**
 * A banner for a media content item.
 *
 * @param modifier The modifier to be applied to the banner.
 * @param itemModel The model containing data for the media item.
 * @param fillSpace Adds a weighted spacer so the bottom row is pushed to the end of the available space.
 * @param colorProgressIndicator The colors of the live progress indicator.
 * @param topImageContent A composable shown as an overlay on the top image.
 * @param tagContent A composable responsible for the tag content of the banner.
 * @param actionContent A composable responsible for the action button content of the banner.
 * @param labelContent A composable shown under the title and description, when given.
 */
@Composable
fun ExpandedListItem(
    modifier: Modifier,
    itemModel: ContentItemModel,
    fillSpace: Boolean = false,
    colorProgressIndicator: List<Color>,
    topImageContent: @Composable (HazeState) -> Unit = ExpandedListItemSingletons.emptyScopedContent,
    tagContent: @Composable () -> Unit = ExpandedListItemSingletons.emptyContent,
    actionContent: (@Composable () -> Unit)? = null,
    labelContent: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier
            .semantics(mergeDescendants = false) {
                // The card container gets an empty description, and mergeDescendants is false, so
                // child nodes such as the title block stay separate accessibility nodes.
                contentDescription = ""
            }
            .clip(RoundedCornerShape(ThemeValues.dimension.cornerRadius))
            .background(color = ThemeValues.colors.fieldContainer),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image area is drawn first and gets topImageContent, which appears only when the item
        // shows no live badge and has an overlay icon.
        TopImageContainerWithOverlay(itemModel, colorProgressIndicator, topImageContent)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ThemeValues.dimension.paddingMedium),
            verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacingSmall),
            horizontalAlignment = Alignment.Start
        ) {
            // The tag slot is not given the tag value, so the caller's lambda must read it from
            // the model itself.
            if (itemModel.tag != null) {
                tagContent()
            }

            Column(
                modifier = Modifier
                    .semantics {
                        this.role = Role.Button
                        // Title and description are read as one button node; for example, title
                        // "Match" and description "Final" are announced as "Match Final", and the
                        // two Text children below blank their own descriptions.
                        this.contentDescription = "${itemModel.title} ${itemModel.description}"
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    itemModel.title,
                    modifier = Modifier.semantics { contentDescription = "" },
                    color = ThemeValues.colors.fieldText,
                    maxLines = 2,
                    style = ThemeValues.typography.titleStyle
                )

                Text(
                    itemModel.description,
                    modifier = Modifier.semantics { contentDescription = "" },
                    color = ThemeValues.colors.fieldText,
                    maxLines = 3,
                    style = ThemeValues.typography.descriptionStyle()
                )
            }

            labelContent?.invoke()

            // The weighted spacer takes the leftover height and pushes the bottom row down, which
            // has an effect only when the parent gives this column extra height.
            if (fillSpace) {
                Spacer(
                    Modifier.weight(1f)
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A supplied action replaces the whole date and upcoming-icon group, but the
                // sponsor logo below is still shown.
                if (actionContent !== null) {
                    actionContent()
                } else {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The upcoming icon is shown only for an EpgItemModel whose isUpcoming is
                        // true; the cast yields null for other models, so the check is false.
                        if ((itemModel as? EpgItemModel)?.isUpcoming == true) {
                            Icon(
                                painter = painterResource(id = ScoreResources.Drawables.upcomingIcon),
                                modifier = Modifier
                                    .size(ThemeValues.dimension.iconSize)
                                    .padding(end = ThemeValues.dimension.paddingEnd),
                                tint = ThemeValues.colors.secondaryText,
                                contentDescription = null
                            )
                        }
                        // When a sponsor logo shares the row, the date is split into lines so it
                        // takes less width next to the logo.
                        Text(
                            text = itemModel.contentDate.wrapYearNumbers(itemModel.sponsor != null),
                            color = ThemeValues.colors.secondaryText,
                            maxLines = 2,
                            style = ThemeValues.typography.labelStyle()
                        )
                    }
                }
                // Because the row uses SpaceBetween, the logo sits at the far end, opposite the
                // action or the date.
                itemModel.sponsor?.run {
                    SponsorLogo(
                        this,
                        Modifier.height(32.dp),
                        Orientation.Horizontal,
                        ThemeValues.colors.secondaryText,
                        ThemeValues.typography.labelStyle()
                    )
                }
            }
        }
    }
}

/**
 * The image and all its overlays are laid out in one ConstraintLayout, with every overlay anchored
 * to the image's edges.
 */
@Composable
private fun TopImageContainerWithOverlay(
    itemModel: ContentItemModel,
    colorProgressIndicator: List<Color>,
    content: @Composable (HazeState) -> Unit = ExpandedListItemSingletons.otherEmptyScopedContent
) {
    val dimension = ThemeValues.dimension
    // The haze state is remembered across recompositions and is passed both to hazeSource on the
    // image and to the overlay content, so that content can blur what lies behind it.
    val hazeState = remember { HazeState() }
    // This translated prefix is joined with the title to form the descriptions of the image and
    // the gradient.
    val descriptionContent = translatedString("accessibility_image")
    // Computed once per itemModel; the value is not refreshed as time passes while
    // the item stays on screen.
    val liveProgress = remember(itemModel) {
        (itemModel as? EpgItemModel)?.liveProgress()
    }
    ConstraintLayout {
        // The ref named overlayIcon constrains the gradient, and overlayImage constrains either
        // the live badge or the overlay box; at most one of those two is composed.
        val (imageColumn, overlayIcon, overlayImage, progressBar, stamp) = createRefs()

        // The 16:9 aspect ratio sets the height of the whole image area, because every overlay is
        // linked to this image's edges.
        AsyncImageWithPlaceholder(
            Modifier
                .aspectRatio(16f / 9f)
                .semantics {
                    contentDescription = "$descriptionContent ${itemModel.title}"
                }
                .constrainAs(imageColumn) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }.hazeSource(hazeState),
            imageUrl = itemModel.image,
            placeholder = { },
            contentDescription = itemModel.altTextImage,
            surfaceStyle = SurfaceStyle.Remote,
            contentScale = ContentScale.Crop,
        )
        ImageGradient(
            Modifier
                .semantics {
                    contentDescription = "$descriptionContent ${itemModel.title}"
                }
                .constrainAs(overlayIcon) {
                    // Linking all four edges to the image makes the gradient cover exactly the
                    // image bounds.
                    top.linkTo(imageColumn.top)
                    bottom.linkTo(imageColumn.bottom)
                    start.linkTo(imageColumn.start)
                    end.linkTo(imageColumn.end)
                }
        )

        itemModel.stamp?.let { stampItem ->
            Stamp(
                stampItem,
                Modifier.constrainAs(stamp) {
                    // The stamp sits at the image's top-start corner, inset by paddingMedium on
                    // both axes.
                    top.linkTo(imageColumn.top, dimension.paddingMedium)
                    start.linkTo(imageColumn.start, dimension.paddingMedium)
                }
            )
        }

        // The live badge takes priority: a live item shows the badge at the top end and never the
        // caller's overlay, even if overlayIcon() is non-null.
        if (itemModel.showLiveIcon()) {
            LiveBadge(
                Modifier
                    .wrapContentSize()
                    .padding(dimension.paddingMedium)
                    .constrainAs(overlayImage) {
                        top.linkTo(imageColumn.top)
                        end.linkTo(imageColumn.end)
                    }
            )
        } else if (itemModel.overlayIcon() != null) {
            Box(
                Modifier
                    .wrapContentSize()
                    .padding(dimension.paddingMedium)
                    .semantics {
                        contentDescription = ""
                    }
                    .constrainAs(overlayImage) {
                        bottom.linkTo(imageColumn.bottom)
                        start.linkTo(imageColumn.start)
                    }
            ) {
                // The overlay's value is not passed on; the caller's lambda decides what to draw
                // inside the box at the image's bottom-start corner.
                content(hazeState)
            }
        }

        // The progress bar is drawn full width along the bottom of the image, over a muted
        // background, only when a progress fraction was computed.
        if (liveProgress != null) {
            drawProgressIndicator(
                Modifier
                    .fillMaxWidth()
                    .background(ThemeValues.colors.muted)
                    .constrainAs(progressBar) {
                        bottom.linkTo(imageColumn.bottom)
                        start.linkTo(imageColumn.start)
                    }
                    .height(dimension.progressBarHeight),
                liveProgress,
                colorProgressIndicator
            )
        }
    }
}

/**
 * Inserts a newline ('\n') after each group of 4 digits that is not followed by another digit.
 */
fun String.wrapYearNumbers(sponsor: Boolean): String {
    // Only apply the formatting when a sponsor exists.
    if (!sponsor) {
        // Without a sponsor the text is returned unchanged.
        return this
    }
    // The regex looks for 4 digits that are not followed by another digit.
    val regex = Regex("""(\d{4})(?!\d)""")
    // For example, "12 May 2024 20:00" becomes "12 May 2024\n 20:00", because "2024" is followed
    // by a space. In "12345" the match starts at the second digit, so the result is "12345\n".
    return this.replace(regex, "$1\n")
}

/**
 * Calculates the progress of a live event as a fraction between 0f and 1f.
 *
 * If the start time or duration is missing or the event hasn't started yet, returns null.
 */
fun EpgItemModel.liveProgress(): Float? {
    // The progress is null when the item has no start time.
    val start = startTimeMillis ?: return null
    val now = System.currentTimeMillis()
    // With now equal to start, the result is 0f rather than null.
    if (start > now) return null // Future event
    // The duration string is parsed first and used as milliseconds; if it is not numeric, end
    // minus start is used; if there is no end either, the result is null.
    val durationMillis = duration.toLongOrNull() ?: (endTimeMillis?.minus(start) ?: return null)
    // For example, start 1000, now 4000 and duration "10000" give 3000 / 10000 = 0.3f; once now
    // passes the end, the value is clamped to 1f.
    return ((now - start).toFloat() / durationMillis)
        .coerceIn(0f, 1f)
}

fun ContentItemModel.showLiveIcon(): Boolean {
    // The cast yields null for any model that is not an EpgItemModel, so those models never show
    // the live badge.
    return (this as? EpgItemModel)?.isLive == true
}
