/*
 * Dagger factory that builds CopyUnhandledErrorUseCase from a ClipboardManager and a
 * CrashLogStore. The two providers stay unresolved until get(), which resolves both and passes
 * them to newInstance; create() and newInstance are static entry points for wiring the factory and
 * for constructing the use case from ready-made instances.
 */
package com.brinotix.common.ui.usecase;

import com.brinotix.common.ui.utils.ClipboardManager;
import com.brinotix.common.ui.utils.CrashLogStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopyUnhandledErrorUseCaseFactory implements Factory<CopyUnhandledErrorUseCase> {
  private final Provider<ClipboardManager> clipboardManager;

  private final Provider<CrashLogStore> crashLogStore;

  public CopyUnhandledErrorUseCaseFactory(Provider<ClipboardManager> clipboardManager,
      Provider<CrashLogStore> crashLogStore) {
    this.clipboardManager = clipboardManager;
    this.crashLogStore = crashLogStore;
  }

  @Override
  public CopyUnhandledErrorUseCase get() {
    // Order matters: clipboard first, crash log store second, matching the constructor; each call
    // builds a new use case.
    return newInstance(clipboardManager.get(), crashLogStore.get());
  }

  public static CopyUnhandledErrorUseCaseFactory create(
      Provider<ClipboardManager> clipboardManager, Provider<CrashLogStore> crashLogStore) {
    return new CopyUnhandledErrorUseCaseFactory(clipboardManager, crashLogStore);
  }

  public static CopyUnhandledErrorUseCase newInstance(ClipboardManager clipboardManager,
      CrashLogStore crashLogStore) {
    return new CopyUnhandledErrorUseCase(clipboardManager, crashLogStore);
  }
}
