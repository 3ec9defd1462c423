/*
 * Creates a fresh list on each call, lets the static native method fill it in place, and returns
 * it, empty if nothing is added.
 */
package com.lorratec.jni;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class NativeMedia {
    @NonNull
    public ArrayList<String> getSupportedAudioCodecs() {
        ArrayList<String> codecList = new ArrayList<>();
        nativegetAudioCodecs(codecList);
        return codecList;
    }
    private static native void nativegetAudioCodecs(@NonNull ArrayList<String> codecList);
}
