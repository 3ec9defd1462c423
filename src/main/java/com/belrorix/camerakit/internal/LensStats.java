/*
 * Protobuf-lite message with eleven fields: a nested CameraKitEventBase, two string ids, six
 * doubles and two booleans. Static setters write the fields of a given instance directly, and
 * instance getters read them. dynamicMethod answers the runtime's requests for a new instance, a
 * builder, the field layout, the default instance and the parser. A single default instance is
 * created and registered when the class loads, and newBuilder starts from it.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class LensStats extends GeneratedMessageLite {
    /**
     * Wire field numbers; they match the order of names in BUILD_MESSAGE_INFO, from 1 for
     * cameraKitEventBase_ to 11 for lensGroupId_.
     */
    public static final int APPLY_DELAY_SEC_FIELD_NUMBER = 7;
    public static final int AVG_FPS_FIELD_NUMBER = 8;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStats DEFAULT_INSTANCE;
    public static final int IS_LENS_FIRST_WITHIN_DAY_FIELD_NUMBER = 9;
    public static final int IS_LENS_FIRST_WITHIN_MONTH_FIELD_NUMBER = 10;
    public static final int LENS_FRAME_PROCESSING_TIME_MS_AVG_FIELD_NUMBER = 3;
    public static final int LENS_FRAME_PROCESSING_TIME_MS_STD_FIELD_NUMBER = 4;
    public static final int LENS_GROUP_ID_FIELD_NUMBER = 11;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser PARSER = null;
    public static final int RECORDING_TIME_SEC_FIELD_NUMBER = 6;
    public static final int VIEW_TIME_SEC_FIELD_NUMBER = 5;
    private double applyDelaySec_;
    private double avgFps_;
    private CameraKitEventBase cameraKitEventBase_;
    private boolean isLensFirstWithinDay_;
    private boolean isLensFirstWithinMonth_;
    private double lensFrameProcessingTimeMsAvg_;
    private double lensFrameProcessingTimeMsStd_;
    /**
     * Both string fields start as empty strings rather than null.
     */
    private String lensGroupId_ = "";
    private String lensId_ = "";
    private double recordingTimeSec_;
    private double viewTimeSec_;

    static {
        // Registering the default instance lets the runtime find it by class; getDefaultInstance,
        // getDefaultInstanceRef, GET_DEFAULT_INSTANCE and newBuilder all depend on this having
        // run.
        LensStats generatedMessage = new LensStats();
        DEFAULT_INSTANCE = generatedMessage;
        GeneratedMessageLite.registerDefaultInstance(LensStats.class, generatedMessage);
    }

    /**
     * Each static setter takes the target message as an argument and writes the field without
     * copying; the double and boolean setters accept any value.
     */
    public static void setAvgFps(LensStats message, double value) {
        message.avgFps_ = value;
    }

    public static void setLensFrameProcessingTimeMsAvg(LensStats message, double value) {
        message.lensFrameProcessingTimeMsAvg_ = value;
    }

    public static void setLensFrameProcessingTimeMsStd(LensStats message, double value) {
        message.lensFrameProcessingTimeMsStd_ = value;
    }

    public static void setViewTimeSec(LensStats message, double value) {
        message.viewTimeSec_ = value;
    }

    /**
     * A null value is stored as it is, and getCameraKitEventBase then returns CameraKitEventBase's
     * default instance in its place.
     */
    public static void setCameraKitEventBase(LensStats message, CameraKitEventBase value) {
        message.cameraKitEventBase_ = value;
    }

    public static void setLensGroupId(LensStats message, String value) {
        // Rejects a null id with a NullPointerException.
        value.getClass();
        message.lensGroupId_ = value;
    }

    public static void setIsLensFirstWithinDay(LensStats message, boolean value) {
        message.isLensFirstWithinDay_ = value;
    }

    public static void setRecordingTimeSec(LensStats message, double value) {
        message.recordingTimeSec_ = value;
    }

    public static void setLensId(LensStats message, String value) {
        // Rejects a null id with a NullPointerException.
        value.getClass();
        message.lensId_ = value;
    }

    public static void setIsLensFirstWithinMonth(LensStats message, boolean value) {
        message.isLensFirstWithinMonth_ = value;
    }

    public static void setApplyDelaySec(LensStats message, double value) {
        message.applyDelaySec_ = value;
    }

    public final double getApplyDelaySec() {
        return this.applyDelaySec_;
    }

    public final double getAvgFps() {
        return this.avgFps_;
    }

    public final CameraKitEventBase getCameraKitEventBase() {
        CameraKitEventBase generatedMessage = this.cameraKitEventBase_;
        return generatedMessage == null ? CameraKitEventBase.getDefaultInstance() : generatedMessage;
    }

    public static LensStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensStats getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isLensFirstWithinDay() {
        return this.isLensFirstWithinDay_;
    }

    public final boolean isLensFirstWithinMonth() {
        return this.isLensFirstWithinMonth_;
    }

    public final double getLensFrameProcessingTimeMsAvg() {
        return this.lensFrameProcessingTimeMsAvg_;
    }

    public final double getLensFrameProcessingTimeMsStd() {
        return this.lensFrameProcessingTimeMsStd_;
    }

    public final String getLensGroupId() {
        return this.lensGroupId_;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public static LensStatsBuilder newBuilder() {
        // createBuilder on the default instance asks dynamicMethod for NEW_BUILDER, which is why
        // the result can be cast to LensStatsBuilder.
        return (LensStatsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final double getRecordingTimeSec() {
        return this.recordingTimeSec_;
    }

    public final double getViewTimeSec() {
        return this.viewTimeSec_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                LensStats generatedMessage3 = new LensStats();
                return generatedMessage3;
            case NEW_BUILDER:
                LensStatsBuilder generatedMessage = new LensStatsBuilder();
                return generatedMessage;
            case BUILD_MESSAGE_INFO:
                // Backing-field names, one for each field number from 1 to 11 in order, passed to
                // newMessageInfo along with the default instance.
                Object[] objArr = {"cameraKitEventBase_", "lensId_", "lensFrameProcessingTimeMsAvg_", "lensFrameProcessingTimeMsStd_", "viewTimeSec_", "recordingTimeSec_", "applyDelaySec_", "avgFps_", "isLensFirstWithinDay_", "isLensFirstWithinMonth_", "lensGroupId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unsynchronized read is the fast path; the second read inside the lock stops
                // two threads from each creating a parser.
                Parser parsers = PARSER;
                if (parsers == null) {
                    synchronized (LensStats.class) {
                        parsers = PARSER;
                        if (parsers == null) {
                            parsers = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parsers;
                        }
                    }
                }
                return parsers;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 for every instance; the matching SET request below is accepted and
                // ignored.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Reached only for a MethodToInvoke constant the switch does not handle.
        throw new UnsupportedOperationException();
    }
}
