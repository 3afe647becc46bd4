package com.example.cchuangjiang.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

/** Phone-number and number checks, and underlined highlighting of a part of a text. */
public class PhoneUtils {
    /** A mainland mobile number: 11 digits starting with 1[3-9]. */
    public static boolean isMobileNum(String s) {
        return s != null && s.trim().matches("1[3-9]\\d{9}");
    }

    /** A full (unmasked) phone number: digits, optionally with +, - or spaces; masked ones contain '*'. */
    public static boolean isValidPhoneNum(String s) {
        return s != null && s.trim().matches("\\+?\\d[\\d\\- ]{5,}\\d");
    }

    /** A plain decimal number such as "120.5" or "-3". */
    public static boolean isNumeric(String s) {
        return s != null && s.trim().matches("-?\\d+(\\.\\d+)?");
    }

    public static SpannableString getUnderLineSpannableString(String text, String part, int color) {
        SpannableString ss = new SpannableString(text == null ? "" : text);
        int i = part == null || part.isEmpty() ? -1 : ss.toString().indexOf(part);
        if (i >= 0) {
            int end = i + part.length();
            ss.setSpan(new UnderlineSpan(), i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(color), i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
