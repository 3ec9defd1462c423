/*
 * Adds to the public full-screen manager the callbacks the full-screen activity uses to report
 * start, finish and resume, and access to the web view's container.
 */
package com.valsafen.android.internal.fullscreen;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.valsafen.android.api.fullscreen.FullScreenManager;
import com.valsafen.android.internal.InternalValsaFenDestroyedException;

public interface FullScreenManagerInternal extends FullScreenManager {
  void onFullScreenActivityStarted(AppCompatActivity activity) throws InternalValsaFenDestroyedException;
  void onFSActivityFinish();
  void onFullScreenActivityResume();
  public ViewGroup getViewContainer();
}
