/*
 * Assembles GlobalEnvSwitchUseCase from three providers: a ConfigRepository, a
 * RemovePreferenceUseCase and an IntegrationEnvUseCase. The constructor or create only stores the
 * providers. get resolves all three, left to right, and passes them to newInstance in constructor
 * order. If IntegrationEnvUseCase comes from IntegrationEnvUseCaseFactory, one get here asks the
 * ConfigRepository binding twice: once directly and once through that factory.
 */
package com.android.app.usecase;

import com.android.app.repository.ConfigRepository;
import javax.inject.Provider;

/**
 * Dagger factory for GlobalEnvSwitchUseCase, which depends on one repository and two other use
 * cases rather than on repositories alone.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class GlobalEnvSwitchUseCaseFactory implements dagger.internal.Factory<GlobalEnvSwitchUseCase> {
  /**
   * First constructor argument; it is resolved before the two use cases.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Typed RemovePreferenceUseCase; its value fills the constructor's second parameter, which is
   * named setFirebaseEnvUseCase.
   */
  private final Provider<RemovePreferenceUseCase> setFirebaseEnvUseCaseProvider;

  /**
   * Third constructor argument; resolving it builds an IntegrationEnvUseCase, with its own
   * ConfigRepository.
   */
  private final Provider<IntegrationEnvUseCase> switchIntegrationEnvUseCaseProvider;

  /**
   * Only stores the three providers; none of them is called here.
   */
  public GlobalEnvSwitchUseCaseFactory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemovePreferenceUseCase> setFirebaseEnvUseCaseProvider,
      Provider<IntegrationEnvUseCase> switchIntegrationEnvUseCaseProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.setFirebaseEnvUseCaseProvider = setFirebaseEnvUseCaseProvider;
    this.switchIntegrationEnvUseCaseProvider = switchIntegrationEnvUseCaseProvider;
  }

  /**
   * Static form of the constructor. The providers must come in this order: repository,
   * RemovePreferenceUseCase, IntegrationEnvUseCase.
   */
  public static GlobalEnvSwitchUseCaseFactory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemovePreferenceUseCase> setFirebaseEnvUseCaseProvider,
      Provider<IntegrationEnvUseCase> switchIntegrationEnvUseCaseProvider) {
    return new GlobalEnvSwitchUseCaseFactory(configRepositoryProvider, setFirebaseEnvUseCaseProvider, switchIntegrationEnvUseCaseProvider);
  }

  /**
   * Lets code outside the graph build the use case by hand with the same three dependencies Dagger
   * would supply.
   */
  public static GlobalEnvSwitchUseCase newInstance(ConfigRepository configRepository,
      RemovePreferenceUseCase setFirebaseEnvUseCase,
      IntegrationEnvUseCase switchIntegrationEnvUseCase) {
    return new GlobalEnvSwitchUseCase(configRepository, setFirebaseEnvUseCase, switchIntegrationEnvUseCase);
  }

  @Override
  public GlobalEnvSwitchUseCase get() {
    // The two use-case providers are resolved here, so building this use case also builds a new
    // RemovePreferenceUseCase and IntegrationEnvUseCase unless those are scoped.
    return newInstance(configRepositoryProvider.get(), setFirebaseEnvUseCaseProvider.get(), switchIntegrationEnvUseCaseProvider.get());
  }
}
