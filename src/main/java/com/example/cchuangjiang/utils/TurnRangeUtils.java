/*
 * Maps the first integer found in a string to a text range label.
 */
package com.example.cchuangjiang.utils;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TurnRangeUtils {

    //根据字符串中的第一个数字，得到其所在的区间
    public static String getTurnRange(Context context, String turn) {
        if (EmptyUtils.isEmpty(turn)) {
            return "";
        }

        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(turn);

        if (m.find()) {
            String number = m.group();
            Integer turnNum = Integer.parseInt(number);
            if (turnNum < 600) {
                return "600以下";
            }
            if (turnNum > 15000) {
                return "15000以上";
            }
            // Between 600 and 15000 the range runs from 200 below to 1000 above, so 3000 gives
            // 2800-4000. A digit run too long for an int makes parseInt throw.
            Integer min = turnNum - 200;
            Integer max = turnNum + 1000;
            return min + "-" + max;
        }
        //匹配失败，返回空
        return "";
    }
}
