/*
 * An AssetCallback adapter that lets an existing ConstantValue stand in wherever a callback result
 * is expected; the value is fixed at construction.
 */
package com.belrorix.camerakit.internal;

public final class ConstantProvider implements AssetCallback {
    public final ConstantValue value;

    public ConstantProvider(ConstantValue constantValue) {
        value = constantValue;
    }

    // AssetCallback.apply：忽略传入的参数，总是返回保存的ConstantValue对象。
    @Override
    public final Object apply(Object obj) {
        return value;
    }
}
