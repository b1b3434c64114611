package vn.cyveren.live.utils;

import android.icu.text.DecimalFormat;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * <p>Description: 计算工具类
 */

public class ComputerUtils {

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @param scale    表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double dividend, double divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Going through Double.toString keeps the decimal form the double prints as, so 0.1 stays
        // 0.1 rather than its long binary expansion. div(10, 3, 2) gives 3.33; a zero divisor
        // throws ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(dividend));
        BigDecimal b2 = new BigDecimal(Double.toString(divisor));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。由scale参数指定精度，以后的数字四舍五入。
     *
     * @param multiplier 被乘数
     * @param multipli   乘数
     * @param scale      表示需要精确到小数点以后几位。
     * @return 两个参数的乘积
     */
    public static String multiply(String multiplier, String multipli, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(multiplier);
        BigDecimal b2 = new BigDecimal(multipli);
        // Rounding happens once, on the exact product: multiply("1.005", "2", 2) gives "2.01".
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @param scale    表示需要精确到小数点以后几位。
     * @return 两个参数的商取整后乘以10
     */
    public static double divInt10(int dividend, int divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Integer.toString(dividend));
        BigDecimal b2 = new BigDecimal(Integer.toString(divisor));
        // intValue drops the fraction after rounding to scale, so scale can change the result: 29
        // / 10 at scale 0 rounds to 3 and gives 30, at scale 1 it is 2.9 and gives 20.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).intValue() * 10;
    }

    public static String getintimacy(Float number){
        // The pattern has no integer digit, so values below one print without a leading zero: 0.5
        // becomes ".5", 12.34 becomes "12.3".
        DecimalFormat format = new DecimalFormat(".0");
        return format.format(number);
    }

    /**
     * 除法工具类
     *
     * @param num1   被除数
     * @param num2   除数
     * @param digits 保留小数点后几位
     */
    public static String divide(int num1, int num2, int digits) {
        BigDecimal bigNum1 = new BigDecimal(String.valueOf(num1));
        BigDecimal bigNum2 = new BigDecimal(String.valueOf(num2));
        // divide(1, 8, 2) gives "0.13". Trailing zeros are kept, so divide(1, 2, 2) is "0.50".
        BigDecimal quotient = bigNum1.divide(bigNum2, digits, RoundingMode.HALF_UP);
        return quotient.toString();
    }


    /**
     * 除法工具类  五舍六入（HALF_DOWN）
     *
     * @param num1   被除数
     * @param num2   除数
     * @param digits 保留小数点后几位
     */
    public static String divideDown(int num1, int num2, int digits) {
        BigDecimal bigNum1 = new BigDecimal(String.valueOf(num1));
        BigDecimal bigNum2 = new BigDecimal(String.valueOf(num2));
        // Only an exact half is rounded down: divideDown(1, 8, 2) gives "0.12" where divide gives
        // "0.13".
        BigDecimal quotient = bigNum1.divide(bigNum2, digits, RoundingMode.HALF_DOWN);
        return quotient.toString();
    }

    /**
     * 除法工具类
     *
     * @param num1   被除数
     * @param num2   除数
     * @param digits 保留小数点后几位
     */
    public static String divide(long num1, long num2, int digits) {
        BigDecimal bigNum1 = new BigDecimal(String.valueOf(num1));
        BigDecimal bigNum2 = new BigDecimal(String.valueOf(num2));
        BigDecimal quotient = bigNum1.divide(bigNum2, digits, RoundingMode.HALF_UP);
        return quotient.toString();
    }

    /**
     * long类型的除法
     * 按百分比
     * （作用于进度条）
     * @param num1   被除数
     * @param num2   除数
     * @param digits 保留小数点后几位
     */
    public static String divideProgress(long num1, long num2, int digits) {
        BigDecimal bigNum1 = new BigDecimal(String.valueOf(num1));
        BigDecimal bigNum2 = new BigDecimal(String.valueOf(num2));

        // Rounding comes before scaling, so digits limits the fraction, not the percentage:
        // divideProgress(1, 3, 2) is 0.33 times 100, returned as "33.00". A zero divisor throws
        // ArithmeticException.
        BigDecimal quotient = bigNum1.divide(bigNum2, digits, RoundingMode.HALF_UP);
        BigDecimal multiply = quotient.multiply(new BigDecimal(100));
        return multiply.toString();
    }
}
