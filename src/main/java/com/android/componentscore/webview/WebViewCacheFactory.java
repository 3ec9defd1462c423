/*
 * Supplies WebViewCache instances to Dagger through one shared factory object, reached via a
 * lazily initialised holder. Its get() delegates to createWebView.
 */
package com.android.componentscore.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope metadata only describes the binding; this factory itself builds a new cache
 * on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class WebViewCacheFactory implements Factory<WebViewCache> {

  /**
   * One shared factory instance, created lazily by the holder class.
   */
  public static WebViewCacheFactory getInstance() {
    return WebViewCacheFactory.SingletonHolder.getInstance();
  }

  /**
   * This is the only place this class constructs a cache, and get() goes through it.
   */
  public static WebViewCache createWebView() {
    return new WebViewCache();
  }

  @Override
  public WebViewCache get() {
    return createWebView();
  }

  /**
   * The holder class is initialised on first access, which gives thread-safe lazy creation without
   * locking.
   */
  private static final class SingletonHolder {

    private static final WebViewCacheFactory INSTANCE
        = new WebViewCacheFactory();

    static WebViewCacheFactory getInstance() {
      return WebViewCacheFactory.SingletonHolder.INSTANCE;
    }
  }
}
