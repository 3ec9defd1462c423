/*
 * Builds a SimpleExoPlayer and keeps the objects it was built with so callers can reach them
 * through getters. Builder collects optional parts through chained setters, and build() fills each
 * missing part with a default. The defaults are made in an order where later ones use earlier
 * ones: the callback holder goes into the Widevine DRM session manager, and that manager goes into
 * the default renderers factory. The private constructor passes the renderers factory, track
 * selector and load control to the superclass and stores the rest. The two JavaScript handlers
 * have no default and stay null unless they are set.
 */
package com.valsafen.android.internal.exoplayer;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.drm.TheoMediaDrmCallbackHolder;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.valsafen.exoplayer2.TheoDefaultRenderersFactory;
import com.valsafen.exoplayer2.drm.TheoDefaultDrmSessionManager;
import com.valsafen.exoplayer2.drm.TheoDrmSessionManager;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

/**
 * SimpleExoPlayer that also keeps the track selector, the DRM session manager, the media DRM
 * callback holder and the JavaScript callback handlers it was built with.
 */
public class TheoExoPlayer extends SimpleExoPlayer
{
    /**
     * Final fields set once in the constructor; each getter returns the exact instance given to
     * the builder or created by build().
     */
    private final TheoDrmSessionManager drmSessionManager;
    private final TheoMediaDrmCallbackHolder mediaDrmCallbackHolder;

    private final JavaScriptCallbackHandler exoJSCallbackHandler;
    private final JavaScriptCallbackHandler exoJSListenerHandler;

    /**
     * Stored with its own type, so getTrackSelector() returns a TheoTrackSelector; the superclass
     * receives this same object.
     */
    private final TheoTrackSelector trackSelector;

    public TheoDrmSessionManager getDrmSessionManager()
    {
        return drmSessionManager;
    }

    public JavaScriptCallbackHandler getExoJSCallbackHandler()
    {
        return exoJSCallbackHandler;
    }

    public JavaScriptCallbackHandler getExoJSListenerHandler()
    {
        return exoJSListenerHandler;
    }

    public TheoMediaDrmCallbackHolder getMediaDrmCallbackHolder()
    {
        return mediaDrmCallbackHolder;
    }

    public TheoTrackSelector getTrackSelector()
    {
        return trackSelector;
    }

    /**
     * Constructor
     *
     * @param renderersFactory         The {@link RenderersFactory} used to create the renderers.
     * @param trackSelector            The track selector used by the player.
     * @param loadControl              The {@link LoadControl} used by the player.
     * @param drmSessionManager        The DRM session manager.
     * @param mediaDrmCallbackHolder   The holder of the media DRM callback.
     * @param exoJSCallbackHandler     The JavaScript callback handler.
     * @param exoJSListenerHandler     The JavaScript listener handler.
     */
    private TheoExoPlayer(RenderersFactory renderersFactory,
                          TheoTrackSelector trackSelector,
                          LoadControl loadControl,
                          TheoDrmSessionManager drmSessionManager,
                          TheoMediaDrmCallbackHolder mediaDrmCallbackHolder,

                          JavaScriptCallbackHandler exoJSCallbackHandler,
                          JavaScriptCallbackHandler exoJSListenerHandler)
    {
        // Only these three parts go to the superclass; the DRM manager reaches playback through
        // the renderers factory when build() creates the default one.
        super(renderersFactory, trackSelector, loadControl);

        this.trackSelector = trackSelector;
        this.drmSessionManager = drmSessionManager;
        this.mediaDrmCallbackHolder = mediaDrmCallbackHolder;

        this.exoJSCallbackHandler = exoJSCallbackHandler;
        this.exoJSListenerHandler = exoJSListenerHandler;
    }

    public static class Builder
    {
        private Context context;

        private RenderersFactory renderersFactory;
        private TheoTrackSelector trackSelector;
        private LoadControl loadControl;

        private TheoDrmSessionManager drmSessionManager;
        private TheoMediaDrmCallbackHolder mediaDrmCallbackHolder;
        private JavaScriptCallbackHandler exoJSCallbackHandler;
        private JavaScriptCallbackHandler exoJSListenerHandler;

        /**
         * Chooses the multi-session or the single-session Widevine manager, and is read only when
         * no DRM session manager was set.
         */
        private boolean multiSession = false;

