/*
 * Holds the buffering spinner content as a single lambda stored on an object. VideoPlayer passes
 * this same instance each time it builds its buffering box, instead of creating a new lambda on
 * every call.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object VideoPlayerSingletons {
    // White loading spinner centred in the player while it buffers
    val contentLambda: @Composable BoxWithConstraintsScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.size(40.dp).align(Alignment.Center),
            color = Color.White,
        )
    }
}
