/*
 * Turns a nullable list of video DTOs into VideoModel objects, one per entry and in the same
 * order. Each missing field gets a default. The liked flag comes from the local liked-videos
 * table, the ad info from the video or the shared fallback, and the likes threshold from the app
 * configuration. The poster, thumbnails, call to action, base layer and closed captions are each
 * handed to their own mapper.
 */
package com.ixsafen.blazesdk.features.videos.models.dto;

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto;
import com.ixsafen.blazesdk.ads.models.dto.AdInfoDtoKtKt;
import com.ixsafen.blazesdk.ads.models.ui.BlazeAdInfoModel;
import com.ixsafen.blazesdk.app_configurations.AppConfigManager;
import com.ixsafen.blazesdk.app_configurations.models.AppConfigurations;
import com.ixsafen.blazesdk.app_configurations.models.configurations.Configurations;
import com.ixsafen.blazesdk.closed_captions.models.dto.ClosedCaptionsDto;
import com.ixsafen.blazesdk.closed_captions.models.dto.ClosedCaptionsDtoMapper;
import com.ixsafen.blazesdk.database.BlazeDatabase;
import com.ixsafen.blazesdk.features.shared.models.shared_models.BaseLayerMapper;
import com.ixsafen.blazesdk.features.shared.models.shared_models.CtaMapper;
import com.ixsafen.blazesdk.features.shared.models.shared_models.PosterDto;
import com.ixsafen.blazesdk.features.shared.models.shared_models.RenditionMapper;
import com.ixsafen.blazesdk.features.shared.models.shared_models.ThumbnailMapper;
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerModel;
import com.ixsafen.blazesdk.features.shared.models.ui_shared.CtaModel;
import com.ixsafen.blazesdk.features.shared.models.ui_shared.MediaFormat;
import com.ixsafen.blazesdk.features.shared.models.ui_shared.PosterModel;
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel;
import com.ixsafen.blazesdk.features.videos.players.daos.VideoLikedDao;
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class VideoDtoMapper {
    /**
     * A null list yields an empty list. A null element still yields a model, with empty strings,
     * zero duration and likes, the current time for both dates, and an empty extra-info map.
     */
    public static final List<VideoModel> toVideoModels(List<VideoDto> list, AdInfoDto adInfoDto) {
        double duration;
        boolean isLiked;
        Pair pair;
        BlazeAdInfoModel videoAdInfoModel;
        Map extraInfoMap;
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        // Presized to the input size: a List is a Collection, so the default of 10 is not used.
        ArrayList<VideoModel> videoModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (VideoDto videoDto : list) {
            String id = videoDto != null ? videoDto.getId() : null;
            String likedLookupId = "";
            if (id == null) {
                id = "";
            }
            String title = videoDto != null ? videoDto.getTitle() : null;
            if (title == null) {
                title = "";
            }
            String subtitle = videoDto != null ? videoDto.getSubtitle() : null;
            if (subtitle == null) {
                subtitle = "";
            }
            String description = videoDto != null ? videoDto.getDescription() : null;
            if (description == null) {
                description = "";
            }
            Double durationValue = videoDto != null ? videoDto.getDuration() : null;
            if (durationValue != null) {
                duration = durationValue;
            } else {
                duration = 0.0d;
            }
            PosterDto poster = videoDto != null ? videoDto.getPoster() : null;
            // A PosterModel is always built; when there is no poster, the rendition mapper
            // receives null.
            PosterModel posterModel = new PosterModel(RenditionMapper.toRenditionModel(poster != null ? poster.getRendition() : null));
            List thumbnails = videoDto != null ? videoDto.getThumbnails() : null;
            List thumbnailModels = ThumbnailMapper.toThumbnailModels(thumbnails);
            CtaModel ctaModel = CtaMapper.toCtaModel(videoDto != null ? videoDto.getCta() : null);
            // Base layers are always mapped with HLS as the media format.
            BaseLayerModel baseLayerModel = BaseLayerMapper.toBaseLayerModel(videoDto != null ? videoDto.getBaseLayer() : null, MediaFormat.HLS);
            Date updateTime = videoDto != null ? videoDto.getUpdateTime() : null;
            if (updateTime == null) {
                // A missing timestamp becomes the moment of mapping, so two calls on the same DTO
                // can give different dates.
                updateTime = new Date();
            }
            Date createTime = videoDto != null ? videoDto.getCreateTime() : null;
            if (createTime == null) {
                createTime = new Date();
            }
            Integer likes = videoDto != null ? videoDto.getLikes() : null;
            if (likes == null) {
                likes = 0;
            }
            // Missing likes count as 0.
            int intValue = likes.intValue();
            // One liked lookup runs against the database for each video. With no database instance
            // or no DAO, the video counts as not liked.
            BlazeDatabase instance = BlazeDatabase.Companion.instance();
            VideoLikedDao videosLikedDao;
            if (instance != null && (videosLikedDao = instance.getVideosLikedDao()) != null) {
                String videoId = videoDto != null ? videoDto.getId() : null;
                if (videoId != null) {
                    likedLookupId = videoId;
                }
                isLiked = videosLikedDao.isLiked(likedLookupId);
            } else {
                isLiked = false;
            }
            // Mapped without interactions until InteractionDtoMapper and the interaction DTO are built (as moments).
            InteractionModel interactionModel = null;
            // Geo restriction is passed on as is, including null.
            List geoRestriction = videoDto != null ? videoDto.getGeoRestriction() : null;
            if (videoDto != null) {
                Map<String, String> extraInfo = videoDto.getExtraInfo();
                if (extraInfo != null) {
                    // Entries with a null key or value are dropped.
                    ArrayList extraInfoPairs = new ArrayList();
                    // Example: {a=1, b=null} becomes {a=1}.
                    for (Map.Entry<String, String> entry : extraInfo.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        if (key == null || value == null) {
                            pair = null;
                        } else {
                            pair = TuplesKt.to(key, value);
                        }
                        if (pair != null) {
                            extraInfoPairs.add(pair);
                        }
                    }
                    // Keys are unique in the source map, so no pair is lost when the list is
                    // turned back into a map.
                    extraInfoMap = MapsKt.toMap(extraInfoPairs);
                    if (extraInfoMap == null) {
                        extraInfoMap = MapsKt.emptyMap();
                    }
                } else {
                    extraInfoMap = MapsKt.emptyMap();
                }
            } else {
                extraInfoMap = MapsKt.emptyMap();
            }
            // Built from the shared ad info for every video, whether or not the video has its own;
            // null when no shared ad info is given.
            BlazeAdInfoModel defaultAdInfoModel = adInfoDto != null ? AdInfoDtoKtKt.toBlazeAdInfoModel(adInfoDto) : null;
            // The video's own ad info wins; otherwise the shared ad info is used.
            AdInfoDto adInfo = videoDto != null ? videoDto.getAdInfo() : null;
            // When both are given, the model carries the video's own ad info here and the shared
            // one in defaultAdInfoModel, so the two can differ.
            videoAdInfoModel = adInfo != null ? AdInfoDtoKtKt.toBlazeAdInfoModel(adInfo) : null;
            if (videoAdInfoModel == null) {
                if (adInfoDto != null) {
                    videoAdInfoModel = AdInfoDtoKtKt.toBlazeAdInfoModel(adInfoDto);
                } else {
                    videoAdInfoModel = null;
                }
            }
            List<ClosedCaptionsDto> closedCaptions = videoDto != null ? videoDto.getClosedCaptions() : null;
            // Stays null, not empty, when the DTO has no closed captions.
            ArrayList closedCaptionsModels = closedCaptions != null ? ClosedCaptionsDtoMapper.toClosedCaptionsModels(closedCaptions) : null;
            AppConfigurations appConfigurations = AppConfigManager.appConfigurations;
            Configurations configurations = appConfigurations != null ? appConfigurations.configurations : null;
            // Falls back to 0 when the app configurations or their configurations are not loaded.
            int videosLikesThreshold = configurations != null ? configurations.getVideosLikesThreshold() : 0;
            // The literal null, false, 0.0f and 0 arguments are the same for every video mapped
            // here.
            VideoModel videoModel = new VideoModel(id, title, subtitle, description, duration, posterModel, ctaModel, baseLayerModel, updateTime, null, thumbnailModels, createTime, false, 0.0f, 0, interactionModel, geoRestriction, extraInfoMap, defaultAdInfoModel, videoAdInfoModel, isLiked, intValue, closedCaptionsModels, videosLikesThreshold);
            videoModels.add(videoModel);
        }
        return videoModels;
    }
}
