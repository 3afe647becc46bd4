/*
 * Holds one listing row as plain string fields plus a boxed IStop flag, so the row can be moved
 * between Android components through a Parcel. writeToParcel flattens the 34 values into a fixed
 * sequence, and CREATOR rebuilds an entity by passing the Parcel to the protected constructor,
 * which reads them back in the same sequence. Most getters return the stored field unchanged.
 * getCpdw, getTime and getISTradeok instead derive a display value from the raw text, and the
 * Parcel always carries the raw fields.
 */
package com.example.cchuangjiang.home.boat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MySSListEntity implements  Parcelable{
   /**
    * Every field starts as an empty string, so an entity built with the no-arg constructor returns
    * "" rather than null from the plain getters. After a Parcel round trip a field can be null,
    * because a null passed to writeString is read back as null.
    */
   private String Row = "";
    /**
     * Parcel data carries no field names, so reading is purely positional. These 34 writes must
     * stay in exactly the order the Parcel constructor reads them. Adding or moving a field in
     * only one of the two shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Row);
        dest.writeString(this.id);
        dest.writeString(this.yxq);
        dest.writeString(this.bz);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.time);
        dest.writeString(this.sh);
        dest.writeString(this.tj);
        dest.writeString(this.hits);
        dest.writeString(this.userid);
        dest.writeString(this.lx);
        dest.writeString(this.ts);
        dest.writeString(this.qq);
        dest.writeString(this.zhrq1);
        dest.writeString(this.zhrq2);
        dest.writeString(this.bzlb);
        dest.writeString(this.lb);
        dest.writeString(this.ip);
        dest.writeString(this.kclb);
        dest.writeString(this.szg);
        dest.writeString(this.mdg);
        dest.writeString(this.cpdw);
        dest.writeString(this.cplx);
        dest.writeString(this.gsmc);
        dest.writeString(this.Privince);
        dest.writeString(this.city);
        // IStop is written as the text "true" or "false" so every slot in the Parcel is a string.
        // The constructor turns it back with Boolean.valueOf.
        dest.writeString(Boolean.toString(this.IStop));
        dest.writeString(this.TopDate);
        dest.writeString(this.szgimg);
        dest.writeString(this.mdgimg);
        dest.writeString(this.boatid);
        dest.writeString(this.sl);
        dest.writeString(this.tradeok);
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the type.
     * createFromParcel hands the Parcel to the protected constructor, and newArray supplies typed
     * arrays.
     */
    public static final Creator<MySSListEntity> CREATOR = new Creator<MySSListEntity>() {

        @Override
        public MySSListEntity createFromParcel(Parcel source) {
            return new MySSListEntity(source);
        }

        @Override
        public MySSListEntity[] newArray(int size) {
            return new MySSListEntity[size];
        }

    };
    /**
     * 从序列化获得
     */
    protected MySSListEntity(Parcel in) {

        // Reads the values back in the same order writeToParcel wrote them, beginning with Row.
        this.Row = in.readString();
        this.id = in.readString();
        this.yxq = in.readString();
        this.bz = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.time = in.readString();
        this.sh = in.readString();
        this.tj = in.readString();
        this.hits = in.readString();
        this.userid = in.readString();
        this.lx = in.readString();
        this.ts = in.readString();
        this.qq = in.readString();
        this.zhrq1 = in.readString();
        this.zhrq2 = in.readString();
        this.bzlb = in.readString();
        this.lb = in.readString();
        this.ip = in.readString();
        this.kclb = in.readString();
        this.szg = in.readString();
        this.mdg = in.readString();
        this.cpdw = in.readString();
        this.cplx = in.readString();
        this.gsmc = in.readString();
        this.Privince = in.readString();
        this.city = in.readString();
        // Boolean.valueOf(String) gives true only for "true" in any letter case. Null or any other
        // text gives false, so a missing value restores IStop as false.
        this.IStop =  Boolean.valueOf(in.readString());
        this.TopDate = in.readString();
        this.szgimg = in.readString();
        this.mdgimg = in.readString();
        this.boatid = in.readString();
        this.sl = in.readString();
        this.tradeok = in.readString();
    }

    private String id = "";

    private String yxq = "";

    private String bz = "";

    private String name = "";

    private String mobile = "";

    private String time = "";

    private String sh = "";

    private String tj = "";

    private String hits = "";

    private String userid = "";

    private String lx = "";

    private String ts = "";

    private String qq = "";

    private String zhrq1 = "";

    private String zhrq2 = "";

    private String bzlb = "";

    private String lb = "";

    private String ip = "";

    private String kclb = "";

    private String szg = "";

    private String mdg = "";

    private String cpdw = "";

    private String cplx = "";

    private String gsmc = "";

    private String Privince = "";

    private String city = "";

    private String TopDate = "";

    private String szgimg = "";

    private String mdgimg = "";

    private String boatid = "";

    private String sl = "";

    private String tradeok = "";

    public Boolean getIStop() {
        return IStop;
    }

    public void setIStop(Boolean IStop) {
        this.IStop = IStop;
    }

    public String getTradeok() {
        return tradeok;
    }

    public void setTradeok(String tradeok) {
        this.tradeok = tradeok;
    }

    /**
     * Trims the stored text and compares it, ignoring case, with the fixed word "已交易". For
     * example, " 已交易 " gives true, while null, "" or any other value gives false.
     */
    public Boolean getISTradeok() {
        if (tradeok!=null&&(tradeok.trim()).equalsIgnoreCase("已交易")) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * IStop is a boxed Boolean that starts as false.
     */
    private Boolean IStop = false;

    public String getBoatid() {
        return boatid;
    }

    public void setBoatid(String boatid) {
        this.boatid = boatid;
    }

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public String getSzgimg() {
        return szgimg;
    }

    public void setSzgimg(String szgimg) {
        this.szgimg = szgimg;
    }

    public String getMdgimg() {
        return mdgimg;
    }

    public void setMdgimg(String mdgimg) {
        this.mdgimg = mdgimg;
    }

    public String getTopDate() {
        return TopDate;
    }

    public void setTopDate(String topDate) {
        TopDate = topDate;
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

    /**
     * Appends the suffix "吨" only when a value is present, so "120" gives "120吨", and null or ""
     * gives "". writeToParcel writes the raw cpdw field, so the suffix is never stored and is not
     * added twice after a round trip.
     */
    public String getCpdw() {
        if (cpdw != null && cpdw.length() != 0)
            return cpdw+"吨";
        else
            return "";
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

    public String getGsmc() {
        return gsmc;
    }

    public void setGsmc(String gsmc) {
        this.gsmc = gsmc;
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

    public String getLx() {
        return lx;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSh() {
        return sh;
    }

    public void setSh(String sh) {
        this.sh = sh;
    }

    /**
     * This returns the text before the first space, so "d 10:30" gives "d". A value with no space
     * is returned whole. A null time gives "". An empty value is returned as it is.
     */
    public String getTime() {
        // Only this getter cuts at the space. writeToParcel writes the raw time field, so a
        // parcelled copy still has the text after the space.
        if (time == null)
            return "";
        int space = time.indexOf(" ");
        if(space >= 0)
            return time.substring(0, space);
        else
            return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTj() {
        return tj;
    }

    public void setTj(String tj) {
        this.tj = tj;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getYxq() {
        return yxq;
    }

    public void setYxq(String yxq) {
        this.yxq = yxq;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getLb() {
        return lb;
    }

    public void setLb(String lb) {
        this.lb = lb;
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

    public String getBzlb() {
        return bzlb;
    }

    public void setBzlb(String bzlb) {
        this.bzlb = bzlb;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getRow() {
        return Row;
    }

    public void setRow(String row) {
        Row = row;
    }

    /**
     * Leaves every field at its initializer value, for callers that fill the entity through the
     * setters.
     */
    public MySSListEntity() {

    }

    /**
     * Returns 0 because only strings are written, with no file descriptors that would need special
     * handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