        /**
         * Protected, so subclasses can extend the builder; newExoPlayer is the public way to get
         * one.
         */
        protected Builder(@NonNull Context context)
        {
            this.context = context;
        }

        /**
         * Create a new builder for a TheoExoPlayer; a context is required.
         *
         * @param context The context used to build the player.
         * @return The new builder.
         */
        public static Builder newExoPlayer(@NonNull Context context)
        {
            return new Builder(context);
        }

        /**
         * Create a TheoExoPlayer based on the set parameters, creating defaults for those that
         * were not set.
         * The context is required.
         *
         * @return The new TheoExoPlayer.
         */
        public TheoExoPlayer build()
        {
            // The context is set only in the constructor, so this catches a null passed in spite
            // of @NonNull.
            if (context == null)
                throw new IllegalArgumentException("Context can not be null!");

            // The holder has to exist before the DRM manager default below, which is created with
            // it.
            if (mediaDrmCallbackHolder == null)
            {
                mediaDrmCallbackHolder = new TheoMediaDrmCallbackHolder();
            }

            // A manager given through setDrmSessionManager is used as it is, and setMultiSession
            // then has no effect.
            if (drmSessionManager == null)
            {
                try
                {
                    if (multiSession)
                        drmSessionManager = TheoDefaultDrmSessionManager.newMultiSessionWidevineInstance(
                                mediaDrmCallbackHolder, null, null, null);
                    else
                        drmSessionManager = TheoDefaultDrmSessionManager.newWidevineInstance(
                                mediaDrmCallbackHolder, null, null, null);
                }
                catch (UnsupportedDrmException e)
                {
                    // UnsupportedDrmException is checked, so it is wrapped in an unchecked
                    // IllegalArgumentException and build() declares no checked exception.
                    throw new IllegalArgumentException(e);
                }
            }

            if (renderersFactory == null)
            {
                // Built after the DRM default so it receives that manager; a renderers factory set
                // by the caller is not given the builder's DRM manager.
                renderersFactory = new TheoDefaultRenderersFactory(context, drmSessionManager,
                        DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
            }

            if (loadControl == null)
            {
                loadControl = new DefaultLoadControl();
            }

            // The default selector starts with an empty track list, so it selects nothing until
            // tracks are added to it with addTrack.
            if (trackSelector == null)
            {
                trackSelector = new TheoTrackSelector();
            }

            // The builder keeps the defaults in its fields afterwards, so a second build() reuses
            // the same holder, DRM manager, renderers factory, load control and track selector
            // instances.
            TheoExoPlayer theoExoPlayer = new TheoExoPlayer(renderersFactory, trackSelector, loadControl, drmSessionManager,
                    mediaDrmCallbackHolder, exoJSCallbackHandler, exoJSListenerHandler);

            return theoExoPlayer;
        }

        /**
         * Each setter returns the builder for chaining; setting null brings back the default at
         * build().
         */
        public Builder setDrmSessionManager(TheoDrmSessionManager drmSessionManager)
        {
            this.drmSessionManager = drmSessionManager;
            return this;
        }

        public Builder setExoJSCallbackHandler(JavaScriptCallbackHandler exoJSCallbackHandler)
        {
            this.exoJSCallbackHandler = exoJSCallbackHandler;
            return this;
        }

        public Builder setExoJSListenerHandler(JavaScriptCallbackHandler exoJSListenerHandler)
        {
            this.exoJSListenerHandler = exoJSListenerHandler;
            return this;
        }

        public Builder setLoadControl(LoadControl loadControl)
        {
            this.loadControl = loadControl;
            return this;
        }

        public Builder setMediaDrmCallbackHolder(TheoMediaDrmCallbackHolder mediaDrmCallbackHolder)
        {
            this.mediaDrmCallbackHolder = mediaDrmCallbackHolder;
            return this;
        }

        /**
         * True gives the multi-session Widevine manager and false the single-session one, but only
         * when build() has to create the manager.
         */
        public Builder setMultiSession(boolean multiSession)
        {
            this.multiSession = multiSession;
            return this;
        }

        public Builder setRenderersFactory(RenderersFactory renderersFactory)
        {
            this.renderersFactory = renderersFactory;
            return this;
        }

    }
}
