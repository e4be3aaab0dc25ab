/*
 * Formats and rounds money amounts held as doubles.
 */
package com.quararix.mk.passenger.common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyUtil {
    /**
     * 保留两位小数 不满则补位
     *
     * @param money
     * @return
     */
    public static String MoneyFomatWithTwoPoint(double money) {
        // Always two decimals: 3.5 becomes "3.50", 3 becomes "3.00". DecimalFormat rounds
        // half-even by default and uses the default locale's decimal separator.
        return new DecimalFormat("0.00").format(money);
    }

    /**
     * 保留两位小数 如果有小数就直接保留两位 如果没有 就不显示小数
     *
     * @param money
     * @return
     */
    public static String MoneyFomatWithTwoPointTwo(double money) {
        // Up to two decimals with trailing zeros dropped: 3.50 becomes "3.5", 3.0 becomes "3".
        return new DecimalFormat("0.##").format(money);
    }

    /**
     * Double 保留指定位数小数，四舍五入
     *
     * @param doubleNum
     * @return
     */
    public static Double DoubleNumUtil(Double doubleNum, int digit) {
        if (doubleNum != null) {
            // Rounds half up to digit places: 3.14159 with digit 2 gives 3.14; a negative digit
            // rounds left of the point, so 1235 with -1 gives 1240. Null is returned unchanged.
            BigDecimal b = new BigDecimal(doubleNum);
            double doubleMoney = b.setScale(digit, BigDecimal.ROUND_HALF_UP).doubleValue();
            BigDecimal big = new BigDecimal(doubleMoney);
            return big.doubleValue();
        }
        return doubleNum;
    }

    /**
     * Double 保留两位小数，四舍五入
     *
     * @param doubleNum
     * @return
     */
    public static Double DoubleNumUtil(Double doubleNum) {
        if (doubleNum != null) {
            return DoubleNumUtil(doubleNum, 2);
        } else {
            return doubleNum;
        }
    }
}
