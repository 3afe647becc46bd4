/*
 * fastjson fills this data holder from the address-to-coordinate reply, matching its public field
 * names: the status fields plus one location with keyword, level, lon, lat and score.
 */
package com.example.cchuangjiang.home.map.entity;

public class AddressToGPSResponse {

    public LocationDTO location;
    public String status;
    public String msg;
    public String searchVersion;

    public static class LocationDTO {

        public String keyWord;
        public String level;
        public double lon;
        public double lat;
        public int score;
    }
}
