/*
 * Translates Gigya SDK errors into the app's GigyaCustomException subtypes, keyed by the numeric
 * error codes in the companion object. mapException takes the GigyaError carried by a
 * GigyaException and hands it to toEntity. Each known code maps to one subtype that carries the
 * localized message. The pending-verification and missing-consents branches also attach regToken,
 * which is read from the error's data payload. Any other code falls back to Unknown.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.gigya.GigyaCustomException
import com.gigya.android.sdk.network.GigyaError
import com.brinotix.common.framework.ext.getJsonStringField
import com.ownid.sdk.exception.GigyaException
import javax.inject.Inject
import kotlinx.serialization.json.Json

class GigyaErrorMapper @Inject constructor() : BaseMapper<GigyaError, GigyaCustomException>() {

    fun mapException(ex: GigyaException): GigyaCustomException = toEntity(ex.gigyaError)

    override fun toEntity(remote: GigyaError): GigyaCustomException = with(remote) {
        // Codes not listed below produce Unknown with the code and message joined into one string;
        // for example, code 500001 with message "x" gives "Error Code 500001 x".
        when (errorCode) {
            PENDING_CODE_VERIFICATION ->
                GigyaCustomException.AccountPendingCodeVerification(
                    message = localizedMessage,
                    regToken = regToken
                )

            INVALID_PARAMETER -> GigyaCustomException.InvalidParameter(
                message = localizedMessage
            )

            VALIDATION_FAILED -> GigyaCustomException.ValidationFailed(
                message = localizedMessage
            )

            TOO_MANY_RESEND_ATTEMPTS -> GigyaCustomException.TooManyResendAttempts(
                message = localizedMessage
            )

            API_TEMPORARILY_BLOCKED -> GigyaCustomException.ApiTemporaryBlocked(
                message = localizedMessage
            )

            // The missing-consents code is split on the message text. A localized message
            // containing lowercase "email" becomes MissingEmail, and anything else becomes
            // MissingConsents. A null message is treated as empty, so it goes to MissingConsents.
            // Both results keep regToken.
            MISSING_CONSENTS ->
                if (localizedMessage.orEmpty().contains("email")) GigyaCustomException.MissingEmail(
                    message = localizedMessage,
                    regToken = regToken
                )
                else GigyaCustomException.MissingConsents(
                    message = localizedMessage,
                    regToken = regToken
                )

            UNAUTHORIZED_USER -> GigyaCustomException.UnauthorizedUser(
                message = localizedMessage
            )

            INVALID_LOGIN_OR_PASSWORD -> GigyaCustomException.InvalidLoginIdOrPassword(
                message = localizedMessage
            )

            INVALID_NAMESPACE -> GigyaCustomException.InvalidNameSpace(
                message = localizedMessage
            )

            MISSING_DATA -> GigyaCustomException.MissingData(
                message = localizedMessage
            )

            else -> GigyaCustomException.Unknown("Error Code $errorCode $localizedMessage")
        }
    }

    /**
     * Reads the regToken string from the error's data JSON through getJsonStringField. It is
     * recomputed on every access, and only the two registration-related branches above read it.
     */
    private val GigyaError.regToken: String
        get() = Json.getJsonStringField(data, "regToken")

    /**
     * Gigya error codes matched by toEntity's when; each of the ten values is used by exactly one
     * branch.
     */
    companion object {
        const val PENDING_CODE_VERIFICATION = 206006
        const val MISSING_CONSENTS = 206001
        const val INVALID_PARAMETER = 400006
        const val VALIDATION_FAILED = 400009
        const val TOO_MANY_RESEND_ATTEMPTS = 400125
        const val API_TEMPORARILY_BLOCKED = 403000
        const val UNAUTHORIZED_USER = 403005
        const val INVALID_NAMESPACE = 403007
        const val INVALID_LOGIN_OR_PASSWORD = 403042
        const val MISSING_DATA = 404000
    }
}
