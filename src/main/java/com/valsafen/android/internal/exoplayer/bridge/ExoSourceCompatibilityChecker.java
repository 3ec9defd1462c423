/*
 * Answers whether the device can decode a MIME type and codec string, optionally under DRM.
 * supportsFormat derives the MIME type and builds DrmInitData from content-protection JSON. It
 * wraps both in a sample Format and asks either a video or an audio MediaCodecRenderer. Both
 * renderers are built once in the constructor on the given DRM session manager and are used here
 * only for these queries.
 */
package com.valsafen.android.internal.exoplayer.bridge;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.util.MimeTypes;
import com.valsafen.exoplayer2.video.TheoMediaCodecVideoRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ExoSourceCompatibilityChecker {

    private final Gson gson = new Gson();
    private final MediaCodecRenderer videoRenderer;
    private final MediaCodecRenderer audioRenderer;

    public ExoSourceCompatibilityChecker(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager) {
        this.videoRenderer = new TheoMediaCodecVideoRenderer(
                context,
                MediaCodecSelector.DEFAULT,
                0L,
                drmSessionManager,
                false,
                null,
                null,
                -1);
        this.audioRenderer = new MediaCodecAudioRenderer(MediaCodecSelector.DEFAULT, drmSessionManager, true);
    }

    /**
     * Expects a JSON array of objects with pssh and schemeId. An empty array returns null, and so
     * does any failure: null or malformed JSON, a bad UUID or bad Base64. A null result leaves the
     * format unencrypted, and one bad entry discards all entries.
     */
    private DrmInitData createDrmInitData(String mimeType, String contentProtection) {
        try {
            List<DrmInitData.SchemeData> schemeDataList = new ArrayList<>();
            ContentProtection[] contentProtectionData = gson.fromJson(contentProtection, ContentProtection[].class);
            if (contentProtectionData.length == 0) {
                return null;
            }
            for (ContentProtection cp : contentProtectionData) {
                // A schemeId such as "urn:uuid:<uuid>" loses its prefix before it is parsed.
                UUID schemeUuid = UUID.fromString(cp.schemeId.replace("urn:uuid:", ""));
                // Flag 0 is Base64.DEFAULT.
                byte[] psshBytes = Base64.decode(cp.pssh, 0);
                schemeDataList.add(new DrmInitData.SchemeData(schemeUuid, mimeType, psshBytes));
            }
            return new DrmInitData(schemeDataList);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Filled by Gson from the JSON keys pssh and schemeId.
     */
    private static class ContentProtection {
        private final String pssh;
        private final String schemeId;

        ContentProtection(String pssh, String schemeId) {
            this.pssh = pssh;
            this.schemeId = schemeId;
        }
    }

    public boolean supportsFormat(String mimeType, String codecs, String contentProtection) {
        // The MIME type derived from codecs wins. For example, codecs "avc1.42E01E" yields
        // "video/avc" whatever mimeType says; mimeType is used only when no type can be derived.
        String actualMimeType = MimeTypes.getMediaMimeType(codecs);
        actualMimeType = actualMimeType != null ? actualMimeType : mimeType;

        DrmInitData drmInitData = createDrmInitData(actualMimeType,contentProtection);
        Format format = Format.createSampleFormat(
                null,
                actualMimeType,
                codecs,
                0,
                drmInitData);

        MediaCodecRenderer renderer = null;
        // Types that are neither video nor audio, such as text, get no renderer and are reported
        // as unsupported.
        if (MimeTypes.isVideo(actualMimeType)) {
            renderer = videoRenderer;
        } else if (MimeTypes.isAudio(actualMimeType)) {
            renderer = audioRenderer;
        }
        if (renderer == null) {
            return false;
        } else {
            try {
                // Only the support bits are compared. FORMAT_EXCEEDS_CAPABILITIES means a decoder
                // exists but reports limits below the format, and it still counts as supported.
                int formatSupport = renderer.supportsFormat(format) & RendererCapabilities.FORMAT_SUPPORT_MASK;
                return formatSupport == RendererCapabilities.FORMAT_HANDLED || formatSupport == RendererCapabilities.FORMAT_EXCEEDS_CAPABILITIES;
            } catch (ExoPlaybackException e) {
                return false;
            }
        }
    }

}
