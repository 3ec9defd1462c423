/*
 * Forms the shared base for native-backed clients. A subclass constructor passes in a native
 * handle, which is stored once, and each public method forwards that handle with its arguments to
 * an abstract native hook that the subclass implements. Results are not returned: every operation
 * except release hands a ContinuationWrapper to native code, and that wrapper is the only channel
 * for its Boolean or String outcome. connect, connectWithData and disconnect are final, so
 * subclasses cannot change how those three are dispatched.
 */
package com.lorratec.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorratec.clients.ConnectionOptions;
import com.lorratec.utils.ContinuationWrapper;

public abstract class NativeClient {
    /**
     * Protected so subclasses can pass it to their own native calls; it is final, so release does
     * not clear it.
     */
    protected final long nativeClient;

    protected NativeClient(long nativeObject){
        this.nativeClient = nativeObject;
    }
    public final void connect(@NonNull ContinuationWrapper<Boolean> monitor, @Nullable ConnectionOptions options){
        nativeconnect(nativeClient, monitor, options);
    }
    public final void connectWithData(@NonNull ContinuationWrapper<Boolean> monitor, @NonNull String streamAccountId, @NonNull String streamName, @Nullable ConnectionOptions options){
        nativeconnectWithData(nativeClient, monitor, streamAccountId, streamName, options);
    }
    public final void disconnect(@NonNull ContinuationWrapper<Boolean> monitor){
        nativedisconnect(nativeClient, monitor);
    }
    public void enableFrameTransformer(@NonNull ContinuationWrapper<Boolean> monitor, boolean enable){
        nativeenableFrameTransformer(nativeClient, monitor, enable);
    }
    public void enableStats(@NonNull ContinuationWrapper<Boolean> monitor, boolean enable){
        nativeenableStats(nativeClient, monitor, enable);
    }
    /**
     * The rid may be null; the mid string arrives through the monitor, not as a return value.
     */
    public void getMid(@NonNull ContinuationWrapper<String> monitor, @Nullable String rid){
        nativegetMid(nativeClient, monitor, rid);
    }
    public void isConnected(@NonNull ContinuationWrapper<Boolean> monitor){
        nativeisConnected(nativeClient, monitor);
    }
    /**
     * Unlike the other operations, this takes no monitor, so the caller gets no completion signal
     * on the Java side.
     */
    public void release(){
        nativerelease(nativeClient);
    }

    protected abstract void nativeconnect(long client, @NonNull ContinuationWrapper<Boolean> monitor, @Nullable ConnectionOptions options);
    protected abstract void nativeconnectWithData(long client, @NonNull ContinuationWrapper<Boolean> monitor, @NonNull String streamAccountId, @NonNull String streamName, @Nullable ConnectionOptions options);
    protected abstract void nativedisconnect(long client, @NonNull ContinuationWrapper<Boolean> monitor);
    protected abstract void nativeenableFrameTransformer(long client, @NonNull ContinuationWrapper<Boolean> monitor, boolean enable);
    protected abstract void nativeenableStats(long client, @NonNull ContinuationWrapper<Boolean> monitor, boolean enable);
    protected abstract void nativegetMid(long client, @NonNull ContinuationWrapper<String> monitor, @Nullable String rid);
    protected abstract void nativeisConnected(long client, @NonNull ContinuationWrapper<Boolean> monitor);
    protected abstract void nativerelease(long client);
}
