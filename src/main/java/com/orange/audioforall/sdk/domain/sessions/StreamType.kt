/*
 * Domain stream kinds, which the wire StreamType maps to by constant name.
 */
package com.orange.audioforall.sdk.domain.sessions

enum class StreamType { AUDIO_DESCRIPTION, COMMENTARY, AMBIENT }
