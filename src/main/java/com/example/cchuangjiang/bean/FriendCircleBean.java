package com.example.cchuangjiang.bean;

/**
 * Friend / user-search / chat-session row (fid or uid = chat id, userID = profile id, sortLetters = pinyin index).
 */
public class FriendCircleBean {
    private int id;
    private String fid;
    private String uid;
    private String userID;
    private String xm;
    private String name;
    private String mobile;
    private String lx;
    private String userimg;
    private String whoadded;
    private String lastmsg;
    private int uncount;
    private int isfriend;
    private String sortLetters;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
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

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getWhoadded() {
        return whoadded;
    }

    public void setWhoadded(String whoadded) {
        this.whoadded = whoadded;
    }

    public String getLastmsg() {
        return lastmsg;
    }

    public void setLastmsg(String lastmsg) {
        this.lastmsg = lastmsg;
    }

    public int getUncount() {
        return uncount;
    }

    public void setUncount(int uncount) {
        this.uncount = uncount;
    }

    public int getIsfriend() {
        return isfriend;
    }

    public void setIsfriend(int isfriend) {
        this.isfriend = isfriend;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
