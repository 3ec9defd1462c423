/*
 * Hosts a CameraLayout view inside Compose and hands each capture to SnapchatShareViewModel, which
 * reports results through the message in its uiState. A photo leaves the view as a bitmap and is
 * written to a JPEG in the cache directory before saving, while a video arrives as a file and is
 * passed straight on. Back presses go to the view model instead of popping the screen.
 */
package com.brinotix.common.ui.template

import android.graphics.Bitmap
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.brinotix.common.ui.viewmodel.SnapchatShareViewModel
import com.belrorix.camerakit.support.widget.CameraLayout
import java.io.File

/**
 * The Snapchat camera: what it captures is saved to the gallery, and the result message is shown
 * once. The camera applies the config's lens once its lenses list it. The key scopes the view model
 * per link; the dialog's popup direction is not used here.
 */
@Composable
fun SnapchatTemplate(
    modifier: Modifier = Modifier,
    key: String? = null,
    popUpDirection: String? = null,
    viewModel: SnapchatShareViewModel = hiltViewModel(key = key),
) {
    val context = LocalContext.current
    val message = viewModel.uiState.value.message
    val lensId = viewModel.uiState.value.snapchatLensId

    BackHandler { viewModel.onBackPressed() }

    // Keyed on the message, so the effect runs again only when the text changes, and an empty text
    // shows no toast.
    LaunchedEffect(message) {
        if (message.isNotEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            viewModel.clearMessage()
        }
    }

    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { viewContext ->
            CameraLayout(viewContext).apply {
                // A photo arrives as a bitmap; it is written to the cache as the file to save.
                onImageTaken { bitmap ->
                    val file = File(viewContext.cacheDir, "snap_${System.currentTimeMillis()}.jpg")
                    // 100 is the highest JPEG quality; use closes the stream before the file goes
                    // to the view model.
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    viewModel.saveImage(file)
                }
                onVideoTaken { file -> viewModel.saveVideo(file) }
            }
        },
        update = { layout -> if (lensId.isNotEmpty()) layout.pendingLensId = lensId },
    )
}
