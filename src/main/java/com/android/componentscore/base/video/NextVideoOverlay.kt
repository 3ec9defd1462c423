/*
 * Draws a full-size black overlay at 0.8 alpha that announces the next video, stacked in three
 * rows: a countdown line, the next item's thumbnail and title, and a pair of buttons. The column
 * divides its height by weights 0.1, 0.7 and 0.2. For example, 400 dp of height left after padding
 * gives 40, 280 and 80 dp. The countdown text is built from the state, and the item supplies the
 * image and title. The cancel and play-now callbacks go straight to the buttons and default to
 * no-ops. The button labels come from NextVideoOverlaySingletons.
 */
package com.android.componentscore.base.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.modelnew.items.MediaItemModel
import com.android.media.viewmodel.NextVideoViewState
import com.android.theme.ThemeValues
import com.android.translations.translatedString

@Composable
fun NextVideoOverlay(
    state: NextVideoViewState,
    nextVideoItem: MediaItemModel,
    modifier: Modifier = Modifier,
    onCancel: () -> Unit = {},
    onPlayNow: () -> Unit = {},
) {

    val dimens = ThemeValues.dimension

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.8f))
            .padding(horizontal = dimens.itemSpacing, vertical = dimens.edgeSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The translation key is resolved with the {p.seconds} token paired with
        // state.playingInSecondsAlias. The text therefore follows whatever value the state holds
        // when this overlay recomposes.
        Text(
            modifier = Modifier.weight(0.1f),
            text = "video_player_next_video_countdown".translatedString("{p.seconds}" to state.playingInSecondsAlias),
            color = Color.White
        )
        // Bottom alignment inside this 0.7-weight row places the thumbnail and title at its lower
        // edge, just above the button row. Any spare height sits above them.
        Row(modifier = Modifier.weight(0.7f), verticalAlignment = Alignment.Bottom) {
            Row(
                modifier = Modifier.padding(bottom = dimens.edgeSpacing),
                verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
            ) {
                // The image and the title each take weight 1, so they split the row width in half.
                // The 16:9 ratio then derives the image height from that half-width; a 320 dp half
                // gives a height of 180 dp.
                AsyncImageWithPlaceholder(
                    modifier = Modifier
                        .aspectRatio(16 / 9f)
                        .weight(1f),
                    model = nextVideoItem.image,
                    placeholder = {
                        orientation = ImageOrientation.Landscape
                    },
                    surfaceStyle = SurfaceStyle.Remote
                )
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.Top)
                        .padding(start = dimens.itemSpacing),
                    text = nextVideoItem.title,
                    color = Color.White
                )
            }
        }
        Row(
            modifier = Modifier.weight(0.2f),
            horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons take weight 1 in a row spaced by itemSpacing, so they share the width
            // equally. They differ only in container colour, callback and label.
            Button(
                modifier = Modifier.weight(1f),
                onClick = onCancel,
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.DarkGray,
                    contentColor = Color.White
                ),
                content = NextVideoOverlaySingletons.instance.cancelLabel
            )
            Button(
                modifier = Modifier.weight(1f),
                onClick = onPlayNow,
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.LightGray,
                    contentColor = Color.White
                ),
                content = NextVideoOverlaySingletons.instance.playLabel
            )
        }
    }
}
