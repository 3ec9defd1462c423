/*
 * Dagger factory for CopyChannelIdUseCase: get() resolves the ClipboardManager provider and hands
 * the result to newInstance, which calls the constructor. create() wraps a provider for graph
 * wiring, while newInstance lets code build the use case directly from an existing
 * ClipboardManager.
 */
package com.brinotix.common.ui.usecase;

import com.brinotix.common.ui.utils.ClipboardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopyChannelIdUseCaseFactory implements Factory<CopyChannelIdUseCase> {
  private final Provider<ClipboardManager> clipboardManager;

  public CopyChannelIdUseCaseFactory(Provider<ClipboardManager> clipboardManager) {
    this.clipboardManager = clipboardManager;
  }

  @Override
  public CopyChannelIdUseCase get() {
    // The provider is resolved on every call, and each get() yields a new use case.
    return newInstance(clipboardManager.get());
  }

  public static CopyChannelIdUseCaseFactory create(Provider<ClipboardManager> clipboardManager) {
    return new CopyChannelIdUseCaseFactory(clipboardManager);
  }

  public static CopyChannelIdUseCase newInstance(ClipboardManager clipboardManager) {
    return new CopyChannelIdUseCase(clipboardManager);
  }
}
