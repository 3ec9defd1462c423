/*
 * Account contract for registration, login, session, password and profile calls against the
 * account service. Nearly every member suspends and returns either a UserEntity or a raw account
 * entity. The exceptions are getRegistrationParams, saveSession and getLoginParams, which run
 * synchronously. The registration and login entry points take the same source suffix and anonymous
 * id that those parameter builders take.
 */
package com.android.app.datasource

import com.android.app.entity.FavouritesEntity
import com.android.app.entity.GigyaApiKeys
import com.android.app.entity.LanguageEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.ConsentsEntity
import com.android.app.entity.gigya.GigyaDsDataEntity
import com.android.app.entity.gigya.GigyaEntity
import com.android.app.entity.gigya.LoginEntity
import com.android.app.entity.gigya.ParamsProvider
import com.android.app.entity.gigya.ParamsSupplier
import com.android.app.entity.gigya.RegSourceSuffix
import com.android.app.entity.gigya.ResetPasswordEntity
import com.android.app.entity.gigya.SocialPlatform
import com.android.app.entity.gigya.UpdatePasswordEntity
import com.android.app.entity.gigya.UpdateProfileEntity
import com.android.app.entity.gigya.UserExistenceEntity
import com.android.app.entity.gigya.ValidationCodeEntity
import com.android.app.entity.gigya.VerificationEmailEntity

interface GigyaAccountDataSource {
    /**
     * Takes the API keys and a debug flag; no other member accepts keys, so this is where they
     * reach the implementation.
     */
    suspend fun initialize(apiKey: GigyaApiKeys, isDebug: Boolean)
    suspend fun checkAccount(entity: UserExistenceEntity): Boolean
    /**
     * Social registration: mergeToken and language may be null, while the registration source and
     * anonymous id are required, matching the inputs of getRegistrationParams.
     */
    suspend fun registerAccount(
        entity: SocialPlatform,
        mergeToken: String?,
        language: LanguageEntity?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String
    ): UserEntity

    /**
     * Email registration also carries a LoginEntity alongside the same source and anonymous id
     * inputs.
     */
    suspend fun registerWithEmail(
        email: String,
        password: String,
        entity: LoginEntity,
        fromRegSource: RegSourceSuffix,
        anonymousId: String
    ): UserEntity

    /**
     * Completes a registration identified by a token and returns the resulting user.
     */
    suspend fun finalizeRegistration(regToken: String): UserEntity
    suspend fun setLanguage(language: LanguageEntity)
    suspend fun logout()
    suspend fun updatePassword(updatePasswordEntity: UpdatePasswordEntity)
    suspend fun getAccountToken(entity: VerificationEmailEntity): String
    /**
     * Takes the same kind of registration token as finalizeRegistration but returns a raw account
     * entity instead of a user.
     */
    suspend fun fetchRegistrationToken(regToken: String): GigyaEntity
    suspend fun verifyAccount(entity: ValidationCodeEntity): Boolean
    /**
     * Overloaded with the later resetPassword taking a ParamsProvider; Kotlin picks the variant by
     * argument type.
     */
    suspend fun resetPassword(entity: ResetPasswordEntity)
    suspend fun isAvailable(param: String): Boolean
    /**
     * consentsEntity defaults to null, so callers may omit it and pass only the profile update.
     */
    suspend fun updateProfile(
        updateProfileEntity: UpdateProfileEntity,
        consentsEntity: ConsentsEntity? = null
    ): UserEntity

    /**
     * Takes an untyped map of account parameters, so key names and value types are not checked at
     * compile time.
     */
    suspend fun updateAccountParams(params: Map<String, Any>): UserEntity
    suspend fun updateFavourites(favourites: FavouritesEntity): UserEntity
    /**
     * Nullable result: callers must handle a missing session token.
     */
    suspend fun getSessionToken(): String?
    suspend fun loginWithEmail(
        email: String,
        password: String,
        language: LanguageEntity?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String
    ): UserEntity

    /**
     * forceRefresh defaults to false, so callers may omit it.
     */
    suspend fun getAccount(forceRefresh: Boolean = false): UserEntity
    /**
     * Needs only the anonymous id, unlike the email and social logins.
     */
    suspend fun loginAnonymously(anonymousId: String): UserEntity
    suspend fun fetchAccountRequest(
        request: ParamsSupplier
    ): GigyaDsDataEntity
    suspend fun resetPassword(request: ParamsProvider)



    /**
     * Non-suspending builder of the registration parameter map from the same language, source and
     * anonymous id that registerAccount receives.
     */
    fun getRegistrationParams(
        language: LanguageEntity?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String
    ): Map<String, Any>

    /**
     * Non-suspending; takes a session token and secret as a pair, both non-null.
     */
    fun saveSession(sessionToken: String, sessionSecret: String)
    /**
     * Login counterpart of getRegistrationParams, without the language argument.
     */
    fun getLoginParams(fromRegSource: RegSourceSuffix, anonymousId: String): Map<String, Any>
}
