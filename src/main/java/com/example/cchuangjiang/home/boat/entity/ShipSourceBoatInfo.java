/*
 * Holds seven short string fields for one boat so the record can travel between Android components
 * in a Parcel. writeToParcel and the protected Parcel constructor handle the seven values in the
 * same order, and CREATOR links the constructor to the framework. The getters and setters store
 * and return each field unchanged.
 */
package com.example.cchuangjiang.home.boat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShipSourceBoatInfo implements Parcelable{

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings from ch to cs. The order must match the Parcel constructor exactly,
     * because reading is positional.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ch);
        dest.writeString(this.sf);
        dest.writeString(this.city);
        dest.writeString(this.sc);
        dest.writeString(this.cc);
        dest.writeString(this.ck);
        dest.writeString(this.cs);
    }
    /**
     * The field initializers at the bottom of the class still run before this body, so each field
     * is first set to "" and then overwritten with the value read, which may be null.
     */
    protected ShipSourceBoatInfo(Parcel in) {
        this.ch = in.readString();
        this.sf = in.readString();
        this.city = in.readString();
        this.sc = in.readString();
        this.cc = in.readString();
        this.ck = in.readString();
        this.cs = in.readString();
    }
    /**
     * Required by Android for unparcelling. newArray only allocates the array and does not create
     * any instances.
     */
    public static final Creator<ShipSourceBoatInfo> CREATOR = new Creator<ShipSourceBoatInfo>() {

        @Override
        public ShipSourceBoatInfo createFromParcel(Parcel source) {
            return new ShipSourceBoatInfo(source);
        }

        @Override
        public ShipSourceBoatInfo[] newArray(int size) {
            return new ShipSourceBoatInfo[size];
        }
    };


    public ShipSourceBoatInfo() {

    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getSf() {
        return sf;
    }

    public void setSf(String sf) {
        this.sf = sf;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getCk() {
        return ck;
    }

    public void setCk(String ck) {
        this.ck = ck;
    }

    public String getCs() {
        return cs;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }


    /**
     * All fields default to "", so a freshly constructed object never returns null from its
     * getters.
     */
    private String ch = "";

    private String sf = "";

    private String city = "";

    private String sc = "";

    private String cc = "";

    private String ck = "";

    private String cs = "";
}
