/*
 * Null-safe emptiness checks for collections, maps, arrays, strings and arbitrary objects, with
 * each isNotEmpty variant negating its isEmpty twin. The String and Object checks go through
 * toString, which turns null into an empty string.
 */
package com.example.cchuangjiang.utils;

import java.util.Collection;
import java.util.Map;

public class EmptyUtils {
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Trims before testing, so "  " counts as empty here, while isEmpty(String) treats it as
     * non-empty.
     */
    public static boolean isEmptyTrim(String str) {
        return toString(str).trim().isEmpty();
    }

    public static boolean isNotEmpty(Collection collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmptyTrim(String str) {
        return !isEmptyTrim(str);
    }

    public static String toString(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmptyTrim(Object str) {
        return toString(str).trim().isEmpty();
    }

    public static boolean isNotEmpty(Map map) {
        return !isEmpty(map);
    }

    public static boolean isNotEmptyTrim(Object str) {
        return !isEmptyTrim(str);
    }

    public static boolean isEmpty(String str) {
        return toString(str).isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Counts any object whose toString() returns an empty string as empty, not only null.
     */
    public static boolean isEmpty(Object obj) {
        return toString(obj).isEmpty();
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }

    public static <T> boolean isEmpty(T[] ts) {
        return ts == null || ts.length == 0;
    }

    public static <T> boolean isNotEmpty(T[] ts) {
        return !isEmpty(ts);
    }
}
