/*
 * Holds one record's details as string fields plus a primitive top1 flag, so the record can be
 * handed between Android components through a Parcel. writeToParcel writes 17 values in a fixed
 * order, with top1 turned into text. The protected constructor, called by CREATOR, reads those
 * values back in the same order and turns the text back into a boolean. getBz is the only getter
 * that checks its value; the others return the stored field unchanged.
 */
package com.example.cchuangjiang.home.boat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShipSourceDetailBean implements Parcelable{
    /**
     * Fields default to "". A Parcel round trip can still leave a field null if null was written.
     */
    private String id = "";

    private String boatid = "";

    private String Privince = "";

    private String city = "";

    private String kclb = "";

    private String userid = "";

    private String szg = "";

    private String mdg = "";

    private String cpdw = "";

    private String cplx = "";

    private String zhrq1 = "";

    private String zhrq2 = "";

    private String bzlb = "";

    private String bz = "";

    private String hits = "";
    /**
     * top1 is a primitive boolean, so it can never be null and starts as false.
     */
    private boolean top1 = false;

    private String tradeok = "";

    public String getTradeok() {
        return tradeok;
    }

    public void setTradeok(String tradeok) {
        this.tradeok = tradeok;
    }

    public boolean isTop1() {
        return top1;
    }

    public void setTop1(boolean top1) {
        this.top1 = top1;
    }

    public String getBoatid() {
        return boatid;
    }

    public void setBoatid(String boatid) {
        this.boatid = boatid;
    }

    public String getPrivince() {
        return Privince;
    }

    public void setPrivince(String privince) {
        Privince = privince;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCpdw() {
        return cpdw;
    }

    public void setCpdw(String cpdw) {
        this.cpdw = cpdw;
    }

    public String getCplx() {
        return cplx;
    }

    public void setCplx(String cplx) {
        this.cplx = cplx;
    }

    public String getKclb() {
        return kclb;
    }

    public void setKclb(String kclb) {
        this.kclb = kclb;
    }

    public String getMdg() {
        return mdg;
    }

    public void setMdg(String mdg) {
        this.mdg = mdg;
    }

    public String getSzg() {
        return szg;
    }

    public void setSzg(String szg) {
        this.szg = szg;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns "" when bz is null or empty, and the stored text otherwise. Unlike the other
     * getters, it never returns null, even after a Parcel round trip that restored a null bz.
     */
    public String getBz() {
        if (bz != null && bz.length() != 0)
            return bz;
        else
            return "";
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getBzlb() {
        return bzlb;
    }

    public void setBzlb(String bzlb) {
        this.bzlb = bzlb;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getZhrq1() {
        return zhrq1;
    }

    public void setZhrq1(String zhrq1) {
        this.zhrq1 = zhrq1;
    }

    public String getZhrq2() {
        return zhrq2;
    }

    public void setZhrq2(String zhrq2) {
        this.zhrq2 = zhrq2;
    }



    /**
     * The no-arg constructor keeps every field at its default, for callers that fill the object
     * through the setters.
     */
    public ShipSourceDetailBean() {

    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These 17 writes must keep the same order as the reads in the protected constructor, since a
     * Parcel has no field names. top1 is the sixteenth value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.boatid);
        dest.writeString(this.Privince);
        dest.writeString(this.city);
        dest.writeString(this.kclb);
        dest.writeString(this.userid);
        dest.writeString(this.szg);
        dest.writeString(this.mdg);
        dest.writeString(this.cpdw);
        dest.writeString(this.cplx);
        dest.writeString(this.zhrq1);
        dest.writeString(this.zhrq2);
        dest.writeString(this.bzlb);
        dest.writeString(this.bz);
        dest.writeString(this.hits);
        // String.valueOf writes top1 as "true" or "false", so the Parcel holds only strings.
        dest.writeString(String.valueOf(this.top1));
        dest.writeString(this.tradeok);
    }
    protected ShipSourceDetailBean(Parcel in) {
        this.id = in.readString();
        this.boatid = in.readString();
        this.Privince = in.readString();
        this.city = in.readString();
        this.kclb = in.readString();
        this.userid = in.readString();
        this.szg = in.readString();
        this.mdg = in.readString();
        this.cpdw = in.readString();
        this.cplx = in.readString();
        this.zhrq1 = in.readString();
        this.zhrq2 = in.readString();
        this.bzlb = in.readString();
        this.bz = in.readString();
        this.hits = in.readString();
        // Boolean.valueOf gives true only for "true" in any letter case, and the result is unboxed
        // into the primitive top1. Null or any other text gives false.
        this.top1 =  Boolean.valueOf(in.readString());
        this.tradeok = in.readString();
    }
    /**
     * Android looks up this public static CREATOR to rebuild the object through the protected
     * constructor.
     */
    public static final Creator<ShipSourceDetailBean> CREATOR = new Creator<ShipSourceDetailBean>() {

        @Override
        public ShipSourceDetailBean createFromParcel(Parcel source) {
            return new ShipSourceDetailBean(source);
        }

        @Override
        public ShipSourceDetailBean[] newArray(int size) {
            return new ShipSourceDetailBean[size];
        }

    };
}
