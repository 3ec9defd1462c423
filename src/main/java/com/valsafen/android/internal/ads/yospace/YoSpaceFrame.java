/*
 * Model of one YoSpace metadata frame: a type tag from a fixed set plus its text, readable only
 * through getters.
 */
package com.valsafen.android.internal.ads.yospace;

/**
 * Model of a YoSpace metadata-frame
 */
public class YoSpaceFrame {
    private Type id;
    private String text;

    public Type getId() {
        return id;
    }

    public String getText() {
        return text;
    }


    public enum Type {
        YMID,
        YTYP,
        YSEQ,
        YDUR,
        YCSP,
        YPRG
    }
}
