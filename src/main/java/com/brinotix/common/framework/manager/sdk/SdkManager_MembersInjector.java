/*
 * Fills SdkManager's injectable fields in one of two ways: on an existing instance through
 * injectMembers(), or one field at a time through the static inject methods, which
 * SdkManager_Factory also calls after construction. Each field has its own provider, and the
 * results are written straight into the fields, so this works on any SdkManager however it was
 * made.
 */
package com.brinotix.common.framework.manager.sdk;

import com.android.app.resolver.DateTimeHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.List;

import javax.inject.Provider;

/**
 * Sets SdkManager.sdkList and SdkManager.dateResolver directly. Both fields must stay non-private
 * under these exact names to match the recorded signatures.
 */
@DaggerGenerated
@QualifierMetadata
public final class SdkManager_MembersInjector implements MembersInjector<SdkManager> {
  private final Provider<List<SdkIntegration>> sdkListProvider;

  private final Provider<DateTimeHelper> dateResolverProvider;

  public SdkManager_MembersInjector(Provider<List<SdkIntegration>> sdkListProvider,
      Provider<DateTimeHelper> dateResolverProvider) {
    this.sdkListProvider = sdkListProvider;
    this.dateResolverProvider = dateResolverProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers never depend on this
   * concrete class.
   */
  public static MembersInjector<SdkManager> create(
      Provider<List<SdkIntegration>> sdkListProvider,
      Provider<DateTimeHelper> dateResolverProvider) {
    return new SdkManager_MembersInjector(sdkListProvider, dateResolverProvider);
  }

  @Override
  public void injectMembers(SdkManager instance) {
    // Each injection pulls a fresh value from its provider, and any earlier field values are
    // overwritten.
    injectSdkList(instance, sdkListProvider.get());
    // Nothing here reads the list, so swapping this call with the one above changes only which
    // provider is asked first.
    injectDateResolver(instance, dateResolverProvider.get());
  }

  @InjectedFieldSignature("com.brinotix.common.framework.manager.sdk.SdkManager.sdkList")
  public static void injectSdkList(SdkManager instance, List<SdkIntegration> sdkList) {
    // The list reference is stored as given, without a null check.
    instance.sdkList = sdkList;
  }

  @InjectedFieldSignature("com.brinotix.common.framework.manager.sdk.SdkManager.dateResolver")
  public static void injectDateResolver(SdkManager instance, DateTimeHelper dateResolver) {
    // The helper is assigned as provided; a null here is not rejected.
    instance.dateResolver = dateResolver;
  }
}
