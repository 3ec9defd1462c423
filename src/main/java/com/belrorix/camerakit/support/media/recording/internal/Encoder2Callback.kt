package com.belrorix.camerakit.support.media.recording.internal

/**
 * An encoder that its codec calls back.
 */
interface Encoder2Callback
