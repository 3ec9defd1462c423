package com.android.componentscore.items

import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions

/**
 * Requests landscape image URLs to match the 16:9 image slot.
 */
internal object PlaceholderImageConfig :
    Function1<ImageUrlOptions, Unit> {
    override fun invoke(imageUrlOptions: ImageUrlOptions) {
        imageUrlOptions.orientation = ImageOrientation.Landscape.LANDSCAPE
    }
}
