/*
 * Image placeholder options block that forces landscape orientation on the ImageUrlOptions it
 * receives, passed around as a single shared instance.
 */
package com.android.componentscore.items

import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions

/**
 * Singleton para imagePlaceholderConfig de AsyncImageWithPlaceholder
 */
object AsyncImagePlaceholderConfig : (ImageUrlOptions) -> Unit {
    override fun invoke(options: ImageUrlOptions) {
        options.orientation = ImageOrientation.Landscape
    }
}
