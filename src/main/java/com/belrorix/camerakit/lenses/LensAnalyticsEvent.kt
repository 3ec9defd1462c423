package com.belrorix.camerakit.lenses

/**
 * An interaction with a lens, as a [LensAnalyticsConfig]'s consumer gets it.
 */
class LensAnalyticsEvent(
    val lensId: String,
    val interactionName: String,
    val interactionValue: String,
    val sessionTotalCount: Int,
    val actionSequenceCount: Int,
    val isFrontFacingCamera: Boolean
)
