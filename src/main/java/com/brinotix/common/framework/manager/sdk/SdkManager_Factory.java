/*
 * Builds SdkManager in two phases: a bare construction through newInstance(), then field injection
 * of the SDK integration list and the date helper through SdkManager_MembersInjector. create()
 * wraps the two providers once, and every get() asks each provider again and returns a new, fully
 * injected manager. The class carries Singleton scope metadata, but nothing here caches the
 * manager, so reuse must come from the component holding this factory.
 */
package com.brinotix.common.framework.manager.sdk;

import com.android.app.resolver.DateTimeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger factory for SdkManager. It is built with a no-argument constructor and then gets the SDK
 * list and the date resolver by field injection.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SdkManager_Factory implements Factory<SdkManager> {
  /**
   * This supplies the list that ends up in SdkManager.sdkList, and the injector stores that exact
   * list object, not a copy.
   */
  private final Provider<List<SdkIntegration>> sdkListProvider;

  private final Provider<DateTimeHelper> dateResolverProvider;

  public SdkManager_Factory(Provider<List<SdkIntegration>> sdkListProvider,
      Provider<DateTimeHelper> dateResolverProvider) {
    this.sdkListProvider = sdkListProvider;
    this.dateResolverProvider = dateResolverProvider;
  }

  @Override
  public SdkManager get() {
    // Construction must come before the field assignments. Until both injections below run,
    // sdkList and dateResolver stay null, so the SdkManager constructor must not use them.
    SdkManager instance = newInstance();
    SdkManager_MembersInjector.injectSdkList(instance, sdkListProvider.get());
    // The two injections are independent of each other, and the list is set first.
    SdkManager_MembersInjector.injectDateResolver(instance, dateResolverProvider.get());
    return instance;
  }

  public static SdkManager_Factory create(Provider<List<SdkIntegration>> sdkListProvider,
      Provider<DateTimeHelper> dateResolverProvider) {
    return new SdkManager_Factory(sdkListProvider, dateResolverProvider);
  }

  /**
   * Returns a manager whose fields are unset. Callers must inject sdkList and dateResolver before
   * using it.
   */
  public static SdkManager newInstance() {
    return new SdkManager();
  }
}
