package com.example.cchuangjiang.bean;

/**
 * City marker of the rank map: city, position and count (sl).
 */
public class MapGoodCityBean {
    private String city;
    private String latitude;
    private String longitude;
    private String sl;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }
}
