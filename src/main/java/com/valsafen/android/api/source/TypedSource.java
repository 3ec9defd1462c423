/*
 * Describes one playable source: its URL, an optional type, DRM and server-side ad settings, and
 * two flags. Instances come from the public URL-only constructor or from replaceSource, which
 * copies another source onto a new URL. equals and hashCode work over the same six fields, so any
 * new field must be added to both.
 */
package com.valsafen.android.api.source;

import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.api.source.ssai.SsaiDescription;
import java.util.Map;
import java.util.Objects;

/**
 * One source of a description: its URL and type, with its DRM and server-side ad insertion.
 */
public class TypedSource {
    private String src;
    private SourceType type;
    private DRMConfiguration drm;
    private SsaiDescription ssai;
    /**
     * This flag has no getter; it counts in equals and hashCode and is carried over by
     * replaceSource.
     */
    private boolean hlsDateRange;
    private boolean nativeUiRendering;

    /** A source at the given URL; the player finds its type. */
    public TypedSource(String src) {
        // The type, DRM and SSAI settings start as null, and both flags start as false.
        this(src, null, null, null, false, false, null, null, null, null);
    }

    /** The trailing four arguments (live offset, time server, headers and metadata) are not kept: nothing reads them. */
    protected TypedSource(
            String src,
            SourceType type,
            DRMConfiguration drm,
            SsaiDescription ssai,
            boolean hlsDateRange,
            boolean nativeUiRendering,
            Double liveOffset,
            String timeServer,
            Map<String, String> headers,
            Object metadata) {
        this.src = src;
        this.type = type;
        this.drm = drm;
        this.ssai = ssai;
        this.hlsDateRange = hlsDateRange;
        this.nativeUiRendering = nativeUiRendering;
    }

    public String getSrc() {
        return src;
    }

    public SourceType getType() {
        return type;
    }

    public DRMConfiguration getDrm() {
        return drm;
    }

    public SsaiDescription getSsai() {
        return ssai;
    }

    public boolean isNativeUiRenderingEnabled() {
        return nativeUiRendering;
    }

    /** A copy of the source at another URL. */
    protected static TypedSource replaceSource(TypedSource source, String src) {
        // type, drm and ssai are copied by reference, so the copy shares the source's DRM and SSAI
        // objects. The trailing four nulls go to arguments that the constructor drops anyway.
        TypedSource copy =
                new TypedSource(
                        src,
                        source.type,
                        source.drm,
                        source.ssai,
                        source.hlsDateRange,
                        source.nativeUiRendering,
                        null,
                        null,
                        null,
                        null);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // plain TypedSource, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        TypedSource that = (TypedSource) o;
        return hlsDateRange == that.hlsDateRange
                && nativeUiRendering == that.nativeUiRendering
                && Objects.equals(src, that.src)
                && type == that.type
                && Objects.equals(drm, that.drm)
                && Objects.equals(ssai, that.ssai);
    }

    @Override
    public int hashCode() {
        return Objects.hash(src, type, drm, ssai, hlsDateRange, nativeUiRendering);
    }
}
