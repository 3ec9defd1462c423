/*
 * Supplies LocalizedResourceResolver instances to Dagger with no scope recorded. get() and
 * newInstance() build a new resolver on every call, while create() returns the single factory
 * instance made when InstanceHolder is first loaded.
 */
package com.brinotix.common.framework.resolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResolverFactory implements Factory<LocalizedResourceResolver> {
  @Override
  public LocalizedResourceResolver get() {
    return newInstance();
  }

  public static ResolverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalizedResourceResolver newInstance() {
    return new LocalizedResourceResolver();
  }

  private static final class InstanceHolder {
    private static final ResolverFactory INSTANCE = new ResolverFactory();
  }
}
