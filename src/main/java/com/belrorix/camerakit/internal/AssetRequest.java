package com.belrorix.camerakit.internal;

public final class AssetRequest extends GeneratedMessageBase {
    public static final int ASSET_CHECKSUM_FIELD_NUMBER = 5;
    public static final int ASSET_URL_FIELD_NUMBER = 4;
    private static final AssetRequest DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    public static final int REQUEST_TIMING_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    private String assetChecksum_;
    private String assetUrl_;
    private String id_;
    private int requestTiming_;
    private int type_;

    @Override
    public final Object dynamicMethod(MessageOperation operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new AssetRequest();
            case NEW_BUILDER:
                return new AssetRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return new MessageInfoSchema(DEFAULT_INSTANCE, "", new Object[]{"type_", "", "requestTiming_", "assetUrl_", "assetChecksum_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AssetRequest.class) {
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

    public final String getAssetChecksum() {
        return this.assetChecksum_;
    }

    public final String getAssetUrl() {
        return this.assetUrl_;
    }

    public final String getId() {
        return this.id_;
    }

    public final RequestTiming getRequestTiming() {
        RequestTiming requestTiming = null;
        switch (this.requestTiming_) {
            case 0:
                requestTiming = RequestTiming.PRELOAD_UNSET;
                break;
            case 1:
                requestTiming = RequestTiming.ON_DEMAND;
                break;
            case 2:
                requestTiming = RequestTiming.REQUIRED;
                break;
        }
        return requestTiming == null ? RequestTiming.UNRECOGNIZED : requestTiming;
    }

    public final AssetType getType() {
        AssetType assetType = null;
        switch (this.type_) {
            case 0:
                assetType = AssetType.DEVICE_DEPENDENT_ASSET_UNSET;
                break;
            case 1:
                assetType = AssetType.ASSET;
                break;
        }
        return assetType == null ? AssetType.UNRECOGNIZED : assetType;
    }

    static {
        AssetRequest assetRequest = new AssetRequest();
        DEFAULT_INSTANCE = assetRequest;
        GeneratedMessageBase.registerDefaultInstance(AssetRequest.class, assetRequest);
    }

    public AssetRequest() {
        this.id_ = "";
        this.assetUrl_ = "";
        this.assetChecksum_ = "";
    }

    public static AssetRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
