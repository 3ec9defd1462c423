/*
 * Subclasses TypedSource only to make its replaceSource helper callable as a public static method.
 * YoSpaceSourceHelper uses it to give a source a new src.
 */
package com.valsafen.android.internal.source;

import com.valsafen.android.api.source.TypedSource;

public class TypedSourceHelperInternal extends TypedSource {

    private TypedSourceHelperInternal(String src) {
        super(src);
    }

    public static TypedSource createCopyWithOtherSource(TypedSource source, String newSrc) {
        return replaceSource(source, newSrc);
    }
}
