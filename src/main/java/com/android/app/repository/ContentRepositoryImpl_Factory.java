/*
 * Supplies ContentRepositoryImpl objects to Dagger, with no dependencies. The component reaches
 * the one shared factory through getInstance and calls get, which delegates to newInstance. The
 * Singleton scope metadata tells the component to cache the result.
 */
package com.android.app.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for ContentRepositoryImpl implementation class
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContentRepositoryImpl_Factory implements Factory<ContentRepositoryImpl> {
  /**
   * Builds a new repository on every call; singleton reuse comes from the Dagger component scope,
   * not from this factory.
   */
  @Override
  public ContentRepositoryImpl get() {
    return newInstance();
  }

  /**
   * Takes no dependencies, so one shared factory instance serves every caller.
   */
  public static ContentRepositoryImpl_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Public static path that builds a repository directly with the no-argument constructor.
   */
  public static ContentRepositoryImpl newInstance() {
    return new ContentRepositoryImpl();
  }

  /**
   * The holder class delays creating INSTANCE until getInstance first runs, and class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ContentRepositoryImpl_Factory INSTANCE = new ContentRepositoryImpl_Factory();
  }
}
