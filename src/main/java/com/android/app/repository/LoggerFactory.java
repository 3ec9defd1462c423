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
public final class LoggerFactory implements Factory<DeepLinkManagerImpl> {
  public LoggerFactory() {
  }

  /**
   * Produces DeepLinkManagerImpl, although the class is named LoggerFactory.
   */
  @Override
  public DeepLinkManagerImpl get() {
    return newInstance();
  }

  public static LoggerFactory create() {
    return new LoggerFactory();
  }

  public static DeepLinkManagerImpl newInstance() {
    return new DeepLinkManagerImpl();
  }
}
