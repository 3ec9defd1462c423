/*
 * Storage contract for per-video viewing records: single and batch insert, deletion by id or of
 * everything, updating the last viewed time, and reading the rows for a list of ids.
 */
package com.ixsafen.blazesdk.features.videos.players.daos;

import com.ixsafen.blazesdk.features.videos.models.local.VideoViewed;

import java.util.ArrayList;
import java.util.List;

public abstract class VideoViewedDao {
    public abstract void deleteAll();

    public abstract int deleteById(String videoId);

    public abstract long insert(VideoViewed videoViewed);

    public abstract ArrayList insertAll(ArrayList videosViewed);

    public abstract int updateLastViewedMs(String videoId, float lastViewedMs);

    /**
     * Returns the stored rows of these ids.
     */
    public abstract List<VideoViewed> getByIds(List<String> videoIds);
}
