// Stand-in for the device camera (not rebuilt; the camera kit's camera module is not in the tree), beside the
// renderer stand-in: it gives plain frames, light grey from the front camera and dark grey from the back one.
package com.looksery.sdk

import android.graphics.Bitmap
import android.graphics.Color

class DeviceCamera(val facingFront: Boolean) {

    fun readFrame(width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            eraseColor(if (facingFront) Color.LTGRAY else Color.DKGRAY)
        }
}
