/*
 * Serves the user as an Observable: when nobody is signed in it emits an empty UserEntity at once,
 * otherwise it asks the SDK for the account and maps its uid and profile fields. initGigya sets
 * the application first and then starts the SDK with the given key and a fixed domain. Both
 * screen-set calls only log and emit false.
 */
package com.android.app.framework.datasource

import android.app.Application
import com.android.app.datasource.UserDataSource
import com.android.app.entity.ScreenSetEntity
import com.android.app.entity.UserEntity
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The signed-in user through the sign-in SDK: the account it holds (an empty user when nobody is signed in), its
 * start with the configuration's key, and its screen sets (the SDK's own web screens, which its stand-in does not
 * draw: they are answered as not shown).
 */
@Singleton
class UserDataSourceImpl @Inject constructor(private val application: Application) : UserDataSource {

    /**
     * Fetched from the SDK on every access; this class holds no instance of its own.
     */
    private val gigya: Gigya<GigyaAccount> get() = Gigya.getInstance()

    override fun get(): Observable<UserEntity> = Observable.create { emitter ->
        if (!gigya.isLoggedIn()) {
            emitter.onNext(UserEntity())
            emitter.onComplete()
            return@create
        }
        // Emissions happen in the SDK's callbacks, so the Observable completes or fails only once
        // one of them runs.
        gigya.getAccount(false, object : GigyaCallback<GigyaAccount>() {
            override fun onSuccess(obj: GigyaAccount) {
                val profile = obj.profile
                // A missing uid becomes an empty string; a missing profile leaves every profile
                // field null.
                emitter.onNext(UserEntity(
                    uid = obj.uid ?: "",
                    email = profile?.email,
                    firstName = profile?.firstName,
                    lastName = profile?.lastName,
                    birthDay = profile?.birthDay,
                    birthMonth = profile?.birthMonth,
                    birthYear = profile?.birthYear,
                    countryCode = profile?.country,
                    gender = profile?.gender,
                    zipCode = profile?.zip
                ))
                emitter.onComplete()
            }

            override fun onError(error: GigyaError) {
                // The SDK error travels only as its text inside an IllegalStateException.
                emitter.onError(IllegalStateException(error.toString()))
            }
        })
    }

    /**
     * fromCallable defers the work until subscription; setApplication precedes init, and the
     * stream emits true whenever neither call throws.
     */
    override fun initGigya(apiKey: String): Observable<Boolean> = Observable.fromCallable {
        Gigya.setApplication(application)
        gigya.init(apiKey, API_DOMAIN)
        true
    }

    override fun showScreenSet(screenSetEntity: ScreenSetEntity): Observable<Boolean> = Observable.fromCallable {
        Timber.tag(TAG).i("Screen set not shown: ${screenSetEntity.screenSet}")
        false
    }

    override fun showTriggerScreenSet(triggerResponse: String): Observable<Boolean> = Observable.fromCallable {
        Timber.tag(TAG).i("Trigger screen set not shown: $triggerResponse")
        false
    }

    companion object {
        private const val TAG = "UserDataSource"
        private const val API_DOMAIN = "eu1.gigya.com"
    }
}
