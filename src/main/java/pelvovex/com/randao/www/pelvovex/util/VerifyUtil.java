/*
 * Checks a mobile number's format: not null and exactly eleven digits starting with 1, since
 * matches must fit the whole string.
 */
package pelvovex.com.randao.www.pelvovex.util;

/**
 * usage: 格式校验
 */
public class VerifyUtil {

    /**
     * 11 位数字且以 1 开头的手机号
     */
    public static boolean isMobilePhone(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }
}
