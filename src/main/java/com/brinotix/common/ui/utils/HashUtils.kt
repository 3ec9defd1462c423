package com.brinotix.common.ui.utils

import java.security.MessageDigest

object HashUtils {
    // SHA-256 digest of the UTF-8 bytes of message
    fun sha256(message: String): ByteArray {
        val md = MessageDigest.getInstance("SHA-256")
        return md.digest(message.toByteArray(Charsets.UTF_8))
    }

    /**
     * Signed bytes are formatted as two lowercase hex digits, e.g. -1 gives ff.
     */
    private fun formatByte(b: Byte): CharSequence = String.format("%02x", b)

    // Lowercase hex string of the bytes, two digits per byte
    fun ByteArray.toHexString(): String = joinToString("") { formatByte(it) }
}
