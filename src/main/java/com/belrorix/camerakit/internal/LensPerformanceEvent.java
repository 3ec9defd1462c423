/*
 * Protobuf-lite message carrying one lens performance sample: a shared event base, the lens id, a
 * recording flag and eighteen double-valued timing, frame and rate measurements. Values are
 * written through static setters that take the target instance and read through instance getters.
 * The protobuf runtime reaches the class through dynamicMethod for new instances, builders, the
 * field layout, the default instance and the parser. The default instance is registered when the
 * class loads, so the runtime can find it from the class alone.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class LensPerformanceEvent extends GeneratedMessageLite {

    /**
     * Field numbers do not follow declaration order: cameraKitEventBase is 1, lensId 2,
     * withRecordingOccuring 3 and lensFrameTimeMs 4, and the highest,
     * lensLoadTimeAndTwentyFramesMs, is 21. These numbers identify fields in the serialized form,
     * so changing one stops data written under the old number from being read into that field.
     */
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Stays null until set; getCameraKitEventBase substitutes the base type's default instance, so
     * callers of the getter never see null.
     */
    private CameraKitEventBase cameraKitEventBase_;
    /**
     * Shared instance with every field at its default. Both default-instance accessors return it,
     * and it serves as the prototype for builders and for the parser.
     */
    private static final LensPerformanceEvent DEFAULT_INSTANCE = new LensPerformanceEvent();
    private double lensBadFrames_;
    public static final int LENS_BAD_FRAMES_FIELD_NUMBER = 9;
    private double lensEngineTimeMs_;
    public static final int LENS_ENGINE_TIME_MS_FIELD_NUMBER = 7;
    private double lensFirstFrameMs_;
    public static final int LENS_FIRST_FRAME_MS_FIELD_NUMBER = 10;
    private double lensFpsWarm_;
    public static final int LENS_FPS_WARM_FIELD_NUMBER = 19;
    private double lensFps_;
    public static final int LENS_FPS_FIELD_NUMBER = 18;
    private double lensFrameTimeMs_;
    public static final int LENS_FRAME_TIME_MS_FIELD_NUMBER = 4;
    private double lensFrameTimeWarmMs_;
    public static final int LENS_FRAME_TIME_WARM_MS_FIELD_NUMBER = 5;
    private double lensGpuTimeMs_;
    public static final int LENS_GPU_TIME_MS_FIELD_NUMBER = 16;
    private double lensGpuTimeWarmMs_;
    public static final int LENS_GPU_TIME_WARM_MS_FIELD_NUMBER = 17;
    /**
     * Starts as an empty string rather than null, and setLensId rejects null, so getLensId never
     * returns null.
     */
    private String lensId_ = "";
    public static final int LENS_ID_FIELD_NUMBER = 2;
    private double lensLoadTimeAndFiveFramesMs_;
    public static final int LENS_LOAD_TIME_AND_FIVE_FRAMES_MS_FIELD_NUMBER = 20;
    private double lensLoadTimeAndTwentyFramesMs_;
    public static final int LENS_LOAD_TIME_AND_TWENTY_FRAMES_MS_FIELD_NUMBER = 21;
    private double lensLoadTimeMs_;
    public static final int LENS_LOAD_TIME_MS_FIELD_NUMBER = 12;
    private double lensScriptTimeMs_;
    public static final int LENS_SCRIPT_TIME_MS_FIELD_NUMBER = 8;
    private double lensStartFrameRatio_;
    public static final int LENS_START_FRAME_RATIO_FIELD_NUMBER = 11;
    private double lensStdFrameTimeMs_;
    public static final int LENS_STD_FRAME_TIME_MS_FIELD_NUMBER = 14;
    private double lensStdFrameTimeWarmMs_;
    public static final int LENS_STD_FRAME_TIME_WARM_MS_FIELD_NUMBER = 15;
    private double lensTrackingTimeMs_;
    public static final int LENS_TRACKING_TIME_MS_FIELD_NUMBER = 6;
    private double lensUnloadTimeMs_;
    public static final int LENS_UNLOAD_TIME_MS_FIELD_NUMBER = 13;
    /**
     * Created lazily in dynamicMethod. It is volatile so that the unsynchronized read outside the
     * lock sees a fully built parser.
     */
    private static volatile Parser PARSER;
    private boolean withRecordingOccuring_;
    public static final int WITH_RECORDING_OCCURING_FIELD_NUMBER = 3;

    static {
        // Lets the runtime look up the default instance from the class. It runs after
        // DEFAULT_INSTANCE is built because static initializers execute in textual order.
        GeneratedMessageLite.registerDefaultInstance(LensPerformanceEvent.class, DEFAULT_INSTANCE);
    }

    public static void setLensId(LensPerformanceEvent event, String lensId) {
        // getClass() serves only as a null check: a null event or a null lensId throws
        // NullPointerException before anything is written.
        event.getClass();
        lensId.getClass();
        // Writes the field in place on the given instance with no copy, so the change is visible
        // to everyone holding that instance.
        event.lensId_ = lensId;
    }

    public static void setWithRecordingOccuring(LensPerformanceEvent event, boolean withRecordingOccuring) {
        event.withRecordingOccuring_ = withRecordingOccuring;
    }

    public static void setLensTrackingTimeMs(LensPerformanceEvent event, double lensTrackingTimeMs) {
        // Like the other double setters, this makes no range check; negative values, NaN or
        // infinities are stored as given.
        event.lensTrackingTimeMs_ = lensTrackingTimeMs;
    }

    public static void setLensEngineTimeMs(LensPerformanceEvent event, double lensEngineTimeMs) {
        event.lensEngineTimeMs_ = lensEngineTimeMs;
    }

    public static void setLensScriptTimeMs(LensPerformanceEvent event, double lensScriptTimeMs) {
        event.lensScriptTimeMs_ = lensScriptTimeMs;
    }

    public static void setLensBadFrames(LensPerformanceEvent event, double lensBadFrames) {
        event.lensBadFrames_ = lensBadFrames;
    }

    public static void setLensFirstFrameMs(LensPerformanceEvent event, double lensFirstFrameMs) {
        event.lensFirstFrameMs_ = lensFirstFrameMs;
    }

    public static void setLensStartFrameRatio(LensPerformanceEvent event, double lensStartFrameRatio) {
        event.lensStartFrameRatio_ = lensStartFrameRatio;
    }

    public static void setLensLoadTimeMs(LensPerformanceEvent event, double lensLoadTimeMs) {
        event.lensLoadTimeMs_ = lensLoadTimeMs;
    }

    /**
     * Returns the same object as defaultInstance(); both expose the shared DEFAULT_INSTANCE.
     */
    public static LensPerformanceEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLensUnloadTimeMs(LensPerformanceEvent event, double lensUnloadTimeMs) {
        event.lensUnloadTimeMs_ = lensUnloadTimeMs;
    }

    public static void setLensStdFrameTimeMs(LensPerformanceEvent event, double lensStdFrameTimeMs) {
        event.lensStdFrameTimeMs_ = lensStdFrameTimeMs;
    }

    public static LensPerformanceEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLensStdFrameTimeWarmMs(LensPerformanceEvent event, double lensStdFrameTimeWarmMs) {
        event.lensStdFrameTimeWarmMs_ = lensStdFrameTimeWarmMs;
    }

    public static void setLensGpuTimeMs(LensPerformanceEvent event, double lensGpuTimeMs) {
        event.lensGpuTimeMs_ = lensGpuTimeMs;
    }

    public static void setLensGpuTimeWarmMs(LensPerformanceEvent event, double lensGpuTimeWarmMs) {
        event.lensGpuTimeWarmMs_ = lensGpuTimeWarmMs;
    }

    public static void setLensFps(LensPerformanceEvent event, double lensFps) {
        event.lensFps_ = lensFps;
    }

    public static void setLensFpsWarm(LensPerformanceEvent event, double lensFpsWarm) {
        event.lensFpsWarm_ = lensFpsWarm;
    }

    public static void setLensLoadTimeAndFiveFramesMs(LensPerformanceEvent event, double lensLoadTimeAndFiveFramesMs) {
        event.lensLoadTimeAndFiveFramesMs_ = lensLoadTimeAndFiveFramesMs;
    }

    public static void setLensLoadTimeAndTwentyFramesMs(LensPerformanceEvent event, double lensLoadTimeAndTwentyFramesMs) {
        event.lensLoadTimeAndTwentyFramesMs_ = lensLoadTimeAndTwentyFramesMs;
    }

    public static void setLensFrameTimeMs(LensPerformanceEvent event, double lensFrameTimeMs) {
        event.lensFrameTimeMs_ = lensFrameTimeMs;
    }

    public static LensPerformanceEventBuilder newBuilder() {
        // The cast holds because createBuilder goes through dynamicMethod's NEW_BUILDER case,
        // which returns a LensPerformanceEventBuilder.
        return (LensPerformanceEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLensFrameTimeWarmMs(LensPerformanceEvent event, double lensFrameTimeWarmMs) {
        event.lensFrameTimeWarmMs_ = lensFrameTimeWarmMs;
    }

    public static void setCameraKitEventBase(LensPerformanceEvent event, CameraKitEventBase cameraKitEventBase) {
        // Only the event is null-checked. A null base is accepted and stored, after which the
        // getter falls back to the default base.
        event.getClass();
        event.cameraKitEventBase_ = cameraKitEventBase;
    }

    public final CameraKitEventBase getCameraKitEventBase() {
        CameraKitEventBase cameraKitEventBase;
        cameraKitEventBase = this.cameraKitEventBase_;
        return cameraKitEventBase == null ? CameraKitEventBase.getDefaultInstance() : cameraKitEventBase;
    }

    public final double getLensBadFrames() {
        return this.lensBadFrames_;
    }

    public final double getLensEngineTimeMs() {
        return this.lensEngineTimeMs_;
    }

    public final double getLensFirstFrameMs() {
        return this.lensFirstFrameMs_;
    }

    public final double getLensFps() {
        return this.lensFps_;
    }

    public final double getLensFpsWarm() {
        return this.lensFpsWarm_;
    }

    public final double getLensFrameTimeMs() {
        return this.lensFrameTimeMs_;
    }

    public final double getLensFrameTimeWarmMs() {
        return this.lensFrameTimeWarmMs_;
    }

    public final double getLensGpuTimeMs() {
        return this.lensGpuTimeMs_;
    }

    public final double getLensGpuTimeWarmMs() {
        return this.lensGpuTimeWarmMs_;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final double getLensLoadTimeAndFiveFramesMs() {
        return this.lensLoadTimeAndFiveFramesMs_;
    }

    public final double getLensLoadTimeAndTwentyFramesMs() {
        return this.lensLoadTimeAndTwentyFramesMs_;
    }

    public final double getLensLoadTimeMs() {
        return this.lensLoadTimeMs_;
    }

    public final double getLensScriptTimeMs() {
        return this.lensScriptTimeMs_;
    }

    public final double getLensStartFrameRatio() {
        return this.lensStartFrameRatio_;
    }

    public final double getLensStdFrameTimeMs() {
        return this.lensStdFrameTimeMs_;
    }

    public final double getLensStdFrameTimeWarmMs() {
        return this.lensStdFrameTimeWarmMs_;
    }

    public final double getLensTrackingTimeMs() {
        return this.lensTrackingTimeMs_;
    }

    public final double getLensUnloadTimeMs() {
        return this.lensUnloadTimeMs_;
    }

    public final boolean getWithRecordingOccuring() {
        return this.withRecordingOccuring_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // i stays 0 and serves only as the first array index.
        int i = 0;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A fresh message with all fields at their defaults, separate from the shared
                // default instance.
                return new LensPerformanceEvent();
            case NEW_BUILDER:
                return new LensPerformanceEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Twenty-one names, one per field. newMessageInfo matches them positionally to the
                // layout description passed with them, so the order here must stay in step with
                // it.
                String[] strArr = new String[21];
                strArr[i] = "cameraKitEventBase_";
                strArr[1] = "lensId_";
                strArr[2] = "withRecordingOccuring_";
                strArr[3] = "lensFrameTimeMs_";
                strArr[4] = "lensFrameTimeWarmMs_";
                strArr[5] = "lensTrackingTimeMs_";
                strArr[6] = "lensEngineTimeMs_";
                strArr[7] = "lensScriptTimeMs_";
                strArr[8] = "lensBadFrames_";
                strArr[9] = "lensFirstFrameMs_";
                strArr[10] = "lensStartFrameRatio_";
                strArr[11] = "lensLoadTimeMs_";
                strArr[12] = "lensUnloadTimeMs_";
                strArr[13] = "lensStdFrameTimeMs_";
                strArr[14] = "lensStdFrameTimeWarmMs_";
                strArr[15] = "lensGpuTimeMs_";
                strArr[16] = "lensGpuTimeWarmMs_";
                strArr[17] = "lensFps_";
                strArr[18] = "lensFpsWarm_";
                strArr[19] = "lensLoadTimeAndFiveFramesMs_";
                strArr[20] = "lensLoadTimeAndTwentyFramesMs_";
                return newMessageInfo(DEFAULT_INSTANCE, "", strArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read skips the lock once the parser
                // exists, and the second read inside the lock stops two threads from each creating
                // one.
                Parser generatedParser = PARSER;
                if (generatedParser == null) {
                    synchronized (LensPerformanceEvent.class) {
                        generatedParser = PARSER;
                        if (generatedParser == null) {
                            Parser generatedParser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = generatedParser2;
                            generatedParser = generatedParser2;
                        }
                    }
                }
                return generatedParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized, without inspecting any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is memoized, so the value passed in is ignored.
                return null;
            default:
                // Any other operation is not handled by this message and fails at once.
                throw new UnsupportedOperationException();

        }
    }

}
