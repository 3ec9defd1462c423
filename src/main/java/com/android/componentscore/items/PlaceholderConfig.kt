/*
 * Image URL option hook that sets the orientation on the given options to Portrait; it holds no
 * state, so the shared Instance can be reused.
 */
package com.android.componentscore.items

import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions

class PlaceholderConfig : Function1<ImageUrlOptions, Unit> {

    fun configurePlaceholder(options: ImageUrlOptions) {
        options.orientation = ImageOrientation.Portrait
    }

    override fun invoke(p1: ImageUrlOptions) {
        configurePlaceholder(p1)
    }

    companion object {
        val Instance = PlaceholderConfig()
    }
}
