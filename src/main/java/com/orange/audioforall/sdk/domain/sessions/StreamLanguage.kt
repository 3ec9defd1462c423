/*
 * Domain stream languages, which the wire Language maps to by constant name.
 */
package com.orange.audioforall.sdk.domain.sessions

enum class StreamLanguage { FR, EN }
