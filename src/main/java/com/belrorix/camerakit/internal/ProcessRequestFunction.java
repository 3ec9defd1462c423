package com.belrorix.camerakit.internal;

public final class ProcessRequestFunction extends LambdaBase implements TwoArgFunction {
    public static final ProcessRequestFunction INSTANCE = new ProcessRequestFunction();

    public ProcessRequestFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StubBase stub = (SessionRequest) obj;
        byte[] bArr = (byte[]) obj2;
        Preconditions2.checkNotNullParameter(stub, "$this$processRequest");
        Preconditions2.checkNotNullParameter(bArr, "proto");
        ReadGeoDataRequest request = ReadGeoDataRequest.parseFrom(bArr);
        RpcChannel channel = stub.channel;
        RpcMethod method = GeoStorageMethods.readGeoDataMethod;
        // Lazily builds the shared method descriptor
        if (method == null) {
            synchronized (GeoStorageMethods.class) {
                method = GeoStorageMethods.readGeoDataMethod;
                if (method == null) {
                    RpcMethodBuilder builder = RpcMethod.newBuilder();
                    builder.type = RpcMethodType.UNARY;
                    builder.fullMethodName = RpcMethod.generateFullMethodName("games.services.GeoStorage", "ReadGeoData");
                    builder.sampledToLocalTracing = true;
                    ReadGeoDataRequest defaultRequest = ReadGeoDataRequest.getDefaultInstance();
                    MarshallerRegistry registry = ProtoMarshallers.registry;
                    builder.requestMarshaller = new ProtoMarshaller(defaultRequest);
                    ReadGeoDataResponse defaultResponse = ReadGeoDataResponse.getDefaultInstance();
                    builder.responseMarshaller = new ProtoMarshaller(defaultResponse);
                    method = builder.build();
                    GeoStorageMethods.readGeoDataMethod = method;
                }
            }
        }
        // Blocks the calling thread until the response arrives.
        ReadGeoDataResponse response = (ReadGeoDataResponse) RpcCalls.blockingUnaryCall(channel, method, stub.callOptions, request);
        Preconditions2.checkNotNullExpressionValue(response, "readGeoData(ReadGeoDataRequest.parseFrom(proto))");
        return response;
    }
}
