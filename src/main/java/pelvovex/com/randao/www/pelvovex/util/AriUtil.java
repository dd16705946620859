/*
 * Formats one number as a percentage of another with at most two decimals, using BigDecimal so
 * rounding is done in decimal.
 */
package pelvovex.com.randao.www.pelvovex.util;

import java.math.BigDecimal;

/**
 * usage: 算术
 */
public class AriUtil {

    /**
     * a 占 b 的百分比，最多两位小数，如 division(3, 4) = "75%"，division(1, 3) = "33.33%"；b 为 0 时 "0%"
     */
    public static String division(double a, double b) {
        if (b == 0) {
            return "0%";
        }
        // For 2/3, 200/3 = 66.666… rounds half up to 66.67. stripTrailingZeros turns 75.00 into
        // 75, and toPlainString keeps 100 from printing as 1E+2.
        BigDecimal percent = BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(100))
                .divide(BigDecimal.valueOf(b), 2, BigDecimal.ROUND_HALF_UP);
        return percent.stripTrailingZeros().toPlainString() + "%";
    }
}
