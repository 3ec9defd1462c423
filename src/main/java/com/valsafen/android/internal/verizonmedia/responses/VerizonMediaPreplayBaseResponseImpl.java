/*
 * Holds the values shared by preplay responses: response type, play URL, prefix, sid and a DRM
 * object, set once through a package-private constructor, so only classes in this package,
 * including the live and VOD subclasses, create them. Four getters are marked @NonNull, but the
 * constructor does not check its arguments, so callers must pass non-null type, playURL, prefix
 * and sid. equals requires the exact same class, so a base instance never equals a subclass
 * instance.
 */
package com.valsafen.android.internal.verizonmedia.responses;

import androidx.annotation.NonNull;

import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaPreplayBaseResponse;
import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaPreplayResponseType;

import java.util.Objects;

public class VerizonMediaPreplayBaseResponseImpl implements VerizonMediaPreplayBaseResponse {

    private VerizonMediaResponseDrmImpl drm;
    private String playURL;
    private String prefix;
    private String sid;
    private VerizonMediaPreplayResponseType type;

    VerizonMediaPreplayBaseResponseImpl(VerizonMediaPreplayResponseType type, String playURL, String prefix, String sid, VerizonMediaResponseDrmImpl drm) {
        this.type = type;
        this.playURL = playURL;
        this.prefix = prefix;
        this.sid = sid;
        this.drm = drm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VerizonMediaPreplayBaseResponseImpl that = (VerizonMediaPreplayBaseResponseImpl) o;
        return type == that.type &&
                Objects.equals(playURL, that.playURL) &&
                Objects.equals(prefix, that.prefix) &&
                Objects.equals(sid, that.sid) &&
                Objects.equals(drm, that.drm);
    }

    @NonNull
    @Override
    public String getPlayURL() {
        return playURL;
    }

    @NonNull
    @Override
    public String getPrefix() {
        return prefix;
    }

    @NonNull
    @Override
    public String getSid() {
        return sid;
    }

    @NonNull
    @Override
    public VerizonMediaPreplayResponseType getVerizonMediaPreplayResponseType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, playURL, prefix, sid, drm);
    }

    @Override
    public VerizonMediaResponseDrmImpl getVerizonMediaResponseDrm() {
        return this.drm;
    }
}
