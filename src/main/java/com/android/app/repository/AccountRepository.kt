/*
 * Declares the account contract as suspend calls that return Unit, a UserEntity, a flag or a token
 * string, while account state can also be watched as a Flow. Only observeAccountChanges and
 * buildRegistrationParams are non-suspend, so only those two can be called outside a coroutine.
 */
package com.android.app.repository

import com.android.app.entity.FavouritesEntity
import com.android.app.entity.LanguageEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.CompleteSocialEntity
import com.android.app.entity.gigya.ConsentsEntity
import com.android.app.entity.gigya.RegSourceSuffix
import com.android.app.entity.gigya.SocialPlatform
import com.android.app.entity.gigya.UpdatePasswordEntity
import com.android.app.entity.gigya.UpdateProfileEntity
import kotlinx.coroutines.flow.Flow

/**
 * Repository for account operations: authentication, profile data,
 * favourites and consents.
 */
interface AccountRepository {
    suspend fun setEnvironment(
        gigyaEnvType: String,
        isDebug: Boolean,
    )

    /**
     * The Flow is typed nullable, so collectors must handle null emissions, unlike observeAccount,
     * which emits non-null UserEntity values.
     */
    fun observeAccountChanges(): Flow<UserEntity?>

    suspend fun observeAccount(forceRefresh: Boolean = false): Flow<UserEntity>

    /**
     * The result is nullable, so callers must handle a login that yields no user; language may
     * also be null here, unlike in setLanguage.
     */
    suspend fun login(
        email: String,
        password: String,
        language: LanguageEntity?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String,
    ): UserEntity?

    suspend fun setLanguage(language: LanguageEntity)

    suspend fun register(
        email: String,
        password: String,
        regToken: String?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String,
    )

    /**
     * Takes the same language, fromRegSource and anonymousId trio as login and
     * buildRegistrationParams; mergeToken may be null.
     */
    suspend fun registerWithProvider(
        provider: SocialPlatform,
        mergeToken: String?,
        language: LanguageEntity?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String,
    )

    suspend fun isEmailRegistered(email: String): Boolean

    suspend fun fetchAccount(): UserEntity

    suspend fun clearSession()

    suspend fun resetAccount()

    suspend fun fetchCurrentAccount(): UserEntity

    suspend fun isLoggedIn(): Boolean

    /**
     * consentsEntity defaults to null, so a profile can be updated without sending consents.
     */
    suspend fun updateProfile(
        updateProfileEntity: UpdateProfileEntity,
        consentsEntity: ConsentsEntity? = null,
    )

    suspend fun updateFavourites(favourites: FavouritesEntity): UserEntity?

    suspend fun updatePassword(updatePasswordEntity: UpdatePasswordEntity)

    suspend fun saveCountryConsent(
        countryConsent: ConsentsEntity,
        regToken: String?,
    )

    suspend fun getSessionToken(): String?

    suspend fun saveProfile(entity: CompleteSocialEntity)

    suspend fun sendPasswordReset(
        email: String,
        language: LanguageEntity,
    )

    suspend fun sendRegistrationCode(
        emailAddress: String,
        regToken: String,
        lang: LanguageEntity,
    ): String

    /**
     * Takes regToken as sendRegistrationCode does, and reports its outcome as a Boolean.
     */
    suspend fun verifyCode(
        regToken: String,
        vToken: String,
        code: String,
    ): Boolean

    suspend fun fetchAccountWithParams(params: Map<String, Any>): UserEntity?

    fun buildRegistrationParams(
        language: LanguageEntity?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String,
    ): Map<String, Any>
}
