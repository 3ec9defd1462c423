/*
 * Wraps one success string, and toString labels it Success.
 */
package com.lorsazo.olympicchannelddna.data.remote

data class ApiSuccess(

    val success: String
) {

    override fun toString(): String {
        return "Success(success=$success)"
    }
}
