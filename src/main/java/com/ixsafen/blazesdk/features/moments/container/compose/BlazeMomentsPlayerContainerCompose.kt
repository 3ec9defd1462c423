package com.ixsafen.blazesdk.features.moments.container.compose

import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.jvm.JvmOverloads

/**
 * Composable function to render the Blaze Moments Player Container using Jetpack Compose.
 *
 * The @Keep annotation prevents R8 from optimizing or obfuscating this function.
 *
 * @param modifier The modifier to customize the appearance and behavior of the container.
 * @param stateHandler The state handler controlling the container's behavior.
 */
@Keep
@JvmOverloads
@Composable
fun BlazeMomentsPlayerContainerCompose(
    modifier: Modifier,
    stateHandler: BlazeMomentsPlayerContainerComposeStateHandler
) {
    Box(modifier) {
        MomentContainerNativeViewWrapper(
            modifier = Modifier.fillMaxSize(),
            stateHandler = stateHandler
        )
    }
}

@Composable
private fun MomentContainerNativeViewWrapper(
    modifier: Modifier,
    stateHandler: BlazeMomentsPlayerContainerComposeStateHandler
) {
    val context = LocalContext.current
    // A FrameLayout is created once and handed to the state handler, and startPlaying is called
    // once for that view.
    val containerView = remember(context) { FrameLayout(context) }

    LaunchedEffect(containerView, stateHandler) {
        stateHandler.setContainerView(containerView)
        stateHandler.startPlaying { /* ignore result */ }
    }

    // The factory returns the view already created above, so the AndroidView shows the same view
    // the handler plays into; releasing it cleans the handler.
    AndroidView(
        factory = { containerView },
        modifier = modifier,
        onRelease = {
            stateHandler.clean()
        },
        update = {
            // no-op
        }
    )
}
