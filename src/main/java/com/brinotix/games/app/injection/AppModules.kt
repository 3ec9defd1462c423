/*
 * Object module whose identity and misc providers both build through AppModule's MISC client and
 * Retrofit builders, so the two names get separate singletons with the same setup. IdentityApi and
 * MiscApi are each created from the Retrofit of their own name.
 */
package com.brinotix.games.app.injection

import com.android.app.datasource.AppConfigSource
import com.brinotix.common.framework.api.CacheInterceptor
import com.brinotix.common.framework.api.services.IdentityApi
import com.brinotix.common.framework.api.services.MiscApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The identity and misc services, each on its own named client and Retrofit; [appModule] is the app's main
 * module, whose bindings the generated factories read through it.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModules {

    @JvmField
    val appModule = AppModule()

    @Provides
    @Singleton
    @Named(IDENTITY)
    fun provideOkHttpClient(api: CacheInterceptor, dataSource: AppConfigSource): OkHttpClient =
        appModule.provideNamedClient(api, dataSource)

    @Provides
    @Singleton
    @Named(IDENTITY)
    fun provideRetrofit(@Named(IDENTITY) okHttpClient: OkHttpClient): Retrofit =
        appModule.provideNamedRetrofit(okHttpClient)

    @Provides
    @Singleton
    fun provideIdentityApi(@Named(IDENTITY) retrofit: Retrofit): IdentityApi = retrofit.create(IdentityApi::class.java)

    @Provides
    @Singleton
    fun provideMiscApi(@Named(MISC) retrofit: Retrofit): MiscApi = retrofit.create(MiscApi::class.java)

    /**
     * Qualifier names; AppModule also uses MISC.
     */
    const val IDENTITY = "identity"
    const val MISC = "misc"
}
