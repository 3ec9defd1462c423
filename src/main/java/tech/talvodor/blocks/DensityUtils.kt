/*
 * Converts screen pixels to density-independent pixels.
 */
package tech.talvodor.blocks

import android.content.Context
import android.util.DisplayMetrics

object DensityUtils {
    fun pxToDp(context: Context, px: Float): Float {
        // Divides by densityDpi / 160, so at 480 dpi the factor is 3 and 300 px gives 100 dp.
        return px / (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    }
}
