/*
 * Wraps the callback-based Gigya SDK in suspend functions for login, registration, account reads
 * and writes, OTP, password reset and data-store calls. `initialize` publishes the Gigya instance
 * into `sessionFlow`, and every suspend operation first waits for that instance through
 * `awaitGigyaInstance`. Each operation then suspends in `suspendCancellableCoroutine` and passes
 * the SDK one of three callback factories. That callback resumes the coroutine with a mapped
 * entity or a `GigyaCustomException`. Most account writes go through `updateAccountParams`, which
 * calls `setAccount`, so `initialize` must run, or finish within the timeout, before any other
 * call can succeed.
 */
package com.brinotix.common.framework.datasource

import android.app.Application
import com.android.app.datasource.GigyaAccountDataSource
import com.android.app.entity.FavouritesEntity
import com.android.app.entity.GigyaApiKeys
import com.android.app.entity.LanguageEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.ConsentsEntity
import com.android.app.entity.gigya.GigyaCustomException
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
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.GigyaLogger
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.interruption.IPendingRegistrationResolver
import com.gigya.android.sdk.interruption.link.ILinkAccountsResolver
import com.gigya.android.sdk.network.GigyaError
import com.gigya.android.sdk.session.SessionInfo
import com.google.gson.Gson
import com.brinotix.common.framework.api.mapper.GigyaDsDataMapper
import com.brinotix.common.framework.api.mapper.GigyaErrorMapper
import com.brinotix.common.framework.api.mapper.GigyaProfileMapper
import com.brinotix.common.framework.api.mapper.GigyaRegistrationParamsMapper
import com.brinotix.common.framework.api.mapper.GigyaUserMapper
import com.brinotix.common.framework.api.mapper.RegistrationPayloadBuilder
import com.brinotix.common.framework.api.mapper.UserFavoritesMapper
import com.brinotix.common.framework.ext.getJsonStringField
import com.brinotix.common.framework.models.GigyaDsData
import com.brinotix.common.framework.models.GigyaUser
import com.ownid.sdk.OwnId
import com.ownid.sdk.createGigyaInstanceFromJson
import com.ownid.sdk.dsl.providers
import com.ownid.sdk.getGigyaProviders
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import timber.log.Timber

/**
 * Implements `GigyaAccountDataSource` over one shared Gigya instance. The injected mappers turn
 * SDK responses and errors into app entities, and turn app entities into request maps.
 */
