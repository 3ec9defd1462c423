/*
 * Checks that TokenCipher.decryptJwtToken returns the payload of a three-part token and rejects a
 * string that is not one.
 */
package com.android.coreui.utilities

import org.junit.Assert.assertEquals
import org.junit.Test

class TokenCipherTest {

    private val cipher = TokenCipher()

    @Test
    fun decryptJwtToken_returnsThePayloadClaims() {
        // header {"alg":"HS256","typ":"JWT"}, payload {"sub":"ticket-42","exp":1700000000}
        val token = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9." +
            "eyJzdWIiOiJ0aWNrZXQtNDIiLCJleHAiOjE3MDAwMDAwMDB9." +
            "c2lnbmF0dXJl"

        // Only the middle part comes back, as JSON text, without the header or the signature.
        assertEquals(
            "{\"sub\":\"ticket-42\",\"exp\":1700000000}",
            cipher.decryptJwtToken(token, "https://video.test/stream.m3u8"),
        )
    }

    @Test(expected = IllegalArgumentException::class)
    fun decryptJwtToken_rejectsATokenThatIsNotAJwt() {
        // A string with no dot-separated parts is rejected with IllegalArgumentException, as the
        // annotation expects.
        cipher.decryptJwtToken("not-a-jwt", "https://video.test/stream.m3u8")
    }
}
