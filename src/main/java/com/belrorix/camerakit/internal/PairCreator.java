/*
 * Holds no state, so one INSTANCE can serve any number of RxJava combining operators at once. Null
 * arguments are placed into the Pair without any check.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Pair;

// 创建一个Pair对象，该对象包含两个Object类型的变量。
// BiMapper接口定义了一个方法，该方法接受两个输入参数，并返回一个结果。
public final class PairCreator implements BiFunction {
    // 单例模式，用于创建PairCreator的实例。
    public static final PairCreator INSTANCE = new PairCreator();
    // 实现BiMapper接口中的方法，接受两个输入参数，并返回一个结果。
    // 该方法把两个参数按顺序作为Pair对象的值返回。
    @Override
    public final Object apply(Object argIn1, Object argIn2) {
        return new Pair(argIn1, argIn2);
    }
    // PairCreator类被用于将两个参数打包为一个Pair对象，该对象包含两个参数的值。
}
