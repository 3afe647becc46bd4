/*
 * Holds one record of twelve string fields, including Row, boatid, userid and the size values ton,
 * length, width and depth. It implements Parcelable so the record can be passed between Android
 * components. Every field starts as "". The class does no parsing, so numeric-looking values stay
 * text exactly as the caller set them. Serialization writes the fields in declaration order and
 * reads them back in that same order through the protected constructor that CREATOR calls.
 */
package com.example.cchuangjiang.match.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchBoatRecordBean  implements Parcelable {

    /**
     * The field name is capitalized, unlike the other fields. It still follows the getRow and
     * setRow accessor pattern and is written to the parcel first.
     */
    private String Row="";
    private String boatid="";
    private String hc="";
    private String regtime="";
    private String userid="";
    private String name="";
    /**
     * ton, length, width and depth are Strings, so an empty value stays "" and reaches callers
     * unchanged rather than being turned into a number.
     */
    private String ton="";
    private String length="";
    private String width="";
    private String depth="";
    private String cx="";
    private String gsfax="";

    public String getBoatid() {
        return boatid;
    }

    public String getCx() {
        return cx;
    }

    public String getDepth() {
        return depth;
    }

    public String getGsfax() {
        return gsfax;
    }

    public String getHc() {
        return hc;
    }

    public String getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public String getRegtime() {
        return regtime;
    }

    public String getRow() {
        return Row;
    }

    public String getTon() {
        return ton;
    }

    public String getUserid() {
        return userid;
    }

    public String getWidth() {
        return width;
    }

    public void setBoatid(String boatid) {
        this.boatid = boatid;
    }

    public void setCx(String cx) {
        this.cx = cx;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setGsfax(String gsfax) {
        this.gsfax = gsfax;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    /**
     * The parameter row and the field Row differ only in case, so the assignment reaches the field
     * without using this.
     */
    public void setRow(String row) {
        Row = row;
    }

    public void setTon(String ton) {
        this.ton = ton;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve strings, Row first and gsfax last, in the same order as the field
     * declarations. A null field is stored as a null marker, so it round-trips as null, not as "".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Row);
        dest.writeString(this.boatid);
        dest.writeString(this.hc);
        dest.writeString(this.regtime);
        dest.writeString(this.userid);
        dest.writeString(this.name);
        dest.writeString(this.ton);
        dest.writeString(this.length);
        dest.writeString(this.width);
        dest.writeString(this.depth);
        dest.writeString(this.cx);
        dest.writeString(this.gsfax);
    }

    /**
     * Leaves every field at "" for callers that fill the record through setters.
     */
    public MatchBoatRecordBean() {
    }

    /**
     * Reads the twelve strings in the order writeToParcel produced them. A missing or extra read
     * shifts every later field by one position.
     */
    protected MatchBoatRecordBean(Parcel in) {
        this.Row = in.readString();
        this.boatid = in.readString();
        this.hc = in.readString();
        this.regtime = in.readString();
        this.userid = in.readString();
        this.name = in.readString();
        this.ton = in.readString();
        this.length = in.readString();
        this.width = in.readString();
        this.depth = in.readString();
        this.cx = in.readString();
        this.gsfax = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild the object and to allocate typed arrays. newArray
     * returns slots that are all null.
     */
    public static final Creator<MatchBoatRecordBean> CREATOR = new Creator<MatchBoatRecordBean>() {
        @Override
        public MatchBoatRecordBean createFromParcel(Parcel source) {
            return new MatchBoatRecordBean(source);
        }

        @Override
        public MatchBoatRecordBean[] newArray(int size) {
            return new MatchBoatRecordBean[size];
        }
    };
}
