/*
 * When invoked, computes the difference from the held from-angle to the held to-angle as an
 * Integer in 0..359, for angles in 0..359. Both holders are read at call time, so changes made
 * after construction are seen.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * RotationDelta类，用于计算两个ValueHolder的旋转差值，实现了Supplier接口。
 * 通过计算toAngle减去fromAngle，并将结果转换为0-360之间的角度；toAngle为负数时按fromAngle计算，结果为0。
 * 
 * @see #get() // 返回两个ValueHolder的旋转差值
 */
public final class RotationDelta extends Lambda implements Function0 {
    public final ValueHolder fromAngle;
    public final ValueHolder toAngle;
    
    /**
     * 构造函数，用于初始化fromAngle和toAngle变量。
     * 
     * @param fromAngle 从哪个角度开始计算旋转差值。
     * @param toAngle   到哪个角度结束计算旋转差值。
     */
    public RotationDelta(ValueHolder fromAngle, ValueHolder toAngle) {
        super(0);
        this.fromAngle = fromAngle;
        this.toAngle = toAngle;
    }
    
    @Override
    public final Object invoke() {
        int intValue = ((Number) this.fromAngle.value).intValue();
        Object rawTarget = this.toAngle.value;
        // Non-negative targets must be boxed Integers, because the value is cast rather than
        // converted; any other Number type throws ClassCastException here.
        Integer target = (Integer) (((Number) rawTarget).intValue() < 0 ? null : rawTarget);
        // Example: from 270 to 90 gives (90 - 270 + 360) % 360 = 180. From 30 to 350 gives 320.
        // Adding 360 keeps the sum non-negative before the modulo for in-range angles.
        return ((target != null ? target.intValue() : intValue) - intValue + 360) % 360;
    }
}
