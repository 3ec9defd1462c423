/*
 * Renders an event card: a 16:9 remote image header with a gradient overlay and an optional stamp,
 * then padded date and title text, then an optional live or replay footer. The public item
 * composable builds the outer clickable, rounded column and hands the header to TopImageContainer,
 * which uses ConstraintLayout to pin the gradient and stamp to the image bounds. A click passes
 * the model and its link to the optional NavigationListener. Which parts appear depends on fields
 * of the model, on the fillSpace flag and on whether the current context reports a tablet.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.android.componentscore.base.elements.BottomContainer
import com.android.componentscore.base.elements.LiveFooter
import com.android.componentscore.base.elements.SponsorLogo
import com.android.componentscore.base.elements.Stamp
import com.android.componentscore.base.elements.ImageGradient
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.common.debounceClickable
import com.android.componentscore.common.isTablet
import com.android.componentscore.common.PreviewCompositionLocals
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.OcsEventItemModel
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

/**
 * Draws one event card from itemModel. disciplineContent is composed only when the model has a
 * discipline. fillSpace inserts a weighted spacer so the footer sits at the bottom when the card
 * is taller than its content.
 */
@Composable
fun DistributiveEventMobileItem(
    modifier: Modifier,
    itemModel: OcsEventItemModel,
    fillSpace: Boolean = false,
    listener: NavigationListener? = null,
    disciplineContent: @Composable () -> Unit = {}
) {
    // Read once per composition from LocalContext. On tablets it adds the sponsor logo above the
    // text.
    val tablet = LocalContext.current.isTablet()
    Column(
        modifier = modifier.semantics { contentDescription = "" }
            .debounceClickable(
                onClick = {
                    itemModel.link?.let {
                        // A click does nothing when the model has no link or no listener was
                        // passed.
                        listener?.handleItemLink(itemModel, it)
                    }
                }
            )
            .clip(RoundedCornerShape(ThemeValues.dimension.cardCornerRadius))
            .background(ThemeValues.colors.cardBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Comes first so the image spans the full card width above the padded text. The outer clip
        // rounds its top corners.
        TopImageContainer(itemModel)
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = ThemeValues.dimension.contentHorizontalPadding,
                        vertical = ThemeValues.dimension.contentVerticalPadding
                    ),
                verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.contentSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                if (tablet) {
                    itemModel.sponsor?.let {
                        SponsorLogo(
                            it,
                            modifier = Modifier.padding(bottom = ThemeValues.dimension.contentHorizontalPadding)
                        )
                    }
                }
                if (itemModel.discipline != null) {
                    disciplineContent()
                }
                // A null dateRange still renders an empty Text, so the spacedBy gaps and top
                // padding stay the same.
                Text(
                    text = itemModel.dateRange ?: "",
                    modifier = Modifier.semantics { contentDescription = "" }
                        .padding(top = ThemeValues.dimension.contentSpacing),
                    color = ThemeValues.colors.cardText,
                    style = ThemeValues.typography.dateStyle
                )
                // The title is capped at two lines so cards keep a bounded text height.
                Text(
                    text = itemModel.title,
                    modifier = Modifier.semantics { contentDescription = "" }
                        .padding(top = ThemeValues.dimension.contentSpacing),
                    color = ThemeValues.colors.cardText,
                    maxLines = 2,
                    style = ThemeValues.typography.titleStyle
                )
            }
            if (fillSpace) {
                // The weighted Spacer takes the column's leftover vertical space, which pushes the
                // footer down to the card's bottom edge.
                Spacer(modifier = Modifier.weight(1f))
            }
            // A live stream wins over replays. With neither flag set, no footer is drawn.
            if (itemModel.hasLiveStream) {
                LiveFooter(
                    Modifier.fillMaxWidth(),
                    false,
                    translatedString("event_card_live_streams")
                )
            } else if (itemModel.hasReplays) {
                BottomContainer()
            }
        }
    }
}

@Composable
@Preview
fun DistributiveEvent_Preview() {
    // Composes an empty body inside the preview locals, so the preview shows no card.
    PreviewCompositionLocals(content = { })
}

@Composable
private fun TopImageContainer(itemModel: OcsEventItemModel) {
    ThemeValues.dimension
    // Remembered so the same HazeState survives recomposition. The image below registers as its
    // haze source.
    val hazeState = remember<HazeState>(::HazeState)
    ConstraintLayout {
        // All three references are created even when the model has no stamp. An unused reference
        // simply constrains nothing.
        val (image, adjustGradient, stamp) = createRefs()
        AsyncImageWithPlaceholder(
            modifier = Modifier
                // 16:9 image
                .aspectRatio(16f / 9f)
                .semantics { contentDescription = "" }
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .hazeSource(hazeState),
            imageUrl = itemModel.image,
            placeholder = { },
            contentDescription = null,
            surfaceStyle = SurfaceStyle.Remote,
            contentScale = ContentScale.Crop,
        )
        // Drawn after the image, so it overlays it. fillToConstraints on both axes stretches it to
        // exactly the image's linked edges, whatever the image's measured size.
        ImageGradient(
            Modifier.semantics { contentDescription = "" }.constrainAs(adjustGradient) {
                top.linkTo(image.top)
                bottom.linkTo(image.bottom)
                start.linkTo(image.start)
                end.linkTo(image.end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        )
        // Pinned to the image's top-start corner and drawn last, so it sits above both the image
        // and the gradient.
        itemModel.stamp?.let {
            Stamp(it, modifier = Modifier.constrainAs(stamp) {
                top.linkTo(image.top)
                start.linkTo(image.start)
            })
        }
    }
}
