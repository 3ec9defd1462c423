package com.belrorix.camerakit.support.media.recording.internal

import android.media.MediaCodec

/**
 * An output buffer of an encoder, at [index], described by [info].
 */
class OutputBufferInfo(@JvmField val codec: Encoder2, @JvmField val index: Int, @JvmField val info: MediaCodec.BufferInfo)
