/*
 * Binds a subscriber client to native code. The package-private constructor creates the native
 * object from the subscriber and its listener, and NativeClient keeps the returned handle. Each
 * subscriber operation (adding a remote track, subscribing, selecting a layer, projecting or
 * unprojecting media, setting credentials) forwards that handle, a ContinuationWrapper and its
 * arguments to a private static native method. The outcome comes back only through the wrapper.
 * Connection handling inherited from NativeClient is supplied as instance native methods of this
 * class.
 */
package com.lorratec.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorratec.Subscriber;
import com.lorratec.clients.ConnectionOptions;
import com.lorratec.subscribers.Credential;
import com.lorratec.subscribers.Option;
import com.lorratec.subscribers.ProjectionData;
import com.lorratec.subscribers.SubscriberListener;
import com.lorratec.subscribers.state.LayerData;
import com.lorratec.utils.ContinuationWrapper;

import java.util.ArrayList;

public class NativeSubscriber extends NativeClient {
    /**
     * Native creation runs inside the super argument because a constructor cannot execute
     * statements before calling super.
     */
    NativeSubscriber(@NonNull Subscriber subscriber, @NonNull SubscriberListener listener) {
        super(nativecreateSubscriber(subscriber, listener));
    }
    /**
     * The string is forwarded unchanged; Java applies no validation.
     */
    public void addRemoteTrack(@NonNull ContinuationWrapper<Boolean> monitor, @NonNull String in){
        nativeaddRemoteTrack(nativeClient, monitor, in);
    }
    public void isSubscribed(@NonNull ContinuationWrapper<Boolean> monitor){
        nativeisSubscribed(nativeClient, monitor);
    }
    /**
     * in may be null while mountPoints must not be; the list object itself is handed to native
     * code rather than copied here.
     */
    public void project(@NonNull ContinuationWrapper<Boolean> monitor, @Nullable String in, @NonNull ArrayList<ProjectionData> mountPoints){
        nativeproject(nativeClient, monitor, in, mountPoints);
    }
    /**
     * A null LayerData is passed through as is.
     */
    public void select(@NonNull ContinuationWrapper<Boolean> monitor, @Nullable LayerData in){
        nativeselect(nativeClient, monitor, in);
    }
    public void setCredentials(@NonNull ContinuationWrapper<Boolean> monitor, @NonNull Credential credential){
        nativesetCredentials(nativeClient, monitor, credential);
    }
    public void subscribe(@NonNull ContinuationWrapper<Boolean> monitor, @NonNull Option options){
        nativesubscribe(nativeClient, monitor, options);
    }
    /**
     * Takes the mids as a list of strings, unlike project, which takes ProjectionData entries.
     */
    public void unproject(@NonNull ContinuationWrapper<Boolean> monitor, @NonNull ArrayList<String> mids){
        nativeunproject(nativeClient, monitor, mids);
    }
    public void unsubscribe(@NonNull ContinuationWrapper<Boolean> monitor){
        nativeunsubscribe(nativeClient, monitor);
    }

    /**
     * All static natives here are private, so other classes in the package must go through the
     * wrappers above, unlike NativePublisher's package-private ones.
     */
    private static native long nativecreateSubscriber(@NonNull Subscriber subscriber, @NonNull SubscriberListener listener);
    private static native void nativeaddRemoteTrack(long client, @NonNull ContinuationWrapper<Boolean> monitor, @NonNull String in);
    private static native void nativeisSubscribed(long client, @NonNull ContinuationWrapper<Boolean> monitor);
    private static native void nativeproject(long client, @NonNull ContinuationWrapper<Boolean> monitor, @Nullable String in, @NonNull ArrayList<ProjectionData> mountPoints);
    private static native void nativeselect(long client, @NonNull ContinuationWrapper<Boolean> monitor, @Nullable LayerData in);
    private static native void nativesetCredentials(long client, @NonNull ContinuationWrapper<Boolean> monitor, @NonNull Credential credential);
    private static native void nativesubscribe(long client, @NonNull ContinuationWrapper<Boolean> monitor, @NonNull Option options);
    private static native void nativeunproject(long client, @NonNull ContinuationWrapper<Boolean> monitor, @NonNull ArrayList<String> mids);
    private static native void nativeunsubscribe(long client, @NonNull ContinuationWrapper<Boolean> monitor);

    /**
     * Instance native overrides of NativeClient's hooks; each also receives this object along with
     * the handle.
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
