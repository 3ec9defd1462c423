/*
 * Defines the lifecycle calls, accessors and JavaScript bridge that a player view implements;
 * getPlayer is non-null while getCast may be null.
 */
package com.valsafen.android.internal;

import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.ValsaFenSettings;
import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.api.message.MessageListener;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.internal.fullscreen.FullScreenManagerInternal;

public interface ValsaFenViewInterface  {

    void onPause();
    void onResume();
    void onDestroy();
    @NonNull
    Player getPlayer();
    @Nullable
    Cast getCast();
    FullScreenManagerInternal getFullscreenManager();
    ValsaFenSettings getSettings();
    boolean isDestroyed();

    /**
     * The result arrives as a String through the callback, which may be null when no result is
     * needed.
     */
    void evaluateJavaScript(@NonNull String javaScript, @Nullable ValueCallback<String> callback);
    /**
     * Listeners are registered per message type; removal takes the same type and listener pair.
     */
    void addJavaScriptMessageListener(@NonNull String type, @NonNull MessageListener callback);
    void removeJavaScriptMessageListener(@NonNull String type, @NonNull MessageListener listener);
}
