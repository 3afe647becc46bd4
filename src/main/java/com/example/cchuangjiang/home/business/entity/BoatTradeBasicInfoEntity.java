/*
 * Holds six string fields of one user record and moves them between Android components as a
 * Parcelable. Every field starts as an empty string. writeToParcel and the Parcel constructor copy
 * the fields in one fixed order, and CREATOR rebuilds instances from that stream.
 */
package com.example.cchuangjiang.home.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BoatTradeBasicInfoEntity implements Parcelable {
    /**
     * Each field defaults to "", so a fresh instance returns "" from every getter. A setter given
     * null, or a parcel read of a written null, can still leave a field null.
     */
    private String username="";
    private String mobile ="";
    private String userImg = "";
    private String hppj = "";
    private String cppj = "";
    private String ybpj = "";

    public String getCppj() {
        return cppj;
    }

    public String getHppj() {
        return hppj;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUsername() {
        return username;
    }


    public String getYbpj() {
        return ybpj;
    }

    public void setCppj(String cppj) {
        this.cppj = cppj;
    }

    public void setHppj(String hppj) {
        this.hppj = hppj;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setYbpj(String ybpj) {
        this.ybpj = ybpj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly. Parcel
        // stores bare values without names, so swapping two lines here silently swaps those two
        // values on the other side.
        dest.writeString(this.username);
        dest.writeString(this.mobile);
        dest.writeString(this.userImg);
        dest.writeString(this.hppj);
        dest.writeString(this.cppj);
        dest.writeString(this.ybpj);
    }

    public BoatTradeBasicInfoEntity() {
    }

    protected BoatTradeBasicInfoEntity(Parcel in) {
        this.username = in.readString();
        this.mobile = in.readString();
        this.userImg = in.readString();
        this.hppj = in.readString();
        this.cppj = in.readString();
        this.ybpj = in.readString();
    }

    /**
     * Android finds this static field by name when it unparcels the class. newArray supplies typed
     * arrays when a parcelled array of these objects is restored.
     */
    public static final Creator<BoatTradeBasicInfoEntity> CREATOR = new Creator<BoatTradeBasicInfoEntity>() {
        @Override
        public BoatTradeBasicInfoEntity createFromParcel(Parcel source) {
            return new BoatTradeBasicInfoEntity(source);
        }

        @Override
        public BoatTradeBasicInfoEntity[] newArray(int size) {
            return new BoatTradeBasicInfoEntity[size];
        }
    };
}
