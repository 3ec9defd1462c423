package com.belrorix.camerakit.internal;

/**
 * Maps a player's playback states; ConstantFunction hands the same one out for every stream.
 */
public interface PlaybackStateMapper {
}
