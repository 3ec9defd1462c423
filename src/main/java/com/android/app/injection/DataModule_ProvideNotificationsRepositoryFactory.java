/*
 * Adapts DataModule's provideNotificationsRepository into a Factory<NotificationsRepository>:
 * get() takes a NotificationsRepositoryImpl from the stored provider, hands it to the module, and
 * returns the module's result only after a null check.
 */
package com.android.app.injection;

import com.android.app.repository.NotificationsRepository;
import com.android.app.repository.NotificationsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final DataModule module;

  /**
   * Asked for a value on every get(); whether that value is new or shared depends on the provider,
   * not on this class.
   */
  private final Provider<NotificationsRepositoryImpl> repoProvider;

  public DataModule_ProvideNotificationsRepositoryFactory(DataModule module,
      Provider<NotificationsRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public NotificationsRepository get() {
    return provideNotificationsRepository(module, repoProvider.get());
  }

  public static DataModule_ProvideNotificationsRepositoryFactory create(DataModule module,
      Provider<NotificationsRepositoryImpl> repoProvider) {
    return new DataModule_ProvideNotificationsRepositoryFactory(module, repoProvider);
  }

  /**
   * Usable without a factory instance; a null from the module ends in a NullPointerException
   * carrying the message below.
   */
  public static NotificationsRepository provideNotificationsRepository(DataModule instance,
      NotificationsRepositoryImpl repo) {
    NotificationsRepository repository = instance.provideNotificationsRepository(repo);
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
