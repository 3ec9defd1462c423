package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class AssetRequest extends GeneratedMessageLite {
    public static final int ASSET_CHECKSUM_FIELD_NUMBER = 5;
    public static final int ASSET_URL_FIELD_NUMBER = 4;
    private static final AssetRequest DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int REQUEST_TIMING_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    private String assetChecksum_;
    private String assetUrl_;
    private String id_;
    private int requestTiming_;
    private int type_;

    @Override
    protected final Object dynamicMethod(MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new AssetRequest();
            case NEW_BUILDER:
                return new AssetRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\f\u0004\u0208\u0005\u0208", new Object[]{"type_", "id_", "requestTiming_", "assetUrl_", "assetChecksum_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AssetRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(AssetRequest.class, assetRequest);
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
