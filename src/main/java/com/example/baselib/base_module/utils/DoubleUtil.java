package com.example.baselib.base_module.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for prices held as double.
 */
public class DoubleUtil {

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * The price as text without a trailing ".0" (10.0 gives "10", 10.5 gives "10.5").
     */
    public static String doubleTrans(double num) {
        return BigDecimal.valueOf(num).stripTrailingZeros().toPlainString();
    }
}
