/*
 * Adapts MessageCenterViewModelModule to the MessageCenterViewModel.Factory interface, so code
 * holding the factory can build a view model from a runtime string while the module supplies the
 * injected use cases.
 */
package com.brinotix.common.ui.screens.messagecenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageCenterViewModelFactoryProvider implements MessageCenterViewModel.Factory {
  private final MessageCenterViewModelModule module;

  MessageCenterViewModelFactoryProvider(MessageCenterViewModelModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterViewModel create(String value) {
    return module.get(value);
  }

  /**
   * Both helpers wrap a newly made adapter in InstanceFactory, whose provider returns that same
   * adapter on every get(); they differ only in the Provider type they return.
   */
  public static Provider<MessageCenterViewModel.Factory> createProvider(
      MessageCenterViewModelModule module) {
    return InstanceFactory.create(new MessageCenterViewModelFactoryProvider(module));
  }

  public static dagger.internal.Provider<MessageCenterViewModel.Factory> createFactoryProvider(
      MessageCenterViewModelModule module) {
    return InstanceFactory.create(new MessageCenterViewModelFactoryProvider(module));
  }
}
