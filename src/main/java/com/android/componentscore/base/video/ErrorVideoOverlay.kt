/*
 * Turns an availability state into a full-size overlay for the video area. A live stream that has
 * not started gets its image under a 40% black tint, with white lines for the start date and time,
 * a title and a description. Every other state gets a blurred image under a centered error icon
 * and one translated message. Both overlays draw the image only when a URL is given, and both set
 * the image request's orientation to landscape through a placeholder callback.
 */
package com.android.componentscore.base.video

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.ScoreResources
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions
import com.android.media.viewmodel.AvailabilityState
import com.android.theme.ThemeValues
import com.android.translations.translatedString

@Composable
fun ErrorVideoOverlay(error: AvailabilityState, imageUrl: ConfigurableImageUrl?, modifier: Modifier = Modifier) {
    // LiveEnded, GeoRestricted and Generic share one layout and differ only in the translation key
    // passed as the message.
    when (error) {
        is AvailabilityState.LiveNotStartedYet -> LiveStreamNotStartedYetError(error, imageUrl, modifier)
        is AvailabilityState.LiveEnded -> MessageErrorVideoOverlay(translatedString("video_player_live_ended_error"), imageUrl, modifier)
        is AvailabilityState.GeoRestricted -> MessageErrorVideoOverlay(translatedString("videoplayer_country_not_available"), imageUrl, modifier)
        is AvailabilityState.Generic -> MessageErrorVideoOverlay(translatedString("video_player_error"), imageUrl, modifier)
    }
}

@Composable
private fun LiveStreamNotStartedYetError(availability: AvailabilityState.LiveNotStartedYet, imageUrl: ConfigurableImageUrl?, modifier: Modifier = Modifier) {
    val dimens = ThemeValues.dimension
    val typography = ThemeValues.typography
    // Box children stack in order, so the Column declared after the image draws on top of it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // With a null URL no image is drawn, and the tinted column alone covers whatever lies
        // behind the overlay.
        if(imageUrl != null) {
            run {
                // The placeholder lambda hands its receiver to applyPlaceholder, which sets the
                // orientation before the image is requested.
                AsyncImageWithPlaceholder(modifier = Modifier.fillMaxSize(),
                    imageUrl = imageUrl,
                    placeholder = { applyPlaceholder(this) },
                    contentScale = ContentScale.Crop,
                    contentDescription = "",
                )
            }
        }
        // Background is applied before padding, so the tint fills the whole box while the text
        // keeps the inset.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
                .padding(dimens.overlayPadding()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The state's date and time are joined as "date - time" exactly as the state holds
            // them, with no formatting here.
            Text(
                text = "${availability.startDate} - ${availability.startTime}",
                color = Color.White,
                style = typography.startTimeTextStyle(),
                modifier = Modifier.padding(bottom = dimens.textSpacing)
            )
            Text(
                text = translatedString("video_upcoming_title"),
                color = Color.White,
                style = typography.titleTextStyle(),
                modifier = Modifier.padding(bottom = dimens.textSpacing)
            )
            Text(
                text = translatedString("video_upcoming_description"),
                color = Color.White,
                style = typography.descriptionTextStyle()
            )
        }
    }
}

/**
 * Changes the given options in place and touches only their orientation.
 */
private fun applyPlaceholder(options: ImageUrlOptions) {
    options.orientation = ImageOrientation.Landscape
}

@Composable
private fun MessageErrorVideoOverlay(message: String, imageUrl: ConfigurableImageUrl?, modifier: Modifier = Modifier) {
    val dimens = ThemeValues.dimension
    val typography = ThemeValues.typography
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        if(imageUrl != null) {
            run {
                // The 50.dp blur is applied to the image only; the icon and message in the Column
                // drawn above it stay sharp.
                AsyncImageWithPlaceholder(modifier = Modifier.fillMaxSize()
                    .blur(radius = 50.dp),
                    imageUrl = imageUrl,
                    placeholder = { applyBlurPlaceholder(this) },
                    contentScale = ContentScale.Crop,
                    contentDescription = "",
                )
            }
        }
        // Taking 60% of the width makes long messages wrap into a narrower, centered block.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .padding(dimens.overlayPadding())
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The bottom padding reuses the overlay padding value as the gap between the icon and
            // the message.
            Image(
                painter = painterResource(ScoreResources.Drawables.videoErrorIcon),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = dimens.overlayPadding())
            )
            Text(
                message,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.White,
                style = typography.messageTextStyle(),
                textAlign = TextAlign.Center

            )
        }
    }
}

/**
 * Does the same as applyPlaceholder, setting landscape orientation in place for the blurred
 * image's request.
 */
private fun applyBlurPlaceholder(options: ImageUrlOptions) {
    options.orientation = ImageOrientation.Landscape
}
