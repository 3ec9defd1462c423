/*
 * Wraps a compiled java.util.regex.Pattern. The constructor compiles the string at once, so an
 * invalid expression throws PatternSyntaxException at construction. toString returns
 * Pattern.toString, which is the source expression. Pattern is itself Serializable, so the field
 * is serialized with the wrapper.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.regex.Pattern;

// 自定义的可序列化的正则表达式类
public final class SerializablePattern implements Serializable {
    public final Pattern pattern;

    public SerializablePattern(String str) {
        // 编译正则表达式字符串
        Pattern compile = Pattern.compile(str);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        this.pattern = compile;
    }

    @Override
    public final String toString() {
        // 将正则表达式对象转换为字符串
        String pattern = this.pattern.toString();
        Intrinsics.checkNotNullExpressionValue(pattern, "nativePattern.toString()");
        return pattern;
    }
}