class GigyaAuthDataSource @Inject constructor(
    private val application: Application,
    internal val gigyaErrorMapper: GigyaErrorMapper,
    internal val gigyaUserMapper: GigyaUserMapper,
    private val gigyaDsDataMapper: GigyaDsDataMapper,
    private val gigyaFavouritesMapper: UserFavoritesMapper,
    private val gigyaProfileUpdatesMapper: GigyaProfileMapper,
    internal val gigyaPlatformMapper: GigyaRegistrationParamsMapper,
    private val gigyaRegistrationMapper: RegistrationPayloadBuilder,
    private val gson: Gson,
) : GigyaAccountDataSource {

    private var pendingRegistrationResolver: IPendingRegistrationResolver? = null
    /**
     * Stays null until `initialize` obtains a Gigya instance; setting the value releases every
     * coroutine waiting in `awaitGigyaInstance`. `saveSession` reads it directly without waiting,
     * so it does nothing before initialization.
     */
    internal val sessionFlow = MutableStateFlow<Gigya<GigyaUser>?>(null)

    /**
     * Debug logging starts off here and is switched on only by `initialize` when `isDebug` is
     * true. The application is registered in the constructor, so it is in place before
     * `initialize` calls `Gigya.getInstance`.
     */
    init {
        GigyaLogger.setDebugMode(false)
        Timber.d("Gigya - version: 6.1.0")
        Gigya.setApplication(application)
    }

    /**
     * Used for the raw `send` and `logout` calls that resume with a `GigyaEntity`. Callers then
     * read fields such as `isAvailable`, `vToken`, `jwt` or `dsResponse` from that result.
     */
    internal fun createCallback(continuation: CancellableContinuation<GigyaEntity>) =
        GigyaLoginCallback2(
            continuation,
            this@GigyaAuthDataSource,
        )


    /**
     * Builds the callback for login and register flows. Each SDK outcome resumes the continuation
     * exactly once: success gives a `UserEntity`, and every other path resumes with a specific
     * `GigyaCustomException`.
     */
    internal fun createLoginCallback(continuation: CancellableContinuation<UserEntity>): GigyaLoginCallback<GigyaUser> {
        return object : GigyaLoginCallback<GigyaUser>() {
            override fun onSuccess(account: GigyaUser) {
                Timber.d("Gigya response onSuccess: $account")
                // The mapper may return null for an account it cannot convert. In that case the
                // coroutine fails with `NoValidUser` instead of resuming with a partial user.
                val entity = gigyaUserMapper.toEntity(account)
                    ?: return continuation.resumeWithException(GigyaCustomException.NoValidUser)
                continuation.resume(entity)
            }

            override fun onConflictingAccounts(response: GigyaApiResponse, resolver: ILinkAccountsResolver) {
                Timber.d("Gigya onConflictingAccounts: $response")
                // Carries everything needed to link the accounts later. It includes the error
                // details, the providers and login ID from the resolver, and the regToken read
                // from the response, or "" when the response has no regToken.
                val exception = GigyaCustomException.ConflictingAccounts(
                    response.errorDetails.orEmpty(),
                    resolver.conflictingAccounts.loginProviders,
                    resolver.conflictingAccounts.loginID,
                    extractRegTokenValue(response).orEmpty(),
                )
                continuation.resumeWithException(exception)
            }

            override fun onError(error: GigyaError) {
                Timber.d("Gigya error: $error")
                continuation.resumeWithException(gigyaErrorMapper.toEntity(error))
            }

            override fun onOperationCanceled() {
                Timber.d("Gigya onOperationCanceled")
                continuation.resumeWithException(GigyaCustomException.OperationCanceled)
            }

            override fun onPendingRegistration(response: GigyaApiResponse, resolver: IPendingRegistrationResolver) {
                Timber.d("Gigya onPendingRegistration: $response")
                val errorDetail = response.errorDetails.orEmpty()
                // The check is a case-sensitive substring match on the error details. For example,
                // "Missing required fields: email" gives `MissingEmail`, while "Email missing" or
                // any consent-related text gives `MissingConsents`. Both carry the resolver's
                // regToken so registration can be completed afterwards.
                val exception = if (errorDetail.contains("email")) {
                    GigyaCustomException.MissingEmail(errorDetail, resolver.regToken)
                } else {
                    GigyaCustomException.MissingConsents(errorDetail, resolver.regToken)
                }
                continuation.resumeWithException(exception)
            }
        }
    }

    /**
     * Used for `getAccount` and `setAccount`, where the SDK reports only success or error. A
     * successful account passes through the same null-checked mapping as the login callback.
     */
    internal fun createAccountCallback(continuation: CancellableContinuation<UserEntity>): GigyaCallback<GigyaUser> {
        return object : GigyaCallback<GigyaUser>() {
            override fun onSuccess(response: GigyaUser) {
                Timber.d("Gigya response onSuccess: $response")
                val entity = gigyaUserMapper.toEntity(response)
                    ?: return continuation.resumeWithException(GigyaCustomException.NoValidUser)
                continuation.resume(entity)
            }

            override fun onError(error: GigyaError) {
                Timber.d("Gigya error: $error")
                // Skips resuming when the continuation is no longer active, for example after the
                // caller's coroutine was cancelled. The mapped error is then dropped.
                if (continuation.isActive) {
                    continuation.resumeWithException(gigyaErrorMapper.toEntity(error))
                }
            }
        }
    }

    /**
     * Waits at most `TIMEOUT_MS` (5000 ms) for a non-null instance in `sessionFlow`. If
     * `initialize` has not set one by then, it returns null, and every caller turns that null into
     * `NoValidGigyaInstance`.
     */
    internal suspend fun awaitGigyaInstance(): Gigya<GigyaUser>? = withTimeoutOrNull(TIMEOUT_MS) {
        sessionFlow.filterNotNull().first()
    }

    /**
     * A missing "newUser" key, or one whose value is not a Boolean, counts as false.
     */
    private fun isNewUser(response: GigyaApiResponse): Boolean {
        return response.asMap()["newUser"] as? Boolean ?: false
    }

    /**
     * These extractors read one top-level key from the response map. A missing key, or a value of
     * another type, yields null because of the safe cast.
     */
    internal fun extractRegTokenValue(response: GigyaApiResponse): String? {
        return response.asMap()["regToken"] as? String
    }

    internal fun extractVTokenValue(response: GigyaApiResponse): String? {
        return response.asMap()["vToken"] as? String
    }

    internal fun extractIdTokenValue(response: GigyaApiResponse): String? {
        return response.asMap()["id_token"] as? String
    }

    internal fun extractIsAvailableValue(response: GigyaApiResponse): Boolean? {
        return response.asMap()["isAvailable"] as? Boolean
    }

    /**
     * Reads `sessionInfo.sessionToken`. Any failure yields null, including a missing `sessionInfo`
     * (the cast of null throws) or a `sessionInfo` that is not a `HashMap`.
     */
    internal fun extractSessionTokenValue(response: GigyaApiResponse): String? {
        return try {
            ((response.asMap()["sessionInfo"] as HashMap<*, *>)["sessionToken"] as String?)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same lookup as the token extractor, but for `sessionSecret`, with any cast failure mapped to
     * null.
     */
    internal fun extractSessionSecretValue(response: GigyaApiResponse): String? {
        return try {
            ((response.asMap()["sessionInfo"] as HashMap<*, *>)["sessionSecret"] as String?)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Converts the response to JSON, takes the "data" field through `getJsonStringField`, and maps
     * it with Gson and `gigyaDsDataMapper`. Only `SerializationException` is caught; other
     * exceptions from Gson or the mapper reach the caller.
     */
    internal fun parseDsData(response: GigyaApiResponse): GigyaDsDataEntity? {
        return try {
            val jsonString = response.asJson()
            val jsonElement = Json.getJsonStringField(jsonString, "data")

            // A null or empty "data" value yields null without calling Gson.
            if (!jsonElement.isNullOrEmpty()) {
                response.gson.fromJson(jsonElement, GigyaDsData::class.java)?.let(gigyaDsDataMapper::toEntity)
            } else {
                null
            }
        } catch (_: SerializationException) {
            null
        }
    }

    /**
     * Logs in through the provider name that `gigyaPlatformMapper` derives from the platform. The
     * request carries registration params built from the optional `mergeToken`, the language, the
     * registration source and the anonymous ID.
     */
    override suspend fun registerAccount(
        entity: SocialPlatform,
        mergeToken: String?,
        language: LanguageEntity?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String,
    ): UserEntity {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance

        return suspendCancellableCoroutine { continuation ->

            val callback = createLoginCallback(continuation)

            gigya.login(
                gigyaPlatformMapper.getProviderName(entity),
                gigyaPlatformMapper.buildRegistrationParams(entity, mergeToken, language, fromRegSource, anonymousId),
                callback,
            )
        }
    }

    /**
     * Calls the SDK's `register` with the email, the password and the full registration payload
     * from `getRegistrationParams`. It resolves through the login callback, so
     * pending-registration and conflict outcomes arrive as exceptions.
     */
    override suspend fun loginWithEmail(
        email: String,
        password: String,
        language: LanguageEntity?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String,
    ): UserEntity {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance
        return suspendCancellableCoroutine { continuation ->
            val callback = createLoginCallback(continuation)

            gigya.register(
                email,
                password,
                getRegistrationParams(
                    language = language,
                    fromRegSource = fromRegSource,
                    anonymousId = anonymousId,
                ),
                callback,
            )
        }
    }

    override suspend fun loginAnonymously(anonymousId: String): UserEntity {
        // Stores the anonymous ID under `data.anonymousId` through `setAccount`. For example,
        // "abc" sends `{"data":{"anonymousId":"abc"}}`.
        return updateAccountParams(mapOf("data" to buildJsonObject { put("anonymousId", anonymousId) }))
    }

    /**
     * The SDK result is discarded. The method returns true once `accounts.otp.update` succeeds,
     * and any SDK error is thrown from the suspension instead.
     */
    override suspend fun verifyAccount(entity: ValidationCodeEntity): Boolean {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance

        suspendCancellableCoroutine<GigyaEntity> { continuation ->
            val callback = createCallback(continuation)

            gigya.send(
                "accounts.otp.update",
                entity.toMap(),
                callback,
            )
        }
        return true
    }

    /**
     * Sends `ds.store` with the provider's params. It completes normally on success and throws the
     * mapped error otherwise.
     */
    override suspend fun resetPassword(request: ParamsProvider) {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance
        suspendCancellableCoroutine<GigyaEntity> { continuation ->
            val callback = createCallback(continuation)
            gigya.send(
                "ds.store",
                request.getParams(),
                callback,
            )
        }
    }

    /**
     * Sends `accounts.finalizeRegistration` with only the regToken and returns the raw
     * `GigyaEntity` from the callback.
     */
    override suspend fun fetchRegistrationToken(
        regToken: String,
    ): GigyaEntity {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance
        return suspendCancellableCoroutine { continuation ->
            val callback = createCallback(continuation)
            gigya.send(
                "accounts.finalizeRegistration",
                mapOf("regToken" to regToken),
                callback,
            )
        }
    }

    /**
     * Calls `getAccount` with `true` as its first argument and the regToken as an extra param. The
     * result arrives through the account callback, so a failed call throws the mapped error.
     */
    override suspend fun finalizeRegistration(regToken: String): UserEntity {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance
        return suspendCancellableCoroutine { continuation ->
            val callback = createAccountCallback(continuation)
            val resumeCallback = UserContinuationCallback(continuation)

            gigya.getAccount(
                true,
                mapOf("regToken" to regToken),
                callback,
            )
        }
    }

    /**
     * Calls the SDK's `login` with the email and password, plus the basic payload from
     * `getLoginParams`.
     */
    override suspend fun registerWithEmail(
        email: String,
        password: String,
        entity: LoginEntity,
        fromRegSource: RegSourceSuffix,
        anonymousId: String,
    ): UserEntity {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance
        return suspendCancellableCoroutine { continuation ->
            val callback = createLoginCallback(continuation)

            val params = getLoginParams(
                fromRegSource = fromRegSource,
                anonymousId = anonymousId,
            )
            // When the entity supplies login params, they are merged over the basic payload, and
            // on a key clash the entity's value wins. For example, base `{a=1}` with entity `{a=2,
            // b=3}` sends `{a=2, b=3}`.
            if (entity.toLoginParams().isNotEmpty()) {
                gigya.login(
                    email,
                    password,
                    params + entity.toLoginParams(),
                    callback,
                )
            } else {
                gigya.login(
                    email,
                    password,
                    params,
                    callback,
                )
            }
        }
    }

    /**
     * Delegates to `buildBasicPayload`, while `getRegistrationParams` uses `buildPayload`, which
     * also takes the language.
     */
    override fun getLoginParams(
        fromRegSource: RegSourceSuffix,
        anonymousId: String,
    ): Map<String, Any> {
        return gigyaRegistrationMapper.buildBasicPayload(
            fromRegSource,
            anonymousId,
        )
    }

    override suspend fun checkAccount(
        entity: UserExistenceEntity,
    ): Boolean {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance
        val response = suspendCancellableCoroutine<GigyaEntity> { continuation ->
            val callback = createCallback(continuation)

            gigya.send(
                "accounts.isAvailableLoginID",
                entity.toMap(),
                callback,
            )
        }
        // Returns the negation of the SDK's `isAvailable`: true gives false, and false gives true.
        // A response without a Boolean `isAvailable` throws `InvalidGigyaParam`.
        return !(response.isAvailable
            ?: throw GigyaCustomException.InvalidGigyaParam)
    }

    /**
     * Initializes the SDK against the "eu1.gigya.com" data center. It then publishes the instance
     * and sets up OwnId on that same instance.
     */
    override suspend fun initialize(
        apiKey: GigyaApiKeys,
        isDebug: Boolean,
    ) {
        if (isDebug) {
            GigyaLogger.setDebugMode(true)
        }
        // If the SDK returns no instance, nothing is initialized and `sessionFlow` stays null.
        // Every later suspend call then waits the full 5000 ms and throws `NoValidGigyaInstance`.
        Gigya.getInstance(GigyaUser::class.java)?.apply {
            init(
                apiKey.gigya,
                "eu1.gigya.com",
            )
            Timber.i("Gigya - GigyaLog Init With: $apiKey")
            // Publishing happens after `init`, so coroutines released from `awaitGigyaInstance`
            // always see an initialized instance.
            sessionFlow.value = this

            initOwnId(
                apiKey = apiKey.ownId,
                ownIdEnv = apiKey.ownIdEnv,
                gigya = this,
            )
        }
    }

    /**
     * Installs an externally obtained session on the current instance. The `SessionInfo`
     * constructor takes the secret first and the token second.
     */
    override fun saveSession(
        sessionToken: String,
        sessionSecret: String,
    ) {
        sessionFlow.value?.setSession(SessionInfo(sessionSecret, sessionToken))
    }

    override suspend fun getAccountToken(entity: VerificationEmailEntity): String {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance
        val result = suspendCancellableCoroutine<GigyaEntity> { continuation ->
            val callback = createCallback(continuation)

            gigya.send(
                "accounts.otp.sendCode",
                entity.toMap(),
                callback,
            )
        }

        // A response without a string `vToken` throws `InvalidGigyaParam` instead of returning
        // null.
        return result.vToken
            ?: throw GigyaCustomException.InvalidGigyaParam
    }

    override suspend fun resetPassword(entity: ResetPasswordEntity) {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance

        suspendCancellableCoroutine<GigyaEntity> { continuation ->
            val callback = createCallback(continuation)
            gigya.send(
                "accounts.resetPassword",
                entity.toMap(),
                callback,
            )
        }
    }

    /**
     * Sets `data.entryCampaignandSegregation.<param>` to true. For example, "summer" sends
     * `{"data":{"entryCampaignandSegregation":{"summer":true}}}`. Any exception, including a
     * missing instance, is logged and reported as false.
     */
    override suspend fun isAvailable(
        param: String,
    ): Boolean {
        return try {
            updateAccountParams(
                mapOf(
                    "data" to buildJsonObject {
                        putJsonObject("entryCampaignandSegregation") {
                            put(param, true)
                        }
                    },
                ),
            )
            true
        } catch (e: Exception) {
            Timber.e("Exception updating entryCampaignandSegregation in Gigya: + ${e.message}")
            false
        }
    }

    override suspend fun fetchAccountRequest(request: ParamsSupplier): GigyaDsDataEntity {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance
        val data = suspendCancellableCoroutine<GigyaEntity> { continuation ->
            val callback = createCallback(continuation)
            gigya.send(
                "ds.get",
                request.getParams(),
                callback,
            )
        }
        // A missing `dsResponse` becomes a default `GigyaDsDataEntity`, so callers never receive
        // null.
        return data.dsResponse ?: GigyaDsDataEntity()
    }

    override suspend fun getSessionToken(): String? {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance
        val result = suspendCancellableCoroutine<GigyaEntity> { continuation ->
            val callback = createCallback(continuation)
            gigya.send(
                "accounts.getJWT",
                emptyMap<String, Any>(),
                callback,
            )
        }
        // Requests a JWT through `accounts.getJWT` with no params. The result may be null if the
        // callback's entity carries no `jwt`.
        return result.jwt
    }

    /**
     * With `forceRefresh` set, the SDK is asked to refresh the account even when it is logged out.
     * Otherwise a logged-out state short-circuits to an empty `UserEntity`.
     */
    override suspend fun getAccount(
        forceRefresh: Boolean,
    ): UserEntity {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance
        return suspendCancellableCoroutine { continuation ->
            val callback = createAccountCallback(continuation)
            val resumeCallback = UserContinuationCallback(continuation)

            // Not logged in and no forced refresh: resolve with an empty user.
            if (!gigya.isLoggedIn() && !forceRefresh) {
                resumeCallback(UserEntity())
            } else {
                gigya.getAccount(
                    forceRefresh,
                    callback,
                )
            }
        }
    }

    /**
     * Sends the map built by the entity straight to `setAccount`. The returned user is discarded.
     */
    override suspend fun updatePassword(updatePasswordEntity: UpdatePasswordEntity) {
        updateAccountParams(updatePasswordEntity.toMap())
    }

    /**
     * Builds one `setAccount` map from the profile changes and the optional consents, then returns
     * the updated user.
     */
    override suspend fun updateProfile(
        updateProfileEntity: UpdateProfileEntity,
        consentsEntity: ConsentsEntity?,
    ): UserEntity {
        val request = gigyaProfileUpdatesMapper.toJsonMap(
            updateProfileEntity,
            consentsEntity,
        )
        return updateAccountParams(request)
    }

    /**
     * Common path for account writes. It waits for the instance and then resolves with the user
     * mapped from `setAccount`'s success response. Only the param keys are logged, not their
     * values.
     */
    override suspend fun updateAccountParams(params: Map<String, Any>): UserEntity {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance
        return suspendCancellableCoroutine { continuation ->
            val callback = createAccountCallback(continuation)
            val resumeCallback = UserContinuationCallback(continuation)
            Timber.d("Gigya - updateAccount: ${params.keys}")
            gigya.setAccount(params, callback)
        }
    }

    /**
     * Unlike the other writers, this serializes the favourites data to a JSON string with a fresh
     * `Gson` instance. It does not pass a `JsonObject`.
     */
    override suspend fun updateFavourites(favourites: FavouritesEntity): UserEntity {
        return updateAccountParams(
            mapOf("data" to Gson().toJson(gigyaFavouritesMapper.toUserData(favourites))),
        )
    }

    /**
     * Writes the language code to `data.personalization.siteLanguage`. For example, "de" sends
     * `{"data":{"personalization":{"siteLanguage":"de"}}}`.
     */
    override suspend fun setLanguage(language: LanguageEntity) {
        updateAccountParams(
            mapOf(
                "data" to buildJsonObject {
                    putJsonObject("personalization") {
                        put("siteLanguage", language.code)
                    }
                },
            ),
        )
    }

    /**
     * Full registration payload including the optional language. `loginWithEmail` uses it for the
     * SDK's `register` call.
     */
    override fun getRegistrationParams(
        language: LanguageEntity?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String,
    ): Map<String, Any> {
        return gigyaRegistrationMapper.buildPayload(language, fromRegSource, anonymousId)
    }

    /**
     * Waits for the instance like every other call, so logging out before initialization throws
     * `NoValidGigyaInstance` after the timeout.
     */
    override suspend fun logout() {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance
        suspendCancellableCoroutine<GigyaEntity> { continuation ->
            val callback = createCallback(continuation)

            // logout is called only when a session exists; without one there is nothing to end and
            // the call returns at once. onLoggedOut runs only after the coroutine resumes.
            if (gigya.isLoggedIn()) {
                gigya.logout(callback)
            } else {
                continuation.resume(GigyaEntity())
            }
        }
        onLoggedOut()
    }

    private fun onLoggedOut() {
    }

    companion object {
        /**
         * Upper bound in milliseconds on how long any call waits for `initialize` to publish the
         * Gigya instance.
         */
        const val TIMEOUT_MS = 5_000L
    }

    /**
     * Creates the OwnId instance from a JSON config bound to the given Gigya instance, then
     * registers OwnId's Gigya providers.
     */
    private fun initOwnId(
        apiKey: String,
        ownIdEnv: String,
        gigya: Gigya<GigyaUser>,
    ) {
        // The app ID and environment are inserted verbatim into the JSON text, and OwnId logging
        // is always enabled, whatever the `isDebug` flag says.
        val configJson = """
                {
                    "appId": "$apiKey",
                    "env": "$ownIdEnv",
                    "enable_logging": true
                }
                """.trimIndent()

        OwnId.createGigyaInstanceFromJson(application, configJson, gigya)

        OwnId.providers {
            getGigyaProviders(Gigya.getInstance())
        }
    }

    /**
     * Shared pattern: wait for the instance, suspend, build a raw-response callback and let the
     * block start the SDK call. `crossinline` is required because the block runs inside the
     * `suspendCancellableCoroutine` lambda.
     */
    private suspend inline fun withGigyaCallback(
        crossinline block: (Gigya<GigyaUser>, GigyaCallback<GigyaApiResponse>) -> Unit,
    ): GigyaEntity {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance
        return suspendCancellableCoroutine { continuation ->
            val callback = createCallback(continuation)
            block(gigya, callback)
        }
    }

    /**
     * Same pattern as the raw-response helper, but with the login callback, so the block's call
     * resolves to a `UserEntity` or a typed login exception.
     */
    private suspend inline fun withGigyaLoginCallback(
        crossinline block: (Gigya<GigyaUser>, GigyaLoginCallback<GigyaUser>) -> Unit,
    ): UserEntity {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance
        return suspendCancellableCoroutine { continuation ->
            val callback = createLoginCallback(continuation)
            block(gigya, callback)
        }
    }

    /**
     * Passes the block both the account callback and a resume function, so the block can answer
     * immediately without an SDK call, as `getAccount` does when logged out.
     */
    private suspend inline fun withGigyaAccountCallback(
        crossinline block: (Gigya<GigyaUser>, GigyaCallback<GigyaUser>, (UserEntity) -> Unit) -> Unit,
    ): UserEntity {
        val gigya = awaitGigyaInstance() ?: throw GigyaCustomException.NoValidGigyaInstance
        return suspendCancellableCoroutine { continuation ->
            val callback = createAccountCallback(continuation)
            val resumeCallback = UserContinuationCallback(continuation)
            block(gigya, callback, resumeCallback)
        }
    }
}
