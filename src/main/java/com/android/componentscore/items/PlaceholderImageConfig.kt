package com.android.componentscore.items

import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions

/**
 * Every image URL built with this config asks for landscape orientation.
 */
internal class PlaceholderImageConfig : (ImageUrlOptions) -> Unit {
    override fun invoke(imageUrlOptions: ImageUrlOptions) {
        imageUrlOptions.orientation(ImageOrientation.Landscape.LANDSCAPE)
    }
}
