/*
 * Storage contract for per-video liked flags: clear all rows, insert a row, read one flag by id,
 * and update that flag.
 */
package com.ixsafen.blazesdk.features.videos.players.daos;

import com.ixsafen.blazesdk.features.videos.models.local.VideoLikedStatus;

public abstract class VideoLikedDao {
    public abstract void deleteAll();

    public abstract long insert(VideoLikedStatus videoLikedStatus);

    public abstract boolean isLiked(String videoId);

    public abstract int setLiked(String videoId, boolean liked);
}
