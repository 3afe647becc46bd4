package com.example.cchuangjiang.utils;

import android.content.Context;

import com.example.cchuangjiang.R;

import java.util.HashSet;
import java.util.Set;

/**
 * Splits a picked region list ("A,b,c") into province names and city names, using the
 * provinces of R.array.country_subdivision_name ("province:city1,city2" entries).
 */
public class AddressUtils {
    /**
     * Comma-joined; a field stays null when no name falls into it.
     */
    public static class ProvinceCity {
        public String province;
        public String city;
    }

    public static ProvinceCity split(Context context, String regions) {
        ProvinceCity result = new ProvinceCity();
        Set<String> provinces = new HashSet<>();
        for (String entry : context.getResources().getStringArray(R.array.country_subdivision_name)) {
            provinces.add(entry.split(":")[0].trim());
        }
        for (String name : regions.split(",")) {
            name = name.trim();
            if (name.isEmpty()) continue;
            if (provinces.contains(name)) {
                result.province = result.province == null ? name : result.province + "," + name;
            } else {
                result.city = result.city == null ? name : result.city + "," + name;
            }
        }
        return result;
    }
}
