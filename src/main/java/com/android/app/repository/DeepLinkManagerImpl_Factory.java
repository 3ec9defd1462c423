/*
 * Supplies DeepLinkManagerImpl to Dagger. It needs no dependencies, so create makes a bare factory
 * and get just calls newInstance. The Singleton scope metadata leaves caching to the component,
 * which matters because the pending links live inside the manager instance.
 */
package com.android.app.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for DeepLinkManagerImpl implementation class
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkManagerImpl_Factory implements Factory<DeepLinkManagerImpl> {
  public DeepLinkManagerImpl_Factory() {
  }

  /**
   * Produces DeepLinkManagerImpl.
   */
  @Override
  public DeepLinkManagerImpl get() {
    return newInstance();
  }

  public static DeepLinkManagerImpl_Factory create() {
    return new DeepLinkManagerImpl_Factory();
  }

  public static DeepLinkManagerImpl newInstance() {
    return new DeepLinkManagerImpl();
  }
}
