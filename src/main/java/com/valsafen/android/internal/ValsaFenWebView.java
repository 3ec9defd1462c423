/*
 * Builds a player view backed by a WebView: a black FrameLayout container holds the WebView,
 * request interceptors serve the start page, and two JavaScript bridges link the page to native
 * code. For a non-fullscreen view it also creates the player, settings, a fullscreen manager,
 * orientation handling and, when possible, Chromecast support. All of these objects live in one
 * StateWrapperWeb that every method reads. Destruction has two phases: onDestroy asks the
 * JavaScript player to destroy itself, and the DESTROY event it sends back runs destroyInternal,
 * which tears everything down and clears the state wrapper. Pause and resume are forwarded to the
 * cast session, the player or WebView, and the shared LifecycleManager.
 */
package com.valsafen.android.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.valsafen.android.R;
import com.valsafen.android.api.ValsaFenConfig;
import com.valsafen.android.api.ValsaFenDestroyedException;
import com.valsafen.android.api.ValsaFenSettings;
import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.event.player.DestroyEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.message.MessageListener;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.internal.cast.CastImpl;
import com.valsafen.android.internal.event.DefaultPlayerEventDispatcher;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.fullscreen.FullScreenManagerImpl;
import com.valsafen.android.internal.fullscreen.FullScreenManagerInternal;
import com.valsafen.android.internal.fullscreen.FullScreenSharedContext;
import com.valsafen.android.internal.message.JavaScriptMessageBus;
import com.valsafen.android.internal.orientation.DefaultOrientationHandler;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.Files;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.ValsaFenConfigHelper;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;
import com.valsafen.android.internal.util.lifecycle.LifecycleManager;
import com.valsafen.android.internal.util.webinterceptor.AssetWebInterceptor;
import com.valsafen.android.internal.util.webinterceptor.GoogleImaIframeCorsWebInterceptor;
import com.valsafen.android.internal.util.webinterceptor.OriginDomainUtil;
import com.valsafen.android.internal.util.webinterceptor.ProtocolRelativeUrlWebInterceptor;
import com.valsafen.android.internal.util.webinterceptor.WebInterceptorGroup;
import com.valsafen.android.internal.utils.ThreadUtil;
import com.valsafen.android.internal.webview.CustomWebView;
import com.valsafen.android.internal.webview.PlayerPageHelper;
import com.valsafen.android.internal.webview.WebViewHelper;

public class ValsaFenWebView implements ValsaFenViewInterface {

  /**
   * Log tag for the message written when a destroyed view is used.
   */
  public static final String THEOPLAYERWEBVIEW_TAG = "VALSAFEN_WEB_VIEW";

  /**
   * Holds every native object of this view; set to null as the last step of destroyInternal.
   */
  private StateWrapperWeb stateWrapper = new StateWrapperWeb();
  /**
   * Stays null for a fullscreen view.
   */
  private ValsaFenSettings settings;
  /**
   * Becomes true at the start of destroyInternal, while stateWrapper is still non-null until its
   * end.
   */
  private boolean isDestroyed;

  /**
   * A frameLayout that holds the WebView container
   */
  @Nullable
  private FrameLayout frameLayout;
  /**
   * May be null; when present it receives the orientation handler and is unregistered and
   * destroyed in destroyInternal.
   */
  @Nullable
  private ValsaFenViewHolder valsaFenViewHolder;

