/*
 * A FrameLayout that hands all player work to one internal object. The three public constructors
 * all lead to a private one, which first wraps this view in a holder and then builds the internal
 * object from the holder, the view, the context, the attributes and the config. Every public
 * method is a one-line delegation, so the behaviour lives in ValsaFenViewInternal.
 */
package com.valsafen.android.api;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.api.fullscreen.FullScreenManager;
import com.valsafen.android.api.message.MessageListener;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.internal.ValsaFenViewHolder;
import com.valsafen.android.internal.ValsaFenViewInternal;

/**
 * The player view: it holds the player page in a web view and gives the player, casting,
 * fullscreen and settings of it. Its configuration comes from the constructor, else from the
 * layout's attributes, else the defaults; the hosting activity hands on its pause, resume and
 * destroy.
 */
public class ValsaFenView extends FrameLayout {

    /**
     * Made before internal, because the internal object takes it as its first argument.
     */
    private final ValsaFenViewHolder holder;
    private final ValsaFenViewInternal internal;

    public ValsaFenView(@NonNull Context context) {
        this(context, null, null);
    }

    /**
     * The constructor Android's layout inflater calls; config stays null here, so the settings
     * come from attrs.
     */
    public ValsaFenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, null);
    }

    /**
     * The code-only path: attrs is null, so a null config leaves only the defaults.
     */
    public ValsaFenView(@NonNull Context context, @Nullable ValsaFenConfig config) {
        this(context, null, config);
    }

    private ValsaFenView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @Nullable ValsaFenConfig config) {
        super(context, attrs);
        holder = new ValsaFenViewHolder(this);
        // The final false argument is the same for every constructor path.
        internal = new ValsaFenViewInternal(holder, this, context, attrs, config, false);
    }

    @NonNull
    public Player getPlayer() {
        return internal.getPlayer();
    }

    /**
     * May be null, so callers check it before use.
     */
    @Nullable
    public Cast getCast() {
        return internal.getCast();
    }

    public FullScreenManager getFullScreenManager() {
        return internal.getFullscreenManager();
    }

    public ValsaFenSettings getSettings() {
        return internal.getSettings();
    }

    public boolean isDestroyed() {
        return internal.isDestroyed();
    }

    /**
     * callback may be null when the result is not needed.
     */
    public void evaluateJavaScript(
            @NonNull String javaScript, @Nullable ValueCallback<String> callback) {
        internal.evaluateJavaScript(javaScript, callback);
    }

    /**
     * Listeners are keyed by message type; removeJavaScriptMessageListener needs the same pair of
     * type and listener.
     */
    public void addJavaScriptMessageListener(
            @NonNull String type, @NonNull MessageListener listener) {
        internal.addJavaScriptMessageListener(type, listener);
    }

    public void removeJavaScriptMessageListener(
            @NonNull String type, @NonNull MessageListener listener) {
        internal.removeJavaScriptMessageListener(type, listener);
    }

    public void onPause() {
        internal.onPause();
    }

    public void onResume() {
        internal.onResume();
    }

    public void onDestroy() {
        internal.onDestroy();
    }
}
