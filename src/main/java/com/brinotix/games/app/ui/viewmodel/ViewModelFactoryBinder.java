/*
 * Adapts ViewModelFactory to ResultsSdkViewModel.AssistedFactory, the interface bound into Hilt's
 * assisted map, by forwarding create(section, sections) to createViewModel. The two static methods
 * wrap a new binder in an InstanceFactory and differ only in the Provider type they return, so
 * callers expecting either type can obtain one.
 */
package com.brinotix.games.app.ui.viewmodel;

import com.android.coreui.modelnew.sections.PositionedSection;
import com.android.coreui.modelnew.sections.ResultsSdkSection;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class ViewModelFactoryBinder implements ResultsSdkViewModel.AssistedFactory {
  private final ViewModelFactory viewModelFactory;

  /**
   * The constructor is package-private, so code outside this package gets a binder only through
   * the two static methods.
   */
  ViewModelFactoryBinder(ViewModelFactory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public ResultsSdkViewModel create(ResultsSdkSection section,
      List<? extends PositionedSection> sections) {
    // Each call yields a new view model, because the delegate resolves its providers afresh.
    return viewModelFactory.createViewModel(section,sections);
  }

  public static Provider<ResultsSdkViewModel.AssistedFactory> provideProvider(
      ViewModelFactory viewModelFactory) {
    // InstanceFactory returns the same wrapped binder on every get(), so every lookup through this
    // provider shares one binder and its delegate.
    return InstanceFactory.create(new ViewModelFactoryBinder(viewModelFactory));
  }

  public static dagger.internal.Provider<ResultsSdkViewModel.AssistedFactory> provideLazy(
      ViewModelFactory viewModelFactory) {
    return InstanceFactory.create(new ViewModelFactoryBinder(viewModelFactory));
  }
}
