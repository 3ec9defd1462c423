/*
 * Holds two shared Logger2 constants. Each instance also owns a single-thread executor with a
 * fixed thread-name label, an IOException slot and a LoadTask slot that starts empty.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

public final class Loader {
    public static final Logger2 ConnectionLifecycleFlow = new Logger2(2, -9223372036854775807L);
    public static final Logger2 STMediaPicker = new Logger2(3, -9223372036854775807L);
    public IOException currentLoadable;
    public final ExecutorService executor = BuildVersion.newSingleThreadExecutor("ExoPlayer:Loader:ProgressiveMediaPeriod");
    public LoadTask androidPurchaseProcessor = null;
}
