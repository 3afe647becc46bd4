/*
 * Sorts comma-separated type names into those that prefix some entry of the splite_type_all
 * string-array resource and those that prefix none, keeping the input order.
 */
package com.example.cchuangjiang.utils;

import android.content.Context;

import com.example.cchuangjiang.R;

import java.util.Arrays;
import java.util.List;

public class SplitTypeUtils {
    public static class SplitResult {
        //splite_type_all中有以其开头的条目的类型，以逗号分隔
        public String matchedTypes;
        //无法匹配的类型，以逗号分隔
        public String otherTypes;
    }

    public static SplitResult split(Context context, String typestring) {
        // typestring must not be null. A field of the result stays null when no name falls into
        // it.
        SplitResult result = new SplitResult();

        List<String> typeIn = Arrays.asList(typestring.split(","));
        String[] typAll = context.getResources().getStringArray(R.array.splite_type_all);
        List<String> splitTypeAll = Arrays.asList(typAll);

        for (String type : typeIn) {
            Boolean isContains = false;
            for (String all : splitTypeAll) {
                // A name matches if any resource entry starts with it: with entries ABC and XY,
                // input AB,Z gives matchedTypes AB and otherTypes Z. break stops at the first
                // match, so each occurrence of a name is added only once.
                Boolean beginWith  = all.startsWith(type);
                if (!beginWith) {
                    continue;
                }
                isContains = true;
                if (EmptyUtils.isEmpty(result.matchedTypes)) {
                    result.matchedTypes = type;
                } else {
                    result.matchedTypes =
                            result.matchedTypes + "," + type;
                }
                break;
            }
            if (!isContains) {
                if (EmptyUtils.isEmpty(result.otherTypes)) {
                    result.otherTypes = type;
                } else {
                    result.otherTypes =
                            result.otherTypes + "," + type;
                }
            }
        }

        return result;
    }
}
