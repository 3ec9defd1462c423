/*
 * Holds one video rendition's fields and turns them into an ExoPlayer Format. ExoMediaSource fills
 * instances from a JSON array with Gson, since the constructor is private.
 */
package com.valsafen.android.internal.exoplayer;

import android.util.Base64;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

public class VideoFormatDTO {
    private final String containerMimeType;
    private final String sampleMimeType;
    private final String codecs;
    private final int bitrate;
    private final float frameRate;
    private String pssh;
    private int width;
    private int height;

    private VideoFormatDTO(String containerMimeType, String sampleMimeType, String codecs, int bitrate, float frameRate, int width, int height, String pssh) {
        this.containerMimeType = containerMimeType;
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.pssh = pssh;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getCodecs() {
        return codecs;
    }

    public String getContainerMimeType() {
        return containerMimeType;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public int getHeight() {
        return height;
    }

    public String getPssh() {
        return pssh;
    }

    public String getSampleMimeType() {
        return sampleMimeType;
    }

    public int getWidth() {
        return width;
    }

    public Format toExoFormat(String mediaQuality) {
        // mediaQuality becomes the format id, with no initialization data and selection flags of
        // 0.
        Format result = Format.createVideoContainerFormat(mediaQuality, containerMimeType, sampleMimeType, codecs, bitrate, width, height, frameRate, null, 0);

        // With a pssh, the format gets one DRM scheme entry: C.WIDEVINE_UUID, containerMimeType as
        // its MIME type, the pssh Base64-decoded with DEFAULT flags as data, and secure decryption
        // required. Without one, the format is returned unchanged.
        if (pssh != null) {
            return result.copyWithDrmInitData(new DrmInitData(new DrmInitData.SchemeData[]{new DrmInitData.SchemeData(C.WIDEVINE_UUID, containerMimeType, Base64.decode(pssh, Base64.DEFAULT), true)}));
        } else {
            return result;
        }
    }
}
