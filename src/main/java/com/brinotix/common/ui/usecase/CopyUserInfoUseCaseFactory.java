/*
 * Dagger factory that builds CopyUserInfoUseCase from a ClipboardManager and a
 * GetConfigModelUseCase. Both dependencies stay behind providers until get() resolves them and
 * forwards them to newInstance, the only path to the constructor here; create() is the static
 * wiring helper.
 */
package com.brinotix.common.ui.usecase;

import com.android.coreui.usecase.GetConfigModelUseCase;
import com.brinotix.common.ui.utils.ClipboardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopyUserInfoUseCaseFactory implements Factory<CopyUserInfoUseCase> {
  private final Provider<ClipboardManager> clipboardManager;

  private final Provider<GetConfigModelUseCase> getConfigModelUseCase;

  public CopyUserInfoUseCaseFactory(Provider<ClipboardManager> clipboardManager,
      Provider<GetConfigModelUseCase> getConfigModelUseCase) {
    this.clipboardManager = clipboardManager;
    this.getConfigModelUseCase = getConfigModelUseCase;
  }

  @Override
  public CopyUserInfoUseCase get() {
    // Providers are resolved in field order on each call, and every call returns a freshly
    // constructed use case, so no instance is cached by this factory.
    return newInstance(clipboardManager.get(), getConfigModelUseCase.get());
  }

  public static CopyUserInfoUseCaseFactory create(Provider<ClipboardManager> clipboardManager,
      Provider<GetConfigModelUseCase> getConfigModelUseCase) {
    return new CopyUserInfoUseCaseFactory(clipboardManager, getConfigModelUseCase);
  }

  public static CopyUserInfoUseCase newInstance(ClipboardManager clipboardManager,
      GetConfigModelUseCase getConfigModelUseCase) {
    return new CopyUserInfoUseCase(clipboardManager, getConfigModelUseCase);
  }
}
