package com.android.library

import android.app.Application
import android.graphics.Typeface
import com.android.library.view.WorldLensAnalytics
import com.android.library.view.WorldLensErrors

/**
 * Provide initial configuration for the SDK
 * @property application contextual information for this [Application]
 * @property locale the locale used by the SDK
 * @property fonts a map with the fonts used by the SDK
 * @property analytics an implementation of [WorldLensAnalytics] to track events
 * @property errors an implementation of [WorldLensErrors] to track errors
 * */
data class WorldLensConfig(
         val application: Application,
         val locale: String,
         val fonts: Map<Int, Typeface>,
         val analytics: WorldLensAnalytics,
         val errors: WorldLensErrors

)
