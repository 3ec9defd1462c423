/*
 * Defines an abstract callback base in which every method is open and has an empty body, so a
 * subclass overrides only the events it needs and the rest do nothing. The hooks cover a
 * VideoAdapter's creation, start, stop and destruction, mostly in pre and post pairs. Further pre
 * and post pairs cover registering a player adapter and registering an ad adapter.
 */
package com.npaw.analytics.video

import com.npaw.analytics.video.ads.AdAdapter
import com.npaw.analytics.video.player.PlayerAdapter

/**
 * Listener for the [VideoAdapter] and adapters lifecycle
 *
 */
public abstract class VideoAdapterLifecycleListener {

    public open fun onVideoAdapterCreated(videoAdapter: VideoAdapter) {}

    public open fun onVideoAdapterPreStarted(videoAdapter: VideoAdapter) {}
    public open fun onVideoAdapterPostStarted(videoAdapter: VideoAdapter) {}

    public open fun onVideoAdapterPreStop(videoAdapter: VideoAdapter) {}
    public open fun onVideoAdapterPostStop(videoAdapter: VideoAdapter) {}

    public open fun onVideoAdapterPreDestroyed(videoAdapter: VideoAdapter) {}
    public open fun onVideoAdapterPostDestroyed(videoAdapter: VideoAdapter) {}

    /**
     * Both the previous and the new adapter are nullable, so an override must handle either of
     * them being absent.
     */
    public open fun onPlayerAdapterPreRegister(
        videoAdapter: VideoAdapter,
        prevPlayerAdapter: PlayerAdapter<*>?,
        newPlayerAdapter: PlayerAdapter<*>?
    ) {}

    public open fun onPlayerAdapterPostRegister(
        videoAdapter: VideoAdapter,
        prevPlayerAdapter: PlayerAdapter<*>?,
        newPlayerAdapter: PlayerAdapter<*>?
    ) {}

    public open fun onAdAdapterPreRegister(
        videoAdapter: VideoAdapter,
        prevAdAdapter: AdAdapter<*>?,
        newAdAdapter: AdAdapter<*>?
    ) {}

    public open fun onAdAdapterPostRegister(
        videoAdapter: VideoAdapter,
        prevAdAdapter: AdAdapter<*>?,
        newAdAdapter: AdAdapter<*>?
    ) {}
}
