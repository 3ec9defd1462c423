/*
 * Wire stream kind that maps to the domain StreamType by constant name, where valueOf throws
 * IllegalArgumentException if no twin exists.
 */
package com.orange.audioforall.sdk.data.sessions

import com.orange.audioforall.sdk.domain.sessions.StreamType as DomainStreamType

/**
 * Kind of a stream as sent on the wire.
 */
internal enum class StreamType {
    AUDIO_DESCRIPTION, COMMENTARY, AMBIENT;

    fun toStreamType() = DomainStreamType.valueOf(name)
}
