package com.valsafen.android.api.fullscreen;

import com.valsafen.android.internal.fullscreen.FullScreenActivityImpl;

/**
 * The activity that shows a player view in fullscreen; an app may give a subclass of it to
 * {@link FullScreenManager#setFullscreenActivity(Class)}.
 */
public class FullScreenActivity extends FullScreenActivityImpl {}
