package com.valsafen.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.valsafen.exoplayer2.video.TheoMediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

/**
 * Default renderer factory whose video renderers start with the custom MediaCodec renderer,
 * optionally joined by the VP9 extension renderer.
 */
public class TheoDefaultRenderersFactory extends DefaultRenderersFactory {

    private static final String TAG = "DefaultRenderersFactory";

    /**
     * @param context            The {@link Context}.
     * @param drmSessionManager  An optional {@link DrmSessionManager}. May be null if DRM protected
     *                           content is not going to be played.
     * @param extensionRendererMode The extension renderer mode, which determines if and how extension
     *                           renderers are used.
     */
    public TheoDefaultRenderersFactory(Context context, @Nullable DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, @ExtensionRendererMode int extensionRendererMode) {
        super(context, drmSessionManager, extensionRendererMode);
    }

    /**
     * Builds video renderers for use by the player.
     *
     * @param context                The {@link Context} associated with the player.
     * @param drmSessionManager      An optional {@link DrmSessionManager}. May be null if the player
     *                               will not be used for DRM protected playbacks.
     * @param allowedVideoJoiningTimeMs The maximum time in milliseconds to allow video codec
     *                               initialization and joining.
     * @param eventHandler           A handler to use when delivering events to listeners.
     * @param eventListener          A listener of events.
     * @param extensionRendererMode  The extension renderer mode, which determines if and how extension
     *                               renderers are used.
     * @param out                    An array to which the built renderers should be appended.
     */
    protected void buildVideoRenderers(Context context,
                                       @Nullable DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                       long allowedVideoJoiningTimeMs,
                                       Handler eventHandler,
                                       VideoRendererEventListener eventListener,
                                       @ExtensionRendererMode int extensionRendererMode,
                                       ArrayList<Renderer> out) {

        // ValsaFen customization - create our custom video renderer
        out.add(new TheoMediaCodecVideoRenderer(context, MediaCodecSelector.DEFAULT, allowedVideoJoiningTimeMs, drmSessionManager, false, eventHandler, eventListener, MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY));

        // With extensions off, only the MediaCodec renderer is returned.
        if (extensionRendererMode == EXTENSION_RENDERER_MODE_OFF) {
            return;
        }
        // By default the extension renderer goes after the built-in one; in PREFER mode the index
        // drops by one so it lands before it and is tried first. With one built-in renderer, the
        // index is 1, or 0 when preferred.
        int extensionRendererIndex = out.size();
        if (extensionRendererMode == EXTENSION_RENDERER_MODE_PREFER) {
            extensionRendererIndex--;
        }

        try {
            Class<?> clazz =
                    Class.forName("com.google.android.exoplayer2.ext.vp9.LibvpxVideoRenderer");
            Constructor<?> constructor =
                    clazz.getConstructor(
                            boolean.class,
                            long.class,
                            Handler.class,
                            VideoRendererEventListener.class,
                            int.class);
            Renderer renderer =
                    (Renderer)
                            constructor.newInstance(
                                    true,
                                    allowedVideoJoiningTimeMs,
                                    eventHandler,
                                    eventListener,
                                    MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY);
            out.add(extensionRendererIndex, renderer);
            Log.i(TAG, "Loaded LibvpxVideoRenderer.");
        } catch (ClassNotFoundException e) {
            // Expected if the app was built without the extension.
        } catch (Exception e) {
            // The extension is present, but instantiation failed.
            throw new RuntimeException(e);
        }
    }

}
