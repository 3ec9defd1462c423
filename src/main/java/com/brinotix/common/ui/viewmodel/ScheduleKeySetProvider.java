/*
 * Supplies the Boolean under the HiltViewModelMap.KeySet qualifier by reading
 * SearchViewModelModule2.SearchKeyModule.isEnabled, and shares one provider instance through a
 * nested holder class.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScheduleKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static ScheduleKeySetProvider create() {
    return ScheduleKeySetHolder.instance();
  }

  public static boolean isKeySetEnabled() {
    // Reads the WebViewViewModel2 key-set entry declared in SearchViewModelModule2, which returns
    // true.
    return SearchViewModelModule2.SearchKeyModule.isEnabled();
  }

  private static final class ScheduleKeySetHolder {
    /**
     * Assigned once, when ScheduleKeySetHolder is first initialised by the first create call.
     */
    private static final ScheduleKeySetProvider INSTANCE = new ScheduleKeySetProvider();

    static ScheduleKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
