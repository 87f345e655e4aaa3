/*
 * Null-tolerant BigDecimal add, subtract and multiply. Every operand passes through value(), which
 * maps null to zero, so no call fails on a null operand. Results keep BigDecimal's exact scale,
 * with no rounding here.
 */
package com.example.baselib.utils.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic on BigDecimal; a null operand counts as zero.
 */
public class NumberArithmeticUtils {

    /**
     * With no bn it returns b1, or zero if b1 is null. For example, safeAdd(1.5, null, 2) gives
     * 3.5.
     */
    public static BigDecimal safeAdd(BigDecimal b1, BigDecimal... bn) {
        BigDecimal result = value(b1);
        for (BigDecimal b : bn) {
            result = result.add(value(b));
        }
        return result;
    }

    /**
     * b1 minus every bn; with isZero a negative result becomes zero.
     */
    public static BigDecimal safeSubtract(boolean isZero, BigDecimal b1, BigDecimal... bn) {
        BigDecimal result = value(b1);
        for (BigDecimal b : bn) {
            result = result.subtract(value(b));
        }
        // Clamping happens once, after all subtractions: 5 - 3 - 4 gives -2, which is returned as
        // 0 when isZero is true.
        return isZero && result.signum() < 0 ? BigDecimal.ZERO : result;
    }

    public static BigDecimal safeMultiply(BigDecimal b1, BigDecimal b2) {
        return value(b1).multiply(value(b2));
    }

    public static BigDecimal safeMultiply(BigDecimal b1, Number b2) {
        // Goes through toString, so a Double 0.1 becomes exactly 0.1 rather than the binary
        // expansion that new BigDecimal(double) would give.
        return safeMultiply(b1, b2 == null ? null : new BigDecimal(b2.toString()));
    }

    private static BigDecimal value(BigDecimal b) {
        return b == null ? BigDecimal.ZERO : b;
    }
}
