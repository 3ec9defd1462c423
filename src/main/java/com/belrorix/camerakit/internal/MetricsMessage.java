/*
 * Protobuf-lite message with a single field, metrics (number 1), that holds a MetricsList.
 * dynamicMethod answers the runtime's operation requests: new instances, builders, message info,
 * the shared default instance and a lazily built parser. The default instance is created at class
 * load and registered with GeneratedMessageLite in the static block. defaultInstance and
 * emptyInstance both return it, and newBuilder starts from it.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class MetricsMessage extends GeneratedMessageLite {
    private static final MetricsMessage DEFAULT_INSTANCE = new MetricsMessage();
    public static final int METRICS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    private MetricsList metrics_;

    @Override
    protected final Object dynamicMethod(MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new MetricsMessage();
            case NEW_BUILDER:
                return new MetricsMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"metrics_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // rechecked under the class lock, so only one parser is created and later calls
                // skip the lock.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MetricsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1) without checking fields; the
                // matching set operation does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MetricsMessage.class, DEFAULT_INSTANCE);
    }

    public static void setMetrics(MetricsMessage metricsMessage, MetricsList metricsList) {
        // getClass() acts as a null check: a null message throws NullPointerException before the
        // field is written. metricsList itself is not checked, so null can be stored.
        metricsMessage.getClass();
        metricsMessage.metrics_ = metricsList;
    }

    public static MetricsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MetricsMessageBuilder newBuilder() {
        // createBuilder on the default instance goes through NEW_BUILDER, which is why the cast to
        // MetricsMessageBuilder holds.
        return (MetricsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MetricsMessage emptyInstance() {
        return DEFAULT_INSTANCE;
    }
}
