/*
 * Supplies the NoNetworkViewModel key-set value as a Dagger Factory of Boolean. get() boxes
 * isEnabled(), which returns the result of ConnectionHiltModule's singleton module method, and
 * create() hands out one shared instance.
 */
package com.brinotix.common.ui.view.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectionKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static ConnectionKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ConnectionHiltModule.ConnectionSingletonModule.enabled();
  }

  /**
   * Class initialization runs once, so the instance is built on the first create() call and reused
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final ConnectionKeySetProvider INSTANCE = new ConnectionKeySetProvider();
  }
}
