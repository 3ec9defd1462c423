/*
 * Contract for producing a VideoPlayerMode from a PlayerOrigin.
 */
package com.ixsafen.blazesdk.features.videos.models.ui;

public interface VideoBaseLayerMapper {
    VideoPlayerMode map(VideoPlayerMode.PlayerOrigin playerOrigin);
}
