/*
 * Supplies SharedPreferences from a Context: get() takes the Context from its provider and passes
 * it to providePreferences on the shared AppModules.appModule, rejecting a null result.
 */
package com.brinotix.games.app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context provider is consulted on every call, and the module method runs again each time;
    // this class stores no SharedPreferences between calls.
    return providePreferences(contextProvider.get());
  }

  public static PreferencesFactory create(Provider<Context> contextProvider) {
    return new PreferencesFactory(contextProvider);
  }

  public static SharedPreferences providePreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModules.appModule.providePreferences(context));
  }
}
