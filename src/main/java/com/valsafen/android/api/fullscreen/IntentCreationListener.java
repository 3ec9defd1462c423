/*
 * Hook that receives the intent for the fullscreen activity before that activity starts.
 */
package com.valsafen.android.api.fullscreen;

import android.content.Intent;

/**
 * Told of the intent that starts the fullscreen activity, before it is started.
 */
public interface IntentCreationListener {
    void onCreateIntent(Intent intent);
}