  public ValsaFenWebView(@Nullable ValsaFenViewHolder holder,
                           @Nullable FrameLayout frameLayout,
                           @NonNull Context context,
                           @Nullable AttributeSet attrs,
                           @Nullable ValsaFenConfig initialConfig,
                           boolean fullScreen) {
    this.frameLayout = frameLayout;
    this.valsaFenViewHolder = holder;
    ValsaFenConfig config = ValsaFenConfigHelper.getConfig(context, initialConfig, attrs);

    WebInterceptorGroup webInterceptorGroup = new WebInterceptorGroup();
    ProtocolRelativeUrlWebInterceptor relativeUrlWebInterceptor = new ProtocolRelativeUrlWebInterceptor();
    GoogleImaIframeCorsWebInterceptor googleImaIframeCorsWebInterceptor = new GoogleImaIframeCorsWebInterceptor();
    // Read once from the manifest and shared by the player page helper and the later Chromecast
    // setup, so both see the same provider or the same null.
    OptionsProvider castOptionsProvider = getCastOptionsProvider(context);
    // The same Uri is given to the asset interceptor and loaded into the WebView below.
    final Uri startUrl = OriginDomainUtil.toOriginUrl(null);
    final AssetWebInterceptor assetWebInterceptor = new AssetWebInterceptor(context, new PlayerPageHelper(config, castOptionsProvider, fullScreen), startUrl);
    // The container is created and attached to frameLayout before the WebView is added to it.
    stateWrapper.webViewContainer = createWebViewContainer(context);
    if (this.frameLayout != null) {
      this.frameLayout.addView(stateWrapper.webViewContainer);
    }
    // The interceptor group is still empty here; all three interceptors are registered before the
    // start URL is loaded further down.
    stateWrapper.webView = WebViewHelper.createView(context, webInterceptorGroup, true, fullScreen);
    // Index -1 appends the WebView as the last child. If getAsView() throws
    // InternalValsaFenDestroyedException, null is passed to addView.
    addViewToContainer(getWebViewAsViewUnsafe(), -1);
    stateWrapper.javaScript = new JavaScript(stateWrapper.webView);
    stateWrapper.javaScriptMessageBus = new JavaScriptMessageBus();
    // Both bridges are added before loadUrl. The page sees them as valsafenWebViewHelper and
    // valsafenAndroid.
    stateWrapper.javaScript.addJavaScriptInterface(stateWrapper.webView.getWebViewHelper(), "valsafenWebViewHelper");
    stateWrapper.javaScript.addJavaScriptInterface(stateWrapper.javaScriptMessageBus, "valsafenAndroid");
    // The dispatcher is built on the same JavaScript wrapper and is later shared by the player,
    // the cast object and the destroy processor.
    stateWrapper.playerEventDispatcher = new DefaultPlayerEventDispatcher(stateWrapper.javaScript);

    webInterceptorGroup.register(assetWebInterceptor);
    webInterceptorGroup.register(relativeUrlWebInterceptor);
    webInterceptorGroup.register(googleImaIframeCorsWebInterceptor);

    stateWrapper.webView.loadUrl(startUrl.toString());

    // With fullScreen true, no player, settings, fullscreen manager or destroy processor is
    // created. getPlayer(), getSettings() and getFullscreenManager() then return null.
    if (fullScreen == false) {
      FullScreenManagerImpl fullScreenManagerImpl = new FullScreenManagerImpl(valsaFenViewHolder);
      this.stateWrapper.fullScreenManager = fullScreenManagerImpl;

      DefaultOrientationHandler orientationHandler = new DefaultOrientationHandler(fullScreenManagerImpl);
      if (this.valsaFenViewHolder != null) {
        this.valsaFenViewHolder.setOrientationHandler(orientationHandler);
      }

      this.settings = new ValsaFenSettingsImpl(orientationHandler);
      // Removed again in destroyInternal when the view has a player.
      LifecycleManager.getInstance().addListener(fullScreenManagerImpl);

      // maybeInitialiseChromecast asserts it is on the main thread, hence this wrapper; until it
      // has run, stateWrapper.cast stays null.
      ThreadUtil.runOrPostToMainThread(new Runnable() {
        @Override
        public void run() {
          maybeInitialiseChromecast(context.getApplicationContext(), castOptionsProvider, config);
        }
      });
      stateWrapper.player = new PlayerImpl(stateWrapper.webView, stateWrapper.javaScript, stateWrapper.playerEventDispatcher, config, webInterceptorGroup);

      Files.maybeCleanupOnlineDir(context);
      fullScreenManagerImpl.setWebView(stateWrapper.webView);
      // The shared fullscreen context is told about the new holder and registered as a lifecycle
      // listener; destroyInternal unregisters the holder but not this listener.
      FullScreenSharedContext.fullScreenSharedContext().onConstructNewTPV(valsaFenViewHolder);
      LifecycleManager.getInstance().addListener(FullScreenSharedContext.fullScreenSharedContext());
      fullScreenManagerImpl.setJavaScript(stateWrapper.javaScript);
      // Called after setWebView and setJavaScript, so the manager has both by this point.
      fullScreenManagerImpl.attachHelper();
      // Must come after the player is created, because the processor is keyed on the player cast
      // to PlayerImpl.
      attachDestroyEventProcessor();
    }
  }

  private void addViewToContainer(View webView, int index) {
    stateWrapper.webViewContainer.addView(webView, index);
  }

  /**
   * Second half of the two-phase destroy: when the player's DESTROY event arrives, native teardown
   * runs. Only reached when a player exists.
   */
  private void attachDestroyEventProcessor() {
    getStateWrapper().playerEventDispatcher.addEventProcessor((PlayerImpl) getStateWrapper().player,
      PlayerEventTypes.DESTROY,
      new EventProcessor<DestroyEvent>() {
        @Override
        public void handle(DestroyEvent event, ExceptionPrintingJSONObject jsonObject) {
          destroyInternal();
        }
      }
    );
  }

