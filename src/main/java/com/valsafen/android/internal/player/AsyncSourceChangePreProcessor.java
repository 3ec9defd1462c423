/*
 * Hook between a source request and the player. The implementation answers through the callback,
 * which may run after handleNewSource returns.
 */
package com.valsafen.android.internal.player;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;

/**
 * Sees a new source before the player gets it, and hands on the source to play (the same one or
 * a changed copy), at once or later.
 */
public interface AsyncSourceChangePreProcessor {
    void handleNewSource(SourceDescription source, RequestCallback<SourceDescription> callback);
}
