/*
 * Coordinates switching a player's web view between inline and full-screen display. Public
 * requests record the wanted mode and, when no switch is running, ask the page script to change
 * its presentation mode. The script answers through the bridge helper, which starts or finishes a
 * separate full-screen activity. A switch counts as in progress until the script has answered, the
 * activity switch is confirmed and the web view has loaded. Requests made meanwhile are kept and
 * sent when the pending switch completes, and change listeners run after each completed switch.
 */
package com.valsafen.android.internal.fullscreen;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.valsafen.android.api.fullscreen.FullScreenActivity;
import com.valsafen.android.api.fullscreen.FullScreenChangeListener;
import com.valsafen.android.api.fullscreen.IntentCreationListener;
import com.valsafen.android.internal.InternalValsaFenDestroyedException;
import com.valsafen.android.internal.ValsaFenViewHolder;
import com.valsafen.android.internal.player.PresentationMode;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.lifecycle.LifeCycleListener;
import com.valsafen.android.internal.webview.CustomWebView;
import com.valsafen.android.internal.webview.OnLoadStoppedListener;

import java.util.ArrayList;
import java.util.List;

public class FullScreenManagerImpl implements FullScreenManagerInternal, LifeCycleListener {
  private final ValsaFenViewHolder tpv;
  private CustomWebView webView;
  private JavaScript javaScript;
  /**
   * Listeners run in add order; adding one twice makes it run twice, and each remove takes out
   * only the first matching entry.
   */
  private final List<FullScreenChangeListener> fullScreenChangeListeners = new ArrayList<>();
  private final List<IntentCreationListener> fullScreenIntentCreationListeners = new ArrayList<>();
  /**
   * Last mode reported by the page script through the bridge; isFullScreen returns it, so it can
   * differ from whether the full-screen activity is showing.
   */
  private boolean webViewIsFullScreen = false;

  /**
   * Set when a mode request is sent to the script, and cleared when the script reports entering or
   * leaving the full-screen view.
   */
  private boolean jsFullScreenSwitchSentButNoViewSwitchYet = false;

  /**
   * Mode asked for by the latest requestFullScreen or exitFullScreen call.
   */
  private boolean latestWantedState = false; // false, true

  /**
   * Stays false until the web view's load stops, so any request made before then is held as in
   * progress.
   */
  private boolean webViewLoadFinished = false;

  /**
   * Mode confirmed by the last completed switch; requests compare against it to decide whether
   * anything must change.
   */
  private boolean lastFSstateBeforeInProgress = false; // false, true

  /**
   * False while an API request has been queued or sent but not confirmed; indicateReadyState uses
   * it to resend latestWantedState.
   */
  private boolean fulfilledLatestApiRequest = true; // true, false

  private final FullscreenHelper fullscreenHelper;

  /**
   * Set when the activity is started or asked to finish, and cleared when
   * indicateFullScreenToggleCompleted confirms the switch.
   */
  private boolean activitySwitchStartedFromViewSwitchButActivityNotResumedYet = false;

  private Class<? extends FullScreenActivity> fullscreenActivityClass = FullScreenActivity.class;
  private static String FULLSCREEN_DBG_TAG = "FULLSCREEN";

  public FullScreenManagerImpl(ValsaFenViewHolder tpv) {
    this.tpv = tpv;
    this.fullscreenHelper = new FullscreenHelper(this);
  }

  private void callFullScreenIntentCreationListeners(Intent intent) {
    for (IntentCreationListener listener : fullScreenIntentCreationListeners) {
      listener.onCreateIntent(intent);
    }
  }

  private void callFullScreenListeners(boolean fullScreen) {
    if (fullScreen) {
      for (FullScreenChangeListener listener : fullScreenChangeListeners) {
        listener.onEnterFullScreen();
      }
    } else {
      for (FullScreenChangeListener listener : fullScreenChangeListeners) {
        listener.onExitFullScreen();
      }
    }
  }

  /**
   * Completion normally follows from onTPVActivityResume. If the registered activity belongs to
   * another holder, it is left open and the flag stays set. With no activity registered, nothing
   * will resume, so the switch completes here as inline.
   */
  private void finishFullscreenActivity() {
    activitySwitchStartedFromViewSwitchButActivityNotResumedYet = true;

    FullScreenActivityImpl currentFullScreenActivity = FullScreenSharedContext.fullScreenSharedContext().getCurrentFullScreenActivity();
    if (null != currentFullScreenActivity && currentFullScreenActivity.getValsaFenViewHolder() == tpv) { // otherwise a newer TPV was used to go fullscreen. So it will handle the exiting of fullscreen modus.
      currentFullScreenActivity.finish();
    }
    if (null == currentFullScreenActivity) { // this can happen

      indicateFullScreenToggleCompleted(false);
    }
  }

