/*
 * A ChainedComparison whose outcome is already fixed: every compare overload returns this
 * unchanged, so result() yields the constructor's value. For example, new
 * ConstantValue(-1).compare(5, 3).result() is -1 even though 5 is greater than 3.
 */
package com.belrorix.camerakit.internal;

public final class ConstantValue extends ChainedComparison {
	public final int value;

	public ConstantValue(int value) {
		this.value = value;
	}

	@Override
	public int result() {
		return this.value;
	}

	@Override
	public ChainedComparison compare(int leftShift, int rightShift) {
		return this;
	}

	@Override
	public ChainedComparison compare(long leftShift, long rightShift) {
		return this;
	}

	@Override
	public ChainedComparison compare(Object rightValue, Object leftValue, ElementComparator ordering) {
		return this;
	}

	@Override
	public ChainedComparison compareTrueFirst(boolean rightGreater, boolean leftGreater) {
		return this;
	}

	@Override
	public ChainedComparison compareFalseFirst(boolean rightLess, boolean leftLess) {
		return this;
	}
}
