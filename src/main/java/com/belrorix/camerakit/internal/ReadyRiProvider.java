/*
 * A javax.inject Provider that reads the Observable from LensesComponentImpl's observableProvider
 * on every get call and passes it through ProvidesHelper.checkNotNull. The stored reference must
 * be a LensesComponentImpl, or get fails with ClassCastException.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Observable;
// 定义了一个名为ReadyRiProvider的类，它作为一个提供者，用于获取Observable对象。
public final class ReadyRiProvider implements Provider {

  public final LensesComponentRef provider;

  // 构造函数
  public ReadyRiProvider(LensesComponentRef lensesComponentRef) {
    this.provider = lensesComponentRef;
  }

  // 获取Observable对象
  @Override
  public final Object get() {
    Observable observable = (Observable) ((LensesComponentImpl) this.provider).observableProvider.get();
    Object checkNotNull = ProvidesHelper.checkNotNull(observable);
    return (Observable) checkNotNull;
  }
  
  // ReadyRiProvider类是一个提供Observable对象的类，主要用于提供LensesComponentImpl的observableProvider成员变量的值，并将结果做空检查。
}
