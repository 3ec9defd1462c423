/*
 * A stateless singleton, so INSTANCE can be closed any number of times with no effect.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;

// 一个什么都不做的Closeable实现类
public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();
    
    @Override
    public final void close() {
    }
    // 该类可用于替换真正的Closeable实例
}
