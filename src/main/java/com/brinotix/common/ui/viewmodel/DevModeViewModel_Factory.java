/*
 * Builds DevModeViewModel instances from twenty-six injected providers. create wraps the providers
 * in a new factory, and get reads each one and forwards the values to newInstance, which calls the
 * constructor. The fields, the constructor and create parameters, the newInstance parameters and
 * the call in get share one positional order; the field comments number those positions from 1 to
 * 26. All twenty-six types differ from one another, so a misplaced argument is a compile error
 * rather than a silent miswiring.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.app.datasource.AppConfigSource;
import com.android.app.datasource.GigyaAccountDataSource;
import com.android.app.repository.LocationRepository;
import com.android.app.usecase.DebugFlagUseCase;
import com.android.app.usecase.GlobalEnvSwitchUseCase;
import com.android.app.usecase.IntegrationEnvUseCase;
import com.android.app.usecase.ObserveUserUseCase2;
import com.android.app.usecase.RemovePreferenceUseCase;
import com.android.app.usecase.ResetBookmarksUseCase;
import com.android.app.usecase.ResetDebugUseCase;
import com.android.app.usecase.ResetUserDataUseCase;
import com.android.app.usecase.SetDebugModeUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.ResolveUrlUseCase;
import com.android.coreui.usecase.SaveCompetitionUseCase;
import com.brinotix.common.framework.manager.sdk.AlgoliaIntegration;
import com.brinotix.common.framework.manager.sdk.SdkIntegration;
import com.brinotix.common.framework.manager.sdk.SdkManager;
import com.brinotix.common.ui.navigation.ExternalNavigationHandler;
import com.brinotix.common.ui.navigation.RootNavigator;
import com.brinotix.common.ui.usecase.CopyChannelIdUseCase;
import com.brinotix.common.ui.usecase.CopyUnhandledErrorUseCase;
import com.brinotix.common.ui.usecase.CopyUserInfoUseCase;
import com.brinotix.common.ui.usecase.GetLastErrorUseCase;
import com.brinotix.common.ui.utils.ClipboardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

/**
 * Factory for DevModeViewModel, which takes twenty-six dependencies. Field names follow no
 * pattern tied to their types; for example, queryUseCaseProvider holds ResetDebugUseCase. Always
 * go by the declared type, never by the name.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DevModeViewModel_Factory implements Factory<DevModeViewModel> {
    /**
     * Position 1 of 26 in every parameter list and in get; the Android Application.
     */
    private final Provider<Application> applicationProvider;
    /**
     * Position 2: RootNavigator, a different type from the ExternalNavigationHandler held by
     * navigationProvider.
     */
    private final Provider<RootNavigator> navigatorProvider;
    /**
     * Position 3: ExternalNavigationHandler, handed to the view model as navigationHandler.
     */
    private final Provider<ExternalNavigationHandler> navigationProvider;
    /**
     * Position 4, the first of three reset use cases; ResetBookmarksUseCase and
     * ResetUserDataUseCase come at 11 and 20.
     */
    private final Provider<ResetDebugUseCase> queryUseCaseProvider;
    /**
     * Position 5: DebugFlagUseCase, passed as fetchUseCase.
     */
    private final Provider<DebugFlagUseCase> fetchUseCaseProvider;
    /**
     * Position 6: SetDebugModeUseCase, which get reads right after DebugFlagUseCase.
     */
    private final Provider<SetDebugModeUseCase> updateUseCaseProvider;
    /**
     * Position 7: the only repository among the dependencies, a LocationRepository.
     */
    private final Provider<LocationRepository> repositoryProvider;
    /**
     * Position 8: CopyUnhandledErrorUseCase; the copy use cases for the channel id and the user
     * info come at 14 and 15.
     */
    private final Provider<CopyUnhandledErrorUseCase> loaderUseCaseProvider;
    /**
     * Position 9: SaveCompetitionUseCase, passed as refreshUseCase.
     */
    private final Provider<SaveCompetitionUseCase> refreshUseCaseProvider;
    /**
     * Position 10: ObserveUserUseCase2, passed as loadUseCase.
     */
    private final Provider<ObserveUserUseCase2> loadUseCaseProvider;
    /**
     * Position 11: ResetBookmarksUseCase, passed as saveUseCase; LinkHandlerViewModel_Factory
     * takes the same type as authUseCaseProvider.
     */
    private final Provider<ResetBookmarksUseCase> saveUseCaseProvider;
    /**
     * Position 12: AppConfigSource, the first of the two data sources; the account data source
     * comes at 18.
     */
    private final Provider<AppConfigSource> cacheSourceProvider;
    /**
     * Position 13: GetLastErrorUseCase, passed as showUseCase.
     */
    private final Provider<GetLastErrorUseCase> showUseCaseProvider;
    /**
     * Position 14: CopyChannelIdUseCase, passed as hideUseCase.
     */
    private final Provider<CopyChannelIdUseCase> hideUseCaseProvider;
    /**
     * Position 15: CopyUserInfoUseCase, passed as openUseCase.
     */
    private final Provider<CopyUserInfoUseCase> openUseCaseProvider;
    /**
     * Position 16: IntegrationEnvUseCase, passed as closeUseCase; GlobalEnvSwitchUseCase comes at
     * 21.
     */
    private final Provider<IntegrationEnvUseCase> closeUseCaseProvider;
    /**
     * Position 17: GetConfigModelUseCase, passed as trackUseCase; LinkHandlerViewModel_Factory
     * holds the same type as dialogUseCaseProvider.
     */
    private final Provider<GetConfigModelUseCase> trackUseCaseProvider;
    /**
     * Position 18: the account data source, passed as remoteSource.
     */
    private final Provider<GigyaAccountDataSource> remoteSourceProvider;
    /**
     * Position 19: RemovePreferenceUseCase, passed as filterUseCase.
     */
    private final Provider<RemovePreferenceUseCase> filterUseCaseProvider;
    /**
     * Position 20: ResetUserDataUseCase, passed as sortUseCase.
     */
    private final Provider<ResetUserDataUseCase> sortUseCaseProvider;
    /**
     * Position 21: GlobalEnvSwitchUseCase, passed to the view model as mapper.
     */
    private final Provider<GlobalEnvSwitchUseCase> mapperProvider;
    /**
     * Position 22: ResolveUrlUseCase, passed as parserUseCase; it is the last use case before the
     * list of integrations at 23.
     */
    private final Provider<ResolveUrlUseCase> parserUseCaseProvider;
    /**
     * Supplies the whole list of SDK integrations as a single dependency, not one element at a
     * time.
     */
    private final Provider<List<SdkIntegration>> itemsProvider;
    /**
     * Position 24: SdkManager, which get reads right after the List of SdkIntegration at 23.
     */
    private final Provider<SdkManager> sdkProvider;
    /**
     * Position 25: the ClipboardManager from the ui.utils package, not
     * android.content.ClipboardManager.
     */
    private final Provider<ClipboardManager> utilsProvider;
    /**
     * Position 26 and the last argument everywhere; a dependency added after it must be appended
     * to the fields, both constructor-style lists, newInstance and get.
     */
    private final Provider<AlgoliaIntegration> sdkSupportProvider;

    /**
     * Parameter order is positional and has to match the fields and the DevModeViewModel
     * constructor. Several parameters share nearby names, so swapping two of the same type would
     * still compile while wiring the wrong dependency.
     */
    public DevModeViewModel_Factory(Provider<Application> applicationProvider2, Provider<RootNavigator> navigatorProvider2, Provider<ExternalNavigationHandler> navigationProvider2, Provider<ResetDebugUseCase> queryUseCaseProvider2, Provider<DebugFlagUseCase> fetchUseCaseProvider2, Provider<SetDebugModeUseCase> updateUseCaseProvider2, Provider<LocationRepository> repositoryProvider2, Provider<CopyUnhandledErrorUseCase> loaderUseCaseProvider2, Provider<SaveCompetitionUseCase> refreshUseCaseProvider2, Provider<ObserveUserUseCase2> loadUseCaseProvider2, Provider<ResetBookmarksUseCase> saveUseCaseProvider2, Provider<AppConfigSource> cacheSourceProvider2, Provider<GetLastErrorUseCase> showUseCaseProvider2, Provider<CopyChannelIdUseCase> hideUseCaseProvider2, Provider<CopyUserInfoUseCase> openUseCaseProvider2, Provider<IntegrationEnvUseCase> closeUseCaseProvider2, Provider<GetConfigModelUseCase> trackUseCaseProvider2, Provider<GigyaAccountDataSource> remoteSourceProvider2, Provider<RemovePreferenceUseCase> filterUseCaseProvider2, Provider<ResetUserDataUseCase> sortUseCaseProvider2, Provider<GlobalEnvSwitchUseCase> mapperProvider2, Provider<ResolveUrlUseCase> parserUseCaseProvider2, Provider<List<SdkIntegration>> itemsProvider2, Provider<SdkManager> sdkProvider2, Provider<ClipboardManager> utilsProvider2, Provider<AlgoliaIntegration> sdkSupportProvider2) {
        // The assignments only store the providers and read none of them, so no dependency is
        // created here; a null provider fails later, with a NullPointerException, when get calls
        // it.
        this.applicationProvider = applicationProvider2;
        this.navigatorProvider = navigatorProvider2;
        this.navigationProvider = navigationProvider2;
        this.queryUseCaseProvider = queryUseCaseProvider2;
        this.fetchUseCaseProvider = fetchUseCaseProvider2;
        this.updateUseCaseProvider = updateUseCaseProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.loaderUseCaseProvider = loaderUseCaseProvider2;
        this.refreshUseCaseProvider = refreshUseCaseProvider2;
        this.loadUseCaseProvider = loadUseCaseProvider2;
        this.saveUseCaseProvider = saveUseCaseProvider2;
        this.cacheSourceProvider = cacheSourceProvider2;
        this.showUseCaseProvider = showUseCaseProvider2;
        this.hideUseCaseProvider = hideUseCaseProvider2;
        this.openUseCaseProvider = openUseCaseProvider2;
        this.closeUseCaseProvider = closeUseCaseProvider2;
        this.trackUseCaseProvider = trackUseCaseProvider2;
        this.remoteSourceProvider = remoteSourceProvider2;
        this.filterUseCaseProvider = filterUseCaseProvider2;
        this.sortUseCaseProvider = sortUseCaseProvider2;
        this.mapperProvider = mapperProvider2;
        this.parserUseCaseProvider = parserUseCaseProvider2;
        this.itemsProvider = itemsProvider2;
        this.sdkProvider = sdkProvider2;
        this.utilsProvider = utilsProvider2;
        this.sdkSupportProvider = sdkSupportProvider2;
    }

    /**
     * Static entry used by generated component code; it passes the arguments through in the same
     * order as the constructor.
     */
    public static DevModeViewModel_Factory create(Provider<Application> applicationProvider2, Provider<RootNavigator> navigatorProvider2, Provider<ExternalNavigationHandler> navigationProvider2, Provider<ResetDebugUseCase> queryUseCaseProvider2, Provider<DebugFlagUseCase> fetchUseCaseProvider2, Provider<SetDebugModeUseCase> updateUseCaseProvider2, Provider<LocationRepository> repositoryProvider2, Provider<CopyUnhandledErrorUseCase> loaderUseCaseProvider2, Provider<SaveCompetitionUseCase> refreshUseCaseProvider2, Provider<ObserveUserUseCase2> loadUseCaseProvider2, Provider<ResetBookmarksUseCase> saveUseCaseProvider2, Provider<AppConfigSource> cacheSourceProvider2, Provider<GetLastErrorUseCase> showUseCaseProvider2, Provider<CopyChannelIdUseCase> hideUseCaseProvider2, Provider<CopyUserInfoUseCase> openUseCaseProvider2, Provider<IntegrationEnvUseCase> closeUseCaseProvider2, Provider<GetConfigModelUseCase> trackUseCaseProvider2, Provider<GigyaAccountDataSource> remoteSourceProvider2, Provider<RemovePreferenceUseCase> filterUseCaseProvider2, Provider<ResetUserDataUseCase> sortUseCaseProvider2, Provider<GlobalEnvSwitchUseCase> mapperProvider2, Provider<ResolveUrlUseCase> parserUseCaseProvider2, Provider<List<SdkIntegration>> itemsProvider2, Provider<SdkManager> sdkProvider2, Provider<ClipboardManager> utilsProvider2, Provider<AlgoliaIntegration> sdkSupportProvider2) {
        // Returns a new factory on every call; nothing is cached, so two calls give two factories
        // over the same providers.
        return new DevModeViewModel_Factory(applicationProvider2, navigatorProvider2, navigationProvider2, queryUseCaseProvider2, fetchUseCaseProvider2, updateUseCaseProvider2, repositoryProvider2, loaderUseCaseProvider2, refreshUseCaseProvider2, loadUseCaseProvider2, saveUseCaseProvider2, cacheSourceProvider2, showUseCaseProvider2, hideUseCaseProvider2, openUseCaseProvider2, closeUseCaseProvider2, trackUseCaseProvider2, remoteSourceProvider2, filterUseCaseProvider2, sortUseCaseProvider2, mapperProvider2, parserUseCaseProvider2, itemsProvider2, sdkProvider2, utilsProvider2, sdkSupportProvider2);
    }

    /**
     * Argument order mirrors the DevModeViewModel constructor exactly. Adding or removing a
     * dependency means changing the fields, the constructor, create, this method and get together.
     */
    public static DevModeViewModel newInstance(Application application, RootNavigator navigator, ExternalNavigationHandler navigationHandler, ResetDebugUseCase queryUseCase, DebugFlagUseCase fetchUseCase, SetDebugModeUseCase updateUseCase, LocationRepository repository, CopyUnhandledErrorUseCase loaderUseCase, SaveCompetitionUseCase refreshUseCase, ObserveUserUseCase2 loadUseCase, ResetBookmarksUseCase saveUseCase, AppConfigSource cacheSource, GetLastErrorUseCase showUseCase, CopyChannelIdUseCase hideUseCase, CopyUserInfoUseCase openUseCase, IntegrationEnvUseCase closeUseCase, GetConfigModelUseCase trackUseCase, GigyaAccountDataSource remoteSource, RemovePreferenceUseCase filterUseCase, ResetUserDataUseCase sortUseCase, GlobalEnvSwitchUseCase mapper, ResolveUrlUseCase parserUseCase, List<SdkIntegration> items, SdkManager sdk, ClipboardManager utils, AlgoliaIntegration sdkSupport) {
        // Being public and static, it lets code that already holds all twenty-six values build the
        // view model directly, without any providers.
        return new DevModeViewModel(application, navigator, navigationHandler, queryUseCase, fetchUseCase, updateUseCase, repository, loaderUseCase, refreshUseCase, loadUseCase, saveUseCase, cacheSource, showUseCase, hideUseCase, openUseCase, closeUseCase, trackUseCase, remoteSource, filterUseCase, sortUseCase, mapper, parserUseCase, items, sdk, utils, sdkSupport);
    }

    /**
     * Each call resolves every provider once, in declaration order, and returns a new
     * DevModeViewModel. Any provider that throws stops construction before the view model
     * exists.
     */
    @Override
    public DevModeViewModel get() {
        // Java evaluates the arguments left to right, so applicationProvider runs first and
        // sdkSupportProvider last; if one throws, the providers before it have already run.
        return newInstance(this.applicationProvider.get(), this.navigatorProvider.get(), this.navigationProvider.get(), this.queryUseCaseProvider.get(), this.fetchUseCaseProvider.get(), this.updateUseCaseProvider.get(), this.repositoryProvider.get(), this.loaderUseCaseProvider.get(), this.refreshUseCaseProvider.get(), this.loadUseCaseProvider.get(), this.saveUseCaseProvider.get(), this.cacheSourceProvider.get(), this.showUseCaseProvider.get(), this.hideUseCaseProvider.get(), this.openUseCaseProvider.get(), this.closeUseCaseProvider.get(), this.trackUseCaseProvider.get(), this.remoteSourceProvider.get(), this.filterUseCaseProvider.get(), this.sortUseCaseProvider.get(), this.mapperProvider.get(), this.parserUseCaseProvider.get(), this.itemsProvider.get(), this.sdkProvider.get(), this.utilsProvider.get(), this.sdkSupportProvider.get());
    }
}
