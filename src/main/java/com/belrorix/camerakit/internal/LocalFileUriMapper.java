package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class LocalFileUriMapper {

    public static final String toUri(LocalFile localFile) {
        Intrinsics.checkNotNullParameter(localFile, "localFile");
        String SCHEME_FILE = "file://";
        String SCHEME_ASSET_FILE = "file:///android_asset";
        String SCHEME_ASSET = "asset:";
        String SCHEME_FILE_NAKED = "file:";
        if (StringsKt.startsWith(localFile.uri, SCHEME_FILE, false)) {
            String prefix = StringsKt.startsWith(localFile.uri, SCHEME_ASSET_FILE, false) ?
                    SCHEME_ASSET_FILE :
                    SCHEME_FILE;
            String scheme = StringsKt.startsWith(localFile.uri, SCHEME_ASSET_FILE, false) ?
                    SCHEME_ASSET :
                    SCHEME_FILE_NAKED;
            return scheme + StringsKt.removePrefix(StringsKt.removePrefix(localFile.uri, prefix), "/");
        } else {
            // Any other scheme is rejected.
            throw new IllegalArgumentException("Unexpected local file URI: " + localFile.uri);
        }
    }

}
