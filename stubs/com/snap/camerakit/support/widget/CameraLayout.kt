// Stand-in for Snap Camera Kit's camera layout (com.snap.camerakit, not served; a device camera
// SDK is not rebuilt): an empty view with no camera, lens or capture button, so the image and
// video callbacks it is given are never called.
package com.snap.camerakit.support.widget

import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout
import java.io.File

class CameraLayout(context: Context) : FrameLayout(context) {
    fun onImageTaken(callback: (Bitmap) -> Unit) {
    }

    fun onVideoTaken(callback: (File) -> Unit) {
    }
}