  @NonNull
  private FrameLayout createWebViewContainer(Context context) {
    FrameLayout webViewContainer = new FrameLayout(context);
    webViewContainer.setBackgroundColor(Color.BLACK);
    webViewContainer.setId(R.id.webview_container);
    return webViewContainer;
  }

  /**
   * Plain holder with public fields. For a fullscreen view player and fullScreenManager stay null;
   * cast is null unless Chromecast setup succeeded.
   */
  public static class StateWrapperWeb {

    public ViewGroup webViewContainer;
    public CustomWebView webView;
    public JavaScript javaScript;
    public JavaScriptMessageBus javaScriptMessageBus;
    public Player player;
    public Cache cache;
    public DefaultPlayerEventDispatcher playerEventDispatcher;
    public FullScreenManagerInternal fullScreenManager;
    public Cast cast;

    /**
     * Clears every listener on the dispatcher so no player events are delivered after teardown.
     */
    private void onDestroy() {
      playerEventDispatcher.removeAllEventListeners();
    }
  }

  @Override
  public FullScreenManagerInternal getFullscreenManager() {
    return this.getStateWrapper().fullScreenManager;
  }

  /**
   * The single null check that turns use after destroy into ValsaFenDestroyedException. Callers
   * that must not throw check isDestroyed() first.
   */
  public StateWrapperWeb getStateWrapper() throws ValsaFenDestroyedException {
    if (stateWrapper == null) {
      throw new ValsaFenDestroyedException();
    }
    return stateWrapper;
  }

  public CustomWebView getWebView() throws ValsaFenDestroyedException {
    return this.getStateWrapper().webView;
  }

  @Nullable
  private View getWebViewAsViewUnsafe() {
    try {
      return stateWrapper.webView.getAsView();
    } catch (InternalValsaFenDestroyedException e) {
      return null;
    }
  }

  @Override
  public void onPause() {
    if (isDestroyed()) {
      logValsaFenDestroyedErrorMsg();
      return;
    }
    final CastImpl cast = (CastImpl) stateWrapper.cast;
    if (cast != null && cast.isCasting()) {
      cast.onPause();
    } else if (stateWrapper.fullScreenManager != null && !stateWrapper.fullScreenManager.isFullScreenToggleInProgress()) {
      this.getStateWrapper().player.pause();
    }
    // Reached on every non-destroyed call, casting or not.
    LifecycleManager.getInstance().onPause();
  }

  @Override
  public void onResume() {
    if (isDestroyed()) {
      logValsaFenDestroyedErrorMsg();
      return;
    }
    final CastImpl cast = (CastImpl) stateWrapper.cast;
    if (cast != null) {
      cast.onResume();
    }
    if (this.getWebView() != null) {
      this.getWebView().onResume();
    }
    notifyOnResumeListeners();
  }

  private void notifyOnResumeListeners() {
    if (isDestroyed()) {
      logValsaFenDestroyedErrorMsg();
      return;
    }
    LifecycleManager.getInstance().onResume();
  }

  @Override
  public void onDestroy() {
    if (this.isDestroyed()) {
      return;
    }
    // Destruction starts in the JS player. Native teardown follows only when the DESTROY event
    // reaches the processor registered in attachDestroyEventProcessor, so isDestroyed stays false
    // until that event arrives. A fullscreen view has no player and is torn down at once.
    if (this.getStateWrapper().player == null) {
      destroyInternal();
      return;
    }
    // Builds the call from the player's JavaScript reference; for a reference "p" it executes
    // "p.destroy()". Teardown then waits for the DESTROY event.
    stateWrapper.javaScript.execute(((PlayerImpl) this.getStateWrapper().player).getJsRef() + ".destroy()");
  }

  /**
   * Sets the flag before any teardown, so onPause, onResume and the listener methods return early
   * from here on. stateWrapper is cleared only at the end, so getStateWrapper() keeps working
   * through this method and throws ValsaFenDestroyedException after it.
   */
  private void destroyInternal() {
    isDestroyed = true;
    // The cast session is shut down before the holder, player and views.
    final CastImpl cast = (CastImpl) stateWrapper.cast;
    if (cast != null) {
      cast.onDestroy();
    }
    if (valsaFenViewHolder != null) {
      FullScreenSharedContext.fullScreenSharedContext().onDestroyValsaFenView(valsaFenViewHolder);
      valsaFenViewHolder.onDestroy();
    }
    // Captured before the player is destroyed and reused below to decide on listener removal.
    final boolean hasPlayer = this.getStateWrapper().player != null;
    if (hasPlayer) {
      ((PlayerImpl) this.getStateWrapper().player).destroy();
    }
    // Both are copied into locals because the posted runnable can run after stateWrapper has been
    // set to null.
    final ViewGroup webViewContainer = this.getStateWrapper().webViewContainer;
    final CustomWebView toBeDestroyedWebview = this.getWebView();

    // View removal and WebView destruction are posted to the main thread.
    ThreadUtil.postToMainThread(new Runnable() {
      @Override
      public void run() {
        if (frameLayout != null) {
          frameLayout.removeAllViews();
        }
        webViewContainer.removeAllViews();
        toBeDestroyedWebview.onDestroy();
      }
    });
    // Removes this view's fullscreen manager from the LifecycleManager; the shared fullscreen
    // context and the other views' listeners stay.
    // Only a view with a player registers LifecycleManager listeners.
    if (hasPlayer) {
      LifecycleManager.getInstance().removeListener((FullScreenManagerImpl) this.getStateWrapper().fullScreenManager);
    }
    // Listeners are cleared while the wrapper is still reachable, just before it is dropped.
    this.getStateWrapper().onDestroy();
    stateWrapper = null;
  }

