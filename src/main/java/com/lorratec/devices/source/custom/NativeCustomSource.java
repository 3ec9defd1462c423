/*
 * Wraps one native custom media source behind a long handle. The package-private constructor gets
 * the handle from native code, and every method then passes it, unchanged, to a static native
 * call. Frames pushed through onAudioFrame and onVideoFrame therefore all go to that same native
 * object.
 */
package com.lorratec.devices.source.custom;

import androidx.annotation.NonNull;

public class NativeCustomSource {
    /**
     * Set once at construction and never reassigned, so every call targets the same native object.
     */
    private final long nativeCustomSource;

    NativeCustomSource() {
        nativeCustomSource = nativecreateCustomSource();
    }
    public boolean isCapturing(){
        return nativeisCapturing(nativeCustomSource);
    }
    public void onAudioFrame(@NonNull AudioFrame frame){
        nativeonAudioFrame(nativeCustomSource, frame);
    }
    public void onVideoFrame(@NonNull VideoFrame frame){
        nativeonVideoFrame(nativeCustomSource, frame);
    }
    /**
     * The returned long comes straight from native code and is not inspected here.
     */
    public long startAudioCapture() {
        return nativestartAudioCapture(nativeCustomSource);
    }
    public long startVideoCapture() {
        return nativestartVideoCapture(nativeCustomSource);
    }
    public void stopCapture(){
        nativestopCapture(nativeCustomSource);
    }

    private static native long nativestartAudioCapture(long customSource);
    private static native long nativestartVideoCapture(long customSource);
    private static native boolean nativeisCapturing(long customSource);
    private static native void nativestopCapture(long customSource);
    private static native void nativeonAudioFrame(long customSource, AudioFrame frame);
    private static native void nativeonVideoFrame(long customSource, VideoFrame frame);
    private static native long nativecreateCustomSource();
}
