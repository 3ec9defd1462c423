/*
 * Shows a player's video in a black 16:9 box using the VideoMedia composable, drawing onto a
 * TextureView and fitting the picture inside. VideoPlayer takes the player from the
 * PlayerController and passes the caller's content lambda as the click action. It passes the
 * controller composable through unchanged. While the video is playing and buffering, it shows the
 * spinner from VideoPlayerSingletons.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.android.media.PlayerController
import com.android.media.fragment.VideoMedia
import com.android.media.fragment.VideoState
import com.android.media.fragment.rememberVideoState
import com.github.fengdai.compose.media.ResizeMode
import com.github.fengdai.compose.media.ShowBuffering
import com.github.fengdai.compose.media.SurfaceType

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun VideoPlayer(
    mediaManager: PlayerController,
    modifier: Modifier = Modifier,
    content: () -> Unit = {},
    controller: @Composable (VideoState) -> Unit,
) {
    val player = mediaManager.player
    // The buffering box is built from the caller's modifier, not from the chain that adds the
    // background and aspect ratio. Only the caller's settings shape the spinner's area.
    VideoMedia(
        state = rememberVideoState(player),
        modifier = modifier
            .background(Color.Black)
            .aspectRatio(1.7777778f),
        surfaceType = SurfaceType.TextureView,
        resizeMode = ResizeMode.Fit,
        keepContentOnPlayerReset = true,
        showBuffering = ShowBuffering.WhenPlaying,
        buffering = {
            BoxWithConstraints(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
                content = VideoPlayerSingletons.contentLambda,
            )
        },
        onClick = content,
        controller = controller,
    )
}
