/*
 * Holds audio track properties and converts them into an ExoPlayer Format. The private constructor
 * sets every field once, and plain getters expose them. toExoFormat builds an audio sample format
 * and attaches Widevine DRM init data only when a pssh value is present.
 */
package com.valsafen.android.internal.exoplayer;

import android.util.Base64;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

public class AudioFormatDTO {
    private final String containerMimeType;
    private final String sampleMimeType;
    private final String codecs;
    private final int bitrate;
    private final int channelCount;
    private final int sampleRate;
    private final String language;
    /**
     * Base64 text of DRM header data; null means the resulting Format has no DrmInitData.
     */
    private final String pssh;

    private AudioFormatDTO(String containerMimeType,
                          String sampleMimeType,
                          String codecs,
                          int bitrate,
                          int channelCount,
                          int sampleRate,
                          String language,
                          String pssh
    ) {
        this.containerMimeType = containerMimeType;
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.language = language;
        this.pssh = pssh;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public String getCodecs() {
        return codecs;
    }

    public String getContainerMimeType() {
        return containerMimeType;
    }

    public String getLanguage() {
        return language;
    }

    public String getPssh() {
        return pssh;
    }

    public String getSampleMimeType() {
        return sampleMimeType;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public Format toExoFormat(String id) {
        DrmInitData drmInitData;
        if (pssh != null) {
            // Base64.decode with flag 0 uses the default alphabet, and the decoded bytes become
            // Widevine scheme data typed with the container MIME type. The final true marks the
            // data as requiring secure decryption.
            drmInitData = new DrmInitData(new DrmInitData.SchemeData(C.WIDEVINE_UUID, containerMimeType, Base64.decode(pssh, 0), true));
        } else {
            drmInitData = null;
        }
        // The caller's id becomes the format id, and the maximum input size is left as
        // Format.NO_VALUE. Initialization data is null, and the track is flagged as the default
        // selection.
        return Format.createAudioSampleFormat(id, sampleMimeType, codecs, bitrate, Format.NO_VALUE, channelCount, sampleRate, null, drmInitData, C.SELECTION_FLAG_DEFAULT, language);
    }
}
