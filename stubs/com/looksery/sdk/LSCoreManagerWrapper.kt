// Stand-in for the camera kit's native lens renderer (com.looksery, not in the tree; a renderer is not
// rebuilt), written from its callers. A lens is applied as a no-op: the renderer keeps which lenses are
// enabled and hands each frame on as it came, scaled to the output.
package com.looksery.sdk

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

class LSCoreManagerWrapper {

    enum class BitmapProcessingStatus { SUCCESS, ERROR_WRONG_INPUT, ERROR_WRONG_OUTPUT, ERROR_RESULT_TEXTURE_IS_NULL }

    private val enabledLenses = LinkedHashSet<String>()

    @Synchronized
    fun setLensEnabled(lensId: String, enabled: Boolean) {
        if (enabled) enabledLenses.add(lensId) else enabledLenses.remove(lensId)
    }

    /** No lens here blocks a touch. */
    fun shouldBlockTouch(x: Float, y: Float, action: Int): Boolean = false

    /**
     * Renders [input] through the enabled lenses into [output].
     */
    fun processBitmap(input: Bitmap, output: Bitmap): BitmapProcessingStatus = when {
        input.isRecycled || input.width == 0 || input.height == 0 -> BitmapProcessingStatus.ERROR_WRONG_INPUT
        output.isRecycled || !output.isMutable -> BitmapProcessingStatus.ERROR_WRONG_OUTPUT
        else -> {
            Canvas(output).drawBitmap(input, null, Rect(0, 0, output.width, output.height), null)
            BitmapProcessingStatus.SUCCESS
        }
    }
}
