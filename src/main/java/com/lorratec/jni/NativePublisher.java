/*
 * Binds a publisher client to native code. The package-private constructor creates the native
 * object from the publisher, its listener and an optional recording listener, and hands the
 * returned handle to NativeClient. Publishing operations such as adding tracks, setting
 * credentials, publishing and recording forward that handle and a ContinuationWrapper to static
 * native methods, with outcomes reported through the wrapper. The connection operations inherited
 * from NativeClient are implemented here as instance native methods of this class, so they are
 * separate JNI entry points from NativeSubscriber's.
 */
package com.lorratec.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorratec.Publisher;
import com.lorratec.clients.ConnectionOptions;
import com.lorratec.publishers.Credential;
import com.lorratec.publishers.Option;
import com.lorratec.publishers.listener.PublisherListener;
import com.lorratec.publishers.recording.RecordingListener;
import com.lorratec.utils.ContinuationWrapper;

public class NativePublisher extends NativeClient {
    /**
     * The native handle must exist before super runs, so creation happens inside the super
     * argument expression, since a Java constructor cannot run statements before calling super.
     */
    NativePublisher(@NonNull Publisher publisher, @NonNull PublisherListener listener, @Nullable RecordingListener recordingListener) {
        super(nativecreatepublisher(publisher, listener, recordingListener));
    }
    /**
     * The track is a raw long passed through unchanged; Java does not check it.
     */
    public void addAudioTrack(@NonNull ContinuationWrapper<Boolean> monitor, long track){
        nativeaddAudioTrack(nativeClient, monitor, track);
    }
    public void addVideoTrack(@NonNull ContinuationWrapper<Boolean> monitor, long track){
        nativeaddVideoTrack(nativeClient, monitor, track);
    }
    public void isPublishing(@NonNull ContinuationWrapper<Boolean> monitor){
        nativeisPublishing(nativeClient, monitor);
    }
    /**
     * A null Option is passed on as is to native code.
     */
    public void publish(@NonNull ContinuationWrapper<Boolean> monitor, @Nullable Option options){
        nativepublish(nativeClient, monitor, options);
    }
    public void record(@NonNull ContinuationWrapper<Boolean> monitor){
        nativerecord(nativeClient, monitor);
    }
    public void setCredentials(@NonNull ContinuationWrapper<Boolean> monitor, @NonNull Credential credential){
        nativesetCredentials(nativeClient, monitor, credential);
    }
    public void unpublish(@NonNull ContinuationWrapper<Boolean> monitor){
        nativeunpublish(nativeClient, monitor);
    }
    public void unrecord(@NonNull ContinuationWrapper<Boolean> monitor){
        nativeunrecord(nativeClient, monitor);
    }

    /**
     * Package-private, like most of the static natives below, so other classes in this package can
     * call them directly with a handle.
     */
    static native long nativecreatepublisher(@NonNull Publisher publisher, @NonNull PublisherListener listener, @NonNull RecordingListener recordingListener);
    static native void nativeaddAudioTrack(long client, @NonNull ContinuationWrapper<Boolean> monitor, long trackId);
    static native void nativeaddVideoTrack(long client, @NonNull ContinuationWrapper<Boolean> monitor, long trackId);
    static native void nativeisPublishing(long client, @NonNull ContinuationWrapper<Boolean> monitor);
    static native void nativepublish(long client, @NonNull ContinuationWrapper<Boolean> monitor, @Nullable Option options);
    static native void nativesetCredentials(long client, @NonNull ContinuationWrapper<Boolean> monitor, @NonNull Credential credential);
    static native void nativeunpublish(long client, @NonNull ContinuationWrapper<Boolean> monitor);
    /**
     * record and unrecord are private, reachable only through the record and unrecord wrappers
     * above.
     */
    private static native void nativerecord(long client, @NonNull ContinuationWrapper<Boolean> monitor);
    private static native void nativeunrecord(long client, @NonNull ContinuationWrapper<Boolean> monitor);

    /**
     * Non-static native implementations of NativeClient's abstract hooks; each receives this
     * instance as well as the handle argument.
     */
    @Override
    protected native void nativeconnect(long client, @NonNull ContinuationWrapper<Boolean> monitor, @Nullable ConnectionOptions options);

    @Override
    protected native void nativeconnectWithData(long client, @NonNull ContinuationWrapper<Boolean> monitor, @NonNull String streamAccountId, @NonNull String streamName, @Nullable ConnectionOptions options);

    @Override
    protected native void nativedisconnect(long client, @NonNull ContinuationWrapper<Boolean> monitor);

    @Override
    protected native void nativeenableFrameTransformer(long client, @NonNull ContinuationWrapper<Boolean> monitor, boolean enable);

    @Override
    protected native void nativeenableStats(long client, @NonNull ContinuationWrapper<Boolean> monitor, boolean enable);

    @Override
    protected native void nativegetMid(long client, @NonNull ContinuationWrapper<String> monitor, @Nullable String rid);

    @Override
    protected native void nativeisConnected(long client, @NonNull ContinuationWrapper<Boolean> monitor);

    @Override
    protected native void nativerelease(long client);
}
