/*
 * Dagger factory for the key-set flag of CheckEmailViewModel. get returns the module's constant
 * true as a boxed value, and getInstance exposes one shared instance.
 */
package com.brinotix.common.ui.view.onboarding.checkemail;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class CheckEmailKeySetProvider implements dagger.internal.Factory<Boolean> {
  public static CheckEmailKeySetProvider getInstance() {
    return CheckEmailKeySetHolder.getInstance();
  }

  public static boolean isEnabled() {
    return CheckEmailHiltModule.CheckEmailKeyModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Holder idiom: INSTANCE is created lazily on the first getInstance call and reused afterwards.
   */
  private static final class CheckEmailKeySetHolder {
    private static final CheckEmailKeySetProvider INSTANCE = new CheckEmailKeySetProvider();

    static CheckEmailKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