  @Nullable
  private static OptionsProvider getCastOptionsProvider(Context context) throws IllegalStateException {
    OptionsProvider castOptionsProvider = null;
    try {
      final Bundle metaData = context.getPackageManager()
        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
        .metaData;
      if (metaData != null) {
        String optionsProviderClassName = metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
        if (optionsProviderClassName != null) {
          Class<?> clazz = Class.forName(optionsProviderClassName);
          castOptionsProvider = (OptionsProvider) clazz.newInstance();
        }
      }
      return castOptionsProvider;
    } catch (ClassNotFoundException | NullPointerException | InstantiationException | IllegalAccessException | PackageManager.NameNotFoundException e) {
      Log.e("VALSAFEN_CHROMECAST", "Failed to initialize CastContext." + e);
      return null;
    }
  }

  /**
   * Returns without creating a cast object when any condition in shouldUseChromecast fails;
   * otherwise the CastImpl shares this view's JavaScript wrapper and event dispatcher.
   */
  private void maybeInitialiseChromecast(Context applicationContext, OptionsProvider castOptionsProvider, ValsaFenConfig config) {
    final StateWrapperWeb stateWrapper = this.getStateWrapper();
    final CastStrategy castStrategy = config.getCastStrategy();
    if (!shouldUseChromecast(castOptionsProvider, castStrategy)) {
      return;
    }

    final JavaScript javaScript = stateWrapper.javaScript;
    final DefaultPlayerEventDispatcher playerEv = stateWrapper.playerEventDispatcher;
    ThreadUtil.assertMainThread();
    stateWrapper.cast = new CastImpl(javaScript, playerEv, applicationContext, castStrategy);
  }

  private boolean shouldUseChromecast(OptionsProvider castOptionsProvider, CastStrategy castStrategy) {
    // All three must hold: a provider from the manifest, Play services reporting SUCCESS, and a
    // strategy other than DISABLED.
    return castOptionsProvider != null &&
      isGooglePlayServicesAvailable() &&
      castStrategy != CastStrategy.DISABLED;
  }


  private boolean isGooglePlayServicesAvailable() {
    // Any result other than ConnectionResult.SUCCESS counts as unavailable.
    return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(frameLayout.getContext()) == ConnectionResult.SUCCESS;
  }

  private void logValsaFenDestroyedErrorMsg() {
    Log.e(THEOPLAYERWEBVIEW_TAG, "Trying to use a destroyed ValsaFenWebView");
  }

  @Override
  public void addJavaScriptMessageListener(@NonNull String name, @NonNull MessageListener listener) {
    if (isDestroyed()) {
      logValsaFenDestroyedErrorMsg();
      return;
    }
    this.getStateWrapper().javaScriptMessageBus.addMessageListener(name, listener);
  }

  @Override
  public void evaluateJavaScript(@NonNull String code, @Nullable ValueCallback<String> callback) {
    if (isDestroyed()) {
      logValsaFenDestroyedErrorMsg();
      return;
    }
    this.getStateWrapper().javaScript.executeUserScript(code, callback);
  }

  @Override
  public Cast getCast() {
    return this.getStateWrapper().cast;
  }

  @Override
  public ValsaFenSettings getSettings() {
    return this.settings;
  }

  @Override
  public boolean isDestroyed() {
    return isDestroyed;
  }

  @Override
  public void removeJavaScriptMessageListener(@NonNull String name, @NonNull MessageListener listener) {
    if (isDestroyed()) {
      logValsaFenDestroyedErrorMsg();
      return;
    }
    this.getStateWrapper().javaScriptMessageBus.removeMessageListener(name, listener);
  }

  @Override
  public Player getPlayer() {
    return this.getStateWrapper().player;
  }

}
