/*
 * Checks user input: a phone number is 11 characters starting with 1, and a password is 6 to 20
 * characters long.
 */
package com.mitano.app.zhengzhou.upload;

/**
 * 验证器
 *
 */
public class Validator {

    /**
     * 手机号验证：正好11位，第一位是1
     *
     * @param s
     * @return
     */
    public static boolean isValidPhone(String s) {
        boolean flag = false;
        // The length is measured after trimming but the leading '1' is checked on the raw string,
        // so " 1" followed by ten digits fails.
        if (s.trim().length() == 11 && s.indexOf("1") == 0) {
            flag = true;
        }
        return flag;
    }


    /**
     * 密码强度验证：长度6~20位
     *
     * @param s
     * @return
     */
    public static boolean isValidPassword(String s) {
        boolean flag = false;
        // Counts every character, spaces included, with 6 and 20 both accepted.
        if (s.length() >= 6 && s.length() <= 20) {
            flag = true;
        }
        return flag;
    }
}
