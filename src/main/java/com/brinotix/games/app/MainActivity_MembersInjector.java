/*
 * Dagger members injector that fills MainActivity's root navigator, external navigator and web
 * view cache fields from three providers given at construction. injectMembers takes one value from
 * each provider and passes it to a static setter, which writes the field directly. The setters can
 * also be called on their own. The fields must be visible from this package, because the setters
 * assign them directly rather than through reflection.
 */
package com.brinotix.games.app;

import com.brinotix.common.ui.navigation.ExternalNavigator;
import com.brinotix.common.ui.navigation.RootNavigator;
import com.android.componentscore.webview.WebViewCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<ExternalNavigator> externalNavigatorProvider;

  private final Provider<WebViewCache> webViewCacheProvider;

  public MainActivity_MembersInjector(Provider<RootNavigator> rootNavigatorProvider,
      Provider<ExternalNavigator> externalNavigatorProvider,
      Provider<WebViewCache> webViewCacheProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.webViewCacheProvider = webViewCacheProvider;
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<MainActivity> create(Provider<RootNavigator> rootNavigatorProvider,
      Provider<ExternalNavigator> externalNavigatorProvider,
      Provider<WebViewCache> webViewCacheProvider) {
    return new MainActivity_MembersInjector(rootNavigatorProvider, externalNavigatorProvider, webViewCacheProvider);
  }

  /**
   * Calls get on each provider once per injection, in the order root navigator, external
   * navigator, web view cache. The providers' scopes decide whether the values are new or shared.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectRootNavigator(instance, rootNavigatorProvider.get());
    injectExternalNavigator(instance, externalNavigatorProvider.get());
    injectWebViewCache(instance, webViewCacheProvider.get());
  }

  @InjectedFieldSignature("com.brinotix.games.app.MainActivity.rootNavigator")
  public static void injectRootNavigator(MainActivity instance, RootNavigator rootNavigator) {
    instance.rootNavigator = rootNavigator;
  }

  @InjectedFieldSignature("com.brinotix.games.app.MainActivity.externalNavigator")
  public static void injectExternalNavigator(MainActivity instance,
      ExternalNavigator externalNavigator) {
    instance.externalNavigator = externalNavigator;
  }

  @InjectedFieldSignature("com.brinotix.games.app.MainActivity.webViewCache")
  public static void injectWebViewCache(MainActivity instance, WebViewCache webViewCache) {
    instance.webViewCache = webViewCache;
  }
}
