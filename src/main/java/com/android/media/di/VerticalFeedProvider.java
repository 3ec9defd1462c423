/*
 * Dagger factory that exposes a DefaultVerticalPlayerFactory under the VerticalPlayerFactory
 * interface. Dependents ask for the interface and receive whatever
 * MediaModule.provideVerticalPlayerProvider returns for the concrete factory. Its scope metadata
 * marks the binding as singleton.
 */
package com.android.media.di;

import com.android.media.vertical.DefaultVerticalPlayerFactory;
import com.android.media.vertical.VerticalPlayerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(
    value = "javax.inject.Singleton"
)
public final class VerticalFeedProvider implements Factory<VerticalPlayerFactory> {
  /**
   * Supplies the concrete factory; it is read only inside get.
   */
  private final Provider<DefaultVerticalPlayerFactory> verticalSourceProvider;

  public VerticalFeedProvider(Provider<DefaultVerticalPlayerFactory> verticalSourceProvider) {
    this.verticalSourceProvider = verticalSourceProvider;
  }

  public static VerticalPlayerFactory provideVerticalFeed(
      DefaultVerticalPlayerFactory verticalSource) {
    // MediaModule maps the concrete factory to the interface type; Preconditions.checkNotNullFromProvides wraps the
    // result.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideVerticalPlayerProvider(verticalSource));
  }

  public static VerticalFeedProvider create(
      Provider<DefaultVerticalPlayerFactory> verticalSourceProvider) {
    return new VerticalFeedProvider(verticalSourceProvider);
  }

  @Override
  public VerticalPlayerFactory get() {
    // Every call reads the provider and runs the module method again, since the factory stores no
    // result; single-instance reuse relies on the component's scope handling.
    return provideVerticalFeed(verticalSourceProvider.get());
  }
}
