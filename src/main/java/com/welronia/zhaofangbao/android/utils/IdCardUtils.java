package com.welronia.zhaofangbao.android.utils;

/**
 * 身份证号校验：18位（最后一位按 GB 11643 校验，可为X）或15位数字。
 */
public class IdCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static boolean isValid(String idCard) {
        if (idCard == null) return false;
        // Trimmed and upper-cased so a lowercase x check character passes.
        String id = idCard.trim().toUpperCase();
        // 15-digit numbers pass on format alone; they have no check digit.
        if (id.matches("\\d{15}")) {
            return true;
        }
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: a weighted sum of 200 gives 200 % 11 = 2, so the 18th character must be X.
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }

    public static boolean isInvalidIdCard(String idCard) {
        return !isValid(idCard);
    }
}
