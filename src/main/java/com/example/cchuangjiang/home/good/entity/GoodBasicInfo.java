/*
 * Carries a goods listing's contact and summary strings between Android components as a
 * Parcelable. All nine fields start as empty strings, so getters return non-null values unless a
 * setter stores null. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, since a Parcel stores no field names.
 */
package com.example.cchuangjiang.home.good.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodBasicInfo implements Parcelable {
    private String hzimg;    //货主图标
    private String name;     //联系人
    private String mobile;   //手机号
    private String title;    //货源标题
    private String hwUserid;
    private String hppj;
    private String ybpj;
    private String cppj;
    private String hits;     //查看数

    /**
     * Empty strings rather than nulls, so display code can use the getters without null checks
     * until a setter stores null.
     */
    public GoodBasicInfo() {
        hzimg = "";
        name = "";
        mobile = "";
        title = "";
        hwUserid = "";
        hppj = "";
        ybpj = "";
        cppj = "";
        hits = "";
    }

    public String getCppj() {
        return cppj;
    }

    public String getHits() {
        return hits;
    }

    public String getHppj() {
        return hppj;
    }

    public String getHwUserid() {
        return hwUserid;
    }

    public String getHzimg() {
        return hzimg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getYbpj() {
        return ybpj;
    }

    public void setCppj(String cppj) {
        this.cppj = cppj;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setHppj(String hppj) {
        this.hppj = hppj;
    }

    public void setHwUserid(String hwUserid) {
        this.hwUserid = hwUserid;
    }

    public void setHzimg(String hzimg) {
        this.hzimg = hzimg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYbpj(String ybpj) {
        this.ybpj = ybpj;
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; it delegates to
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<GoodBasicInfo> CREATOR = new Parcelable.Creator<GoodBasicInfo>() {
        @Override
        public GoodBasicInfo createFromParcel(Parcel in) {
            return new GoodBasicInfo(in);
        }

        @Override
        public GoodBasicInfo[] newArray(int size) {
            return new GoodBasicInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order is the format: the constructor below must read the same nine strings in
        // exactly this order. writeString accepts null, and readString returns it as null.
        parcel.writeString(hzimg);
        parcel.writeString(name);
        parcel.writeString(mobile);
        parcel.writeString(title);
        parcel.writeString(hwUserid);
        parcel.writeString(hppj);
        parcel.writeString(ybpj);
        parcel.writeString(cppj);
        parcel.writeString(hits);
    }

    /**
     * Reads in the write order above; a new field has to be added at the same position in both
     * methods.
     */
    protected GoodBasicInfo(Parcel in) {
        hzimg = in.readString();
        name = in.readString();
        mobile = in.readString();
        title = in.readString();
        hwUserid = in.readString();
        hppj = in.readString();
        ybpj = in.readString();
        cppj = in.readString();
        hits = in.readString();
    }
}
