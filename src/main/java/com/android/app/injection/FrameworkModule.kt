/*
 * Builds the networking stack and shared framework objects. Gson and OkHttpClient feed the
 * Retrofit instance, which then produces the TokyoApi implementation. The module also gathers the
 * five SDK wrappers into one list and exposes the default SharedPreferences. Each provider is
 * @Singleton, so all callers share one Gson, client and Retrofit.
 */
package com.android.app.injection

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.android.app.framework.api.AnnotatedConverter
import com.android.app.framework.api.TokyoApi
import com.android.app.framework.datasource.BundleTypeAdapterFactory
import com.android.app.framework.manager.sdk.AtosSdk
import com.android.app.framework.manager.sdk.FanhubSdk
import com.android.app.framework.manager.sdk.GigyaSdk
import com.android.app.framework.manager.sdk.OneTrustSdk
import com.android.app.framework.manager.sdk.SamsungSdk
import com.android.app.framework.manager.sdk.Sdk
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import handroix.arch.SchedulerProvider

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module(includes = [DataModule::class])
open class FrameworkModule {
    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Gson consults the registered BundleTypeAdapterFactory ahead of its reflective adapter
        // for the types it supports. Pretty printing only adds whitespace to serialized output.
        return GsonBuilder()
            .setPrettyPrinting()
            .registerTypeAdapterFactory(BundleTypeAdapterFactory())
            .create()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // Level.NONE makes the interceptor log nothing; raising the level here turns on logging
        // for every call.
        val loggingInterceptor = HttpLoggingInterceptor()
            .apply { level = HttpLoggingInterceptor.Level.NONE }
        // callTimeout caps the whole call, redirects and retries included, at 10 seconds. So even
        // though each connect, read or write alone may take up to 10 seconds, their sum cannot.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .callTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
        schedulerProvider: SchedulerProvider
    ): Retrofit {
        // Relative endpoint paths resolve against this base URL, which must end with a slash.
        // Calls are subscribed on the scheduler from schedulerProvider.b(). Body conversion goes
        // to AnnotatedConverter, which is given both the Gson and scalars factories.
        return Retrofit.Builder()
            .baseUrl("http://a.b.c/")
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(schedulerProvider.b()))
            .addConverterFactory(AnnotatedConverter(GsonConverterFactory.create(gson), ScalarsConverterFactory.create()))
            .build()
    }

    @Provides
    @Singleton
    open fun provideSdkList(
        atosSdk: AtosSdk,
        fanhubSdk: FanhubSdk,
        gigyaSdk: GigyaSdk,
        samsungSdk: SamsungSdk,
        oneTrustSdk: OneTrustSdk
    ): List<Sdk> {
        // Consumers that iterate this list see the SDKs in exactly this order.
        return listOf<Sdk>(
            atosSdk,
            fanhubSdk,
            gigyaSdk,
            samsungSdk,
            oneTrustSdk
        )
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides
    @Singleton
    fun provideTokyoApi(retrofit: Retrofit): TokyoApi = retrofit.create(TokyoApi::class.java)
}
