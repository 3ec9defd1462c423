/*
 * Builds a UserRepositoryImpl over a real GigyaAuthDataSource, which is wired with its full set of
 * mappers and a Gson instance. Firebase is set up once per application. The data source is then
 * initialised synchronously with runBlocking, so the repository comes back ready for calls. The
 * consents tests use it as their account repository.
 */
package com.brinotix.common.ui.view.onboarding

import android.app.Application
import com.android.app.datasource.LogSink
import com.android.app.entity.GigyaApiKeys
import com.android.app.repository.UserRepositoryImpl
import com.android.app.repository.answering
import com.android.app.unused
import com.brinotix.common.framework.api.mapper.ConsentKeysMapper
import com.brinotix.common.framework.api.mapper.EmailSubscriptionMapper
import com.brinotix.common.framework.api.mapper.GigyaDsDataMapper
import com.brinotix.common.framework.api.mapper.GigyaErrorMapper
import com.brinotix.common.framework.api.mapper.GigyaProfileMapper
import com.brinotix.common.framework.api.mapper.GigyaRegistrationParamsMapper
import com.brinotix.common.framework.api.mapper.GigyaUserMapper
import com.brinotix.common.framework.api.mapper.RegistrationPayloadBuilder
import com.brinotix.common.framework.api.mapper.UserFavoritesMapper
import com.brinotix.common.framework.datasource.GigyaAuthDataSource
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking

/**
 * The account repository over the Gigya data source as the app starts it, on the sign-in stand-in
 * (the accounts registered on the device); Firebase is set up for the analytics trackers.
 */
fun signInStandInAccounts(application: Application): UserRepositoryImpl {
    // initializeApp fails when the default app already exists, so it runs only when the
    // application has none.
    if (FirebaseApp.getApps(application).isEmpty()) {
        FirebaseApp.initializeApp(
            application,
            FirebaseOptions.Builder().setProjectId("games").setApplicationId("1:1:android:1").setApiKey("key").build(),
        )
    }
    // UserFavoritesMapper is created twice: once inside GigyaUserMapper and once as its own
    // constructor argument.
    val gigya = GigyaAuthDataSource(
        application, GigyaErrorMapper(),
        GigyaUserMapper(UserFavoritesMapper(), EmailSubscriptionMapper(), ConsentKeysMapper()), GigyaDsDataMapper(),
        UserFavoritesMapper(), GigyaProfileMapper(), GigyaRegistrationParamsMapper(), RegistrationPayloadBuilder(), Gson(),
    )
    // runBlocking holds the test thread until initialize returns. Anything built afterwards sees
    // an initialised data source.
    runBlocking { gigya.initialize(GigyaApiKeys("key", "ownid", "dev"), isDebug = false) }
    // Only the Gigya source and a LogSink that answers verbose are supplied; the other four
    // constructor arguments come from unused().
    return UserRepositoryImpl(gigya, unused(), unused(), answering<LogSink>("verbose" to { }), unused(), unused())
}
