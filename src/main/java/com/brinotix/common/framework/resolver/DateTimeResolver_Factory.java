/*
 * Creates DateTimeResolver instances from a Context provider that carries the application-context
 * qualifier. create() wraps the provider, and get() resolves a Context and hands it to
 * newInstance(), the one place that calls the constructor. There is no scope metadata, so nothing
 * here keeps a resolver across calls.
 */
package com.brinotix.common.framework.resolver;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier means the injected Context is the application context, so the resolver never holds
 * an activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DateTimeResolver_Factory implements Factory<DateTimeResolver> {
  /**
   * Whatever Context this provider returns is passed unchanged to every resolver built.
   */
  private final Provider<Context> contextProvider;

  public DateTimeResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeResolver get() {
    // Each call makes a new DateTimeResolver; the Context is resolved at call time.
    return newInstance(contextProvider.get());
  }

  public static DateTimeResolver_Factory create(Provider<Context> contextProvider) {
    return new DateTimeResolver_Factory(contextProvider);
  }

  public static DateTimeResolver newInstance(Context context) {
    return new DateTimeResolver(context);
  }
}
