/*
 * Supplies the constant true that KeySetModule.provide() contributes under the Hilt view-model
 * KeySet qualifier, keyed by the MessageCenterViewModel class; create() always hands out one
 * shared factory.
 */
package com.brinotix.common.ui.screens.messagecenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessageCenterKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideValue();
  }

  public static MessageCenterKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideValue() {
    return MessageCenterViewModel_HiltModules.KeySetModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call, and JVM class initialization makes
   * that construction happen once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final MessageCenterKeySetFactory INSTANCE = new MessageCenterKeySetFactory();
  }
}
