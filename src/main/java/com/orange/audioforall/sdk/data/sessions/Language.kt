/*
 * Wire language that maps to StreamLanguage by constant name, where valueOf throws if the names
 * ever differ.
 */
package com.orange.audioforall.sdk.data.sessions

import com.orange.audioforall.sdk.domain.sessions.StreamLanguage

/**
 * Language of a stream as sent on the wire.
 */
internal enum class Language {
    FR, EN;

    fun toStreamLanguage() = StreamLanguage.valueOf(name)
}
