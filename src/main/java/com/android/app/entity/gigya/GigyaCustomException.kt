/*
 * Defines a closed set of error cases for the Gigya integration, each a RuntimeException carrying
 * a message. Object cases use fixed messages. Data-class cases take their message from the caller,
 * and several also carry a regToken, an error code, an email or a list of conflicting accounts.
 * Because the class is sealed, a `when` over it can be exhaustive.
 */
package com.android.app.entity.gigya

/**
 * The message is passed in as an overriding property rather than to the RuntimeException
 * constructor, so each subclass can redeclare it as its own constructor field.
 */
sealed class GigyaCustomException(open override val message: String) :
    RuntimeException() {
    object NoValidGigyaInstance : GigyaCustomException("Invalid gigya instance")
    object NoValidUser : GigyaCustomException("Invalid user")
    object NoPendingRegistration : GigyaCustomException("No pending registration")
    data class MissingEmail(override val message: String, val regToken: String) :
        GigyaCustomException(message)

    data class MissingConsents(override val message: String, val regToken: String) :
        GigyaCustomException(message)

    data class PendingRegistration(
        val regToken: String,
        val errorCode: Int,
        val statusCode: Int,
        override val message: String,
    ) : GigyaCustomException(message)

    data class ConflictingAccounts(
        override val message: String,
        val conflictingAccounts: List<String>,
        val email: String,
        val regToken: String,
    ) : GigyaCustomException(message) {
        // First conflicting account that is not a plain site account
        val primaryAccount: SocialPlatform? =
            conflictingAccounts
                .mapNotNull { SocialPlatform.extractSocialPlatformFromGigya(it) }
                .firstOrNull { it != SocialPlatform.SitePlatform }
    }

    data class AccountPendingCodeVerification(override val message: String, val regToken: String) :
        GigyaCustomException(message)

    data class ValidationFailed(override val message: String) : GigyaCustomException(message)
    data class SessionNotFound(override val message: String) : GigyaCustomException(message)
    data class MissingData(override val message: String) : GigyaCustomException(message)
    data class InvalidNameSpace(override val message: String) : GigyaCustomException(message)
    data class InvalidParameter(override val message: String) : GigyaCustomException(message)
    data class TooManyResendAttempts(override val message: String) : GigyaCustomException(message)
    data class UnauthorizedUser(override val message: String) : GigyaCustomException(message)
    data class InvalidLoginIdOrPassword(override val message: String) : GigyaCustomException(message)
    object ProviderNotAvailable : GigyaCustomException("Provider not available")
    object InvalidGigyaParam : GigyaCustomException("Invalid gigya param")

    data class ApiTemporaryBlocked(override val message: String) : GigyaCustomException(message)

    object OperationCanceled :
        GigyaCustomException("OperationCanceled: show error screen or message")

    /**
     * The message is the cause's message, falling back to the fixed text when the cause or its
     * message is null.
     */
    data class GigyaFlowException(override val cause: Throwable?) :
        GigyaCustomException(cause?.message ?: "Something went wrong")

    /**
     * The default text is used when no message is given.
     */
    data class Unknown(override val message: String = "Unknown Gigya Error") : GigyaCustomException(message)
}
