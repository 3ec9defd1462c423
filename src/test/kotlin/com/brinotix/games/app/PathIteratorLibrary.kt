/*
 * Replaces the static initializer of androidx's internal PathIteratorImpl through a shadow, so the
 * class's static setup does nothing as it loads. isInAndroidSdk set to false lets Robolectric
 * shadow a class outside the Android SDK.
 */
package com.brinotix.games.app

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's androidx.graphics.path library (an Android .so, which the JVM cannot load). On the
 * API 35 device that Robolectric runs, androidx's path iterator walks the platform's PathIterator and needs none
 * of it, but the class loads it as it starts: the first frame of an animation with a path easing (the search
 * dialog's reveal) threw there, and Compose's recomposer stopped. Here the class starts without the library.
 */
@Implements(className = "androidx.graphics.path.PathIteratorImpl", isInAndroidSdk = false)
class PathIteratorLibrary {
    companion object {
        @JvmStatic
        @Implementation
        fun __staticInitializer__() = Unit
    }
}
