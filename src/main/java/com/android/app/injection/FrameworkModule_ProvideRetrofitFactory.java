/*
 * Builds a Retrofit instance for injection from three upstream bindings: an OkHttpClient, a Gson
 * and a SchedulerProvider. get() pulls one value from each provider and passes them to
 * FrameworkModule.provideRetrofit, whose result is null-checked before it is returned.
 */
package com.android.app.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FrameworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final FrameworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<handroix.arch.SchedulerProvider> schedulerProvider;

  public FrameworkModule_ProvideRetrofitFactory(FrameworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<handroix.arch.SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client provider is asked first. If it throws,
    // the Gson and scheduler providers are never called. Nothing is cached here, so each call
    // reaches the module again unless the providers themselves return shared values.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), schedulerProvider.get());
  }

  public static FrameworkModule_ProvideRetrofitFactory create(FrameworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<handroix.arch.SchedulerProvider> schedulerProvider) {
    return new FrameworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider, schedulerProvider);
  }

  public static Retrofit provideRetrofit(FrameworkModule instance, OkHttpClient okHttpClient,
      Gson gson, handroix.arch.SchedulerProvider scheduler) {
    Retrofit ret = instance.provideRetrofit(okHttpClient, gson, scheduler);
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
