/*
 * Undecided state of a chained comparison: each compare method reduces its two arguments to a sign
 * and returns LESS, GREATER or UNDECIDED, and result() reports 0 because nothing has decided the
 * order yet.
 */
package com.belrorix.camerakit.internal;

public final class ComparisonResults extends ChainedComparison {
    @Override
    public int result() {
        return 0;
    }

    /**
     * Only the sign matters: -7 gives LESS, 3 gives GREATER and 0 gives UNDECIDED.
     */
    public static ChainedComparison compareToSign(int result) {
        if (result < 0) {
            return LESS;
        }
        if (result > 0) {
            return GREATER;
        }
        return UNDECIDED;
    }

    @Override
    public ChainedComparison compareInts(int lhs, int rhs) {
        // A ternary is used instead of subtraction, which could overflow, e.g. Integer.MIN_VALUE
        // minus 1.
        return compareToSign(lhs < rhs ? -1 : (lhs == rhs ? 0 : 1));
    }

    @Override
    public ChainedComparison compareLongs(long lhs, long rhs) {
        return compareToSign(lhs < rhs ? -1 : (lhs == rhs ? 0 : 1));
    }

    @Override
    public ChainedComparison compareWith(Object arg0, Object arg1, ValueOrdering method) {
        return compareToSign(method.compare(arg0, arg1));
    }

    @Override
    public ChainedComparison compareFalseFirst(boolean arg0, boolean arg1) {
        return compareToSign(BooleanComparison.compare(arg0, arg1));
    }

    @Override
    public ChainedComparison compareTrueFirst(boolean arg0, boolean arg1) {
        // The arguments are swapped so that true orders before false.
        return compareToSign(BooleanComparison.compare(arg1, arg0));
    }
}
