package com.belrorix.camerakit.internal;

public final class MetricsMessage extends GeneratedMessageBase {
    private static final MetricsMessage DEFAULT_INSTANCE = new MetricsMessage();
    public static final int METRICS_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;
    private MetricsList metrics_;

    @Override
    public final Object dynamicMethod(MessageOperation operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new MetricsMessage();
            case NEW_BUILDER:
                return new MetricsMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return new MessageInfoSchema(DEFAULT_INSTANCE, "", new Object[]{"metrics_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MetricsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(MetricsMessage.class, DEFAULT_INSTANCE);
    }

    public static void setMetrics(MetricsMessage metricsMessage, MetricsList metricsList) {
        metricsMessage.getClass();
        metricsMessage.metrics_ = metricsList;
    }

    public static MetricsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MetricsMessageBuilder newBuilder() {
        return (MetricsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MetricsMessage emptyInstance() {
        return DEFAULT_INSTANCE;
    }
}
