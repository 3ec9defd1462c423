/*
 * A stateless Mapper that unwraps a ValueHolder to its value field. The argument must be a
 * ValueHolder or the cast throws, and a held null is returned as null.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

// Mapper接口，用于将一种类型的对象转换为另一种类型的对象。
public final class ValueExtractor implements Mapper {
    // 以单例模式创建INSTANCE实例，用于对ValueExtractor类的使用。
    public static final ValueExtractor INSTANCE = new ValueExtractor();
    
    // 实现apply方法，用于将一个ValueHolder对象转化为一个Object对象。
    @Override
    public final Object apply(Object obj) {
        ValueHolder it = (ValueHolder) obj;
        Intrinsics.checkParameterIsNotNull(it, "");
        return it.value;
    }
    // ValueExtractor类被用于在处理数据时将数据值从ValueHolder对象中提取出来。
}
