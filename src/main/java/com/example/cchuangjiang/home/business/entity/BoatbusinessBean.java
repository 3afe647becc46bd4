/*
 * Holds a compact boat business listing of fourteen string fields and passes it between Android
 * components as a Parcelable. The no-arg constructor sets every field to an empty string, and the
 * getters and setters pass values through unchanged. writeToParcel and the Parcel constructor use
 * the same field order, which CREATOR depends on when it rebuilds an instance.
 */
package com.example.cchuangjiang.home.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BoatbusinessBean implements Parcelable {

    private String info_id;
    private String madeyear;
    private String berth;
    private String showname;
    private String classid;
    private String load1;
    private String load;
    private String load2;
    private String dateandtime;
    private String type;
    private String picture;
    private String jgsm;
    private String tempPrice;
    /**
     * st_top is kept as a String here, unlike the boolean ST_TOP of BoatTradeListEntity, so it is
     * written and read as an ordinary string with no byte encoding.
     */
    private String st_top;

    public String getBerth() {
        return berth;
    }

    public String getClassid() {
        return classid;
    }

    public String getDateandtime() {
        return dateandtime;
    }

    public String getInfo_id() {
        return info_id;
    }

    public String getJgsm() {
        return jgsm;
    }

    public String getLoad() {
        return load;
    }

    public String getLoad1() {
        return load1;
    }

    public String getLoad2() {
        return load2;
    }

    public String getMadeyear() {
        return madeyear;
    }

    public String getPicture() {
        return picture;
    }

    public String getShowname() {
        return showname;
    }

    public String getSt_top() {
        return st_top;
    }

    public String getTempPrice() {
        return tempPrice;
    }

    public String getType() {
        return type;
    }

    public void setBerth(String berth) {
        this.berth = berth;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setDateandtime(String dateandtime) {
        this.dateandtime = dateandtime;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public void setJgsm(String jgsm) {
        this.jgsm = jgsm;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public void setLoad1(String load1) {
        this.load1 = load1;
    }

    public void setLoad2(String load2) {
        this.load2 = load2;
    }

    public void setMadeyear(String madeyear) {
        this.madeyear = madeyear;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }

    public void setSt_top(String st_top) {
        this.st_top = st_top;
    }

    public void setTempPrice(String tempPrice) {
        this.tempPrice = tempPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Fills each field with an empty string, so getters on a new instance never return null and an
     * unset field is parcelled as an empty string.
     */
    public BoatbusinessBean(){
         info_id="";
         madeyear="";
         berth="";
         showname="";
         classid="";
         load1="";
         load="";
         load2="";
         dateandtime="";
         type="";
         picture="";
         jgsm="";
         tempPrice="";
         st_top="";
    }


    /**
     * Returns 0 because the parcel carries only strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order from info_id through st_top must stay identical to the reads in the Parcel
     * constructor. The parcel carries no field names, so any mismatch shifts later values into the
     * wrong fields; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.info_id);
        dest.writeString(this.madeyear);
        dest.writeString(this.berth);
        dest.writeString(this.showname);
        dest.writeString(this.classid);
        dest.writeString(this.load1);
        dest.writeString(this.load);
        dest.writeString(this.load2);
        dest.writeString(this.dateandtime);
        dest.writeString(this.type);
        dest.writeString(this.picture);
        dest.writeString(this.jgsm);
        dest.writeString(this.tempPrice);
        dest.writeString(this.st_top);
    }

    /**
     * Reads the values back in write order without running the no-arg constructor, so a field
     * written as null returns as null instead of an empty string.
     */
    protected BoatbusinessBean(Parcel in) {
        this.info_id = in.readString();
        this.madeyear = in.readString();
        this.berth = in.readString();
        this.showname = in.readString();
        this.classid = in.readString();
        this.load1 = in.readString();
        this.load = in.readString();
        this.load2 = in.readString();
        this.dateandtime = in.readString();
        this.type = in.readString();
        this.picture = in.readString();
        this.jgsm = in.readString();
        this.tempPrice = in.readString();
        this.st_top = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray returns a typed array whose slots are all null.
     */
    public static final Creator<BoatbusinessBean> CREATOR = new Creator<BoatbusinessBean>() {
        @Override
        public BoatbusinessBean createFromParcel(Parcel source) {
            return new BoatbusinessBean(source);
        }

        @Override
        public BoatbusinessBean[] newArray(int size) {
            return new BoatbusinessBean[size];
        }
    };
}
