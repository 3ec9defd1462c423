/*
 * Two read-only properties: a Boolean flag and a nullable Consumer of LensAnalyticsEvent.
 */
package com.belrorix.camerakit.lenses

import com.belrorix.camerakit.common.Consumer

/**
 * The host's analytics settings for lenses: whether lens interactions are reported, and the consumer that takes
 * them (the kit's metrics when there is none).
 */
interface LensAnalyticsConfig {
    val shouldReportAnalytics: Boolean
    val lensAnalyticsEventConsumer: Consumer<LensAnalyticsEvent>?
}
