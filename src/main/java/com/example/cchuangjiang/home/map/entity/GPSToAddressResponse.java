/*
 * fastjson fills this data holder from the coordinate-to-address reply. It holds status and
 * message, plus a result with a formatted address, the coordinates, and an address breakdown from
 * nation down to nearby POI and road. JSON keys are matched to the public field names, so renaming
 * a field such as formatted_address stops it from being filled.
 */
package com.example.cchuangjiang.home.map.entity;

/**
 * 坐标转地址返回的数据模型
 */
public class GPSToAddressResponse {

    public ResultDTO result;
    public String status;
    public String msg;

    public static class ResultDTO {

        public String formatted_address;
        public LocationDTO location;
        public AddressComponentDTO addressComponent;

        public static class LocationDTO {

            public double lon;
            public double lat;
        }

        /**
         * TianDiTuLocation.getCity reads city from here and falls back to province when city is
         * empty.
         */
        public static class AddressComponentDTO {

            public String address;
            public String address_position;
            public int address_distance;
            public String poi;
            public String poi_position;
            public int poi_distance;
            public String road;
            public int road_distance;
            public String city;
            public String city_code;
            public String county;
            public String county_code;
            public String town;
            public String town_code;
            public String province;
            public String province_code;
            public String nation;
        }
    }
}
