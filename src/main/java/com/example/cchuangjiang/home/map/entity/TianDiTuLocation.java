/*
 * Pairs a device Location with its reverse-geocode reply and derives a short city name from that
 * reply.
 */
package com.example.cchuangjiang.home.map.entity;

import android.location.Location;

import com.example.cchuangjiang.utils.EmptyUtils;

public class TianDiTuLocation {
    public Location location;
    public GPSToAddressResponse response;

    /**
     * Walks response, then result, then addressComponent. If any of them is null, it returns the
     * fixed string 失败. An empty city falls back to province, and a null province also gives 失败.
     * replace then removes every 市 in the name, so 武汉市 becomes 武汉.
     */
    public String getCity() {
        if (response != null) {
            GPSToAddressResponse.ResultDTO resultDTO = response.result;
            if (resultDTO != null) {
                GPSToAddressResponse.ResultDTO.AddressComponentDTO addressComponentDTO = resultDTO.addressComponent;
                if (addressComponentDTO != null) {
                    String city = addressComponentDTO.city;
                    if (EmptyUtils.isEmpty(city)) {
                        city = response.result.addressComponent.province;
                    }
                    if (city == null) {
                        return "失败";
                    }
                    city = city.replace("市", "");
                    return city;
                }
            }
        }
        return "失败";
    }
}
