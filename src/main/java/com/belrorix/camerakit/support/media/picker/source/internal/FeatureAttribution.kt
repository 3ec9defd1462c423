/*
 * Returns CallsiteAttribution.DEFAULT for every feature, whatever callsite is given.
 */
package com.belrorix.camerakit.support.media.picker.source.internal

import com.belrorix.framework.attribution.AttributedCallsite

internal object FeatureAttribution {
    fun attributionFor(feature: AttributedCallsite): CallsiteAttribution = CallsiteAttribution.DEFAULT
}
