package com.belrorix.camerakit.adjustments

/**
 * The adjustments (image filters) of a session. No adjustment is part of this build: a session's
 * component holds none.
 */
interface AdjustmentsComponent
