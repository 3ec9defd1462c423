package com.android.componentscore.items

import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions

/**
 * Every image URL built with this config asks for landscape orientation, matching the 16:9 image
 * slot.
 */
internal class PlaceholderImageConfig : (ImageUrlOptions) -> Unit {
    override fun invoke(imageUrlOptions: ImageUrlOptions) {
        imageUrlOptions.orientation = ImageOrientation.Landscape
    }

    /**
     * Holds no state, so callers may pass the shared instance as well.
     */
    companion object : (ImageUrlOptions) -> Unit by PlaceholderImageConfig()
}
