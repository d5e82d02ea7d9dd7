package com.evmetro.znj.util;

import java.util.Arrays;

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

    /**
     * An identity card number with all but its first and last four characters hidden. Numbers
     * shorter than nine characters are returned as they are.
     */
    public static String getIdCard(String idCard) {
        if (idCard == null || idCard.length() < 9) {
            return idCard;
        }
        char[] hidden = idCard.toCharArray();
        Arrays.fill(hidden, 4, hidden.length - 4, '*');
        return new String(hidden);
    }
}
