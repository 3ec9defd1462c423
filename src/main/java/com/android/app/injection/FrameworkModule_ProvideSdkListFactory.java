/*
 * Produces the list of Sdk objects for injection by gathering five SDK instances from their
 * providers and handing them to FrameworkModule.provideSdkList. The module method decides the
 * list's contents and order; this class only fetches the dependencies and rejects a null list. The
 * static create and provideSdkList methods let callers build the factory, or run the call without
 * constructing it.
 */
package com.android.app.injection;

import com.android.app.framework.manager.sdk.AtosSdk;
import com.android.app.framework.manager.sdk.FanhubSdk;
import com.android.app.framework.manager.sdk.GigyaSdk;
import com.android.app.framework.manager.sdk.OneTrustSdk;
import com.android.app.framework.manager.sdk.SamsungSdk;
import com.android.app.framework.manager.sdk.Sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FrameworkModule_ProvideSdkListFactory implements Factory<List<Sdk>> {
  private final FrameworkModule module;

  private final Provider<AtosSdk> atosSdkProvider;

  private final Provider<FanhubSdk> fanhubSdkProvider;

  private final Provider<GigyaSdk> gigyaSdkProvider;

  private final Provider<SamsungSdk> samsungSdkProvider;

  private final Provider<OneTrustSdk> oneTrustSdkProvider;

  public FrameworkModule_ProvideSdkListFactory(FrameworkModule module,
      Provider<AtosSdk> atosSdkProvider, Provider<FanhubSdk> fanhubSdkProvider,
      Provider<GigyaSdk> gigyaSdkProvider, Provider<SamsungSdk> samsungSdkProvider,
      Provider<OneTrustSdk> oneTrustSdkProvider) {
    this.module = module;
    this.atosSdkProvider = atosSdkProvider;
    this.fanhubSdkProvider = fanhubSdkProvider;
    this.gigyaSdkProvider = gigyaSdkProvider;
    this.samsungSdkProvider = samsungSdkProvider;
    this.oneTrustSdkProvider = oneTrustSdkProvider;
  }

  @Override
  public List<Sdk> get() {
    // Each provider is asked once per call, in the order Atos, Fanhub, Gigya, Samsung, OneTrust,
    // because Java evaluates arguments left to right. An exception from one means the later ones
    // are not reached.
    return provideSdkList(module, atosSdkProvider.get(), fanhubSdkProvider.get(), gigyaSdkProvider.get(), samsungSdkProvider.get(), oneTrustSdkProvider.get());
  }

  public static FrameworkModule_ProvideSdkListFactory create(FrameworkModule module,
      Provider<AtosSdk> atosSdkProvider, Provider<FanhubSdk> fanhubSdkProvider,
      Provider<GigyaSdk> gigyaSdkProvider, Provider<SamsungSdk> samsungSdkProvider,
      Provider<OneTrustSdk> oneTrustSdkProvider) {
    return new FrameworkModule_ProvideSdkListFactory(module, atosSdkProvider, fanhubSdkProvider, gigyaSdkProvider, samsungSdkProvider, oneTrustSdkProvider);
  }

  public static List<Sdk> provideSdkList(FrameworkModule instance, AtosSdk atosSdk,
      FanhubSdk fanhubSdk, GigyaSdk gigyaSdk, SamsungSdk samsungSdk, OneTrustSdk oneTrustSdk) {
    List<Sdk> ret = instance.provideSdkList(atosSdk, fanhubSdk, gigyaSdk, samsungSdk, oneTrustSdk);
    // An empty list passes this check; only null is rejected, with a NullPointerException.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
