/*
 * Builds an ordered list of media files from a JSON array of objects, one object per entry,
 * reading the delivery, resourceURI, type, height and width keys.
 */
package com.valsafen.android.internal.ads;

import com.valsafen.android.api.ads.MediaFile;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONArray;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.List;

class MediaFileFactory {
    public static List<MediaFile> createMediaFiles(ExceptionPrintingJSONArray mediaFileJSONArray) {
        List<MediaFile> mediaFileList = new ArrayList<>();
        // An empty array yields an empty list. Entries keep the array's order.
        for (int i = 0; i < mediaFileJSONArray.length(); i++) {
            ExceptionPrintingJSONObject mediaFile = new ExceptionPrintingJSONObject(mediaFileJSONArray.getJSONObject(i));
            // Height comes before width here, matching the constructor's parameter order.
            mediaFileList.add(new MediaFileImpl(
                    mediaFile.getString("delivery"),
                    mediaFile.getString("resourceURI"),
                    mediaFile.getString("type"),
                    mediaFile.getInt("height"),
                    mediaFile.getInt("width")
            ));
        }
        return mediaFileList;
    }
}
