package com.belrorix.camerakit.internal;

public abstract class LocalFileUriMapper {

    public static final String toUri(LocalFile localFile) {
        Preconditions2.checkArgNotNull(localFile, "localFile");
        String SCHEME_FILE = "file://";
        String SCHEME_ASSET_FILE = "file://android_asset";
        String SCHEME_ASSET = "asset:";
        String SCHEME_FILE_NAKED = "file:";
        if (StringHelpers.startsWith(localFile.uri, SCHEME_FILE, false)) {
            String prefix = StringHelpers.startsWith(localFile.uri, SCHEME_ASSET_FILE, false) ?
                    SCHEME_ASSET_FILE :
                    SCHEME_FILE;
            String scheme = StringHelpers.startsWith(localFile.uri, SCHEME_ASSET_FILE, false) ?
                    SCHEME_ASSET :
                    SCHEME_FILE_NAKED;
            return scheme + StringHelpers.removePrefix(StringHelpers.removePrefix(localFile.uri, prefix), "/");
        } else {
            // Any other scheme is rejected.
            throw new IllegalArgumentException("Unexpected local file URI: " + localFile.uri);
        }
    }

}
