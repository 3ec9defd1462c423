/*
 * Keeps the current account in a StateFlow and sits between callers and the account data source.
 * Calls that change the account pass through to the data source and emit the returned account into
 * the flow. observeAccount loads only when forced or when nothing is held, turning an unauthorized
 * error into a logout and an empty UserEntity. clearSession empties the flow and re-arms the
 * one-time check in resetAccount. Steps that carry a registration token end in handleRegToken,
 * which stores any returned session and forces a reload.
 */
package com.android.app.repository

import com.android.app.datasource.AppConfigSource
import com.android.app.datasource.GigyaAccountDataSource
import com.android.app.datasource.LogSink
import com.android.app.datasource.SettingsDataSource
import com.android.app.entity.FavouritesEntity
import com.android.app.entity.LanguageEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.CompleteSocialEntity
import com.android.app.entity.gigya.ConsentsEntity
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.entity.gigya.LoginEntity
import com.android.app.entity.gigya.RegSourceSuffix
import com.android.app.entity.gigya.ResetPasswordEntity
import com.android.app.entity.gigya.SocialPlatform
import com.android.app.entity.gigya.UpdatePasswordEntity
import com.android.app.entity.gigya.UpdateProfileEntity
import com.android.app.entity.gigya.UserExistenceEntity
import com.android.app.entity.gigya.ValidationCodeEntity
import com.android.app.entity.gigya.VerificationEmailEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

/**
 * Default implementation of [AccountRepository] that coordinates account state
 * between data sources and exposes it through a StateFlow.
 */
