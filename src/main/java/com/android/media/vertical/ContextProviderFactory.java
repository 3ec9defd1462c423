/*
 * Dagger factory that builds a DefaultVerticalPlayerFactory from a Context supplied by a provider,
 * which the qualifier metadata marks as the application context. The empty scope metadata means
 * nothing is cached. Each get() asks the provider for a Context and constructs a new instance.
 */
package com.android.media.vertical;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ContextProviderFactory implements Factory<DefaultVerticalPlayerFactory> {
   private final Provider<Context> contextProvider;

   public ContextProviderFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static ContextProviderFactory create(Provider<Context> contextProvider) {
      return new ContextProviderFactory(contextProvider);
   }

   public static DefaultVerticalPlayerFactory newInstance(Context context) {
      return new DefaultVerticalPlayerFactory(context);
   }

   @Override
   public DefaultVerticalPlayerFactory get() {
      return newInstance(this.contextProvider.get());
   }
}
