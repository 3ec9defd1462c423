/*
 * Image URL options block that requests landscape orientation and leaves every other option as it
 * was.
 */
package com.android.componentscore.sections

import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions

internal object PlaceholderImageConfig : (ImageUrlOptions) -> Unit {
    override fun invoke(imageUrlOptions: ImageUrlOptions) {
        imageUrlOptions.orientation = ImageOrientation.Landscape
    }
}
