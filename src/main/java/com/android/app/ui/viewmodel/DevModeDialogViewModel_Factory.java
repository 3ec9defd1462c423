/*
 * Creates DevModeDialogViewModel instances from a DebugRepository provider. get() resolves the
 * repository and calls newInstance, which calls the constructor. create wraps a provider in a new
 * factory.
 */
package com.android.app.ui.viewmodel;

import com.android.app.repository.DebugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevModeDialogViewModel_Factory implements Factory<DevModeDialogViewModel> {
  private final Provider<DebugRepository> debugRepositoryProvider;

  public DevModeDialogViewModel_Factory(Provider<DebugRepository> debugRepositoryProvider) {
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  /**
   * Asks the provider afresh on every call, so each call returns a new view model built with
   * whatever repository the provider gives at that moment.
   */
  @Override
  public DevModeDialogViewModel get() {
    return newInstance(debugRepositoryProvider.get());
  }

  public static DevModeDialogViewModel_Factory create(
      Provider<DebugRepository> debugRepositoryProvider) {
    return new DevModeDialogViewModel_Factory(debugRepositoryProvider);
  }

  public static DevModeDialogViewModel newInstance(DebugRepository debugRepository) {
    return new DevModeDialogViewModel(debugRepository);
  }
}