class UserRepositoryImpl @Inject constructor(
    private val userDataSource: GigyaAccountDataSource,
    private val buildInfoDataSource: AppConfigSource,
    private val preferencesDataSource: SettingsDataSource,
    private val logger: LogSink,
    private val feedRepository: ConfigRemoteRepository,
    private val configRepository: ConfigRepository
) : AccountRepository {

    /**
     * Null means nothing is loaded or the session was cleared. observeAccount treats null as a
     * cache miss and hides it with filterNotNull, while observeAccountChanges passes null through.
     */
    private val userFlow = MutableStateFlow<UserEntity?>(null)

    override suspend fun updatePassword(updatePasswordEntity: UpdatePasswordEntity) {
        userDataSource.updatePassword(updatePasswordEntity)
    }

    override suspend fun setLanguage(language: LanguageEntity) {
        userDataSource.setLanguage(language)
    }

    override suspend fun registerWithProvider(
        provider: SocialPlatform,
        mergeToken: String?,
        language: LanguageEntity?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String
    ) {
        val user = userDataSource.registerAccount(provider, mergeToken, language, fromRegSource, anonymousId)
        // Emitting replaces the held value, so every collector of observeAccount or
        // observeAccountChanges receives the new account.
        userFlow.emit(user)
    }

    override suspend fun updateProfile(updateProfileEntity: UpdateProfileEntity, consentsEntity: ConsentsEntity?) {
        val user = userDataSource.updateProfile(updateProfileEntity, consentsEntity)
        userFlow.emit(user)
    }

    override suspend fun fetchAccountWithParams(params: Map<String, Any>): UserEntity {
        val user = userDataSource.updateAccountParams(params)
        userFlow.emit(user)
        return user
    }

    override suspend fun updateFavourites(favourites: FavouritesEntity): UserEntity {
        val user = userDataSource.updateFavourites(favourites)
        userFlow.emit(user)
        return user
    }

    override fun buildRegistrationParams(
        language: LanguageEntity?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String
    ): Map<String, Any> {
        return userDataSource.getRegistrationParams(language, fromRegSource, anonymousId)
    }

    /**
     * Load and observe the current account.
     *
     * The account is reloaded when [forceRefresh] is set or nothing is cached yet;
     * callers get a flow of the non-null state held in [userFlow].
     */
    override suspend fun observeAccount(forceRefresh: Boolean): Flow<UserEntity> {
        // For example, forceRefresh false with an account already held skips the data source and
        // returns the cached flow at once.
        if (forceRefresh || userFlow.value == null) {
            val user = try {
                userDataSource.getAccount(forceRefresh)
            } catch (_: GigyaCustomException.UnauthorizedUser) {
                // An unauthorized error logs out and stores an empty UserEntity instead of
                // throwing. Because that value is non-null, later unforced calls will not reload
                // it.
                userDataSource.logout()
                UserEntity()
            } catch (e: Exception) {
                // Any other failure is only logged and also replaced by an empty UserEntity, so
                // this method does not rethrow data-source errors.
                logger.verbose("Error getting user: $e")
                UserEntity()
            }
            userFlow.emit(user)
        }

        // The flow is the shared StateFlow and never completes, so one-shot callers take
        // firstOrNull.
        return userFlow.filterNotNull()
    }

    /**
     * Clears the current session and logs out the user
     */
    override suspend fun clearSession() {
        // Resetting the flag lets the next resetAccount run its availability call again.
        isSynced = false
        // Clear the locally stored data
        preferencesDataSource.clearSession()
        userDataSource.logout()
        // Emitting null makes the next observeAccount reload and tells observeAccountChanges
        // subscribers the account is gone.
        userFlow.emit(null)
    }

    override suspend fun resetAccount() {
        // Runs at most once between clearSession calls.
        if (isSynced) {
            return
        }
        val key = configRepository.getSessionInfo()?.campaignAndSegregationKey
        // When the session info or its key is null, no call is made, yet isSynced still becomes
        // true, so nothing is retried until clearSession.
        key?.let { userDataSource.isAvailable(it) }
        isSynced = true
    }

    override suspend fun fetchAccount(): UserEntity {
        return try {
            // Forces a reload and takes the first non-null value; any exception falls back to an
            // empty UserEntity.
            observeAccount(forceRefresh = true).firstOrNull() ?: UserEntity()
        } catch (e: Exception) {
            UserEntity()
        }
    }

    override suspend fun saveProfile(entity: CompleteSocialEntity) {
        updateParams(entity.toMap(), entity.regToken)
    }

    override suspend fun sendPasswordReset(email: String, language: LanguageEntity) {
        userDataSource.resetPassword(ResetPasswordEntity(normalize(email), language))
    }

    override suspend fun login(
        email: String,
        password: String,
        language: LanguageEntity?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String
    ): UserEntity {
        // The returned account goes to the caller only; userFlow keeps its previous value until a
        // later load.
        return userDataSource.loginWithEmail(
            email = normalize(email),
            password = password,
            language = language,
            fromRegSource = fromRegSource,
            anonymousId = anonymousId
        )
    }

    override suspend fun isLoggedIn(): Boolean {
        // Each call forces a reload through fetchAccount, so getSessionToken also reloads the
        // account before reading the token.
        return fetchAccount().hasUid()
    }

    override suspend fun verifyCode(
        regToken: String,
        vToken: String,
        code: String
    ): Boolean {
        // Errors from verifyAccount or handleRegToken propagate, so true is returned only when
        // both complete.
        userDataSource.verifyAccount(ValidationCodeEntity(regToken, vToken, code))
        handleRegToken(regToken)
        return true
    }

    override suspend fun getSessionToken(): String? {
        return if (isLoggedIn()) {
            userDataSource.getSessionToken()
        } else {
            null
        }
    }

    override suspend fun setEnvironment(gigyaEnvType: String, isDebug: Boolean) {
        // The environment id is resolved through the build info source before the data source is
        // initialized with it.
        userDataSource.initialize(buildInfoDataSource.getEnvironmentById(gigyaEnvType), isDebug)
    }

    override suspend fun fetchCurrentAccount(): UserEntity {
        return try {
            // Reuses the held account when present and loads only on a cache miss.
            observeAccount(forceRefresh = false).firstOrNull() ?: UserEntity()
        } catch (e: Exception) {
            UserEntity()
        }
    }

    override suspend fun saveCountryConsent(countryConsent: ConsentsEntity, regToken: String?) {
        updateParams(countryConsent.toRequestMap(regToken), regToken)
    }

    override fun observeAccountChanges(): Flow<UserEntity?> = userFlow.asStateFlow()

    override suspend fun isEmailRegistered(email: String): Boolean =
        userDataSource.checkAccount(UserExistenceEntity(normalize(email)))

    override suspend fun register(
        email: String,
        password: String,
        regToken: String?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String
    ) {
        val user = userDataSource.registerWithEmail(
            email = normalize(email),
            password = password,
            entity = LoginEntity(regToken),
            fromRegSource = fromRegSource,
            anonymousId = anonymousId
        )
        userFlow.emit(user)
    }

    override suspend fun sendRegistrationCode(
        emailAddress: String,
        regToken: String,
        lang: LanguageEntity
    ): String =
        userDataSource.getAccountToken(VerificationEmailEntity(normalize(emailAddress), regToken, lang))

    /**
     * InvalidNameSpace and UnauthorizedUser are swallowed so token handling still runs; any other
     * exception propagates and skips handleRegToken.
     */
    private suspend fun updateParams(params: Map<String, Any>, regToken: String?) {
        try {
            userDataSource.updateAccountParams(params)
        } catch (_: GigyaCustomException.InvalidNameSpace) {
            // Ignore
        } catch (_: GigyaCustomException.UnauthorizedUser) {
            // Ignore
        }
        regToken?.let {
            handleRegToken(it)
        }
    }

    private suspend fun handleRegToken(regToken: String) {
        val entity = userDataSource.fetchRegistrationToken(regToken)
        // The session is saved only when both token and secret are non-null; otherwise the
        // existing session stays.
        if (entity.sessionSecret != null && entity.sessionToken != null) {
            userDataSource.saveSession(entity.sessionToken, entity.sessionSecret)
        }
        // Forces a reload whether or not a session was saved. The result is discarded, but the
        // reload pushes the account into userFlow.
        fetchAccount()
    }

    /**
     * Held in memory only, so each new instance starts unsynced and runs the resetAccount check
     * once.
     */
    private var isSynced = false
}
