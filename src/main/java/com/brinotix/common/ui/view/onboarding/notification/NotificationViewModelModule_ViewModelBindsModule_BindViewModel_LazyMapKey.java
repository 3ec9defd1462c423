/*
 * Holds NotificationViewModel's fully qualified name as a lazy class-map key; the annotations keep
 * string and class in step under code shrinking.
 */
package com.brinotix.common.ui.view.onboarding.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NotificationViewModelModule_ViewModelBindsModule_BindViewModel_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.onboarding.notification.NotificationViewModel";

  @KeepFieldType
  NotificationViewModel keepFieldType;
}
