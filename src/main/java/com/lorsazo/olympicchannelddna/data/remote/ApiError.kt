/*
 * Pairs a status with a message, and toString labels them Error.
 */
package com.lorsazo.olympicchannelddna.data.remote

data class ApiError(
    val status: String,
    val message: String
) {

    override fun toString(): String {
        return "Error(status=$status, message=$message)"
    }
}
