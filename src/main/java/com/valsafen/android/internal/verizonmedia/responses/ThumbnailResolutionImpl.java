/*
 * Value object for one thumbnail size, holding nullable boxed width and height, a prefix string,
 * and primitive base width and height, all set once in the constructor. The getters return the
 * fields as stored, with getBw and getBh returning the base values. equals and hashCode cover all
 * five fields.
 */
package com.valsafen.android.internal.verizonmedia.responses;

import com.valsafen.android.api.verizonmedia.reponses.assetinfo.ThumbnailResolution;

import java.util.Objects;

public class ThumbnailResolutionImpl implements ThumbnailResolution {

    /**
     * Boxed, so an absent width or height stays null rather than becoming 0; callers must check
     * getWidth and getHeight for null before unboxing.
     */
    private Integer width;
    private Integer height;
    private String prefix;
    private int baseWidth;
    private int baseHeight;

    public ThumbnailResolutionImpl(Integer width, Integer height, String prefix, int baseWidth, int baseHeight) {
        this.width = width;
        this.height = height;
        this.prefix = prefix;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ThumbnailResolutionImpl that = (ThumbnailResolutionImpl) o;
        // The primitive base sizes are compared with == first as a cheap early exit, then the
        // nullable fields through Objects.equals, which treats two nulls as equal.
        return baseWidth == that.baseWidth &&
                baseHeight == that.baseHeight &&
                Objects.equals(width, that.width) &&
                Objects.equals(height, that.height) &&
                Objects.equals(prefix, that.prefix);
    }

    @Override
    public int getBh() {
        return baseHeight;
    }

    @Override
    public int getBw() {
        return baseWidth;
    }

    @Override
    public Integer getHeight() {
        return height;
    }

    @Override
    public String getPrefix() {
        return prefix;
    }

    @Override
    public Integer getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, prefix, baseWidth, baseHeight);
    }
}
