/*
 * Reads device, screen and locale facts from the injected Application and exposes them as
 * read-only properties. Every value is computed once, during construction, so later changes to
 * orientation, locale or screen size are not picked up by an existing instance. deviceType is
 * derived from the tablet flag, and densityBucket from the display density.
 */
package com.brinotix.common.framework.manager

import android.app.Application
import android.content.Context
import com.brinotix.common.ResourceIds
import com.brinotix.common.ui.ext.getScreenHeight
import com.brinotix.common.ui.ext.getScreenWidth
import com.brinotix.common.ui.ext.pxToDp
import java.util.Locale
import javax.inject.Inject

class DeviceProfile @Inject constructor(application: Application) {

    companion object {
        const val DEVICE_TYPE_TABLET = "tablet"
        const val DEVICE_TYPE_SMARTPHONE = "smartphone"

        const val DENSITY_BUCKET_3X = "3x"
        const val DENSITY_BUCKET_2X = "2x"
        const val DENSITY_BUCKET_1X = "1x"
    }

    val isTablet = application.resources.getBoolean(ResourceIds.Animations.animationTwo)

    val isLandscape = application.resources.getBoolean(ResourceIds.Animations.animationOne)

    val appName: String = application.resources.getString(ResourceIds.Strings.stringLowerR0)

    val screenWidth = application.getScreenWidth()

    val screenHeight = application.getScreenHeight()

    val language: String = Locale.getDefault().language

    val languageTag: String = Locale.getDefault().toLanguageTag()

    val screenWidthDp = application.getScreenWidth().pxToDp(application)

    val deviceType = if (isTablet) DEVICE_TYPE_TABLET else DEVICE_TYPE_SMARTPHONE

    val densityBucket: String = resolveDensityBucket(application)

    private fun resolveDensityBucket(context: Context): String {
        val density = context.resources.displayMetrics.density.toDouble()
        // Thresholds are checked from highest to lowest. A density of 2.0 misses 3.0 but reaches
        // 1.5, so it maps to 2x. A density of 1.0 maps to 1x, and 3.5 maps to 3x.
        return when {
            density >= 3.0 -> DENSITY_BUCKET_3X
            density >= 1.5 -> DENSITY_BUCKET_2X
            else -> DENSITY_BUCKET_1X
        }
    }
}
