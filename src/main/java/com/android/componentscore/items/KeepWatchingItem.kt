/*
 * Draws a "keep watching" card with a square cropped thumbnail beside a title of up to two lines,
 * and a progress bar across the bottom edge whenever a watched fraction can be computed. A
 * matching shimmer skeleton with the same layout stands in while content loads. In both, a Box
 * stacks a Row of content with a bottom-aligned bar, so the bar overlays the lower edge of the
 * card rather than adding height below the Row. Accessibility text comes from the image's alt text
 * or a title-based fallback, while the bar is described by the formatted elapsed time and the
 * title carries a button role.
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.elements.drawProgressIndicator
import com.android.componentscore.base.elements.ShimmerEffectShape
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.common.PreviewCompositionLocals
import com.android.componentscore.ext.elapsedTimeToFormattedString
import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions
import com.android.coreui.ext.parseTimeToSeconds
import com.android.coreui.modelnew.items.MediaItemModel
import com.android.theme.ThemeValues
import com.android.translations.translatedString

/**
 * Replaces the node's content description with the given text as is; the progress bar uses it to
 * announce the formatted elapsed time.
 */
private fun setAccessibilityText(accessibilityText: String, semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    semanticsPropertyReceiver.contentDescription = accessibilityText
}

private fun describeItem(model: MediaItemModel, localePlaceholderText: String, semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    // takeIf keeps the alt text only when it is non-empty, so an empty string falls back to the
    // title joined directly to the translated text with no separator added.
    val altText = model.altTextImage.takeIf { it.length > 0 }
    semanticsPropertyReceiver.contentDescription = altText ?: (model.title + localePlaceholderText)
}

@Composable
fun KeepWatchingItem(modifier: Modifier, itemModel: MediaItemModel) {
    // Resolved during composition because the semantics lambda below is not a composable context
    // and cannot look up the translation itself.
    val text = translatedString("accessibility_image")
    // Unlike the progress value, this is not wrapped in remember, so it is recomputed on every
    // recomposition.
    val elapsedText = elapsedTimeToFormattedString(itemModel.elapsedTime)
    // Clipping comes before background so the background is drawn inside the rounded corners.
    Box(modifier = modifier
        .wrapContentHeight()
        .clip(RoundedCornerShape(ThemeValues.dimension.itemCornerRadius))
        .background(ThemeValues.colors.itemBackground),
        contentAlignment = Alignment.TopStart,
        content = {
            Row(Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(ThemeValues.colors.itemBackground),
                horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing),
                verticalAlignment = Alignment.Top,
                content = {
                    AsyncImageWithPlaceholder(
                        Modifier
                            .size(ThemeValues.dimension.thumbnailSize)
                            .aspectRatio(1f)
                            .semantics { describeItem(itemModel, text, this) },
                        itemModel.image,
                        { setPlaceholder(this) },
                        itemModel.altTextImage,
                        SurfaceStyle.Remote,
                        contentScale = ContentScale.Crop)
                    Text(text = itemModel.title,
                        modifier = Modifier
                            .padding(
                                top = ThemeValues.dimension.itemSpacing,
                                end = ThemeValues.dimension.itemSpacing
                            )
                            .semantics { setButtonRole() },
                        color = ThemeValues.colors.itemTitleColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = ThemeValues.typography.itemTitleStyle()
                    )
                })
            // Watched fraction; null when the duration can't be parsed or isn't positive
            val progress = remember(itemModel.duration, itemModel.elapsedTime) {
                // Only IllegalArgumentException from parsing becomes null; any other exception
                // type propagates out of composition.
                val duration = try {
                    // The remember keys mean this parse runs again only when the duration or the
                    // elapsed time changes.
                    itemModel.duration.parseTimeToSeconds().toFloat()
                } catch (ex: IllegalArgumentException) {
                    null
                }
                // The positive check stops a division by zero. For example, a duration parsed to
                // 600 seconds with elapsedTime 150 gives 0.25, while a duration of 0 gives null
                // and hides the bar. The fraction is passed on without clamping.
                if (duration != null && duration > 0f) {
                    itemModel.elapsedTime.toFloat() / duration
                } else {
                    null
                }
            }
            if (progress != null) {
                // The bar appears only when progress is non-null, so an unparsable or zero
                // duration leaves the card with no bar. BottomCenter alignment pins the bar to the
                // bottom of the Box, and the track colour fills behind the accent portion.
                drawProgressIndicator(modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeValues.colors.progressTrackColor)
                    .align(Alignment.BottomCenter)
                    .semantics { setAccessibilityText(elapsedText, this) }
                    .height(ThemeValues.dimension.progressBarHeight),
                    percentage = progress,
                    color = listOf(ThemeValues.colors.accent))
            }
        })

}

/**
 * Used as the receiver lambda for the image request, asking for square orientation to match the
 * 1:1 thumbnail and its crop scaling.
 */
private fun setPlaceholder(imageUrlOptions: ImageUrlOptions) {
    imageUrlOptions.orientation = ImageOrientation.Square
}

/**
 * Mirrors the item's layout with a thumbnail block, a full-width and a half-width line standing in
 * for the two-line title, and a bottom bar where progress would be. Unlike the item, it fills the
 * width itself and always shows the bottom bar.
 */
@Composable
fun KeepWatchingItemShimmer(modifier: Modifier = Modifier) {
    Box(modifier = modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .clip(RoundedCornerShape(ThemeValues.dimension.itemCornerRadius))
        .background(ThemeValues.colors.itemBackground),
        contentAlignment = Alignment.TopStart,
        content = {
            Row(Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(ThemeValues.colors.itemBackground),
                horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing),
                verticalAlignment = Alignment.Top,
                content = {
                    ShimmerEffectShape(Modifier
                        .size(ThemeValues.dimension.thumbnailSize)
                        .aspectRatio(1f))
                    Column(Modifier
                        .height(ThemeValues.dimension.thumbnailSize)
                        .weight(1f)
                        .padding(
                            top = ThemeValues.dimension.itemSpacing,
                            end = ThemeValues.dimension.itemSpacing
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            ShimmerEffectShape(Modifier
                                .fillMaxWidth()
                                .height(16.dp)
                                .padding(end = ThemeValues.dimension.itemSpacing))
                            Spacer(Modifier.height(8.dp))
                            ShimmerEffectShape(Modifier
                                .fillMaxWidth(0.5f)
                                .height(16.dp))
                        })
                })
            ShimmerEffectShape(Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(ThemeValues.dimension.progressBarHeight))
        })
}

/**
 * Announces the title to accessibility services as a button.
 */
private fun SemanticsPropertyReceiver.setButtonRole() {
    role = Role.Button
}

@Preview
@Composable
fun KeepWatchingItem_Preview() {
    // The preview renders only the shimmer placeholder, wrapped in PreviewCompositionLocals so it
    // composes outside the running app.
    PreviewCompositionLocals {
        KeepWatchingItemShimmer()
    }
}
