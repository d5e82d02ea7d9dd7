package com.evmetro.znj.util;

/**
 * Text helpers.
 */
public class Tool {

    /**
     * A phone number with its middle four digits hidden: 13812345678 gives 138****5678. Numbers
     * shorter than eleven digits are returned as they are.
     */
    public static String getPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
