/*
 * Plain data holder with four string fields, each behind a getter and a setter that do no checks;
 * every field is null until set.
 */
package com.example.cchuangjiang.home.record.entity;

/**
 * Owner of a boat record.
 */
public class BoatOwnerInfo {
    private String userid;
    private String name;
    private String mobile;
    private String img;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
