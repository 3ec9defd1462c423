/*
 * Protobuf-lite message class that the runtime drives through dynamicMethod. Each MethodToInvoke
 * is answered with a new instance, a new builder, the message info, the shared default instance or
 * a parser built on first use, and any other operation throws. The static block registers the
 * default instance at class load so the runtime can find it by class.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

/**
 * The fields shared by the kit's analytics event messages (each event's cameraKitEventBase_,
 * field 1). Its fields are set by AnalyticsEventReporter, which is not built yet.
 */
public final class CameraKitEventBase extends GeneratedMessageLite {
    private static final CameraKitEventBase DEFAULT_INSTANCE = new CameraKitEventBase();
    /**
     * Volatile, so the double-checked creation below publishes a fully built parser to every
     * thread.
     */
    private static volatile Parser PARSER = null;

    @Override
    protected final Object dynamicMethod(MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitEventBase();
            case NEW_BUILDER:
                return new CameraKitEventBaseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CameraKitEventBase.class) {
                        // Read again under the lock, since another thread may have built the
                        // parser after the first check.
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Byte 1 reports every instance as initialized, so there is nothing to memoize and
                // the setter case below returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CameraKitEventBase.class, DEFAULT_INSTANCE);
    }

    public static CameraKitEventBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
