/*
 * Builds MessageCenterViewModel instances by pairing three injected use-case providers with a
 * caller-supplied string. MessageCenterViewModelFactoryProvider forwards create(value) to
 * get(value), which resolves each provider and passes the results to newInstance, the one place
 * here that calls the constructor.
 */
package com.brinotix.common.ui.screens.messagecenter;

import com.android.coreui.usecase.DeleteMessagesUseCase;
import com.android.coreui.usecase.DismissNotificationUseCase;
import com.android.coreui.usecase.NotificationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageCenterViewModelModule {
  private final Provider<DismissNotificationUseCase> dismissNotificationUseCase;

  private final Provider<DeleteMessagesUseCase> deleteMessagesUseCase;

  private final Provider<NotificationsUseCase> notificationsUseCase;

  public MessageCenterViewModelModule(Provider<DismissNotificationUseCase> dismissNotificationUseCase,
      Provider<DeleteMessagesUseCase> deleteMessagesUseCase,
      Provider<NotificationsUseCase> notificationsUseCase) {
    this.dismissNotificationUseCase = dismissNotificationUseCase;
    this.deleteMessagesUseCase = deleteMessagesUseCase;
    this.notificationsUseCase = notificationsUseCase;
  }

  /**
   * Every call asks each provider afresh, so whether use cases are shared between view models
   * depends on how those providers are bound, not on this class; the string is passed through
   * unchanged.
   */
  public MessageCenterViewModel get(String value) {
    return newInstance(dismissNotificationUseCase.get(), deleteMessagesUseCase.get(), notificationsUseCase.get(), value);
  }

  public static MessageCenterViewModelModule create(
      Provider<DismissNotificationUseCase> dismissNotificationUseCase,
      Provider<DeleteMessagesUseCase> deleteMessagesUseCase,
      Provider<NotificationsUseCase> notificationsUseCase) {
    return new MessageCenterViewModelModule(dismissNotificationUseCase, deleteMessagesUseCase, notificationsUseCase);
  }

  /**
   * Argument order must match the MessageCenterViewModel constructor: the three use cases first,
   * the string last.
   */
  public static MessageCenterViewModel newInstance(DismissNotificationUseCase dismissNotificationUseCase,
      DeleteMessagesUseCase deleteMessagesUseCase, NotificationsUseCase notificationsUseCase,
      String value) {
    return new MessageCenterViewModel(dismissNotificationUseCase, deleteMessagesUseCase, notificationsUseCase, value);
  }
}
