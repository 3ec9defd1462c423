package com.belrorix.camerakit.internal;

// 日志前缀函数类（LambdaBase子类、Function2接口实现类）
public final class LogPrefixedFunction extends LambdaBase implements Function2 {
    public final ViewSource firstFunction;
    public final EventStream stream;
    public final ViewSource secondFunction;

    public LogPrefixedFunction(ViewSource processedCameraStreamTransform, EventStream str, ViewSource processedCameraStreamTransform2) {
        super(2);
        this.firstFunction = processedCameraStreamTransform;
        this.stream = str;
        this.secondFunction = processedCameraStreamTransform2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        String str = (String) obj2;
        Preconditions2.checkParameterIsNotNull(str, "logPrefix");
        return this.firstFunction.load(new BooleanArg(booleanValue)).flatMap(new DelayedRetryMapper(this.stream, str, this.secondFunction, this.firstFunction, booleanValue));
    }
}
