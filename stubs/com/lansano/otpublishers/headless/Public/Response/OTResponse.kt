// Stand-in for the consent vendor's headless SDK (not served): the answer handed to OTCallback.
package com.lansano.otpublishers.headless.Public.Response

class OTResponse(
    private val responseType: String,
    private val responseCode: Int,
    private val responseMessage: String,
    private val responseData: String?
) {
    fun getResponseType(): String = responseType
    fun getResponseCode(): Int = responseCode
    fun getResponseMessage(): String = responseMessage
    fun getResponseData(): String? = responseData

    override fun toString(): String =
        "OTResponse{responseType='$responseType', responseCode=$responseCode, responseMessage='$responseMessage', responseData='$responseData'}"
}