  /**
   * Builds a log label from the resource name of the holder's view id. It falls back to a fixed
   * text when the holder is destroyed, or to getTHEOid when anything else throws, such as an id
   * without a resource name.
   */
  private String getTPVString(ValsaFenViewHolder tpv) {
    String currentTPVString = "";
    try {
      int tpvId = tpv.getInternalView().getId();
      currentTPVString = tpv.getResources().getResourceName(tpvId);
    } catch (InternalValsaFenDestroyedException e) {
      currentTPVString = "Destroyed valsafen";
    } catch (Exception e) {
      currentTPVString = "" + tpv.getTHEOid();
    }
    return currentTPVString;
  }

  /**
   * Final step of every switch, reached from activity start, holder resume or a missing activity.
   */
  private void indicateFullScreenToggleCompleted(boolean fullScreen) {
    if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
      String currentTPVString = getTPVString(tpv);
      Log.d(FULLSCREEN_DBG_TAG, "[" + currentTPVString + "] indicateFullScreenToggleCompleted fullscreen [" + fullScreen + "]");
    }

    // Cleared, and the new state recorded, before listeners run so that a request made from a
    // listener is not treated as still in progress and is checked against the new state.
    activitySwitchStartedFromViewSwitchButActivityNotResumedYet = false;

    indicateReadyState(fullScreen);
    callFullScreenListeners(fullScreen);
  }

  /**
   * Example: while inline, requestFullScreen sends a switch. An exitFullScreen call during it sets
   * latestWantedState to false and returns. When the activity starts, this runs with true, sees
   * false != true and requests inline. When the two match, the API request counts as fulfilled.
   */
  private void indicateReadyState(boolean newFullScreenInfoFromActivityOrWebview) {
    this.lastFSstateBeforeInProgress = newFullScreenInfoFromActivityOrWebview;
    if (!fulfilledLatestApiRequest && latestWantedState != lastFSstateBeforeInProgress) {
      requestJsFullScreenState(latestWantedState);
    } else {
      fulfilledLatestApiRequest = true;
    }
  }

  /**
   * Marks a script switch as pending, informs the shared context, then runs requestMode with the
   * mode string of FULLSCREEN or INLINE; setJavaScript must have been called first.
   */
  private void requestJsFullScreenState(boolean wantedFullScreenState) {

    if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
      String currentTPVString = getTPVString(tpv);
      Log.d(FULLSCREEN_DBG_TAG, "[" + currentTPVString + "] onRequestJsFullScreenState -  wantedFullScreenState [" + wantedFullScreenState + " ] inProgress [" + isFullScreenToggleInProgress() + "] lastFSstateBeforeInProgress [" + lastFSstateBeforeInProgress +"]");
    }
    jsFullScreenSwitchSentButNoViewSwitchYet = true;
    FullScreenSharedContext.fullScreenSharedContext().onRequestJsFullScreenState();
    PresentationMode basedOnCurrentMode;
    if (wantedFullScreenState) {
      basedOnCurrentMode = PresentationMode.FULLSCREEN;
    } else {
      basedOnCurrentMode = PresentationMode.INLINE;
    }
    javaScript.executeUsingLoadUrl("player.presentation.requestMode('" + basedOnCurrentMode.getMode() + "')");
  }

  /**
   * Confirmation comes later through onFullScreenActivityStarted. If the holder is destroyed, this
   * returns without launching anything.
   */
  private void startFullscreenActivity() {
    activitySwitchStartedFromViewSwitchButActivityNotResumedYet = true;
    Context context;
    try {
      context = tpv.getContext();
    } catch (InternalValsaFenDestroyedException e) {
      return;
    }

    Intent startFullScreenActivityIntent = new Intent(context, getFullscreenActivity());
    callFullScreenIntentCreationListeners(startFullScreenActivityIntent);
    // Put after the intent listeners run, so this key carries the shared context's id for this
    // holder even if a listener set it.
    startFullScreenActivityIntent.putExtra("tpvID", FullScreenSharedContext.fullScreenSharedContext().getIDforTPV(tpv));

    if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
      String currentTPVString = getTPVString(tpv);
      Log.d(FULLSCREEN_DBG_TAG, "[" + currentTPVString + "] FullscreenActStart context.startActivity(startFullScreenActivityIntent)");
    }
    context.startActivity(startFullScreenActivityIntent);
  }    

  @Override
  public void addFullScreenChangeListener(FullScreenChangeListener listener) {
    fullScreenChangeListeners.add(listener);
  }

  @Override
  public void addFullScreenIntentCreationListener(IntentCreationListener listener) {
    fullScreenIntentCreationListeners.add(listener);
  }

  /**
   * Exposes the bridge to the page script under the name the script calls; it needs setJavaScript
   * first.
   */
  public void attachHelper() {
    this.javaScript.addJavaScriptInterface(this.fullscreenHelper, "valsafenFullscreenHelper");
  }

  @Override
  public void exitFullScreen() {
    if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
      Log.d(FULLSCREEN_DBG_TAG, "[" + getTPVString(tpv) + "] exitFullScreen - inProgress [" + isFullScreenToggleInProgress() + "] lastFSstateBeforeInProgress [" + lastFSstateBeforeInProgress +"]");
    }
    
    // Recorded before any check, so a switch already running can pick it up when it completes.
    latestWantedState = false;
    // When already inline and idle, nothing is sent; when a switch is running, the request is only
    // queued.
    if (lastFSstateBeforeInProgress || isFullScreenToggleInProgress()) { // when it was in fullscreen then we need to exit it.
      fulfilledLatestApiRequest = false;
      if (isFullScreenToggleInProgress()) {
        return;
      }
      requestJsFullScreenState(false);
    }
  }

  @Override
  public Class<? extends FullScreenActivity> getFullscreenActivity() {
    return fullscreenActivityClass;
  }

  /**
   * The web view's parent is the container moved between the holder and the full-screen activity;
   * null if the web view is destroyed.
   */
  @Override
  public ViewGroup getViewContainer() {
    try {
      return (ViewGroup) webView.getAsView().getParent();
    } catch (InternalValsaFenDestroyedException e) {
      return null;
    }
  }

  /**
   * Completes the switch as full screen, so listeners get onEnterFullScreen, then asks the script
   * to return to inline.
   */
  public void indicateNewerTPVTookFullScreen() {
    if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
      String currentTPVString = getTPVString(tpv);
      Log.d(FULLSCREEN_DBG_TAG, "[" + currentTPVString + "] indicateNewerTPVTookFullScreen - jsFullScreenSwitchSentButNoViewSwitchYet [" + jsFullScreenSwitchSentButNoViewSwitchYet+ "]");
    }
    jsFullScreenSwitchSentButNoViewSwitchYet = true;
    indicateFullScreenToggleCompleted(true);
    // request exit fullscreen
    requestJsFullScreenState(false);
  }

  @Override
  public boolean isFullScreen() {
    return webViewIsFullScreen;
  }

  /**
   * True while a script request awaits its callback, an activity switch awaits confirmation, or
   * the web view has not finished loading.
   */
  @Override
  public boolean isFullScreenToggleInProgress() {
    if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
      String currentTPVString = getTPVString(tpv);
      Log.d(FULLSCREEN_DBG_TAG, "[" + currentTPVString + "] isFullScreenToggleInProgress start: jsFullScreenSwitchSentButNoViewSwitchYet [" + 
        jsFullScreenSwitchSentButNoViewSwitchYet + "] activitySwitchStartedFromViewSwitchButActivityNotResumedYet [" + activitySwitchStartedFromViewSwitchButActivityNotResumedYet
        + "] !webViewLoadFinished [" +!webViewLoadFinished +"]");
    }
    return jsFullScreenSwitchSentButNoViewSwitchYet || activitySwitchStartedFromViewSwitchButActivityNotResumedYet || !webViewLoadFinished;
  }

  /**
   * The script has entered full-screen view, so the script step ends and the activity step begins.
   */
  public void onEnterFullScreenView() {
    if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
      Log.d(FULLSCREEN_DBG_TAG, "[" + getTPVString(tpv) + "] onEnterFullScreenView - inProgress [" + jsFullScreenSwitchSentButNoViewSwitchYet + "] lastFSstateBeforeInProgress [" + lastFSstateBeforeInProgress +"]");
    }
    webViewIsFullScreen = true;
    jsFullScreenSwitchSentButNoViewSwitchYet = false;
    startFullscreenActivity();
  }

  /**
   * The script has left full-screen view, so the script step ends and the activity is asked to
   * close.
   */
  public void onExitFullScreenView() {
    if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
      Log.d(FULLSCREEN_DBG_TAG, " [" + getTPVString(tpv) + "] onExitFullScreenView - inProgress [" + isFullScreenToggleInProgress() + "] lastFSstateBeforeInProgress [" + lastFSstateBeforeInProgress +"]");
    }
    webViewIsFullScreen = false;
    jsFullScreenSwitchSentButNoViewSwitchYet = false;
    finishFullscreenActivity();
  }

  @Override
  public void onFSActivityFinish() {
    // The activity closed while the script still reports full screen, so the script must be told
    // to go inline.
    if (webViewIsFullScreen) {
      indicateNewerTPVTookFullScreen();
    }
  }

  @Override
  public void onFullScreenActivityResume() {
    if (null != webView) {
      webView.onResume();
    }
  }

  @Override
  public void onFullScreenActivityStarted(AppCompatActivity activity) throws InternalValsaFenDestroyedException {
    if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
      Log.d(FULLSCREEN_DBG_TAG, "[" + getTPVString(tpv) + "] FullscreenActStart onCreateFullScreenActivity ");
    }
    indicateFullScreenToggleCompleted(true);
  }

  @Override
  public void onTPVActivityPause() {
  }

  /**
   * On resume, the web view's container is moved back into the holder's internal view, filling it,
   * if it sits elsewhere such as in the full-screen activity. Any pending activity switch is then
   * completed.
   */
  @Override
  public void onTPVActivityResume() {
    if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
      Log.d(FULLSCREEN_DBG_TAG, "[" + getTPVString(tpv) + "] onTPVActivityResume - given TPV [" + getTPVString(tpv) + "]");
    }

    FrameLayout tpvInternalView;
    try {
      tpvInternalView = tpv.getInternalView();
    } catch (InternalValsaFenDestroyedException e) {
      return;
    }
    View webViewParent = getViewContainer();

    ViewGroup webViewParentsParent = (ViewGroup) webViewParent.getParent();
    if (webViewParentsParent != tpvInternalView) { // not already in use by this tpv
      
      webViewParentsParent.removeView(webViewParent);
      // Index -1 appends the container as the last child.
      tpvInternalView.addView(webViewParent, -1, FullScreenActivityImpl.LAYOUT_PARAMS_MATCH);
    }


    if (activitySwitchStartedFromViewSwitchButActivityNotResumedYet) { // triggered by fullscreen activity resume
      
      // If the script still reports full screen, the activity was closed without a script request.
      // The switch is completed as full screen, then exitFullScreen sends the inline request
      // because the confirmed mode is now true.
      if (!webViewIsFullScreen) {
        // this is the last part of the (now finished) fullscreen activity so it has to make the call to stop or update some members of this TPV?
        indicateFullScreenToggleCompleted(false);
      } else {
        
        indicateFullScreenToggleCompleted(true);
        // request exit fullscreen
        exitFullScreen();
      }
    }
  }

  @Override
  public void removeFullScreenChangeListener(FullScreenChangeListener listener) {
    fullScreenChangeListeners.remove(listener);
  }

  @Override
  public void removeFullScreenIntentCreationListener(IntentCreationListener listener) {
    fullScreenIntentCreationListeners.remove(listener);
  }

  @Override
  public void requestFullScreen() {
    if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
      Log.d(FULLSCREEN_DBG_TAG, "[" + getTPVString(tpv) + "] requestFullScreen - inProgress [" + isFullScreenToggleInProgress() + "] lastFSstateBeforeInProgress [" + lastFSstateBeforeInProgress +"]");
    }
    
    latestWantedState = true;
    // Mirrors exitFullScreen: nothing is sent when already full screen and idle; during a switch
    // the request is only queued.
    if (true != lastFSstateBeforeInProgress || isFullScreenToggleInProgress()) {
      fulfilledLatestApiRequest = false;
      if (isFullScreenToggleInProgress()) {
        return;
      }
      requestJsFullScreenState(true);
    }
  }

  @Override
  public void setFullscreenActivity(Class<? extends FullScreenActivity> fullscreenActivity) {
    // Read when the next launch intent is built.
    this.fullscreenActivityClass = fullscreenActivity;
  }

  public void setJavaScript(JavaScript javaScript) {
    this.javaScript = javaScript;
  }

  public void setWebView(CustomWebView webView) {
    this.webView = webView;

    // When loading stops, inline is confirmed as the starting mode, which sends any request queued
    // while loading, such as a requestFullScreen call made before the page loaded.
    this.webView.getWebViewHelper().addOnLoadStoppedListener(new OnLoadStoppedListener() {
      @Override
      public void handleEvent() {
        webViewLoadFinished = true;
        indicateReadyState(false);
      }
    });
  }
}
